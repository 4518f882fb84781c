/*
 * Holds four public static arrays of sticker drawable ids, four ids each, which the sticker click
 * listeners hand to StickerGridAdapter.
 */
package com.lorvanix.Holi.Photo.Frame.Dhuleti.Photo.Frame;

/** The stickers of the sticker dialog, one array per category (1, 2, 3 and 5). */
public class StickerResources
{
	/**
	 * An array's length sets how many cells its grid shows, since StickerGridAdapter.getCount
	 * returns ids.length; adding an id here adds a cell.
	 */
	public static int[] stickerIds = new int[]
			{
			 R.drawable.sticker1_1,
			 R.drawable.sticker1_2,
			 R.drawable.sticker1_3,
			 R.drawable.sticker1_4
			};

	public static int[] stickerIds2 = new int[]
			{
			 R.drawable.sticker2_1,
			 R.drawable.sticker2_2,
			 R.drawable.sticker2_3,
			 R.drawable.sticker2_4
			};

	public static int[] stickerIds3 = new int[]
			{
			 R.drawable.sticker3_1,
			 R.drawable.sticker3_2,
			 R.drawable.sticker3_3,
			 R.drawable.sticker3_4
			};

	/**
	 * Used by Sticker5ClickListener; the array sizes need not match each other.
	 */
	public static int[] stickerIds5 = new int[]
			{
			 R.drawable.sticker5_1,
			 R.drawable.sticker5_2,
			 R.drawable.sticker5_3,
			 R.drawable.sticker5_4
			};
}
