package de.raltatia.whatsinthefoto.ui.activity;

import android.app.Activity;
import android.content.Intent;

import de.raltatia.whatsinthefoto.ui.activity.core.WhatsInTheFotoActivity;

/**
 * The single-player quiz. Only its entry is part of this code: the quiz itself is not.
 */
public class QuizSingle extends WhatsInTheFotoActivity {

    public static final String KEY_IS_BONUS_PUZZLE = "isBonusPuzzle";

    public static Intent obtainIntent(Activity from, Boolean isBonusPuzzle) {
        return new Intent(from, QuizSingle.class).putExtra(KEY_IS_BONUS_PUZZLE, isBonusPuzzle);
    }

    @Override
    protected void inject(ActivityComponent component) {
        component.inject(this);
    }
}
