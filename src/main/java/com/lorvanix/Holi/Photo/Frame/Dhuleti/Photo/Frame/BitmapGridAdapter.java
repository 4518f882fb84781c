/*
 * Grid adapter that shows one image per drawable resource id: each cell is a freshly inflated
 * item_5 layout whose ImageView gets a bitmap decoded from bitmapIds at that position.
 */
package com.lorvanix.Holi.Photo.Frame.Dhuleti.Photo.Frame;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

public class BitmapGridAdapter extends BaseAdapter
{
	Context context = null;
	int[] bitmapIds = null;
	
	/**
	 * Static and mutable; ImageResourceGridAdapter appends it to ImagePagerAdapter.namePrefix,
	 * giving "alexkim" with the initial values.
	 */
	public static String nameSuffix = "kim";
	
	public BitmapGridAdapter()
	{
		super();
	}

	@Override
	public int getCount()
	{
		// Throws NullPointerException after the no-argument constructor, which leaves bitmapIds
		// null.
		return bitmapIds.length;
	}
	
	public BitmapGridAdapter(Context context, int[] bitmapIds)
	{
		this.context = context;
		this.bitmapIds = bitmapIds;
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
		
		ImageView sImage = (ImageView)rowView.findViewById(R.id.imgShaderItem);
		// Decodes the resource again on every call.
		Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), bitmapIds[position]);
		sImage.setImageBitmap(bitmap);
		
		return rowView;
	}
}
