/*
 * Maps a tapped row to fontNames[position], loads that asset as the preview's typeface, and
 * records the position in selectedIndex.
 */
package com.lorvanix.Holi.Photo.Frame.Dhuleti.Photo.Frame;

import android.graphics.Typeface;
import android.view.View;
import android.widget.AdapterView;

/** Sets the preview's typeface to the tapped font. */
class FontItemClickListener implements AdapterView.OnItemClickListener {
   final Act_Photo_Frame activity;

   FontItemClickListener(Act_Photo_Frame activity) {
      this.activity = activity;
   }

   @Override
   public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
      this.activity.previewText.setTypeface(Typeface.createFromAsset(this.activity.getAssets(), this.activity.fontNames[position]));
      // Set after loading, so a load that throws leaves the previous index in place.
      this.activity.selectedIndex = position;
   }
}
