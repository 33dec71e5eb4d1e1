package de.raltatia.whatsinthefoto.tracking;

import android.util.Log;

/**
 * Stand-in for the analytics service, which is not part of this code: each screen is written to
 * the log.
 */
public class Tracker {

    public void logScreenSettings() {
        Log.i("Tracker", "screen: Settings");
    }
}
