/*
 * Asks for confirmation before the shown image is deleted, with Yes wired to ConfirmDeleteListener
 * and No to CancelDeleteListener, and passes this listener to both so they can reach the activity.
 */
package com.lorvanix.Holi.Photo.Frame.Dhuleti.Photo.Frame;

import android.app.AlertDialog;
import android.view.View;

class DeleteClickListener implements View.OnClickListener {
   final Act_Share_Delete activity;

   DeleteClickListener(Act_Share_Delete activity) {
      this.activity = activity;
   }

   @Override
   public void onClick(View v) {
      AlertDialog.Builder builder = new AlertDialog.Builder(this.activity);
      builder.setMessage("Are you sure want to Delete ?");
      // Because the dialog is cancelable, the back key closes it without deleting anything.
      builder.setCancelable(true);
      builder.setPositiveButton("Yes", new ConfirmDeleteListener(this));
      builder.setNegativeButton("No", new CancelDeleteListener(this));
      builder.create().show();
   }
}
