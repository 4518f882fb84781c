/*
 * Robolectric tests that drive Act_Photo_Frame through its main flows: the frame shown for the
 * chosen index, help and back, a photo from the gallery or the camera, the shape dialog with every
 * mask option, the filter strip, dragging, done and close, and the banner's network check. Each
 * test builds a fresh activity after setting PhotoFrameApp.currentIndex. Helpers click views, idle
 * the main looper, write red PNG files and draw views into bitmaps for pixel checks. Most tests
 * put a red bitmap into the static PhotoFrameApp.currentBitmap before opening the shape dialog.
 */
package com.lorvanix.Holi.Photo.Frame.Dhuleti.Photo.Frame;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.io.File;
import java.io.FileOutputStream;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditorTest {
    private Act_Photo_Frame editor;

    @Before
    public void openEditor() {
        // Index 3 selects the fourth frame; the first test expects big_image_4 as the main
        // background.
        PhotoFrameApp.currentIndex = 3;
        // setup() takes the activity through create, start and resume and makes it visible, so
        // views are laid out before any click.
        editor = Robolectric.buildActivity(Act_Photo_Frame.class).setup().get();
    }

    static void idle() {
        // Main-thread work is queued until the looper is idled, so each step idles to see posted
        // effects.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void click(View view) {
        view.performClick();
        idle();
    }

    static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Polls up to 500 times, 20 ms apart (about 10 seconds), idling each time so results
        // posted from background work get delivered.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            idle();
        }
        // Fails if the condition still does not hold after the last poll.
        assertTrue(done.getAsBoolean());
    }

    static File png(File file, int width, int height) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        // Solid red lets pixel checks look for Color.RED.
        bitmap.eraseColor(Color.RED);
        FileOutputStream out = new FileOutputStream(file);
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();
        return file;
    }

    static void drag(View view, float x, float y, float dx, float dy) {
        long t = SystemClock.uptimeMillis();
        // Down, move and up 10 ms apart; move and up share a point, so the gesture is one
        // displacement of (dx, dy).
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, x + dx, y + dy, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, x + dx, y + dy, 0));
        idle();
    }

    private ShadowActivity.IntentForResult choosePhotoSource(int item) {
        // imgTakePic opens the Camera/Gallery list, where item 0 is the camera and 1 the gallery.
        click(editor.findViewById(R.id.imgTakePic));
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(item);
        idle();
        // Returns the intent the chosen item started for a result, for the test to answer with
        // receiveResult.
        return shadowOf(editor).getNextStartedActivityForResult();
    }

    private Dialog openShapeDialog() {
        // The dialog shows currentBitmap, so a 200x200 red bitmap is placed there for later pixel
        // checks.
        PhotoFrameApp.currentBitmap = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        PhotoFrameApp.currentBitmap.eraseColor(Color.RED);
        editor.showShapeDialog();
        idle();
        return ShadowDialog.getLatestDialog();
    }

    private Bitmap draw(View view) {
        // The view must already be laid out; a zero width or height makes createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    // opaque or not at 25 points inside the bitmap: the shape of what shows
    private static String alphaPattern(Bitmap bitmap) {
        StringBuilder pattern = new StringBuilder();
        // The outer i steps x and the inner j steps y, so the string lists columns left to right;
        // on a 120-pixel side the samples fall at 20, 40, 60, 80 and 100.
        for (int i = 1; i < 6; i++)
            for (int j = 1; j < 6; j++)
                pattern.append(Color.alpha(bitmap.getPixel(bitmap.getWidth() * i / 6, bitmap.getHeight() * j / 6)) > 127 ? '1' : '0');
        return pattern.toString();
    }

    @Test
    public void editorShowsChosenFrameHelpAndGoesBack() {
        // getCreatedFromResId reports which drawable resource the background was loaded from.
        assertEquals(R.drawable.big_image_4, shadowOf(editor.findViewById(R.id.imageViewMain).getBackground()).getCreatedFromResId());
        click(editor.findViewById(R.id.imgHelp));
        Dialog help = ShadowDialog.getLatestDialog();
        assertTrue(help.isShowing());
        click(help.findViewById(R.id.imgCancel));
        assertFalse(help.isShowing());
        click(editor.findViewById(R.id.imgBack));
        // Back starts the frame chooser and finishes the editor.
        assertEquals(Act_Select_Frame.class.getName(), shadowOf(editor).getNextStartedActivity().getComponent().getClassName());
        assertTrue(editor.isFinishing());
    }

    @Test
    public void galleryPhotoIsSubsampledAndShownInTheCircleMask() throws Exception {
        // Item 1 is the gallery, which must start an ACTION_PICK request.
        ShadowActivity.IntentForResult pick = choosePhotoSource(1);
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        // Three times as wide as tall, so only the 3000-pixel width decides the sample size.
        File photo = png(File.createTempFile("photo", ".png"), 3000, 1000);
        shadowOf(editor).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        idle();
        // longest side 3000: 1024 / 3000 is 2^-1.55, rounded to 2^-2, so a quarter
        assertEquals(750, PhotoFrameApp.currentBitmap.getWidth());
        // A loaded photo opens the shape dialog, shows that very bitmap in maskImage and starts
        // with the circle outline.
        assertTrue(editor.shapeDialog.isShowing());
        // assertSame checks object identity, so a copy of the bitmap would fail.
        assertSame(PhotoFrameApp.currentBitmap, ((BitmapDrawable) editor.maskImage.getDrawable()).getBitmap());
        assertEquals(R.drawable.a_masking_circle1, shadowOf(editor.relative2Layout.getBackground()).getCreatedFromResId());
    }

    @Test
    public void cameraPictureThatIsNoImageShowsToastThenAGoodOneOpensTheDialog() throws Exception {
        ShadowActivity.IntentForResult camera = choosePhotoSource(0);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        assertEquals(2, camera.requestCode);
        assertEquals(Uri.fromFile(editor.tempFile), camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT));
        FileOutputStream out = new FileOutputStream(editor.tempFile);
        // Text in tempFile cannot be decoded, which must show the toast and leave shapeDialog
        // null.
        out.write("not an image".getBytes());
        out.close();
        // Null data, as a camera given EXTRA_OUTPUT may return; the activity must read tempFile
        // itself.
        shadowOf(editor).receiveResult(camera.intent, Activity.RESULT_OK, null);
        idle();
        assertEquals("Somthing wrong", ShadowToast.getTextOfLatestToast());
        assertNull(editor.shapeDialog);
        // Rewriting the same file with a real 300x200 PNG and resending the result succeeds; 300
        // is under the 1024 limit, so the width stays 300.
        png(editor.tempFile, 300, 200);
        shadowOf(editor).receiveResult(camera.intent, Activity.RESULT_OK, null);
        idle();
        assertEquals(300, PhotoFrameApp.currentBitmap.getWidth());
        assertTrue(editor.shapeDialog.isShowing());
    }

    @Test
    public void everyShapeSetsItsOwnOutlineAndMask() {
        Dialog dialog = openShapeDialog();
        // n 0 is the circle, n 1 the star, and n 2 to 58 are the 57 options imgShapeRect1 to
        // imgShapeRect57 with outlines shape_btn_0 to shape_btn_56.
        for (int n = 0; n <= 58; n++) {
            int option = n - 2;
            // Ids are found by name through getIdentifier, which returns 0 for an unknown name, so
            // findViewById would then give null.
            String name = n == 0 ? "imgShapeCirlce" : n == 1 ? "imgShapeStar" : "imgShapeRect" + (option + 1);
            int outline = n == 0 ? R.drawable.a_masking_circle1 : n == 1 ? R.drawable.a_masking_star1
                    : res("shape_btn_" + option);
            // Masks lag outlines by three and wrap: option 0 uses masking_shape_54, option 2 uses
            // 56, option 3 uses 0 and option 27 uses 24.
            int mask = n == 0 ? R.drawable.a_masking_circle2 : n == 1 ? R.drawable.a_masking_star2
                    : res("masking_shape_" + (option < 3 ? option + 54 : option - 3));
            click(dialog.findViewById(res(name, "id")));
            assertEquals(name, outline, shadowOf(editor.relative2Layout.getBackground()).getCreatedFromResId());
            // Only the shape is compared: the drawn mask frame and the mask drawable alone, at the
            // same size, must be opaque at the same 25 points.
            Bitmap shown = draw(editor.maskFrame);
            Bitmap expected = Bitmap.createBitmap(shown.getWidth(), shown.getHeight(), Bitmap.Config.ARGB_8888);
            Drawable drawable = editor.getDrawable(mask);
            drawable.setBounds(0, 0, shown.getWidth(), shown.getHeight());
            drawable.draw(new Canvas(expected));
            assertEquals(name, alphaPattern(expected), alphaPattern(shown));
        }
    }

    private int res(String name) {
        // Looks up a drawable id by name in the app's package, giving 0 if there is none.
        return res(name, "drawable");
    }

    private int res(String name, String type) {
        Context context = RuntimeEnvironment.getApplication();
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }

    @Test
    public void photoInTheMaskFollowsTheFinger() {
        openShapeDialog();
        // Drags from (50, 50) by (30, 20); the photo's translation must move by the same amount,
        // within half a pixel.
        drag(editor.maskImage, 50, 50, 30, 20);
        assertEquals(30f, editor.maskImage.getTranslationX(), 0.5f);
        assertEquals(20f, editor.maskImage.getTranslationY(), 0.5f);
    }

    @Test
    public void filterStripShowsEveryFilterAndAppliesTheChosenOne() throws Exception {
        Dialog dialog = openShapeDialog();
        // imgFilter hides the shape list and shows the filter strip.
        click(dialog.findViewById(R.id.imgFilter));
        assertEquals(View.GONE, editor.shapeScroll.getVisibility());
        assertEquals(View.VISIBLE, editor.filterView.getVisibility());
        ViewGroup strip = (ViewGroup) editor.filterView.getChildAt(0);
        // 68 must equal FilterType.values().length, which the filter strip test also checks.
        assertEquals(68, strip.getChildCount());
        // Items follow FilterType order, so the Invert item sits at Invert.ordinal().
        click(strip.getChildAt(FilterType.Invert.ordinal()));
        // Filtering ends asynchronously: wait until resultBitmap exists and maskImage shows that
        // exact bitmap.
        waitFor(() -> editor.resultBitmap != null && editor.maskImage.getDrawable() instanceof BitmapDrawable
                && ((BitmapDrawable) editor.maskImage.getDrawable()).getBitmap() == editor.resultBitmap);
        // Inverting opaque red 0xffff0000 gives 0xff00ffff, which is Color.CYAN.
        assertEquals(Color.CYAN, editor.resultBitmap.getPixel(100, 100));
        // The filtered bitmap keeps the 200-pixel width of currentBitmap.
        assertEquals(200, editor.resultBitmap.getWidth());
        click(dialog.findViewById(R.id.imgShape));
        assertEquals(View.VISIBLE, editor.shapeScroll.getVisibility());
        assertEquals(View.GONE, editor.filterView.getVisibility());
    }

    @Test
    public void doneAddsTheMaskedPhotoAsAStickerThatFollowsAFinger() {
        Dialog dialog = openShapeDialog();
        // Done closes the dialog and puts the masked photo on the draw view, covering the canvas
        // centre in red.
        click(dialog.findViewById(R.id.imgDone));
        assertFalse(dialog.isShowing());
        Bitmap canvas = draw(editor.drawView);
        int cx = canvas.getWidth() / 2, cy = canvas.getHeight() / 2;
        assertEquals(Color.RED, canvas.getPixel(cx, cy));
        // Dragging down by 100 from the centre moves the sticker, so red is found 100 pixels
        // lower.
        drag(editor.drawView, cx, cy, 0, 100);
        canvas = draw(editor.drawView);
        assertEquals(Color.RED, canvas.getPixel(cx, cy + 100));
        // After the move, the point half a mainNewLayout height above the centre, plus 10, must be
        // empty; with a height of 200 that is 90 pixels above the centre.
        assertEquals(Color.TRANSPARENT, canvas.getPixel(cx, cy - editor.mainNewLayout.getHeight() / 2 + 10));
    }

    @Test
    public void closeLeavesTheCanvasEmpty() {
        Dialog dialog = openShapeDialog();
        // Close dismisses the dialog without adding the photo, so the centre stays transparent.
        click(dialog.findViewById(R.id.imgClose));
        assertFalse(dialog.isShowing());
        Bitmap canvas = draw(editor.drawView);
        assertEquals(Color.TRANSPARENT, canvas.getPixel(canvas.getWidth() / 2, canvas.getHeight() / 2));
    }

    @Test
    public void bannerShowsOnlyWithANetwork() {
        openShapeDialog();
        // The banner shows while the test environment reports an active network.
        assertEquals(View.VISIBLE, ShadowDialog.getLatestDialog().findViewById(R.id.bannerAds).getVisibility());
        // With no active network, a newly opened shape dialog hides the banner.
        shadowOf((ConnectivityManager) editor.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        openShapeDialog();
        assertEquals(View.GONE, ShadowDialog.getLatestDialog().findViewById(R.id.bannerAds).getVisibility());
    }
}
