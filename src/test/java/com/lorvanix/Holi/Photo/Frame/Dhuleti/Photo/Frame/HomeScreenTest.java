/*
 * Robolectric tests drive the launcher screen Act_Slash and the frame picker Act_Select_Frame by
 * clicking their views, then check the started intents, dialogs, toasts and static fields of
 * PhotoFrameApp. The shared helpers take an activity through its whole start-up, click a view and
 * then drain the main looper so posted work runs before any assertion, read the class of the next
 * started activity, and grant both storage permissions on the shadow application. Tests that read
 * PhotoFrameApp statics (screenWidth, currentIndex, marketUrl) either set the value first or read
 * it back after the action. SavedImagesTest reuses click.
 */
package com.lorvanix.Holi.Photo.Frame.Dhuleti.Photo.Frame;

import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static android.content.DialogInterface.BUTTON_NEGATIVE;
import static android.content.DialogInterface.BUTTON_POSITIVE;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {
	static <T extends Activity> T start(Class<T> cls) {
		// setup() runs create, start, postCreate, resume and visible, so the layout is inflated
		// and listeners are attached before a test touches any view.
		return Robolectric.buildActivity(cls).setup().get();
	}

	static void click(Activity activity, int id) {
		activity.findViewById(id).performClick();
		// Runs whatever the click posted to the main looper, such as a queued dialog or activity
		// start, so the caller asserts on the finished result.
		shadowOf(Looper.getMainLooper()).idle();
	}

	static String started(Activity activity) {
		// getNextStartedActivity removes the intent from the shadow's queue, so each call consumes
		// one start. When nothing was started it returns null, and this chain throws
		// NullPointerException.
		return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
	}

	static void grant() {
		// Granting on the application's shadow makes permission checks from any of its activities
		// pass. Tests that skip this see both permissions as denied.
		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE);
	}

	@Test
	public void startAsksForStorageUntilGrantedThenOpensThePicker() {
		// Zeroing the value first shows that starting Act_Slash stores the display width itself,
		// rather than leaving a value set by an earlier test.
		PhotoFrameApp.screenWidth = 0;
		Act_Slash home = start(Act_Slash.class);
		assertEquals(home.getResources().getDisplayMetrics().widthPixels, PhotoFrameApp.screenWidth);
		click(home, R.id.btnStart);
		assertArrayEquals(new String[] { READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE },
				shadowOf(home).getLastRequestedPermission().requestedPermissions);
		// The permission request shows up as a started activity with the platform's
		// request-permissions action. Consuming it here lets the next line prove that no other
		// screen was opened while permission was missing.
		assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(home).getNextStartedActivity().getAction());
		assertNull(shadowOf(home).getNextStartedActivity());
		assertFalse(home.isFinishing());
		grant();
		// With the permissions granted, the same button now opens the picker and finishes the home
		// screen.
		click(home, R.id.btnStart);
		assertEquals(Act_Select_Frame.class.getName(), started(home));
		assertTrue(home.isFinishing());
	}

	@Test
	public void myCreationsOpensTheSavedImages() {
		grant();
		Act_Slash home = start(Act_Slash.class);
		click(home, R.id.btnMyCreations);
		assertEquals(Act_Saved_Image.class.getName(), started(home));
		assertTrue(home.isFinishing());
	}

	@Test
	public void rateAndMoreAppsOpenTheStoreOrToastWithoutOne() {
		Act_Slash home = start(Act_Slash.class);
		click(home, R.id.btnRate);
		// Rate builds a market: URI from the app's own package name, while More Apps uses the
		// fixed PhotoFrameApp.marketUrl.
		assertEquals("market://details?id=" + home.getPackageName(), shadowOf(home).getNextStartedActivity().getDataString());
		click(home, R.id.btnMoreApps);
		assertEquals(PhotoFrameApp.marketUrl, shadowOf(home).getNextStartedActivity().getDataString());
		// With checkActivities(true), Robolectric throws ActivityNotFoundException when no
		// activity resolves the intent. Both buttons must catch that and toast, which gives
		// exactly 2 toasts.
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		click(home, R.id.btnRate);
		click(home, R.id.btnMoreApps);
		assertEquals(2, ShadowToast.shownToastCount());
		assertEquals("You don't have Google Play installed", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void backAsksToExitNoStaysYesFinishes() {
		Act_Slash home = start(Act_Slash.class);
		home.onBackPressed();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		// The negative button only dismisses the exit dialog and leaves the home screen running.
		dialog.getButton(BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(dialog.isShowing());
		assertFalse(home.isFinishing());
		home.onBackPressed();
		ShadowAlertDialog.getLatestAlertDialog().getButton(BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(home.isFinishing());
	}

	@Test
	public void helpImageOpensTheHelpDialogItsCancelCloses() {
		Act_Slash home = start(Act_Slash.class);
		click(home, R.id.imgHelp);
		Dialog help = ShadowDialog.getLatestDialog();
		assertTrue(help.isShowing());
		// No looper drain happens before the next assertion, so the cancel listener must dismiss
		// the dialog directly.
		help.findViewById(R.id.imgCancel).performClick();
		assertFalse(help.isShowing());
	}

	@Test
	public void pickerPagesThroughTheFourteenSmallFrames() {
		Act_Select_Frame picker = start(Act_Select_Frame.class);
		// The pager's adapter holds 14 frames, so its pages are indexed 0 to 13.
		assertEquals(14, picker.pager.getAdapter().getCount());
		click(picker, R.id.btnNext);
		assertEquals(1, picker.pager.getCurrentItem());
		click(picker, R.id.btnPrevious);
		assertEquals(0, picker.pager.getCurrentItem());
	}

	@Test
	public void pickerWrapsAroundAtBothEnds() {
		Act_Select_Frame picker = start(Act_Select_Frame.class);
		click(picker, R.id.btnPrevious);
		// Previous from page 0 wraps to the last page, 13, and Next from 13 wraps back to 0.
		assertEquals(13, picker.pager.getCurrentItem());
		click(picker, R.id.btnNext);
		assertEquals(0, picker.pager.getCurrentItem());
	}

	@Test
	public void choosingAFrameOpensTheEditorOnItsBigImage() {
		Act_Select_Frame picker = start(Act_Select_Frame.class);
		click(picker, R.id.btnNext);
		click(picker, R.id.btnChoose);
		// After one Next, choosing stores page 1 in the shared static that the editor reads.
		assertEquals(1, PhotoFrameApp.currentIndex);
		assertTrue(picker.isFinishing());
		// Builds the editor from the exact intent the picker started, so it opens as it would in
		// the app.
		Activity editor = Robolectric.buildActivity(Act_Photo_Frame.class, shadowOf(picker).getNextStartedActivity()).setup().get();
		// Page index 1 maps to big_image_2, so the drawable numbers start at 1 while page indices
		// start at 0.
		assertEquals(R.drawable.big_image_2, shadowOf(editor.findViewById(R.id.imageViewMain).getBackground()).getCreatedFromResId());
	}
}
