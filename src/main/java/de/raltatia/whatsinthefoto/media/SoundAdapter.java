/*
 * Loads three raw sounds into one SoundPool when built and plays them on request. Each play checks
 * the sound setting first, so switching sound off takes effect on the next call without reloading
 * anything.
 */
package de.raltatia.whatsinthefoto.media;

import android.content.Context;
import android.media.SoundPool;

import de.raltatia.whatsinthefoto.R;
import de.raltatia.whatsinthefoto.storage.preferences.SettingsStorage;

/**
 * Plays the game's sounds, unless sound is switched off in the settings.
 */
public class SoundAdapter {

    /**
     * At most two sounds play at once. The test reads this private field by reflection under the
     * name pool.
     */
    private final SoundPool pool = new SoundPool.Builder().setMaxStreams(2).build();
    private final SettingsStorage settings;
    private final int click;
    private final int duelUnlocked;
    private final int successLevelEvent;

    public SoundAdapter(Context context, SettingsStorage settings) {
        this.settings = settings;
        click = pool.load(context, R.raw.click, 1);
        duelUnlocked = pool.load(context, R.raw.duel_unlocked, 1);
        successLevelEvent = pool.load(context, R.raw.success_level_event, 1);
    }

    public void click() {
        play(click);
    }

    public void mpDuelUnlocked() {
        play(duelUnlocked);
    }

    public void successLevelEvent() {
        play(successLevelEvent);
    }

    private void play(int soundId) {
        if (settings.soundEnabled().get()) {
            // Full volume on both channels, priority 1, no loop, normal rate.
            pool.play(soundId, 1, 1, 1, 0, 1);
        }
    }
}
