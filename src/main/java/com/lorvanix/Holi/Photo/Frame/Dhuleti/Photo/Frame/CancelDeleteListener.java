/*
 * Handles the "No" button of the delete confirmation built by DeleteClickListener by cancelling
 * the dialog, so the image file stays in place.
 */
package com.lorvanix.Holi.Photo.Frame.Dhuleti.Photo.Frame;

import android.content.DialogInterface;

class CancelDeleteListener implements DialogInterface.OnClickListener {
   final DeleteClickListener deleteClickListener;

   CancelDeleteListener(DeleteClickListener deleteClickListener) {
      this.deleteClickListener = deleteClickListener;
   }

   @Override
   public void onClick(DialogInterface dialog, int id) {
      dialog.cancel();
   }
}
