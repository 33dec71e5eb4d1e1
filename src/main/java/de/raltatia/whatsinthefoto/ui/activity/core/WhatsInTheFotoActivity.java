/*
 * Base activity for the screens. It has the subclass inject itself through the app component, then
 * lets the framework create it, and calls bindViews after each layout-id setContentView.
 * Subclasses share the injected services, a findById helper and a home listener that clicks and
 * finishes.
 */
package de.raltatia.whatsinthefoto.ui.activity.core;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import de.raltatia.whatsinthefoto.WhatsInTheFoto;
import de.raltatia.whatsinthefoto.media.SoundAdapter;
import de.raltatia.whatsinthefoto.tracking.Tracker;
import de.raltatia.whatsinthefoto.ui.ContentViewInjector;
import de.raltatia.whatsinthefoto.ui.activity.ActivityComponent;
import de.raltatia.whatsinthefoto.ui.controller.PlayableFriendGameController;
import de.raltatia.whatsinthefoto.util.Session;

import javax.inject.Inject;

/**
 * Base of every screen: injected through the application's component before it is created, and
 * {@link #bindViews()} runs once the content view is set.
 */
public abstract class WhatsInTheFotoActivity extends FragmentActivity {

    @Inject protected SoundAdapter sound;
    @Inject protected Tracker tracker;
    @Inject protected Session session;
    @Inject protected ContentViewInjector contentViewInjector;
    @Inject protected PlayableFriendGameController playableFriendGameController;

    /**
     * Built before injection, but it reads sound only when clicked, by which time onCreate has
     * filled the field.
     */
    protected final View.OnClickListener defaultOnClickHomeListener = v -> {
        sound.click();
        finish();
    };

    protected abstract void inject(ActivityComponent component);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection comes before super.onCreate, which can restore fragments, so the fields are
        // set before any restored fragment reaches them.
        inject(WhatsInTheFoto.getInstance().getComponent());
        super.onCreate(savedInstanceState);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        bindViews();
    }

    protected void bindViews() {
    }

    protected View findById(int id) {
        return findViewById(id);
    }
}
