/*
 * Static setters, each assigning one protected field of WhatsInTheFotoActivity from a javax.inject
 * Provider. They sit in the activity's package, which lets them write those protected fields;
 * AppActivityComponent calls all five in injectBase. Each Provider is asked once per call, so the
 * field holds whatever get() returns at injection time.
 */
package de.raltatia.whatsinthefoto.ui.activity.core;

import de.raltatia.whatsinthefoto.media.SoundAdapter;
import de.raltatia.whatsinthefoto.tracking.Tracker;
import de.raltatia.whatsinthefoto.ui.ContentViewInjector;
import de.raltatia.whatsinthefoto.ui.controller.PlayableFriendGameController;
import de.raltatia.whatsinthefoto.util.Session;

import javax.inject.Provider;

/**
 * Static single-field setters, one per field declared in WhatsInTheFotoActivity.
 */
public final class WhatsInTheFotoActivity_MembersInjector {

  /**
   * Any Provider works here; the component passes lambdas that return its singletons.
   */
  public static void injectSound(WhatsInTheFotoActivity instance, Provider<SoundAdapter> soundProvider) {
    instance.sound = soundProvider.get();
  }

  public static void injectTracker(
      WhatsInTheFotoActivity instance, Provider<Tracker> trackerProvider) {
    instance.tracker = trackerProvider.get();
  }

  public static void injectSession(
      WhatsInTheFotoActivity instance, Provider<Session> sessionProvider) {
    instance.session = sessionProvider.get();
  }

  public static void injectContentViewInjector(
      WhatsInTheFotoActivity instance, Provider<ContentViewInjector> contentViewInjectorProvider) {
    instance.contentViewInjector = contentViewInjectorProvider.get();
  }

  public static void injectPlayableFriendGameController(
      WhatsInTheFotoActivity instance,
      Provider<PlayableFriendGameController> playableFriendGameControllerProvider) {
    instance.playableFriendGameController = playableFriendGameControllerProvider.get();
  }
}
