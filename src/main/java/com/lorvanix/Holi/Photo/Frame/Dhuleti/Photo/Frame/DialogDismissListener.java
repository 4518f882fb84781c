/*
 * Closes the dialog given to the constructor when the attached view is clicked, so this one class
 * can serve as the close button for any dialog.
 */
package com.lorvanix.Holi.Photo.Frame.Dhuleti.Photo.Frame;

import android.app.Dialog;
import android.view.View;

class DialogDismissListener implements View.OnClickListener {
   final Act_Photo_Frame activity;
   private final Dialog dialog;

   DialogDismissListener(Act_Photo_Frame activity, Dialog dialog) {
      this.activity = activity;
      this.dialog = dialog;
   }

   @Override
   public void onClick(View v) {
      this.dialog.dismiss();
   }
}
