/*
 * View click handler that closes the dialog passed in at construction; the clicked view is
 * ignored.
 */
package com.lorvanix.Holi.Photo.Frame.Dhuleti.Photo.Frame;

import android.app.Dialog;
import android.view.View;

 class SlashDialogDismissListener implements View.OnClickListener
{
    final Act_Slash activity;
    private final Dialog dialog;
    
    SlashDialogDismissListener(Act_Slash activity, Dialog dialog)
    {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view)
    {
        this.dialog.dismiss();
    }
}
