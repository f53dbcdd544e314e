/*
 * Drives the launcher activity under Robolectric the way a user would, through its buttons,
 * dialogs, back key and weekly alarm. It checks only what comes out: the page label and picture,
 * toasts, store intents, saved files, the wallpaper bitmap and notifications. Each test builds its
 * own activity with start or launch, acts through click, press or dispatched key events, and reads
 * results through the shadows. The ad classes on the test classpath never serve an ad, so every ad
 * request ends in a fallback. startAppShows counts the StartApp showAd log lines those fallbacks
 * reach, and tests compare that count before and after a run of clicks rather than against fixed
 * numbers.
 */
package com.garreza.sexygirls.AsianSexy20;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.WallpaperManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AsianSexy20ActivityTest {

	/** Starts the activity that the launcher resolves from the manifest, as a home screen would. */
	static ActivityController<? extends Activity> start() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		// getLaunchIntentForPackage resolves the MAIN/LAUNCHER activity declared in the manifest;
		// if none is declared it gives null and the next line throws a NullPointerException.
		Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		// asSubclass throws ClassCastException at once when the launcher component is not an
		// Activity.
		Class<? extends Activity> type = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
		// setup runs create, start, post-create and resume and makes the window visible, so
		// callers get a resumed activity.
		return Robolectric.buildActivity(type, launch).setup();
	}

	static AsianSexy20Activity launch() throws Exception {
		// The cast also checks that the manifest's launcher is AsianSexy20Activity; any other
		// launcher class fails here.
		return (AsianSexy20Activity) start().get();
	}

	static Bitmap asset(Context context, String name) throws IOException {
		// The stream is closed even when decoding throws, and a name missing from assets throws
		// IOException rather than giving null.
		try (InputStream in = context.getAssets().open(name)) {
			return BitmapFactory.decodeStream(in);
		}
	}

	static void assertPage(Activity activity, int page) throws IOException {
		assertEquals(page + "/100", ((TextView) activity.findViewById(R.id.page)).getText().toString());
		// The cast fails if the ImageView holds another drawable type; sameAs then demands the
		// same size, config and every pixel as aN.jpg decoded fresh, so page 5 must show "5/100"
		// and a5.jpg.
		Bitmap shown = ((BitmapDrawable) ((ImageView) activity.findViewById(R.id.image)).getDrawable()).getBitmap();
		assertTrue("a" + page + ".jpg is shown", shown.sameAs(asset(activity, "a" + page + ".jpg")));
	}

	static void click(Activity activity, int id, int times) {
		for (int i = 0; i < times; i++) {
			// performClick returns true only when a click listener is attached, so a button with
			// no handler fails the test; zero times clicks nothing.
			assertTrue(activity.findViewById(id).performClick());
		}
	}

	/** How many ads the app asked StartApp to show, the smart wall's last fallback while offline. */
	static int startAppShows() {
		// The StartApp onResume line has the same tag but does not start with showAd, so it is not
		// counted. The total only grows during a test, so callers take differences.
		return (int) ShadowLog.getLogsForTag("StartApp").stream().filter(l -> l.msg.startsWith("showAd")).count();
	}

	static AlertDialog dialog(String title) {
		// If no dialog was shown this is null and the next line throws; an earlier dialog with
		// another title fails the title check.
		AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		assertEquals(title, shadowOf(dialog).getTitle().toString());
		return dialog;
	}

	/** Presses a button of the dialog on screen and lets its click run. */
	static void press(String title, int which) {
		dialog(title).getButton(which).performClick();
		// AlertDialog hands a button click to its listener through a message on the main looper,
		// so without idling the app's handler would not yet have run when the caller asserts.
		shadowOf(Looper.getMainLooper()).idle();
	}

	static Intent started(Activity activity) {
		// Removes the next recorded start from the activity's queue, so a later call does not see
		// it again; null when none is left.
		return shadowOf(activity).getNextStartedActivity();
	}

	@Test
	public void launcherStartsOnFirstPage() throws Exception {
		AsianSexy20Activity activity = launch();
		assertPage(activity, 1);
		assertEquals("New Girls", ((TextView) activity.findViewById(R.id.newgirls)).getText().toString());
	}

	@Test
	public void nextTurnsPagesAndShowsAdsOnTheirPages() throws Exception {
		AsianSexy20Activity activity = launch();
		ArrayList<String> lifecycle = new ArrayList<>();
		// The dynamic proxy implements every lifecycle callback by recording its method name; the
		// Boolean from add is ignored for these void methods. An onActivityDestroyed entry would
		// mean a page turn recreated the activity.
		activity.registerActivityLifecycleCallbacks((Application.ActivityLifecycleCallbacks) Proxy.newProxyInstance(
				getClass().getClassLoader(), new Class<?>[] {Application.ActivityLifecycleCallbacks.class},
				(proxy, method, args) -> lifecycle.add(method.getName())));
		int before = startAppShows();
		click(activity, R.id.next_button1, 1);
		assertPage(activity, 2);
		assertFalse("a page turn tears nothing down", lifecycle.contains("onActivityDestroyed"));
		assertEquals(before, startAppShows());
		// From page 2, thirty clicks reach 32; the check only shows that some ad reached StartApp
		// in pages 3 to 32, not on which page.
		click(activity, R.id.next_button1, 30);
		assertPage(activity, 32);
		assertTrue("smart wall on page 32", startAppShows() > before);
		before = startAppShows();
		click(activity, R.id.next_button1, 38);
		assertPage(activity, 70);
		assertTrue("app list falls back to the smart wall on page 70", startAppShows() > before);
		before = startAppShows();
		// From 70, thirty clicks reach 100 and the thirty-first wraps to 1.
		click(activity, R.id.next_button1, 31);
		assertPage(activity, 1);
		assertTrue("list ad on the wrap", startAppShows() > before);
	}

	@Test
	public void nextOntoPage32AfterPreviousAsksTheAppList() throws Exception {
		AsianSexy20Activity activity = launch();
		click(activity, R.id.next_button1, 3);
		click(activity, R.id.previous_button1, 1);
		click(activity, R.id.next_button1, 29);
		assertPage(activity, 32);
		// Pages went 1 to 4, back to 3, then forward to 32.
		assertEquals("the app-list branch clears the Previous mark", 0, activity.from_previous);
	}

	@Test
	public void previousWrapsWithAnAdFromTheSecondLapOn() throws Exception {
		AsianSexy20Activity activity = launch();
		int before = startAppShows();
		// Previous on page 1 wraps backward to 100.
		click(activity, R.id.previous_button1, 1);
		assertPage(activity, 100);
		assertEquals("no ad on the first wrap", before, startAppShows());
		click(activity, R.id.previous_button1, 30);
		assertPage(activity, 70);
		assertTrue("smart wall on page 70", startAppShows() > before);
		// Thirty-one next clicks from 70 wrap forward to 1, and that wrap can itself show an ad,
		// so the count is reread before the backward wrap is checked.
		click(activity, R.id.next_button1, 31);
		before = startAppShows();
		click(activity, R.id.previous_button1, 1);
		assertPage(activity, 100);
		assertTrue("list ad on a later wrap", startAppShows() > before);
	}

	@Test
	public void saveWritesTheCurrentPageToTheSdCard() throws Exception {
		AsianSexy20Activity activity = launch();
		click(activity, R.id.next_button1, 4);
		// The check after Back assumes this folder does not exist when the test starts.
		File dir = new File(Environment.getExternalStorageDirectory(), "Asian Wallpaper");

		click(activity, R.id.save_button1, 1);
		press("Save to SD card", DialogInterface.BUTTON_NEGATIVE);
		assertFalse("Back saves nothing", dir.exists());

		click(activity, R.id.save_button1, 1);
		press("Save to SD card", DialogInterface.BUTTON_POSITIVE);
		assertEquals("Saved to /sdcard/Asian Wallpaper/", ShadowToast.getTextOfLatestToast());
		File[] saved = dir.listFiles();
		// listFiles gives null if the folder was never made, which throws here; one entry means a
		// single save wrote exactly one file.
		assertEquals(1, saved.length);
		// Eight digits, an underscore, six digits and .jpg, for example 12345678_123456.jpg.
		assertTrue(saved[0].getName().matches("\\d{8}_\\d{6}\\.jpg"));
		Bitmap written = BitmapFactory.decodeFile(saved[0].getPath());
		Bitmap page = asset(activity, "a5.jpg");
		assertEquals(page.getWidth(), written.getWidth());
		// Instead of sameAs, the written picture is checked by width and one pixel within a
		// tolerance, which allows for lossy re-encoding as JPEG.
		int want = page.getPixel(30, 40), got = written.getPixel(30, 40);
		// Shifts 0, 8 and 16 pick blue, green and red, each allowed to differ by at most 8; alpha
		// is not checked. For example, 0xFF806040 against 0xFF826338 passes: blue differs by 8,
		// green by 3, red by 2.
		for (int shift = 0; shift < 24; shift += 8) {
			assertTrue(Math.abs((want >> shift & 0xff) - (got >> shift & 0xff)) <= 8);
		}
	}

	@Test
	public void saveToAnUnwritableCardSaysItFailed() throws Exception {
		AsianSexy20Activity activity = launch();
		// A plain file where the folder belongs: the picture cannot be written under it.
		assertTrue(new File(Environment.getExternalStorageDirectory(), "Asian Wallpaper").createNewFile());
		click(activity, R.id.save_button1, 1);
		press("Save to SD card", DialogInterface.BUTTON_POSITIVE);
		// The plain file stands where the folder must be, so the save cannot succeed and the
		// failure toast is expected.
		assertEquals("Failed please check SD card", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void wallpaperSetsTheCurrentPage() throws Exception {
		AsianSexy20Activity activity = launch();
		click(activity, R.id.next_button1, 2);
		// Two clicks from page 1 leave page 3 showing, hence a3.jpg below.
		click(activity, R.id.setwp_button1, 1);
		press("Wallpaper Setting", DialogInterface.BUTTON_POSITIVE);
		assertEquals("Successfully set wallpaper", ShadowToast.getTextOfLatestToast());
		Bitmap wallpaper = shadowOf(WallpaperManager.getInstance(activity)).getBitmap(WallpaperManager.FLAG_SYSTEM);
		// The exact sameAs check requires the app to pass the page's pixels unchanged.
		assertTrue(wallpaper.sameAs(asset(activity, "a3.jpg")));
	}

	@Test
	public void newGirlsOpensTheStorePageOfTheDay() throws Exception {
		AsianSexy20Activity activity = launch();
		String[] byDay = {"com.garreza.sexygirls.AsianSexy3", "jupiters.sexy.asiangirls", "jupiters.sexy.asiangirls",
				"jupiters.asiansexy.wallpapers", "jupiters.asiansexy.wallpapers",
				"com.garreza.sexygirls.AsianSexy4", "com.garreza.sexygirls.AsianSexy4"};
		// DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so subtracting 1 indexes byDay;
		// Wednesday, 4, gives index 3 and jupiters.asiansexy.wallpapers.
		String id = byDay[Calendar.getInstance().get(Calendar.DAY_OF_WEEK) - 1];
		click(activity, R.id.new_girls, 1);
		assertTrue(ShadowToast.getTextOfLatestToast().startsWith("New girls are updated weekly."));
		Intent store = started(activity);
		assertEquals(Intent.ACTION_VIEW, store.getAction());
		assertEquals("market://details?id=" + id, store.getDataString());
	}

	@Test
	public void backAsksForARatingThenExits() throws Exception {
		ActivityController<? extends Activity> controller = start();
		Activity activity = controller.get();
		// Only the down half of a key press is dispatched, and the platform's default back action
		// runs on key-up, so the dialog and the finish below come from the app's own key handling.
		KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
		activity.dispatchKeyEvent(back);
		assertFalse(activity.isFinishing());
		press("Thank you!", DialogInterface.BUTTON_POSITIVE);
		assertEquals("market://details?id=com.garreza.sexygirls.AsianSexy20", started(activity).getDataString());
		activity.dispatchKeyEvent(back);
		assertTrue(activity.isFinishing());
		// Running the rest of the lifecycle makes any exception from the app's pause, stop or
		// destroy code fail this test; that is why this test keeps the controller from start.
		controller.pause().stop().destroy();
	}

	@Test
	public void ratingDialogOffersMoreGirls() throws Exception {
		AsianSexy20Activity activity = launch();
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		press("Thank you!", DialogInterface.BUTTON_NEGATIVE);
		assertEquals("market://details?id=com.garreza.sexygirls.AsianSexy6", started(activity).getDataString());
	}

	@Test
	public void weeklyAlarmPostsTheReleaseNotification() throws Exception {
		AsianSexy20Activity activity = launch();
		ShadowAlarmManager alarms = shadowOf((AlarmManager) activity.getSystemService(Context.ALARM_SERVICE));
		ShadowAlarmManager.ScheduledAlarm alarm = alarms.getNextScheduledAlarm();
		// Four days in milliseconds: 96 × 60 × 60 × 1000 = 345,600,000.
		long interval = 96L * 60 * 60 * 1000;
		assertEquals(AlarmManager.ELAPSED_REALTIME_WAKEUP, alarm.getType());
		assertEquals(interval, alarm.getIntervalMs());
		// The first trigger must be about one interval away; the one-minute slack allows for the
		// clock advancing between scheduling and this check.
		assertTrue(alarm.getTriggerAtMs() >= SystemClock.elapsedRealtime() + interval - 60000);

		// Sending the alarm's PendingIntent queues its delivery, and idling the main looper runs
		// it.
		alarm.operation.send();
		shadowOf(Looper.getMainLooper()).idle();
		NotificationManager manager = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
		// The notification id is the numeric value of R.string.app_name; a different id in the app
		// gives null here and the next line throws.
		Notification notification = shadowOf(manager).getNotification(R.string.app_name);
		assertEquals(R.drawable.noti_icon, notification.icon);
		assertEquals("Weekly Release: New Sexy Girls are updated!", shadowOf(notification).getContentTitle().toString());
		assertEquals("Click 'New Girls' to get new girls in this app", shadowOf(notification).getContentText().toString());
		notification.contentIntent.send();
		// The content intent's start is recorded on the application's shadow, so the activity's
		// queue would not show it.
		Intent tapped = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals(AsianSexy20Activity.class.getName(), tapped.getComponent().getClassName());

		launch();
		// A fresh launch must cancel the notification posted above.
		assertNull(shadowOf(manager).getNotification(R.string.app_name));
	}

	@Test
	public void startAppBannerShowsWhenTheOtherBannersHaveNoAd() throws Exception {
		AsianSexy20Activity activity = launch();
		// This holds only once the AirPush banner's posted no-ad callback has run, which must
		// happen during launch, since nothing idles the looper here.
		assertEquals(View.GONE, activity.findViewById(R.id.myAdView).getVisibility());
		assertEquals(View.VISIBLE, activity.findViewById(R.id.startAppBanner).getVisibility());
		assertTrue(ShadowLog.getLogsForTag("StartApp").stream().anyMatch(l -> l.msg.equals("onResume")));
	}
}
