/*
 * Keeps one flag in the private "duel" preferences. shouldShowDuelBriefing stays true until
 * setSeenDuelBriefing has written the flag, and apply() saves without blocking the caller.
 */
package de.raltatia.whatsinthefoto.model

import android.content.Context

/**
 * Remembers whether the duel briefing has been seen.
 */
class DuelEntrance(context: Context) {

    private val prefs = context.getSharedPreferences("duel", Context.MODE_PRIVATE)

    fun setSeenDuelBriefing() = prefs.edit().putBoolean(KEY_SEEN_DUEL_BRIEFING, true).apply()

    fun shouldShowDuelBriefing() = !prefs.getBoolean(KEY_SEEN_DUEL_BRIEFING, false)

    private companion object {
        const val KEY_SEEN_DUEL_BRIEFING = "seenDuelBriefing"
    }
}
