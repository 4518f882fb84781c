/*
 * Robolectric tests cover saving the editor's picture. Each test opens Act_Photo_Frame with
 * external storage reported as mounted, then runs SaveBitmapTask, either through the Done button
 * or directly. The task's toast is the only signal that the background save has ended, so each
 * test polls for a toast before reading the PNG at BitmapSaver.getFolder() named from
 * PhotoFrameApp.savedFileName. Native graphics mode gives bitmaps real pixels, so decoded sizes
 * and colours can be compared.
 */
package com.lorvanix.Holi.Photo.Frame.Dhuleti.Photo.Frame;

import static com.lorvanix.Holi.Photo.Frame.Dhuleti.Photo.Frame.EditorTest.click;
import static com.lorvanix.Holi.Photo.Frame.Dhuleti.Photo.Frame.EditorTest.waitFor;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Environment;
import android.view.View;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SaveTest {
    private Act_Photo_Frame editor;

    @Before
    public void openEditor() {
        // Set before the activity is built, so any storage-state check made during start-up or
        // saving sees a mounted card.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        editor = Robolectric.buildActivity(Act_Photo_Frame.class).setup().get();
    }

    /**
     * Runs one save, waits for its toast and requires success. It then decodes the written file;
     * BitmapFactory returns null if the file cannot be decoded.
     */
    private Bitmap save(Bitmap picture) throws Exception {
        new SaveBitmapTask(editor, picture).execute();
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Saving Success", ShadowToast.getTextOfLatestToast());
        return BitmapFactory.decodeFile(new File(BitmapSaver.getFolder(), PhotoFrameApp.savedFileName + ".png").getPath());
    }

    @Test
    public void doneSavesTheEditingAreaAndOpensTheShareScreen() throws Exception {
        click(editor.findViewById(R.id.imgDone));
        // A progress dialog is showing while the save runs, and it must be gone by the time the
        // success toast appears.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Saving Success", ShadowToast.getTextOfLatestToast());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // Saved names start with the app name and an underscore.
        assertTrue(PhotoFrameApp.savedFileName.startsWith(editor.getString(R.string.app_name) + "_"));
        File saved = new File(BitmapSaver.getFolder(), PhotoFrameApp.savedFileName + ".png");
        // the frame's placeholder fills the editing area edge to edge
        View area = (View) editor.findViewById(R.id.relativeFrame).getParent();
        // The saved image is exactly as wide as the area holding the frame, so nothing is cropped
        // from a full-size picture.
        assertEquals(area.getWidth(), BitmapFactory.decodeFile(saved.getPath()).getWidth());
        assertEquals(Act_Share.class.getName(), shadowOf(editor).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void transparentBorderIsCutOffAndAnEmptyPictureKeptWhole() throws Exception {
        // Worked example: a transparent 100x80 bitmap with opaque pixels at (10,20) and (49,59)
        // crops to x 10..49 and y 20..59. That is 40x40, with the blue pixel landing at (39,39).
        Bitmap picture = Bitmap.createBitmap(100, 80, Bitmap.Config.ARGB_8888);
        picture.setPixel(10, 20, Color.RED);
        picture.setPixel(49, 59, Color.BLUE);
        Bitmap saved = save(picture);
        assertEquals(40, saved.getWidth());
        assertEquals(40, saved.getHeight());
        assertEquals(Color.BLUE, saved.getPixel(39, 39));
        // Clearing the toasts keeps the next save's wait from passing at once on the earlier
        // "Saving Success". A fully transparent 30x20 bitmap has no opaque box, so it is saved
        // whole at width 30.
        ShadowToast.reset();
        assertEquals(30, save(Bitmap.createBitmap(30, 20, Bitmap.Config.ARGB_8888)).getWidth());
    }

    @Test
    public void unwritableFolderGivesSavingFailed() throws Exception {
        File folder = BitmapSaver.getFolder();
        folder.getParentFile().mkdirs();
        // A plain file put where the folder should be stops the folder from being created or
        // written. The task must then toast "Saving Failed" and open no share screen.
        assertTrue(folder.createNewFile());
        new SaveBitmapTask(editor, Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888)).execute();
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Saving Failed", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(editor).getNextStartedActivity());
    }
}
