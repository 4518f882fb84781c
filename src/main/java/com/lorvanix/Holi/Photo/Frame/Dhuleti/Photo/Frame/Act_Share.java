/*
 * Works out which image file to show from static state held by other classes, decodes it into the
 * preview, and hands sharing to ShareImageClickListener.
 */
package com.lorvanix.Holi.Photo.Frame.Dhuleti.Photo.Frame;

import android.app.Activity;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.widget.ImageView;

import java.io.File;

/** Shows the picture just saved, or the one passed from Act_Share_Delete, and shares it. */
public class Act_Share extends Activity
{
	File file;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_share);
		// Status 0 means the name just saved, in BitmapSaver's folder. Any other value uses the
		// path held in Act_Share_Delete.sharedPath.
		if (PhotoFrameApp.saveStatus == 0)
		{
			file = new File(BitmapSaver.getFolder(), PhotoFrameApp.savedFileName + PhotoFrameApp.imageExtension);
		}
		else
		{
			file = new File(Act_Share_Delete.sharedPath);
		}
		((ImageView) findViewById(R.id.imgPicture)).setImageBitmap(BitmapFactory.decodeFile(file.getPath()));
		findViewById(R.id.btnShare).setOnClickListener(new ShareImageClickListener(this));
	}
}
