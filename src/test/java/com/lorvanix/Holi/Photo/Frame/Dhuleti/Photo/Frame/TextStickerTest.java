/*
 * Tests cover the text and sticker dialogs of the photo editor Act_Photo_Frame. Each test builds
 * the editor at frame 0 and opens a dialog by clicking a toolbar view. open stores that dialog in
 * the dialog field, and view then searches only inside it. Every click and grid pick drains the
 * main looper. Results are read from the preview TextView, the adapters' arrays and the editor's
 * fields. canvasDrawn decides whether anything reached the drawing view by capturing it and
 * looking for any pixel that is not fully transparent, which needs native graphics to hold real
 * pixels.
 */
package com.lorvanix.Holi.Photo.Frame.Dhuleti.Photo.Frame;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Color;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TextStickerTest {
   Act_Photo_Frame activity;
   Dialog dialog;

   @Before
   public void setUp() {
      // currentIndex is static and other tests change it, for example to 1 in HomeScreenTest.
      // Fixing it before the build gives every test the same frame.
      PhotoFrameApp.currentIndex = 0;
      activity = Robolectric.buildActivity(Act_Photo_Frame.class).setup().get();
   }

   Dialog open(int id) {
      click(activity.findViewById(id));
      // The latest shown dialog is the one the click opened. It is kept so later view() calls
      // search it.
      return dialog = ShadowDialog.getLatestDialog();
   }

   void click(View v) {
      v.performClick();
      shadowOf(getMainLooper()).idle();
   }

   <T extends View> T view(int id) {
      return dialog.findViewById(id);
   }

   void pick(GridView grid, int position) {
      // Passes a null view and uses the position as the id, so the grid listeners under test must
      // not rely on the view argument.
      grid.performItemClick(null, position, position);
      shadowOf(getMainLooper()).idle();
   }

   void okPicker() {
      // Presses OK on the newest AlertDialog, which is the colour picker the previous click
      // opened.
      click(ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE));
   }

   boolean canvasDrawn() {
      Bitmap b = Act_Photo_Frame.captureView(activity.drawView);
      int[] px = new int[b.getWidth() * b.getHeight()];
      b.getPixels(px, 0, b.getWidth(), 0, 0, b.getWidth(), b.getHeight());
      // Returns true at the first pixel with nonzero alpha. An untouched canvas is fully
      // transparent and gives false.
      for (int p : px) if (Color.alpha(p) != 0) return true;
      return false;
   }

   @Test
   public void typedTextShowsInPreviewAndFocusShowsKeyboard() {
      open(R.id.imgText);
      assertTrue(dialog.isShowing());
      EditText edit = view(R.id.mainEditText);
      edit.setText("Holi");
      assertEquals("Holi", ((TextView) view(R.id.txtYourText)).getText().toString());
      edit.clearFocus();
      // Clearing focus and then requesting it fires the focus-change listener, which must show the
      // soft keyboard.
      edit.requestFocus();
      InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
      assertTrue(shadowOf(imm).isSoftInputVisible());
   }

   @Test
   public void fontTapSetsPreviewTypeface() {
      open(R.id.imgText);
      ListView fonts = view(R.id.listViewText);
      assertEquals(30, fonts.getAdapter().getCount());
      TextView preview = view(R.id.txtYourText);
      Object before = preview.getTypeface();
      // Tapping font 3 of the 30 changes the preview's typeface and records the index in
      // selectedIndex.
      fonts.performItemClick(null, 3, 3);
      assertNotSame(before, preview.getTypeface());
      assertEquals(3, activity.selectedIndex);
   }

   @Test
   public void shadersSwitchStylesAndPaintPreview() {
      open(R.id.imgText);
      click(view(R.id.btnShaders));
      GridView styles = view(R.id.gvShaders);
      assertEquals(View.VISIBLE, styles.getVisibility());
      // The Shaders button shows the style grid and hides the font list.
      assertEquals(View.GONE, view(R.id.listViewText).getVisibility());
      click(view(R.id.buttonMetal));
      // assertSame requires the adapter to hold the very array from PhotoFrameApp. buttonMetal
      // loads blurTextIds and buttonText loads textureTextIds.
      assertSame(PhotoFrameApp.blurTextIds, ((ImageResourceGridAdapter) styles.getAdapter()).imageIds);
      click(view(R.id.buttonText));
      assertSame(PhotoFrameApp.textureTextIds, ((ImageResourceGridAdapter) styles.getAdapter()).imageIds);
      pick(styles, 1);
      // Picking a style cell paints the preview text with a BitmapShader.
      assertTrue(((TextView) view(R.id.txtYourText)).getPaint().getShader() instanceof BitmapShader);
   }

   @Test
   public void textureColoursAndShadow() {
      open(R.id.imgText);
      click(view(R.id.btnTexture));
      assertEquals(View.VISIBLE, view(R.id.relativeText1).getVisibility());
      assertEquals(View.GONE, view(R.id.gvShaders).getVisibility());
      TextView preview = view(R.id.txtYourText);
      pick(view(R.id.gvText), 2);
      // Colour cell 2 applies the editor's textColors[2].
      assertEquals(activity.textColors[2], preview.getCurrentTextColor());
      click(view(R.id.imgShadow));
      okPicker();
      // OK was pressed without choosing anything, so yellow must be the shadow picker's starting
      // colour.
      assertEquals(Color.YELLOW, preview.getShadowColor());
      click(view(R.id.imgRemoveShadow));
      // Removing the shadow sets its radius to 0.
      assertEquals(0f, preview.getShadowRadius(), 0f);
   }

   @Test
   public void lastColourCellOpensPickerWhoseColourReplacesStyle() {
      open(R.id.imgText);
      TextView preview = view(R.id.txtYourText);
      // A shader is applied first, so the test can show that the picked colour clears it.
      pick(view(R.id.gvShaders), 0);
      // Setting selectedColor directly makes the picker's OK apply cyan, which shows that OK takes
      // its colour from this field.
      activity.selectedColor = Color.CYAN;
      // Cell 8, the last colour cell, opens the colour picker instead of applying a colour.
      pick(view(R.id.gvText), 8);
      assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
      okPicker();
      assertEquals(Color.CYAN, preview.getCurrentTextColor());
      assertNull(preview.getPaint().getShader());
   }

   @Test
   public void closeAddsTypedTextAsSticker() {
      open(R.id.imgText);
      ((EditText) view(R.id.mainEditText)).setText("Holi");
      click(view(R.id.imgClose));
      assertFalse(dialog.isShowing());
      assertTrue(canvasDrawn());
   }

   @Test
   public void closeWithoutTextOnlyCloses() {
      open(R.id.imgText);
      click(view(R.id.imgClose));
      assertFalse(dialog.isShowing());
      // With empty text, close only dismisses, and the canvas stays fully transparent.
      assertFalse(canvasDrawn());
   }

   @Test
   public void stickerTapAddsItAndCloses() {
      open(R.id.imgStickers);
      GridView grid = view(R.id.gvSticker);
      // The sticker grid starts on the first set, stickerIds.
      assertSame(StickerResources.stickerIds, ((StickerGridAdapter) grid.getAdapter()).ids);
      // Clicks the cell view itself rather than the grid item, so the sticker is added by a
      // listener on each cell.
      click(grid.getChildAt(0));
      assertFalse(dialog.isShowing());
      assertTrue(canvasDrawn());
   }

   @Test
   public void categoryButtonsSwitchGrid() {
      open(R.id.imgStickers);
      GridView grid = view(R.id.gvSticker);
      // Category buttons swap the adapter's array; button 2 loads stickerIds2 and button 5 loads
      // stickerIds5.
      click(view(R.id.imgSticker2));
      assertSame(StickerResources.stickerIds2, ((StickerGridAdapter) grid.getAdapter()).ids);
      click(view(R.id.imgSticker5));
      assertSame(StickerResources.stickerIds5, ((StickerGridAdapter) grid.getAdapter()).ids);
   }
}
