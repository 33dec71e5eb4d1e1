/*
 * Reads and writes settings in the private "settings" preferences, each one true while unset.
 * Sound is exposed as a reactive Preference, which SoundAdapter reads with get(); the three
 * notification flags are plain getters and setters that save with apply().
 */
package de.raltatia.whatsinthefoto.storage.preferences

import android.content.Context

import com.f2prateek.rx.preferences.Preference
import com.f2prateek.rx.preferences.RxSharedPreferences

/**
 * The user's settings. Everything is on until switched off.
 */
class SettingsStorage(context: Context) {

    private val prefs = context.getSharedPreferences("settings", Context.MODE_PRIVATE)

    /**
     * Wraps the same preferences file, so the reactive Preference and the plain getters share one
     * store.
     */
    private val rxPrefs = RxSharedPreferences.create(prefs)

    fun soundEnabled(): Preference<Boolean> = rxPrefs.getBoolean("soundEnabled", true)

    fun isHintNotificationEnabled() = prefs.getBoolean(KEY_HINT, true)

    fun setHintNotificationEnabled(enabled: Boolean) = prefs.edit().putBoolean(KEY_HINT, enabled).apply()

    fun isBonusNotificationEnabled() = prefs.getBoolean(KEY_BONUS, true)

    fun setBonusNotificationEnabled(enabled: Boolean) = prefs.edit().putBoolean(KEY_BONUS, enabled).apply()

    fun isDuelNotificationEnabled() = prefs.getBoolean(KEY_DUEL, true)

    fun setDuelNotificationEnabled(enabled: Boolean) = prefs.edit().putBoolean(KEY_DUEL, enabled).apply()

    private companion object {
        const val KEY_HINT = "hintNotification"
        const val KEY_BONUS = "bonusNotification"
        const val KEY_DUEL = "duelNotification"
    }
}
