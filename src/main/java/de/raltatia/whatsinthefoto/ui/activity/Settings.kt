/*
 * Builds the settings screen: a list of switch rows and text-action rows backed by
 * SettingsItemAdapter, plus the app version and the stored user id. Each switch gets a getter
 * lambda that reads its value from SettingsStorage and a setter lambda that writes the switch's
 * checked state back. The sound setting goes through a preference object with get/set, while the
 * notification settings use paired accessor methods. The rename row checks UserStorage at click
 * time and either opens UsernameFragment or shows a toast. The list is refreshed once a name is
 * confirmed.
 */
package de.raltatia.whatsinthefoto.ui.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View

import de.raltatia.whatsinthefoto.R
import de.raltatia.whatsinthefoto.error.ErrorDialogFragment
import de.raltatia.whatsinthefoto.remote.api.ApiService
import de.raltatia.whatsinthefoto.storage.duel.UserStorage
import de.raltatia.whatsinthefoto.storage.preferences.SettingsStorage
import de.raltatia.whatsinthefoto.ui.activity.core.WhatsInTheFotoActivity
import de.raltatia.whatsinthefoto.ui.fragment.UsernameFragment
import de.raltatia.whatsinthefoto.ui.widget.SettingsItemAdapter
import de.raltatia.whatsinthefoto.util.Toasts

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_settings.*

class Settings : WhatsInTheFotoActivity(), ErrorDialogFragment.Listener, UsernameFragment.Listener {

    @Inject lateinit var api: ApiService
    @Inject lateinit var settings: SettingsStorage
    @Inject lateinit var userStorage: UserStorage

    // The lazy delegate postpones building the adapter until onCreate first touches it, rather
    // than during construction of the activity before it is attached as a context.
    private val settingsItemAdapter by lazy { SettingsItemAdapter(this, sound) }

    override fun inject(component: ActivityComponent) {
        component.inject(this)
    }

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstance: Bundle?) {
        super.onCreate(savedInstance)
        setContentView(R.layout.activity_settings)

        tvActionBarTitle.text = title
        tvVersion.text = applicationContext.versionName
        // A user without an id hides both the id text and its label, so no empty "user" row
        // appears.
        userStorage.user.id?.let { userId ->
            tvUser.text = userId
            tvUser.visibility = View.VISIBLE
            tvUserLabel.visibility = View.VISIBLE
        } ?: run {
            tvUser.visibility = View.GONE
            tvUserLabel.visibility = View.GONE
        }

        lvSettings.adapter = settingsItemAdapter
        addItems()
    }

    private fun addItems() {
        // Values are passed as lambdas, so the adapter reads the current setting whenever it calls
        // them rather than a snapshot taken here.
        settingsItemAdapter.addAll(
                SettingsItemAdapter.Item.Switch(
                        R.string.soundEnabled,
                        { settings.soundEnabled().get() },
                        { settings.soundEnabled().set(it.isChecked) }
                ),
                SettingsItemAdapter.Item.Switch(
                        R.string.dailyHintNotificationSetting,
                        { settings.isHintNotificationEnabled() },
                        { settings.setHintNotificationEnabled(it.isChecked) }
                ),
                SettingsItemAdapter.Item.Switch(
                        R.string.challengeNotificationSetting,
                        { settings.isBonusNotificationEnabled() },
                        { settings.setBonusNotificationEnabled(it.isChecked) }
                ),
                SettingsItemAdapter.Item.Switch(
                        R.string.duelNotificationSetting,
                        { settings.isDuelNotificationEnabled() },
                        { settings.setDuelNotificationEnabled(it.isChecked) }
                ),
                SettingsItemAdapter.Item.Text(
                        R.string.duelRename,
                        {
                            // Permission is checked on each click, so it follows any change in
                            // UserStorage since the screen opened.
                            if (userStorage.isRenamingAllowed()) {
                                UsernameFragment.start(this@Settings, false)
                            } else {
                                Toasts.showLong(this@Settings, R.string.duelNoRenamingAllowed)
                            }
                        }
                ),
                SettingsItemAdapter.Item.Text(
                        R.string.imprint,
                        { startActivity(Imprint.obtainIntent(this)) }
                )
        )
    }

    // Confirming an error dialog leaves nothing on this screen to update.
    override fun onConfirmError() {
        // no update needed
    }

    // Rebinds the list rows after a name is confirmed through UsernameFragment.
    override fun onConfirmedName() {
        settingsItemAdapter.notifyDataSetChanged()
    }

    override fun bindViews() {
        ivHome.setOnClickListener(defaultOnClickHomeListener)
    }

    override fun onResume() {
        super.onResume()
        // Logs a screen view on every resume, so coming back from Imprint is counted again.
        tracker.logScreenSettings()
    }

    companion object {

        /**
         * No extras are needed; everything shown is read from storage in onCreate.
         */
        fun obtainIntent(a: Activity): Intent = Intent(a, Settings::class.java)
    }
}
