/*
 * Backs a grid with an array of drawable ids. getCount is the array length, and each getView
 * inflates a cell, shows ids[position] in it and attaches a StickerCellClickListener carrying that
 * id. Items are known only by position.
 */
package com.lorvanix.Holi.Photo.Frame.Dhuleti.Photo.Frame;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

/** Grid adapter showing one sticker a cell; a tap on a cell hands its drawable id to the listener. */
public class StickerGridAdapter extends BaseAdapter
{
	Context context;
	int layout;
	int[] ids;
	ValueListener listener;

	public StickerGridAdapter(Context context, int layout, int[] ids, ValueListener listener)
	{
		this.context = context;
		this.layout = layout;
		this.ids = ids;
		this.listener = listener;
	}

	@Override
	public int getCount()
	{
		return ids.length;
	}

	@Override
	public Object getItem(int position)
	{
		// No item object is exposed; a cell's sticker is reachable only through ids[position].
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
		// convertView is not reused, so every call inflates the layout again; the ViewHolder lint
		// check is suppressed for this.
		View rowView = LayoutInflater.from(context).inflate(layout, parent, false);

		// The layout must hold an ImageView with id imgStickerItem, or the lookup yields null and
		// setImageResource fails.
		ImageView sImage = (ImageView) rowView.findViewById(R.id.imgStickerItem);
		sImage.setImageResource(ids[position]);
		// The listener sits on the whole cell, so a tap anywhere in it reports ids[position]
		// through onValueChanged.
		rowView.setOnClickListener(new StickerCellClickListener(listener, ids[position]));

		return rowView;
	}
}
