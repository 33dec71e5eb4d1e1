/*
 * Builds a plain-text ACTION_SEND intent whose text is the invite string formatted with the user's
 * name. It starts the intent either directly in the channel's app, by setting its package, or
 * through a system chooser titled with the channel's name when the package is null.
 */
package de.raltatia.whatsinthefoto.sharing

import android.app.Activity
import android.content.Intent

import de.raltatia.whatsinthefoto.R
import de.raltatia.whatsinthefoto.entity.User
import de.raltatia.whatsinthefoto.sharing.config.ShareChannel

/**
 * Sends a user's duel invite as text to a share channel.
 */
class InviteShareController(private val activity: Activity) {

    fun invite(user: User, channel: ShareChannel) {
        val send = Intent(Intent.ACTION_SEND)
                .setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, activity.getString(R.string.inviteText, user.name))
        val packageName = channel.packageName
        activity.startActivity(
                if (packageName == null) Intent.createChooser(send, activity.getString(channel.inviteName))
                else send.setPackage(packageName))
    }
}
