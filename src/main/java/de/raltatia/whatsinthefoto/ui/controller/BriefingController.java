/*
 * Walks the briefings in order. start takes the next briefing and asks it to prepare, and the
 * callback either shows it and stops or recurses to the following one; when none are left, start
 * returns. The iterator is kept as state, so a second start continues where the first stopped.
 */
package de.raltatia.whatsinthefoto.ui.controller;

import android.support.v4.app.FragmentManager;

import java.util.Arrays;
import java.util.Iterator;

/**
 * Prepares the briefings one after another and shows the first one that wants to be shown.
 */
public class BriefingController {

    public interface Briefing {
        void prepare(BriefingCallback cb);

        void show(FragmentManager fm);
    }

    public interface BriefingCallback {
        void onPrepared(Boolean shouldShow);
    }

    private final FragmentManager fm;
    private final Iterator<Briefing> briefings;

    public BriefingController(FragmentManager fm, Briefing... briefings) {
        this.fm = fm;
        this.briefings = Arrays.asList(briefings).iterator();
    }

    public void start() {
        if (!briefings.hasNext()) {
            return;
        }
        Briefing briefing = briefings.next();
        briefing.prepare(shouldShow -> {
            if (shouldShow) {
                briefing.show(fm);
            } else {
                start();
            }
        });
    }
}
