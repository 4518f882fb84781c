/*
 * Grid adapter that shows one drawable per cell by setting the resource id straight on the item_5
 * layout's ImageView, with no bitmap decoding of its own.
 */
package com.lorvanix.Holi.Photo.Frame.Dhuleti.Photo.Frame;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

public class ImageResourceGridAdapter extends BaseAdapter
{
	Context context = null;
	int[] imageIds = null;
	
	/**
	 * Evaluated once when this class loads, so later changes to namePrefix or nameSuffix do not
	 * reach it; with the initial values it is "alexkim".
	 */
	public static String combinedTag = ImagePagerAdapter.namePrefix + BitmapGridAdapter.nameSuffix;
	
	public ImageResourceGridAdapter()
	{
		super();
	}

	public ImageResourceGridAdapter(Context context, int[] bitmapIds)
	{
		this.context = context;
		this.imageIds = bitmapIds;
	}

	@Override
	public int getCount()
	{
		// Needs the two-argument constructor; otherwise imageIds is null.
		return imageIds.length;
	}

	@Override
	public Object getItem(int position)
	{
		return null;
	}

	@Override
	public long getItemId(int position)
	{
		return position;
	}

	@Override
	@SuppressLint("ViewHolder")
	public View getView(final int position, View convertView, ViewGroup parent)
	{
		View rowView = LayoutInflater.from(context).inflate(R.layout.item_5, parent, false);

		ImageView sImage = (ImageView) rowView.findViewById(R.id.imgShaderItem);
		sImage.setImageResource(imageIds[position]);

		return rowView;
	}
}
