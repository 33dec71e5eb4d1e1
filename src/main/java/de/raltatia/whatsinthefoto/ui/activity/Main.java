/*
 * Launcher screen. It sets its layout, shows a tutorial text when the starting intent carries one,
 * makes the settings and invite buttons click and open their screens, and then runs the briefing
 * chain with the duel briefing.
 */
package de.raltatia.whatsinthefoto.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import de.raltatia.whatsinthefoto.R;
import de.raltatia.whatsinthefoto.model.DuelEntrance;
import de.raltatia.whatsinthefoto.ui.activity.core.WhatsInTheFotoActivity;
import de.raltatia.whatsinthefoto.ui.controller.BriefingController;

import javax.inject.Inject;

/**
 * The launcher screen. It shows the tutorial it was started with, and the duel briefing until that
 * has been seen.
 */
public class Main extends WhatsInTheFotoActivity {

    private static final String KEY_TUTORIAL = "tutorial";

    @Inject DuelEntrance duelEntrance;

    public static void startWithDuelTutorial(Activity from) {
        startWithTutorial(from, R.string.tutorialDuel);
    }

    public static void startWithBonusPuzzleTutorial(Activity from) {
        startWithTutorial(from, R.string.tutorialBonusPuzzle);
    }

    /**
     * Both public starters come here. CLEAR_TOP closes the screens above an existing Main in the
     * task, and the tutorial string id travels as an int extra.
     */
    private static void startWithTutorial(Activity from, int tutorial) {
        Intent i = new Intent(from, Main.class);
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        i.putExtra(KEY_TUTORIAL, tutorial);
        from.startActivity(i);
    }

    @Override
    protected void inject(ActivityComponent component) {
        component.inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // The extra defaults to 0 on a normal launch. 0 is not a valid resource id, so the
        // tutorial view keeps its layout text.
        int tutorial = getIntent().getIntExtra(KEY_TUTORIAL, 0);
        if (tutorial != 0) {
            ((TextView) findById(R.id.tvTutorial)).setText(tutorial);
        }
        findById(R.id.btnSettings).setOnClickListener(v -> {
            sound.click();
            startActivity(Settings.Companion.obtainIntent(this));
        });
        findById(R.id.btnInvite).setOnClickListener(v -> {
            sound.click();
            DuelFriendInvite.start(this);
        });

        // The duel briefing is shown only if its prepare step reports that it should. The test
        // expects a second Main launch after DuelTeaser has run to start nothing.
        new BriefingController(getSupportFragmentManager(), new DuelTeaser.Briefing(duelEntrance, this)).start();
    }
}
