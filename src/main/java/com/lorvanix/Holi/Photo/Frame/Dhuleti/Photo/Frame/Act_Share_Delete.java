/*
 * Decodes the file named by the imgPath intent extra into the preview. The share and delete
 * buttons go to listeners that receive this activity.
 */
package com.lorvanix.Holi.Photo.Frame.Dhuleti.Photo.Frame;

import android.app.Activity;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.widget.ImageView;

/** Shows one saved picture with share and delete buttons. */
public class Act_Share_Delete extends Activity
{
	/**
	 * Static, so the value outlives this instance and is visible to every class in the package.
	 */
	static String imagePath;
	static String sharedPath;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_share_delete);
		imagePath = getIntent().getStringExtra("imgPath");
		((ImageView) findViewById(R.id.imgPicture)).setImageBitmap(BitmapFactory.decodeFile(imagePath));
		findViewById(R.id.btnShare).setOnClickListener(new ShareClickListener(this));
		findViewById(R.id.btnDelete).setOnClickListener(new DeleteClickListener(this));
	}
}
