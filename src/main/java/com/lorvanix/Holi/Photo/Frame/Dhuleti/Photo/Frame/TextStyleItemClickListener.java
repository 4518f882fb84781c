/*
 * Turns a tapped style cell into a repeating BitmapShader on the preview text's paint, using the
 * image id that the current style adapter holds at that position.
 */
package com.lorvanix.Holi.Photo.Frame.Dhuleti.Photo.Frame;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Shader;
import android.view.View;
import android.widget.AdapterView;

/** Paints the preview text with the tapped style image, repeated. */
class TextStyleItemClickListener implements AdapterView.OnItemClickListener {
   final Act_Photo_Frame activity;

   TextStyleItemClickListener(Act_Photo_Frame activity) {
      this.activity = activity;
   }

   @Override
   public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
      // position indexes styleAdapter.imageIds, so the grid must be showing the adapter last
      // stored by the metal or text button; a new bitmap is decoded on every tap.
      Bitmap style = BitmapFactory.decodeResource(this.activity.getResources(), this.activity.styleAdapter.imageIds[position]);
      // REPEAT on both axes tiles the image when it is smaller than the text.
      this.activity.previewText.getPaint().setShader(new BitmapShader(style, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT));
      // Setting a shader on the paint does not redraw the view by itself, so the view is
      // invalidated.
      this.activity.previewText.invalidate();
   }
}
