/*
 * Application subclass that, on creation, records itself in a static field and builds the single
 * AppActivityComponent, so screens reach their shared services through
 * getInstance().getComponent(). It also turns the language string resource into a Locale.
 */
package de.raltatia.whatsinthefoto;

import android.app.Application;

import de.raltatia.whatsinthefoto.ui.activity.ActivityComponent;
import de.raltatia.whatsinthefoto.ui.activity.AppActivityComponent;

import java.util.Locale;

public class WhatsInTheFoto extends Application {

    private static WhatsInTheFoto instance;

    private ActivityComponent component;

    public static WhatsInTheFoto getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        component = new AppActivityComponent(this);
    }

    public ActivityComponent getComponent() {
        return component;
    }

    public Locale getLocaleFromAppLanguage() {
        return new Locale(getString(R.string.language));
    }
}
