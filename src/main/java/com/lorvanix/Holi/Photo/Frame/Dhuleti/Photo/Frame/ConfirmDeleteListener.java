/*
 * Handles the "Yes" button of the delete confirmation: it deletes the file at
 * Act_Share_Delete.imagePath, then finishes the screen held by the parent DeleteClickListener.
 */
package com.lorvanix.Holi.Photo.Frame.Dhuleti.Photo.Frame;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.widget.Toast;

import java.io.File;

class ConfirmDeleteListener implements DialogInterface.OnClickListener {
   final DeleteClickListener deleteClickListener;

   ConfirmDeleteListener(DeleteClickListener deleteClickListener) {
      this.deleteClickListener = deleteClickListener;
   }

   @Override
   @SuppressLint({"InlinedApi"})
   public void onClick(DialogInterface dialog, int id) {
      File file = new File(Act_Share_Delete.imagePath);
      // File.delete returns false when it fails, so the toast shows only after a real deletion,
      // while the screen finishes in both cases.
      if (file.delete()) {
         Toast.makeText(this.deleteClickListener.activity, "delete", Toast.LENGTH_SHORT).show();
      }

      this.deleteClickListener.activity.finish();
   }
}
