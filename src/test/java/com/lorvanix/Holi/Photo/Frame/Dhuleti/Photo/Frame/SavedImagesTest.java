/*
 * Tests cover the screens that list, show, share and delete saved pictures. Before each test,
 * storage is marked mounted and folder is set to BitmapSaver.getFolder(). The png helper writes a
 * real 30x20 PNG there with desktop ImageIO, and its 30-pixel width identifies that image wherever
 * it is shown. The Universal Image Loader singleton is destroyed after each test, so its
 * configuration and pending loads do not carry into the next test.
 */
package com.lorvanix.Holi.Photo.Frame.Dhuleti.Photo.Frame;

import static android.content.DialogInterface.BUTTON_NEGATIVE;
import static android.content.DialogInterface.BUTTON_POSITIVE;
import static com.lorvanix.Holi.Photo.Frame.Dhuleti.Photo.Frame.HomeScreenTest.click;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import javax.imageio.ImageIO;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SavedImagesTest {
	File folder;

	@Before
	public void mount() {
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		folder = BitmapSaver.getFolder();
	}

	@After
	public void stopLoader() {
		ImageLoader.getInstance().destroy();
	}

	File png(String name) throws IOException {
		// mkdirs is needed because opening the list screen alone leaves the folder uncreated.
		folder.mkdirs();
		File file = new File(folder, name);
		ImageIO.write(new BufferedImage(30, 20, BufferedImage.TYPE_INT_RGB), "png", file);
		return file;
	}

	static int shownWidth(View view) {
		// Assumes the ImageView holds a BitmapDrawable; any other drawable throws
		// ClassCastException.
		return ((BitmapDrawable) ((ImageView) view).getDrawable()).getBitmap().getWidth();
	}

	static void answer(int button) {
		ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void listsTheSavedPngsAndOpensTheTappedOne() throws Exception {
		// Act_Slash is not started here, so the width it would normally store is set by hand.
		PhotoFrameApp.screenWidth = 720;
		File saved = png("a.png");
		// A non-PNG file sits beside the picture, and the grid must skip it, leaving one child.
		new File(folder, "note.txt").createNewFile();
		Act_Saved_Image list = Robolectric.buildActivity(Act_Saved_Image.class).setup().get();
		shadowOf(Looper.getMainLooper()).idle();
		GridView grid = list.findViewById(R.id.gridImages);
		assertEquals(1, grid.getChildCount());
		View item = grid.getChildAt(0);
		assertEquals("a.png", ((TextView) item.findViewById(R.id.txtItem1)).getText().toString());
		ImageView thumb = item.findViewById(R.id.itemImg123);
		// The thumbnail loads off the main thread and arrives through the main looper. The loop
		// polls up to 250 times, 20 ms apart (about 5 s), draining the looper each round, until
		// the 30-pixel bitmap is shown.
		for (int i = 0; i < 250 && shownWidth(thumb) != 30; i++) {
			Thread.sleep(20);
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertEquals(30, shownWidth(thumb));
		grid.performItemClick(item, 0, 0);
		// Tapping an item passes the file's full path as the "imgPath" extra and finishes the
		// list.
		assertEquals(saved.getPath(), shadowOf(list).getNextStartedActivity().getStringExtra("imgPath"));
		assertTrue(list.isFinishing());
	}

	@Test
	public void listIsEmptyWhenNothingWasSaved() {
		Act_Saved_Image list = Robolectric.buildActivity(Act_Saved_Image.class).setup().get();
		// Opening the screen does not create the folder, and an absent folder yields an empty list
		// rather than an error.
		assertFalse(folder.exists());
		assertTrue(list.images.isEmpty());
	}

	@Test
	public void shareShowsTheJustSavedPictureAndSendsItToAChooser() throws Exception {
		PhotoFrameApp.saveStatus = 0;
		// With savedFileName "saved", Act_Share shows folder/saved.png, the file written on the
		// next line.
		PhotoFrameApp.savedFileName = "saved";
		File saved = png("saved.png");
		Act_Share share = Robolectric.buildActivity(Act_Share.class).setup().get();
		assertEquals(30, shownWidth(share.findViewById(R.id.imgPicture)));
		click(share, R.id.btnShare);
		Intent chooser = shadowOf(share).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		// The chooser wraps the real send intent in EXTRA_INTENT. That intent carries a PNG type
		// and a file URI of the saved picture.
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("image/png", send.getType());
		assertEquals(Uri.fromFile(saved), send.getParcelableExtra(Intent.EXTRA_STREAM));
	}

	@Test
	public void shareDeleteShowsSharesAndDeletesOnlyOnYes() throws Exception {
		File saved = png("a.png");
		Act_Share_Delete screen = Robolectric.buildActivity(Act_Share_Delete.class,
				new Intent().putExtra("imgPath", saved.getPath())).setup().get();
		assertEquals(30, shownWidth(screen.findViewById(R.id.imgPicture)));
		click(screen, R.id.btnShare);
		// Builds Act_Share from the intent started by Share, which shows that this screen also
		// finds the same 30-pixel file.
		Act_Share share = Robolectric.buildActivity(Act_Share.class, shadowOf(screen).getNextStartedActivity()).setup().get();
		assertEquals(30, shownWidth(share.findViewById(R.id.imgPicture)));
		click(screen, R.id.btnDelete);
		// Answering No keeps both the file and the screen.
		answer(BUTTON_NEGATIVE);
		assertTrue(saved.exists());
		assertFalse(screen.isFinishing());
		click(screen, R.id.btnDelete);
		// Answering Yes deletes the file, shows a "delete" toast and finishes the screen.
		answer(BUTTON_POSITIVE);
		assertFalse(saved.exists());
		assertEquals("delete", ShadowToast.getTextOfLatestToast());
		assertTrue(screen.isFinishing());
	}
}
