/*
 * Extension that reads the installed package's versionName from PackageManager; the result may be
 * null.
 */
package de.raltatia.whatsinthefoto.ui.activity

import android.content.Context

val Context.versionName: String?
    get() = packageManager.getPackageInfo(packageName, 0).versionName
