package de.raltatia.whatsinthefoto.sharing.config

import de.raltatia.whatsinthefoto.WhatsInTheFoto

/**
 * A way to send an invite: to the app with [packageName], or through the system chooser if that
 * is null.
 */
class ShareChannel(val inviteName: Int, private val inviteDrawableRes: Int, val packageName: String?) {

    val inviteDrawable get() = WhatsInTheFoto.getInstance().getDrawable(inviteDrawableRes)
}
