/*
 * Shows a teaser screen for the duel mode, with an endlessly rotating rays image, a teaser text
 * coloured with the highlight blue, and two buttons: one opens Main with the duel tutorial, the
 * other starts the next single-player puzzle. BriefingController drives the nested Briefing by
 * calling prepare and then show. show launches this screen with KEY_IS_BRIEFING set, so the duel
 * button reads "next" and the puzzle button is hidden. Every creation records that the duel
 * briefing was seen. Back presses are swallowed, so the user must leave through one of the
 * buttons.
 */
package de.raltatia.whatsinthefoto.ui.activity

import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.support.v4.app.FragmentManager
import android.view.View
import android.view.animation.LinearInterpolator

import de.raltatia.whatsinthefoto.R
import de.raltatia.whatsinthefoto.model.DuelEntrance
import de.raltatia.whatsinthefoto.ui.activity.core.WhatsInTheFotoActivity
import de.raltatia.whatsinthefoto.ui.controller.BriefingController
import de.raltatia.whatsinthefoto.util.Spannables

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_duel_teaser.*

class DuelTeaser : WhatsInTheFotoActivity() {

    @Inject lateinit var duelEntrance: DuelEntrance

    override fun inject(component: ActivityComponent) = component.inject(this)

    override fun onCreate(savedInstance: Bundle?) {
        super.onCreate(savedInstance)
        setContentView(R.layout.activity_duel_teaser)

        // The extra defaults to false, so a plain launch without it keeps both buttons and the
        // duel button's layout text.
        if (intent.getBooleanExtra(KEY_IS_BRIEFING, false)) {
            btnDuel.setText(R.string.next)
            btnNextPuzzle.visibility = View.GONE
        }

        btnDuel.setOnClickListener {
            sound.click()
            Main.startWithDuelTutorial(this@DuelTeaser)
        }

        btnNextPuzzle.setOnClickListener {
            sound.click()
            startActivity(QuizSingle.obtainIntent(this@DuelTeaser, false))
        }

        tvTeaserText.text = Spannables.applyColor(tvTeaserText.text, resources.getColor(R.color.highlightBlue))

        // Going from 0 to 360 degrees in 10_000 ms with a linear interpolator turns the rays at a
        // steady 36 degrees per second, repeating without end.
        val rayRotation = ObjectAnimator.ofFloat(ivRays, "rotation", 0f, 360f)
        rayRotation.interpolator = LinearInterpolator()
        rayRotation.duration = 10_000
        rayRotation.repeatCount = ObjectAnimator.INFINITE
        rayRotation.start()

        // This runs whether or not the screen was opened as a briefing, so shouldShowDuelBriefing
        // reflects any earlier visit.
        duelEntrance.setSeenDuelBriefing()
    }

    override fun onResume() {
        super.onResume()
        sound.mpDuelUnlocked()
    }

    override fun onBackPressed() {
        // no back press allowed
    }

    class Briefing(val duelEntrance: DuelEntrance, val activity: Activity): BriefingController.Briefing {

        override fun prepare(cb: BriefingController.BriefingCallback) {
            // Passes on whether the duel briefing should be shown.
            cb.onPrepared(duelEntrance.shouldShowDuelBriefing())
        }

        override fun show(fm: FragmentManager) {
            activity.startDuelTeaserAsBriefing()
        }
    }

    private companion object {

        const val KEY_IS_BRIEFING = "isBriefing"

        /**
         * With CLEAR_TOP plus SINGLE_TOP, an existing DuelTeaser in the task has the activities
         * above it cleared and receives the intent itself instead of a second instance being
         * created.
         */
        fun Activity.startDuelTeaserAsBriefing() {
            val teaserIntent = Intent(this, DuelTeaser::class.java).apply {
                flags = (Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                putExtra(DuelTeaser.KEY_IS_BRIEFING, true)
            }
            startActivityForResult(teaserIntent, 1)
        }
    }
}
