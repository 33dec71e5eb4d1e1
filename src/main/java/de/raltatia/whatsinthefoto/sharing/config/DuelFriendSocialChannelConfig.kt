/*
 * Lists the invite channels in display order: three apps addressed by package name, then a fourth
 * with a null package that goes through the system chooser.
 */
package de.raltatia.whatsinthefoto.sharing.config

import de.raltatia.whatsinthefoto.R

class DuelFriendSocialChannelConfig {

    fun getShareChannels() = listOf(
            ShareChannel(R.string.whatsApp, R.drawable.share_whatsapp, "com.whatsapp"),
            ShareChannel(R.string.messenger, R.drawable.share_messenger, "com.facebook.orca"),
            ShareChannel(R.string.telegram, R.drawable.share_telegram, "org.telegram.messenger"),
            ShareChannel(R.string.shareOther, R.drawable.share_other, null))
}
