/*
 * Opens the share-or-delete screen for the tapped gallery item, passes its path as the "imgPath"
 * extra, then closes the gallery through finishScreen.
 */
package com.lorvanix.Holi.Photo.Frame.Dhuleti.Photo.Frame;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class ShareItemClickListener implements AdapterView.OnItemClickListener {
   final Act_Saved_Image activity;

   ShareItemClickListener(Act_Saved_Image activity) {
      this.activity = activity;
   }

   @Override
   public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
      Intent intent = new Intent(this.activity, Act_Share_Delete.class);
      // position indexes activity.images directly, so that list must keep the adapter's order, and
      // the cast expects each entry to be an ImageItem.
      intent.putExtra("imgPath", ((ImageItem)this.activity.images.get(position)).getPath());
      this.activity.startActivity(intent);
      this.activity.finishScreen();
   }
}
