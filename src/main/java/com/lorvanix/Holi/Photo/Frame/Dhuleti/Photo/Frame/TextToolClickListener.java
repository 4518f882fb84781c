/*
 * Click handler that opens the editor's text dialog by calling showTextDialog on the activity it
 * was built with.
 */
package com.lorvanix.Holi.Photo.Frame.Dhuleti.Photo.Frame;

import android.view.View;

class TextToolClickListener implements View.OnClickListener {
   final Act_Photo_Frame activity;

   TextToolClickListener(Act_Photo_Frame activity) {
      this.activity = activity;
   }

   @Override
   public void onClick(View v) {
      this.activity.showTextDialog();
   }
}
