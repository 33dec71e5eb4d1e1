/*
 * Holds one instance of each service for the whole app and fills activity fields on request. The
 * constructor builds the services that need a context, and the others are made as field
 * initialisers. Each inject overload sets the shared base fields, then the fields only that screen
 * needs, so all screens share one SoundPool, database helper and set of preference stores.
 */
package de.raltatia.whatsinthefoto.ui.activity;

import android.content.Context;

import de.raltatia.whatsinthefoto.media.SoundAdapter;
import de.raltatia.whatsinthefoto.model.DuelEntrance;
import de.raltatia.whatsinthefoto.remote.EventAssetLoader;
import de.raltatia.whatsinthefoto.remote.api.ApiService;
import de.raltatia.whatsinthefoto.storage.database.EventAdapter;
import de.raltatia.whatsinthefoto.storage.duel.UserStorage;
import de.raltatia.whatsinthefoto.storage.preferences.SettingsStorage;
import de.raltatia.whatsinthefoto.tracking.Tracker;
import de.raltatia.whatsinthefoto.ui.ContentViewInjector;
import de.raltatia.whatsinthefoto.ui.activity.core.WhatsInTheFotoActivity;
import de.raltatia.whatsinthefoto.ui.activity.core.WhatsInTheFotoActivity_MembersInjector;
import de.raltatia.whatsinthefoto.ui.controller.PlayableFriendGameController;
import de.raltatia.whatsinthefoto.util.Session;

/**
 * The application's one ActivityComponent, written by hand: it holds one instance of each service
 * and hands them to the activities.
 */
public final class AppActivityComponent implements ActivityComponent {

    private final SettingsStorage settings;
    private final SoundAdapter sound;
    private final Tracker tracker = new Tracker();
    private final Session session = new Session();
    private final ContentViewInjector contentViewInjector = new ContentViewInjector();
    private final PlayableFriendGameController playableFriendGameController = new PlayableFriendGameController();
    private final ApiService api = new ApiService();
    private final EventAssetLoader eventAssetLoader = new EventAssetLoader();
    private final EventAdapter eventAdapter;
    private final DuelEntrance duelEntrance;
    private final UserStorage userStorage;

    /**
     * Called once, from the application's onCreate with the application itself as context, so the
     * context these services keep is not a screen.
     */
    public AppActivityComponent(Context context) {
        settings = new SettingsStorage(context);
        // Needs settings built first, because SoundAdapter keeps it and checks the sound switch on
        // each play.
        sound = new SoundAdapter(context, settings);
        eventAdapter = new EventAdapter(context);
        duelEntrance = new DuelEntrance(context);
        userStorage = new UserStorage(context);
    }

    /**
     * Sets the five fields declared in WhatsInTheFotoActivity. Each Provider lambda returns the
     * shared instance, so the activity receives the singleton and not a new object.
     */
    private void injectBase(WhatsInTheFotoActivity activity) {
        WhatsInTheFotoActivity_MembersInjector.injectSound(activity, () -> sound);
        WhatsInTheFotoActivity_MembersInjector.injectTracker(activity, () -> tracker);
        WhatsInTheFotoActivity_MembersInjector.injectSession(activity, () -> session);
        WhatsInTheFotoActivity_MembersInjector.injectContentViewInjector(activity, () -> contentViewInjector);
        WhatsInTheFotoActivity_MembersInjector.injectPlayableFriendGameController(
                activity, () -> playableFriendGameController);
    }

    @Override
    public void inject(Main activity) {
        injectBase(activity);
        // Main's field is set directly, while DuelTeaser receives the same DuelEntrance through a
        // setter, so both screens work on one briefing flag.
        activity.duelEntrance = duelEntrance;
    }

    @Override
    public void inject(DuelTeaser activity) {
        injectBase(activity);
        activity.setDuelEntrance(duelEntrance);
    }

    @Override
    public void inject(BonusPuzzleTeaser activity) {
        // Instead of calling injectBase, this builds a members injector from seven providers: the
        // five base services, then the event asset loader and the event database. injectMembers
        // sets all of them in one call.
        BonusPuzzleTeaser_MembersInjector.create(() -> sound, () -> tracker, () -> session,
                () -> contentViewInjector, () -> playableFriendGameController,
                () -> eventAssetLoader, () -> eventAdapter).injectMembers(activity);
    }

    @Override
    public void inject(DuelFriendInvite activity) {
        injectBase(activity);
        activity.userStorage = userStorage;
    }

    @Override
    public void inject(Settings activity) {
        injectBase(activity);
        activity.setApi(api);
        activity.setSettings(settings);
        activity.setUserStorage(userStorage);
    }

    @Override
    public void inject(Imprint activity) {
        injectBase(activity);
    }

    @Override
    public void inject(QuizSingle activity) {
        injectBase(activity);
    }
}
