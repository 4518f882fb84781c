/*
 * Pager adapter that turns each drawable id into a page: instantiateItem builds a centered
 * ImageView and adds it to the ViewPager, destroyItem removes it, and the page view itself is the
 * key object.
 */
package com.lorvanix.Holi.Photo.Frame.Dhuleti.Photo.Frame;

import android.app.Activity;
import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

public class ImagePagerAdapter extends PagerAdapter
{
	/**
	 * Mutable static prefix combined into ImageResourceGridAdapter.combinedTag.
	 */
	public static String namePrefix = "alex";
	
	Activity activity;
	int[] imageIds;
	
	public ImagePagerAdapter(Activity activity, int[] imageIds)
	{
		this.imageIds = imageIds;
		this.activity = activity;
	}

	@Override
	public int getCount()
	{
		return imageIds.length;
	}

	@Override
	public Object instantiateItem(View collection, int position)
	{
		ImageView iv = new ImageView(activity);
		iv.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		iv.setScaleType(ImageView.ScaleType.CENTER);
		
		iv.setImageResource(imageIds[position]);
		((ViewPager) collection).addView(iv, 0);
		return iv;
	}

	@Override
	public boolean isViewFromObject(View collection, Object obj)
	{
		// The identity check works because instantiateItem returns the very view it added.
		return collection == obj;
	}

	@Override
	public void destroyItem(View container, int position, Object object)
	{
		((ViewPager) container).removeView((View) object);
	}
	
	
	@Override
	public Parcelable saveState()
	{
		// Nothing is saved; pages are rebuilt from imageIds.
		return null;
	}
}
