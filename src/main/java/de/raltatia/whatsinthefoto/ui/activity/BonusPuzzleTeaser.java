/*
 * Shows a teaser screen for the bonus puzzle with an endlessly spinning ray image, today's day and
 * month in the app's chosen language, and the badge image of the current event. The next button is
 * the only way on: it hands off to Main to start the bonus puzzle tutorial, and back presses are
 * swallowed. Dependencies arrive through inject, and the text and image fields are assigned in
 * bindViews. onCreate reads those fields right after setContentView, so bindViews must have set
 * them by then.
 */
package de.raltatia.whatsinthefoto.ui.activity;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.os.Bundle;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import de.raltatia.whatsinthefoto.R;
import de.raltatia.whatsinthefoto.WhatsInTheFoto;
import de.raltatia.whatsinthefoto.entity.Event;
import de.raltatia.whatsinthefoto.media.SoundAdapter;
import de.raltatia.whatsinthefoto.remote.EventAssetLoader;
import de.raltatia.whatsinthefoto.storage.database.EventAdapter;
import de.raltatia.whatsinthefoto.ui.activity.core.WhatsInTheFotoActivity;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Locale;

import javax.inject.Inject;

public class BonusPuzzleTeaser extends WhatsInTheFotoActivity {

    @Inject EventAssetLoader eventAssetLoader;
    @Inject EventAdapter eventAdapter;
    @Inject SoundAdapter sound;

    private TextView tvDay;
    private TextView tvMonth;
    private TextView tvBadgeMonth;
    private ImageView ivEventBadge;

    @Override
    protected void inject(ActivityComponent component) {
        component.inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bonus_puzzle_teaser);

        // One full turn from 0 to 360 degrees every 10,000 ms, repeated forever. The linear
        // interpolator keeps the speed constant, so there is no visible slow-down where each loop
        // restarts.
        ObjectAnimator rotation = ObjectAnimator.ofFloat(findViewById(R.id.ivDailyRays), "rotation", 0, 360);
        rotation.setInterpolator(new LinearInterpolator());
        rotation.setDuration(10_000);
        rotation.setRepeatCount(ValueAnimator.INFINITE);
        rotation.start();
        findViewById(R.id.btnNext).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sound.click();
                Main.startWithBonusPuzzleTutorial(BonusPuzzleTeaser.this);
            }
        });

        // Formats with the app's language rather than the device default, so the month names match
        // the rest of the UI.
        Locale appLocale = WhatsInTheFoto.getInstance().getLocaleFromAppLanguage();
        Calendar cal = GregorianCalendar.getInstance();
        tvDay.setText(String.valueOf(cal.get(Calendar.DAY_OF_MONTH)));
        // "MMM" gives the abbreviated month name, and "MMMM yyyy" below gives the full name with
        // the year.
        String sMonth = new SimpleDateFormat("MMM", appLocale).format(cal.getTime());
        tvMonth.setText(sMonth);
        String sBadgeMonth = new SimpleDateFormat("MMMM yyyy", appLocale).format(cal.getTime());
        // Upper-cases only the first character, because some locales give lowercase month names.
        // The formatted string is never empty, so charAt(0) has a character to read.
        sBadgeMonth = Character.toUpperCase(sBadgeMonth.charAt(0)) + sBadgeMonth.substring(1);
        tvBadgeMonth.setText(sBadgeMonth);

        Event event = eventAdapter.loadCurrentEvent();
        // The badge is the HOME asset of whichever event the database reports as current, loaded
        // asynchronously into the image view.
        eventAssetLoader.loadInto(this, event.getId(), EventAssetLoader.AssetType.HOME, ivEventBadge);

        sound.successLevelEvent();
    }

    /**
     * Leaving the body empty without calling super keeps the activity open when back is pressed.
     */
    @Override
    public void onBackPressed() {
        // prevent back button action
    }

    @Override
    protected void bindViews() {
        tvDay = (TextView) findById(R.id.tvDay);
        tvMonth = (TextView) findById(R.id.tvMonth);
        tvBadgeMonth = (TextView) findById(R.id.tvBadgeMonth);
        ivEventBadge = (ImageView) findById(R.id.ivEventBadge);
    }

    /**
     * The empty body reapplies no saved state; everything shown is rebuilt in onCreate instead.
     */
    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
    }
}
