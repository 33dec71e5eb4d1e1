/*
 * Shows the imprint string in one TextView made in code. Its super.onCreate call injects the
 * shared services first. setContentView is given a View, an overload the base class does not
 * override, so bindViews is not called.
 */
package de.raltatia.whatsinthefoto.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import de.raltatia.whatsinthefoto.R;
import de.raltatia.whatsinthefoto.ui.activity.core.WhatsInTheFotoActivity;

public class Imprint extends WhatsInTheFotoActivity {

    public static Intent obtainIntent(Activity from) {
        return new Intent(from, Imprint.class);
    }

    @Override
    protected void inject(ActivityComponent component) {
        component.inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setText(R.string.imprintText);
        setContentView(text);
    }
}
