package de.raltatia.whatsinthefoto.storage.duel

import android.content.Context

import de.raltatia.whatsinthefoto.entity.User

/**
 * Keeps the duel player. The name may be changed once after it was first given.
 */
class UserStorage(context: Context) {

    private val prefs = context.getSharedPreferences("user", Context.MODE_PRIVATE)

    val user: User
        get() = User(prefs.getString(KEY_ID, null), prefs.getString(KEY_NAME, null))

    fun isRenamingAllowed() = !prefs.getBoolean(KEY_RENAMED, false)

    fun saveName(name: String, firstNaming: Boolean) =
            prefs.edit().putString(KEY_NAME, name).putBoolean(KEY_RENAMED, !firstNaming).apply()

    private companion object {
        const val KEY_ID = "id"
        const val KEY_NAME = "name"
        const val KEY_RENAMED = "renamed"
    }
}
