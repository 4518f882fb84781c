/*
 * Handles taps in the colour grid: a position inside textColors sets a plain colour, and any
 * position past the end opens the colour picker instead.
 */
package com.lorvanix.Holi.Photo.Frame.Dhuleti.Photo.Frame;

import android.view.View;
import android.widget.AdapterView;

/** Colours 0-7 colour the preview text; the last cell opens the colour picker. */
class TextColorItemClickListener implements AdapterView.OnItemClickListener {
   final Act_Photo_Frame activity;

   TextColorItemClickListener(Act_Photo_Frame activity) {
      this.activity = activity;
   }

   @Override
   public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
      // With eight colours, position 7 colours the text and position 8 reaches the picker branch.
      if (position < this.activity.textColors.length) {
         // The shader is cleared first because a style shader set by TextStyleItemClickListener
         // would otherwise paint over the plain colour.
         this.activity.previewText.getPaint().setShader(null);
         this.activity.previewText.setTextColor(this.activity.textColors[position]);
         this.activity.previewText.invalidate();
      } else {
         // A new ColorClickListener is made for each tap and called directly, as if its own button
         // had been clicked.
         new ColorClickListener(this.activity).onClick(view);
      }
   }
}
