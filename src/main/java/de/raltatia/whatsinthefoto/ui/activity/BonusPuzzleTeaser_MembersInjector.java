/*
 * Dagger member injector for BonusPuzzleTeaser. It holds one provider per dependency.
 * injectMembers first fills the fields declared on the WhatsInTheFotoActivity base class through
 * that class's static helpers, then assigns the teaser's own three fields. The static inject
 * helpers at the end each set a single field, for callers that inject field by field. The sound
 * provider is used twice, because the teaser declares its own sound field besides the base one.
 * Whether both fields get the same object depends on how that provider is scoped.
 */
package de.raltatia.whatsinthefoto.ui.activity;

import dagger.MembersInjector;

import de.raltatia.whatsinthefoto.media.SoundAdapter;
import de.raltatia.whatsinthefoto.remote.EventAssetLoader;
import de.raltatia.whatsinthefoto.storage.database.EventAdapter;
import de.raltatia.whatsinthefoto.tracking.Tracker;
import de.raltatia.whatsinthefoto.ui.ContentViewInjector;
import de.raltatia.whatsinthefoto.ui.activity.core.WhatsInTheFotoActivity_MembersInjector;
import de.raltatia.whatsinthefoto.ui.controller.PlayableFriendGameController;
import de.raltatia.whatsinthefoto.util.Session;

import javax.inject.Provider;

public final class BonusPuzzleTeaser_MembersInjector implements MembersInjector<BonusPuzzleTeaser> {
  /**
   * Providers are stored rather than values, and get is called on each injection, so nothing is
   * cached in this class.
   */
  private final Provider<SoundAdapter> soundProvider;

  private final Provider<Tracker> trackerProvider;

  private final Provider<Session> sessionProvider;

  private final Provider<ContentViewInjector> contentViewInjectorProvider;

  private final Provider<PlayableFriendGameController> playableFriendGameControllerProvider;

  private final Provider<EventAssetLoader> eventAssetLoaderProvider;

  private final Provider<EventAdapter> eventAdapterProvider;

  /**
   * The null assertions only run when JVM assertions are enabled. Otherwise a null provider only
   * shows up as a NullPointerException when injectMembers calls get on it.
   */
  public BonusPuzzleTeaser_MembersInjector(
      Provider<SoundAdapter> soundProvider,
      Provider<Tracker> trackerProvider,
      Provider<Session> sessionProvider,
      Provider<ContentViewInjector> contentViewInjectorProvider,
      Provider<PlayableFriendGameController> playableFriendGameControllerProvider,
      Provider<EventAssetLoader> eventAssetLoaderProvider,
      Provider<EventAdapter> eventAdapterProvider) {
    assert soundProvider != null;
    this.soundProvider = soundProvider;
    assert trackerProvider != null;
    this.trackerProvider = trackerProvider;
    assert sessionProvider != null;
    this.sessionProvider = sessionProvider;
    assert contentViewInjectorProvider != null;
    this.contentViewInjectorProvider = contentViewInjectorProvider;
    assert playableFriendGameControllerProvider != null;
    this.playableFriendGameControllerProvider = playableFriendGameControllerProvider;
    assert eventAssetLoaderProvider != null;
    this.eventAssetLoaderProvider = eventAssetLoaderProvider;
    assert eventAdapterProvider != null;
    this.eventAdapterProvider = eventAdapterProvider;
  }

  /**
   * Static factory with the same argument order as the constructor. It adds no logic beyond
   * constructing the injector.
   */
  public static MembersInjector<BonusPuzzleTeaser> create(
      Provider<SoundAdapter> soundProvider,
      Provider<Tracker> trackerProvider,
      Provider<Session> sessionProvider,
      Provider<ContentViewInjector> contentViewInjectorProvider,
      Provider<PlayableFriendGameController> playableFriendGameControllerProvider,
      Provider<EventAssetLoader> eventAssetLoaderProvider,
      Provider<EventAdapter> eventAdapterProvider) {
    return new BonusPuzzleTeaser_MembersInjector(
        soundProvider,
        trackerProvider,
        sessionProvider,
        contentViewInjectorProvider,
        playableFriendGameControllerProvider,
        eventAssetLoaderProvider,
        eventAdapterProvider);
  }

  @Override
  public void injectMembers(BonusPuzzleTeaser instance) {
    // Rejects a null target up front with a clear message, before any provider is asked for a
    // value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class fields are filled before the subclass's own fields.
    WhatsInTheFotoActivity_MembersInjector.injectSound(instance, soundProvider);
    WhatsInTheFotoActivity_MembersInjector.injectTracker(instance, trackerProvider);
    WhatsInTheFotoActivity_MembersInjector.injectSession(instance, sessionProvider);
    WhatsInTheFotoActivity_MembersInjector.injectContentViewInjector(
        instance, contentViewInjectorProvider);
    WhatsInTheFotoActivity_MembersInjector.injectPlayableFriendGameController(
        instance, playableFriendGameControllerProvider);
    instance.eventAssetLoader = eventAssetLoaderProvider.get();
    instance.eventAdapter = eventAdapterProvider.get();
    // A second get on the same provider. This fills the teaser's own sound field, which hides the
    // base field injected above.
    instance.sound = soundProvider.get();
  }

  /**
   * Sets one field from its provider, on the same terms as the matching assignment in
   * injectMembers.
   */
  public static void injectEventAssetLoader(
      BonusPuzzleTeaser instance, Provider<EventAssetLoader> eventAssetLoaderProvider) {
    instance.eventAssetLoader = eventAssetLoaderProvider.get();
  }

  public static void injectEventAdapter(
      BonusPuzzleTeaser instance, Provider<EventAdapter> eventAdapterProvider) {
    instance.eventAdapter = eventAdapterProvider.get();
  }

  public static void injectSound(BonusPuzzleTeaser instance, Provider<SoundAdapter> soundProvider) {
    instance.sound = soundProvider.get();
  }
}
