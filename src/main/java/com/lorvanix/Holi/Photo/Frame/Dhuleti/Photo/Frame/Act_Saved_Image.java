/*
 * Starts the interstitial load, then lists each .png file in BitmapSaver's folder as an ImageItem
 * in a grid. A tapped cell is handled by ShareItemClickListener.
 */
package com.lorvanix.Holi.Photo.Frame.Dhuleti.Photo.Frame;

import android.os.Bundle;
import android.widget.GridView;

import java.io.File;
import java.util.ArrayList;

/** Lists the pictures saved so far. */
public class Act_Saved_Image extends InterstitialScreen
{
	ArrayList images = new ArrayList();

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_saved_image);

		loadInterstitial(new SavedImageAdListener(this));

		// listFiles() is null when the folder does not exist yet.
		File[] files = BitmapSaver.getFolder().listFiles();
		if (files != null)
		{
			for (File file : files)
			{
				// The suffix test is case-sensitive, so names ending in .PNG are skipped.
				if (file.getName().endsWith(".png"))
				{
					images.add(new ImageItem(file.getName(), file.getAbsolutePath()));
				}
			}
		}

		GridView grid = (GridView) findViewById(R.id.gridImages);
		grid.setAdapter(new ImageListAdapter(this, R.layout.item_9, images));
		grid.setOnItemClickListener(new ShareItemClickListener(this));
	}
}
