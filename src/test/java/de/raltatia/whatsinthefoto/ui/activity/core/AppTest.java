/*
 * Robolectric tests that drive the real screens through the app's component: the launch and
 * briefing flow, both teasers, event lookup by time, invite sharing and its thank-you dialog,
 * settings rows, renaming and two helpers. State written in one step, such as the seen-briefing
 * flag or a saved name, is read back through new activities or storage objects.
 */
package de.raltatia.whatsinthefoto.ui.activity.core;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.*;
import android.database.DataSetObserver;
import android.graphics.drawable.BitmapDrawable;
import android.media.SoundPool;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.*;

import de.raltatia.whatsinthefoto.R;
import de.raltatia.whatsinthefoto.error.ErrorDialogFragment;
import de.raltatia.whatsinthefoto.media.SoundAdapter;
import de.raltatia.whatsinthefoto.storage.database.EventAdapter;
import de.raltatia.whatsinthefoto.storage.duel.UserStorage;
import de.raltatia.whatsinthefoto.storage.preferences.SettingsStorage;
import de.raltatia.whatsinthefoto.tracking.config.AdjustConfigDe;
import de.raltatia.whatsinthefoto.ui.activity.*;
import de.raltatia.whatsinthefoto.ui.fragment.*;

import java.io.File;
import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void start() {
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // setup() runs create, start and resume, so the briefing chain in Main.onCreate has
        // already run.
        Main main = Robolectric.buildActivity(Main.class, launch).setup().get();
        // On a fresh install the duel briefing starts DuelTeaser. getNextStartedActivity removes
        // that intent, so the later assertStarted calls see only the button launches.
        Intent briefing = shadowOf(main).getNextStartedActivity();
        assertEquals(DuelTeaser.class.getName(), briefing.getComponent().getClassName());
        main.findViewById(R.id.btnSettings).performClick();
        assertStarted(main, Settings.class);
        main.findViewById(R.id.btnInvite).performClick();
        assertStarted(main, DuelFriendInvite.class);

        // Running the briefing screen marks the briefing as seen, so the next Main launch starts
        // nothing.
        Robolectric.buildActivity(DuelTeaser.class, briefing).setup();
        assertNull(shadowOf(Robolectric.buildActivity(Main.class, launch).setup().get()).getNextStartedActivity());
    }

    @Test
    public void duelTeaser() throws Exception {
        // The isBriefing extra puts the teaser in briefing mode. The test expects the continue
        // label, a hidden next-puzzle button, the seen flag set and the unlock sound played during
        // setup.
        Intent briefing = new Intent(app, DuelTeaser.class).putExtra("isBriefing", true);
        DuelTeaser teaser = Robolectric.buildActivity(DuelTeaser.class, briefing).setup().get();
        assertEquals("Weiter", text(teaser, R.id.btnDuel));
        assertEquals(View.GONE, teaser.findViewById(R.id.btnNextPuzzle).getVisibility());
        assertFalse(teaser.getDuelEntrance().shouldShowDuelBriefing());
        assertTrue(pool(teaser).wasResourcePlayed(R.raw.duel_unlocked));
        Spanned text = (Spanned) ((TextView) teaser.findViewById(R.id.tvTeaserText)).getText();
        // The first colour span must use the highlight colour and cover exactly the highlighted
        // word.
        ForegroundColorSpan blue = text.getSpans(0, text.length(), ForegroundColorSpan.class)[0];
        assertEquals(app.getColor(R.color.highlightBlue), blue.getForegroundColor());
        assertEquals("Duelle", text.subSequence(text.getSpanStart(blue), text.getSpanEnd(blue)).toString());
        // In briefing mode back does not finish the screen. Only the duel button leads on, to Main
        // with the duel tutorial.
        teaser.onBackPressed();
        assertFalse(teaser.isFinishing());
        teaser.findViewById(R.id.btnDuel).performClick();
        assertTutorial(teaser, R.string.tutorialDuel);

        // Without the extra the teaser offers the next puzzle, which opens the single-player quiz.
        teaser = Robolectric.buildActivity(DuelTeaser.class).setup().get();
        teaser.findViewById(R.id.btnNextPuzzle).performClick();
        assertStarted(teaser, QuizSingle.class);
    }

    @Test
    public void bonusPuzzleTeaser() throws Exception {
        long now = System.currentTimeMillis();
        // Event 7 runs from a minute ago to a minute from now, so it is current. An empty file at
        // its asset path is enough for the shadow bitmap to record the path it was decoded from.
        insertEvent(7, now - 60_000, now + 60_000);
        File badge = new File(app.getFilesDir(), "events/7/home.png");
        badge.getParentFile().mkdirs();
        badge.createNewFile();

        BonusPuzzleTeaser teaser = Robolectric.buildActivity(BonusPuzzleTeaser.class).setup().get();
        // The day, short month and month-year labels are compared with today's date formatted in
        // German, so the test passes on any day.
        assertEquals(String.valueOf(Calendar.getInstance().get(Calendar.DAY_OF_MONTH)), text(teaser, R.id.tvDay));
        assertEquals(new SimpleDateFormat("MMM", Locale.GERMAN).format(new Date()), text(teaser, R.id.tvMonth));
        assertEquals(new SimpleDateFormat("MMMM yyyy", Locale.GERMAN).format(new Date()), text(teaser, R.id.tvBadgeMonth));
        ImageView badgeView = teaser.findViewById(R.id.ivEventBadge);
        // The recorded path shows that events/7/home.png was built from the event id and the
        // lower-cased asset type.
        assertEquals(badge.getPath(), shadowOf(((BitmapDrawable) badgeView.getDrawable()).getBitmap()).getCreatedFromPath());
        assertTrue(pool(teaser).wasResourcePlayed(R.raw.success_level_event));
        teaser.onBackPressed();
        assertFalse(teaser.isFinishing());
        teaser.findViewById(R.id.btnNext).performClick();
        assertTutorial(teaser, R.string.tutorialBonusPuzzle);
    }

    @Test
    public void eventAdapterLoadsTheEventRunningNow() {
        long now = System.currentTimeMillis();
        assertNull(new EventAdapter(app).loadCurrentEvent());
        // Three back-to-back hour-long events: one over, one running, one not yet started. The
        // query's start <= now < end matches only event 2; an empty table gave null above.
        insertEvent(1, now - 7_200_000, now - 3_600_000);
        insertEvent(2, now - 3_600_000, now + 3_600_000);
        insertEvent(3, now + 3_600_000, now + 7_200_000);
        assertEquals(2, new EventAdapter(app).loadCurrentEvent().getId());
    }

    @Test
    public void duelFriendInvite() {
        // true marks a first naming, which leaves renaming allowed.
        new UserStorage(app).saveName("Ada", true);
        ActivityController<DuelFriendInvite> controller = Robolectric.buildActivity(DuelFriendInvite.class).setup();
        DuelFriendInvite invite = controller.get();
        ListView channels = invite.findViewById(R.id.lvShareButtons);
        View cell = channels.getAdapter().getView(0, null, channels);
        assertEquals("WhatsApp", text(cell, R.id.btnOption));
        assertNotNull(((ImageView) cell.findViewById(R.id.ivShareOptionIcon)).getDrawable());

        shadowOf(channels).performItemClick(0);
        Intent send = shadowOf(invite).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("com.whatsapp", send.getPackage());
        assertEquals("Ada fordert dich zum Duell heraus!", send.getStringExtra(Intent.EXTRA_TEXT));
        // After two pause and resume cycles there must still be exactly one thank-you dialog for
        // the one invite.
        controller.pause().resume().pause().resume();
        assertEquals(1, feedbackDialogs(invite));
        invite.findViewById(R.id.ivHome).performClick();
        assertTrue(invite.isFinishing());
    }

    @Test
    public void duelFriendInviteThanksAfterRecreation() {
        ActivityController<DuelFriendInvite> controller = Robolectric.buildActivity(DuelFriendInvite.class).setup();
        // Position 3 is the channel with no package, so a chooser intent is started. After
        // recreation the thank-you dialog must still appear, once.
        shadowOf((ListView) controller.get().findViewById(R.id.lvShareButtons)).performItemClick(3);
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(controller.get()).getNextStartedActivity().getAction());
        assertEquals(1, feedbackDialogs(controller.recreate().get()));
    }

    @Test
    public void settings() throws Exception {
        Settings settings = Robolectric.buildActivity(Settings.class).setup().get();
        assertEquals("Einstellungen", text(settings, R.id.tvActionBarTitle));
        // The version text comes from the build's versionName. With no user id stored, the user
        // label is hidden.
        assertEquals("1.0", text(settings, R.id.tvVersion));
        assertEquals(View.GONE, settings.findViewById(R.id.tvUserLabel).getVisibility());
        // Clicking a Switch row toggles it. Row 1 is the hint notification, now stored as false,
        // and row 0's new state is checked on the second screen at the end.
        row(settings, 0).performClick();
        row(settings, 1).performClick();
        assertFalse(new SettingsStorage(app).isHintNotificationEnabled());
        // Clearing the played record means the next check sees only row 5, which must open the
        // imprint with no click sound played.
        pool(settings).clearPlayed();
        row(settings, 5).performClick();
        assertStarted(settings, Imprint.class);
        assertFalse(pool(settings).wasResourcePlayed(R.raw.click));

        // Writes an id directly under the key UserStorage reads, and commit() makes it visible
        // before the next Settings screen is built.
        app.getSharedPreferences("user", 0).edit().putString("id", "u42").commit();
        settings = Robolectric.buildActivity(Settings.class).setup().get();
        assertEquals("u42", text(settings, R.id.tvUser));
        assertEquals(View.VISIBLE, settings.findViewById(R.id.tvUserLabel).getVisibility());
        assertFalse(((Switch) row(settings, 0)).isChecked());
    }

    @Test
    public void rename() {
        Settings settings = Robolectric.buildActivity(Settings.class).setup().get();
        // An array, so the anonymous observer can set it. It records whether the settings list was
        // told to refresh.
        boolean[] changed = {false};
        ((ListView) settings.findViewById(R.id.lvSettings)).getAdapter().registerDataSetObserver(new DataSetObserver() {
            @Override
            public void onChanged() {
                changed[0] = true;
            }
        });
        // An empty name must open the error dialog and save nothing.
        confirmName(settings, "");
        assertTrue(settings.getSupportFragmentManager().getFragments().stream().anyMatch(ErrorDialogFragment.class::isInstance));
        assertNull(new UserStorage(app).getUser().getName());

        // A valid name is saved, and the list reports a change.
        confirmName(settings, "Bob");
        assertEquals("Bob", new UserStorage(app).getUser().getName());
        assertTrue(changed[0]);
        // This rename has used up the one allowed change, so row 4 now only shows the no-renaming
        // toast.
        row(settings, 4).performClick();
        assertEquals(app.getString(R.string.duelNoRenamingAllowed), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void adjustConfigDe() {
        AdjustConfigDe config = new AdjustConfigDe();
        // Tokens exist for goal numbers 1 to 4 only, and both neighbouring numbers throw.
        assertEquals("yns5qg", config.getEventStickerWonToken(1));
        assertEquals("x00zmp", config.getEventStickerWonToken(2));
        assertEquals("leunyw", config.getEventStickerWonToken(3));
        assertEquals("hivo2a", config.getEventStickerWonToken(4));
        assertThrows(IllegalArgumentException.class, () -> config.getEventStickerWonToken(0));
        assertThrows(IllegalArgumentException.class, () -> config.getEventStickerWonToken(5));
    }

    @Test
    public void duelIntroFunc1Adapter() {
        // The adapter passes the function's result through unchanged, null included.
        assertEquals("a!", new DuelIntroFunc1Adapter(value -> value + "!").call("a"));
        assertNull(new DuelIntroFunc1Adapter(value -> null).call("a"));
    }

    /**
     * Opens the rename dialog from row 4, types the name into the dialog's view and presses OK.
     * Idling the main looper lets the dialog appear and then lets its result, a saved name or an
     * error dialog, take effect.
     */
    private static void confirmName(Settings settings, String name) {
        row(settings, 4).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) shadowOf(alert).getView()).setText(name);
        alert.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static long feedbackDialogs(FragmentActivity activity) {
        // Pending fragment transactions run on the main looper, so it is idled before counting.
        shadowOf(Looper.getMainLooper()).idle();
        return activity.getSupportFragmentManager().getFragments().stream()
                .filter(DuelFriendInviteFeedbackFragment.class::isInstance).count();
    }

    private static View row(Settings settings, int position) {
        ListView list = settings.findViewById(R.id.lvSettings);
        return list.getAdapter().getView(position, null, list);
    }

    private void insertEvent(long id, long start, long end) {
        ContentValues event = new ContentValues();
        event.put("id", id);
        event.put("start_time", start);
        event.put("end_time", end);
        new EventAdapter(app).getWritableDatabase().insert("event", null, event);
    }

    /**
     * Reads SoundAdapter's private pool field by reflection to reach its Robolectric shadow, which
     * records the resources played.
     */
    private static ShadowSoundPool pool(WhatsInTheFotoActivity activity) throws ReflectiveOperationException {
        Field pool = SoundAdapter.class.getDeclaredField("pool");
        pool.setAccessible(true);
        return shadowOf((SoundPool) pool.get(activity.sound));
    }

    private static void assertTutorial(Activity from, int tutorial) {
        // Builds Main from the intent the screen started and compares its tutorial text with the
        // expected string.
        Main main = Robolectric.buildActivity(Main.class, shadowOf(from).getNextStartedActivity()).setup().get();
        assertEquals(main.getString(tutorial), text(main, R.id.tvTutorial));
    }

    private static void assertStarted(Activity from, Class<?> activity) {
        // Removes the next started intent, so successive calls check the launches in order.
        assertEquals(activity.getName(), shadowOf(from).getNextStartedActivity().getComponent().getClassName());
    }

    private static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }
}
