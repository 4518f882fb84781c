/*
 * Modal busy indicator: a translucent, untitled, non-cancelable dialog holding the item_8 layout,
 * whose frame animation runs while it shows. Build it with an activity, call show(), optionally
 * setMessage(), then dismiss().
 */
package com.lorvanix.Holi.Photo.Frame.Dhuleti.Photo.Frame;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

public class LoadingDialog
{
    private Dialog dialog;
    private ImageView imageView;
    private AnimationDrawable animation;
    private Activity activity;
    private TextView messageView;
    
    public LoadingDialog(Activity activity)
    {
        this.activity = activity;
        initDialog();
    }
    
    @SuppressLint("InflateParams")
	private void initDialog()
    {
        dialog = new Dialog(activity, android.R.style.Theme_Translucent);
        dialog.getWindow().setLayout(LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT);
        // requestWindowFeature must come before setContentView, or the platform throws.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        
        dialog.setContentView(activity.getLayoutInflater().inflate(
                R.layout.item_8, null));
        // Back presses and outside touches do not close it; only dismiss() does.
        dialog.setCancelable(false);
        
        imageView = (ImageView) dialog.findViewById(R.id.itemProcess);
        messageView = (TextView) dialog.findViewById(R.id.txtLoading);
        // The itemProcess image must carry an AnimationDrawable, or this cast throws
        // ClassCastException in the constructor.
        animation = (AnimationDrawable) imageView.getDrawable();
        animation.setCallback(imageView);
        animation.setVisible(true, true);
    }
    public void show()
    {
        // Skips a second show while already visible, so the animation is not restarted.
        if (animation != null && !dialog.isShowing())
        {
            animation.start();
            dialog.show();
        }
    }
    public void setMessage(String message)
    {
        if (messageView != null)
        {
            // The message view becomes visible on the first call.
            messageView.setVisibility(View.VISIBLE);
            messageView.setText(message);
        }
    }
    public void dismiss()
    {
        if (animation != null)
        {
            animation.stop();
        }
        dialog.dismiss();
    }
}
