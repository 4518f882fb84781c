/*
 * Leaves the editor for the frame selection screen and finishes the editor, so pressing back on
 * the selection screen does not return to the editor.
 */
package com.lorvanix.Holi.Photo.Frame.Dhuleti.Photo.Frame;

import android.content.Intent;
import android.view.View;

class OpenSelectFrameListener implements View.OnClickListener {
   final Act_Photo_Frame activity;

   OpenSelectFrameListener(Act_Photo_Frame activity) {
      this.activity = activity;
   }

   @Override
   public void onClick(View v) {
      Intent intent = new Intent(this.activity, Act_Select_Frame.class);
      intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
      this.activity.startActivity(intent);
      this.activity.finish();
   }
}
