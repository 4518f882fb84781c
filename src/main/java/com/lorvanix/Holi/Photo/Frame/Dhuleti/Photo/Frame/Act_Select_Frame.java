/*
 * Starts the interstitial load, then shows the images in PhotoFrameApp.smallFrameIds in a
 * ViewPager, one per page. The next, previous and choose buttons go to listeners that each receive
 * this activity.
 */
package com.lorvanix.Holi.Photo.Frame.Dhuleti.Photo.Frame;

import android.os.Bundle;
import android.support.v4.view.ViewPager;

/** The frame picker: one small frame per page. */
public class Act_Select_Frame extends InterstitialScreen
{
	ViewPager pager;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_select_frame);

		loadInterstitial(new SelectFrameAdListener(this));

		pager = (ViewPager) findViewById(R.id.pager);
		pager.setAdapter(new ImagePagerAdapter(this, PhotoFrameApp.smallFrameIds));
		findViewById(R.id.btnNext).setOnClickListener(new NextFrameListener(this));
		findViewById(R.id.btnPrevious).setOnClickListener(new PreviousFrameListener(this));
		findViewById(R.id.btnChoose).setOnClickListener(new OpenPhotoFrameListener(this));
	}
}
