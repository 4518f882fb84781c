/*
 * Lets the user place a photo inside a decorative frame and decorate it. onCreate shows the
 * selected frame as a background and adds a StickerView canvas, then hands each toolbar button a
 * listener object built around this activity. A picked image is decoded, downsampled by
 * decodeImageFile, into the shared PhotoFrameApp.currentBitmap. The shape dialog then shows it,
 * where it can be dragged inside a mask and filter thumbnails are prepared by applyFilter;
 * choosing a filter in FilterView16 reaches onItemLocked, which starts a FrameLoadTask. The
 * sticker and text dialogs are rebuilt on every call and reassign the fields their listeners use,
 * and a chosen sticker comes back through onValueChanged. The banner ad created by the shape
 * dialog is paused, resumed and destroyed along with the activity.
 */
package com.lorvanix.Holi.Photo.Frame.Dhuleti.Photo.Frame;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.BitmapDrawable;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.GestureDetector;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.christophesmet.android.views.maskableframelayout.MaskableFrameLayout;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.lib.filters.FilterImage;
import com.lib.filters.FilterView16;
import com.lib.filters.OnItemLockedListener;
import com.lib.sticker.StickerView;
import com.thuytrinh.android.collageviews.MultiTouchListener;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

/**
 * Implements OnItemLockedListener so FilterView16 can report a filter choice, and ValueListener so
 * a sticker choice can be handed back to onValueChanged; the activity is passed as "this" to every
 * dialog adapter and click listener below.
 */
public class Act_Photo_Frame extends Activity implements OnItemLockedListener,ValueListener

{
	
		/**
		 * Set in onCreate and used by decodeImageFile to open the temporary image file, so
		 * decoding before onCreate has run is not possible.
		 */
		private ContentResolver contentResolver;
		/**
		 * Starts true and is switched to false by the first sticker delivered to onValueChanged.
		 */
		private Boolean isFirstLoad = true;
		MaskableFrameLayout maskFrame;
		StickerView drawView;
		FilterImage filterSource,
							filterResult;
		ImageResourceGridAdapter styleAdapter;
		ListView fontListView;
		GridView stickerGrid;
		GridView textColorGrid,
				 textStyleGrid;
		LinearLayout linearText;
		EditText textInput;
		RelativeLayout textRelative,
					   mainNewLayout;
		InputMethodManager inputMethodManager;
		private ImageView mainImage,
				  takePictureImage,
				  textToolImage,
				  stickersImage,
				  mainDoneImage,
				  helpImage,
				  backImage,
				  filterImage,
				  shapeImage,
				  shapeCircleImage,
				  shapeStarImage,
				  shapeRect1Image,
				  shapeRect2Image,
				  shapeRect3Image,
				  shapeRect4Image,
				  shapeRect5Image,
				  shapeRect6Image,
				  shapeRect7Image,
				  shapeRect8Image,
				  shapeRect9Image,
				  shapeRect10Image,
				  shapeRect11Image,
				  shapeRect12Image,
				  shapeRect13Image,
				  shapeRect14Image,
				  shapeRect15Image,
				  shapeRect16Image,
				  shapeRect17Image,
				  shapeRect18Image,
				  shapeRect19Image,
				  shapeRect20Image,
				  shapeRect21Image,
				  shapeRect22Image,
				  shapeRect23Image,
				  shapeRect24Image,
				  shapeRect25Image,
				  shapeRect26Image,
				  shapeRect27Image,
				  shapeRect28Image,
				  shapeRect29Image,
				  shapeRect30Image,
				  shapeRect31Image,
				  shapeRect32Image,
				  shapeRect33Image,
				  shapeRect34Image,
				  shapeRect35Image,
				  shapeRect36Image,
				  shapeRect37Image,
				  shapeRect38Image,
				  shapeRect39Image,
				  shapeRect40Image,
				  shapeRect41Image,
				  shapeRect42Image,
				  shapeRect43Image,
				  shapeRect44Image,
				  shapeRect45Image,
				  shapeRect46Image,
				  shapeRect47Image,
				  shapeRect48Image,
				  shapeRect49Image,
				  shapeRect50Image,
				  shapeRect51Image,
				  shapeRect52Image,
				  shapeRect53Image,
				  shapeRect54Image,
				  shapeRect55Image,
				  shapeRect56Image,
				  shapeRect57Image,
				  shapeDoneImage,
				  shapeCloseImage;
		ImageView maskImage,
				  textCloseImage,
				  colorImage,
				  shadowImage,
				  removeShadowImage;
		FilterView16 filterView;
		TextView previewText;
		Dialog shapeDialog;
		private Dialog stickerDialog;
		RelativeLayout frameLayout;
		HorizontalScrollView shapeScroll;
		private RelativeLayout relative1Layout,
					   shapeRelative;
		RelativeLayout relative2Layout;
		private AdView bannerAd;	

		/**
		 * Eight text colours given as hex strings and parsed once, when the activity is
		 * constructed.
		 */
		int[] textColors = { Color.parseColor("#f44236"),
									 Color.parseColor("#e91d62"),
									 Color.parseColor("#9b27b0"),
									 Color.parseColor("#3e50b4"),
									 Color.parseColor("#2095f2"),
									 Color.parseColor("#019587"),
									 Color.parseColor("#4baf4f"),
									 Color.parseColor("#fdc006")
									};
		/**
		 * Nine swatch drawables for the text colour grid, one more than the eight entries in
		 * textColors; showTextColors hands this array to BitmapGridAdapter.
		 */
		int[] textColorDrawables = {
				 R.drawable.text_color_1,
				 R.drawable.text_color_2,
				 R.drawable.text_color_3,
				 R.drawable.text_color_4,
				 R.drawable.text_color_5,
				 R.drawable.text_color_6,
				 R.drawable.text_color_7,
				 R.drawable.text_color_8,
				 R.drawable.text_dialog_color
		};
		
		/**
		 * Thirty font file names, passed in this order to FontListAdapter in showTextDialog, so a
		 * list position maps to the name at the same index.
		 */
		String[] fontNames = {"font_1.ttf",
									  "font_27.TTF",
									  "font_2.ttf",
									  "font_28.ttf",
									  "font_3.ttf",
									  "font_29.TTF",
									  "font_4.ttf",
									  "font_30.otf",
									  "font_5.ttf",
									  "font_6.ttf",
									  "font_7.otf",
									  "font_8.otf",
									  "font_9.otf",
									  "font_10.ttf",
									  "font_11.TTF",
									  "font_12.TTF",
									  "font_13.TTF",
									  "font_14.TTF",
									  "font_15.ttf",
									  "font_16.ttf",
									  "font_17.ttf",
									  "font_18.ttf",
									  "font_19.ttf",
									  "font_20.ttf",
									  "font_21.ttf",
									  "font_22.TTF",
									  "font_23.ttf",
									  "font_24.ttf",
									  "font_25.otf",
									  "font_26.TTF"
									 }; 
		int selectedIndex = 0;
		/**
		 * Default colour, yellow, held until something in the text tools changes it.
		 */
		int selectedColor = Color.YELLOW;
		Button fontsButton,
			   shadersButton,
			   textureButton,
			   candyButton,
			   metalButton,
			   textButton;
		Bitmap resultBitmap;
		
		private ImageView sticker1Image,
						  sticker2Image,
						  sticker3Image,
						  sticker5Image;
		/**
		 * Longest side, in pixels, that decodeImageFile aims for when choosing a power-of-two
		 * sample size.
		 */
		final int maxImageSize = 1024;
		/**
		 * Set by onItemLocked from FilterConfig.filterTypes immediately before a FrameLoadTask is
		 * started.
		 */
		FilterType selectedFilterType;
		/**
		 * Fixed "temp_photo.jpg" location chosen in onCreate; onActivityResult decodes from this
		 * path for both request codes.
		 */
		File tempFile;
		StickerGridAdapter stickerAdapter;
		LoadingDialog loadingDialog;
		
		/**
		 * Pixel size from DisplayMetrics, read in onCreate; showShapeDialog uses it to size the
		 * dialog content, separate from screenSize, which comes from getScreenSize.
		 */
		int screenWidth,screenHeight;
		/**
		 * Decodes a drawable resource as RGB_565, two bytes per pixel with no alpha channel, so a
		 * 100 x 100 image takes 20,000 bytes instead of 40,000 in ARGB_8888. The scale flag
		 * decides whether BitmapFactory adjusts the image for screen density. Any exception is
		 * swallowed and null is returned, so callers must cope with a null bitmap.
		 */
		private Bitmap decodeBitmapResource(int resId, boolean scale) {
			Bitmap result = null;

			try {
				BitmapFactory.Options opts = new BitmapFactory.Options();
				opts.inDither = true;
				opts.inPreferredConfig = Bitmap.Config.RGB_565;
				if (scale) {
					opts.inScaled = true;
				} else {
					opts.inScaled = false;
				}
				result = BitmapFactory.decodeResource(getResources(), resId,
						opts);
			} catch (Exception e) {

			}

			return result;
		}

		
		Bitmap cachedBitmap;
		GestureDetector gestureDetector;
		Point screenSize;
		
		  /**
		   * Renders a view into a new ARGB_8888 bitmap the size of the view. A view with no
		   * measured height yet is first measured with UNSPECIFIED specs, taking its natural size,
		   * and laid out at the origin, so views that were never attached can still be captured.
		   */
		  public static Bitmap captureView(View view)
		{
			Bitmap bitmap = null;

			// A view that measures to zero width or height would make Bitmap.createBitmap throw
			// IllegalArgumentException, so callers need a view with content.
			if (view.getMeasuredHeight() <= 0) {
				view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
						View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
				bitmap = Bitmap.createBitmap(view.getMeasuredWidth(),
						view.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
				Canvas canvas = new Canvas(bitmap);
				view.layout(0, 0, view.getMeasuredWidth(),
						view.getMeasuredHeight());
				view.draw(canvas);
				
			} else {
				bitmap = Bitmap.createBitmap(view.getWidth(),view.getHeight(), Bitmap.Config.ARGB_8888);
				Canvas canvas = new Canvas(bitmap);
				// Re-applies the view's current bounds so that drawing happens at its present
				// size.
				view.layout(view.getLeft(), view.getTop(),
						view.getRight(), view.getBottom());
				view.draw(canvas);
			}
			
			return bitmap;
		}
		  private Uri toUri(String path) {
		        return Uri.fromFile(new File(path));
		    }
		  
		/**
		 * Copies the stream in 1024-byte chunks until read returns -1; an empty input writes
		 * nothing. Neither stream is closed here, so the caller owns both, as the
		 * try-with-resources in onActivityResult shows.
		 */
		public static void copyStream(InputStream input, OutputStream output) throws IOException {
	        int bytesRead;
	        byte[] buffer = new byte[1024];

	        while ((bytesRead = input.read(buffer)) != -1) {
	            output.write(buffer, 0, bytesRead);
	        }
	    }
		
		/**
		 * Decodes the image at the path in two passes over separate streams: first only the bounds
		 * are read, then the image is decoded with a power-of-two inSampleSize so a large photo is
		 * not loaded at full resolution. Returns null when the file cannot be opened or read;
		 * other runtime exceptions pass up to the caller.
		 */
		private Bitmap decodeImageFile(String imagePath) {
		       Uri uri = toUri(imagePath);
		        try {
		            InputStream stream = contentResolver.openInputStream(uri);

		            BitmapFactory.Options boundsOptions = new BitmapFactory.Options();
		            // With inJustDecodeBounds set, decodeStream fills outWidth and outHeight
		            // without allocating pixels, which is why the stream is closed and opened
		            // again for the real decode.
		            boundsOptions.inJustDecodeBounds = true;
		            BitmapFactory.decodeStream(stream, null, boundsOptions);
		            stream.close();

		            int scale = 1;
		            if (boundsOptions.outHeight > maxImageSize || boundsOptions.outWidth > maxImageSize) {
		                // The sample size is 2 raised to round(log2(longest side / 1024)). For a
		                // longest side of 3000: 1024/3000 = 0.341, ln 0.341 / ln 0.5 = 1.55, which
		                // rounds to 2, giving a scale of 4 and a 750-pixel side. For 1100 the
		                // exponent 0.10 rounds to 0, so the scale stays 1 and the result is 1100
		                // pixels, slightly over maxImageSize.
		                scale = (int) Math.pow(2, Math.round(Math.log(maxImageSize /
		                        (double) Math.max(boundsOptions.outHeight, boundsOptions.outWidth)) / Math.log(0.5)));
		            }

		            BitmapFactory.Options sizeOptions = new BitmapFactory.Options();
		            sizeOptions.inSampleSize = scale;
		            stream = contentResolver.openInputStream(uri);
		            Bitmap decodedBitmap = BitmapFactory.decodeStream(stream, null, sizeOptions);
		            stream.close();
		            return decodedBitmap;
		        } catch (FileNotFoundException error) {
		        } catch (IOException error) {
		        }

		        return null;
		    }
		
		  
		  
		  /**
		   * Builds a new full-screen sticker dialog on every call and stores it in stickerDialog,
		   * which onValueChanged later dismisses. onValueChanged therefore relies on this method
		   * having run at least once.
		   */
		  final void showStickerDialog() {
			  stickerDialog = new Dialog(this,android.R.style.Theme_Black_NoTitleBar_Fullscreen );
			  stickerDialog.setContentView(R.layout.dialog_sticker_main);
			  stickerDialog.setCancelable(true);
			  stickerDialog.setCanceledOnTouchOutside(true);
			  stickerGrid = (GridView) stickerDialog.findViewById(R.id.gvSticker);
			  // The grid adapter gets StickerResources.stickerIds and the activity itself as its
			  // last argument, the ValueListener whose onValueChanged adds a sticker.
			  stickerAdapter = new StickerGridAdapter (this, R.layout.item_10, StickerResources.stickerIds, this);
			  stickerGrid.setAdapter(stickerAdapter);
			  sticker1Image = (ImageView) stickerDialog.findViewById(R.id.imgSticker1);
			  sticker2Image = (ImageView) stickerDialog.findViewById(R.id.imgSticker2);
			  sticker3Image = (ImageView) stickerDialog.findViewById(R.id.imgSticker3);
			  sticker5Image = (ImageView) stickerDialog.findViewById(R.id.imgSticker5);
			  // Each of the four sticker images in the dialog gets its own listener class, each
			  // built around this activity.
			  sticker1Image.setOnClickListener(new Sticker1ClickListener(this));
			  sticker2Image.setOnClickListener(new Sticker2ClickListener(this));
			  sticker3Image.setOnClickListener(new Sticker3ClickListener(this));
			  sticker5Image.setOnClickListener(new Sticker5ClickListener(this));
			  stickerDialog.show();
			  	  
		  }

		  
		  /**
		   * Request code 1 is the branch in onActivityResult that copies the picked content into
		   * tempFile before decoding it.
		   */
		  final void pickImage() {
		    Intent intent = new Intent(Intent.ACTION_PICK);
		    intent.setType("image/*");
		    startActivityForResult(intent, 1);
			}
		  
		  // set up filter view for bitmap and interested filter types
		  final void applyFilter() {
			  // Every step depends on showShapeDialog having assigned filterView and on
			  // PhotoFrameApp.currentBitmap holding a bitmap; otherwise the exception raised is
			  // caught below and only printed.
			  try {
				  filterSource.setImage(PhotoFrameApp.currentBitmap);
				  filterResult.clear();
				  // A raw list filled in index order, so position i of filterNames matches
				  // position i of FilterConfig.filterTypes, the other array passed to
				  // setupFilters.
				  ArrayList filterNames = new ArrayList();
				  for (int i = 0; i <= FilterConfig.filterNames.length - 1; i++) {
					  
					  filterNames.add(FilterConfig.filterNames[i]);
				  }
				  
				  // ThumbnailUtils.extractThumbnail center-crops and scales the photo to 100 x
				  // 100, so every filter preview works on this small copy instead of the full
				  // image.
				  thumbnail =ThumbnailUtils.extractThumbnail(PhotoFrameApp.currentBitmap, 100, 100);
				  filterResult.setImage(thumbnail);

				  // Decoded without density scaling; if the decode fails it is null, and that null
				  // is passed on to setupFilters.
				  Bitmap transparentBitmap = decodeBitmapResource(R.drawable.ic_transparent,false);
				  
				  filterView.setupFilters(getApplicationContext(), filterResult, thumbnail,
						  transparentBitmap, filterNames,
						  screenSize, FilterConfig.filterTypes);
			  } catch (Exception e) {
				  e.printStackTrace();
			  }
			
		  }
		  /**
		   * The 100 x 100 preview made by applyFilter, kept as a field so the latest one stays
		   * reachable after the method returns.
		   */
		  private Bitmap thumbnail;
		  /**
			 * Starts the frame loading task for the selected filter.
			 */

			private void startFrameLoad()
			{
				// Builds a new task object on every call, so picking a filter again starts another
				// load instead of reusing one.
				new FrameLoadTask(this).execute();
			}
		          
		  
			// get the screen size, falling back to the older getters where getSize is missing
			@SuppressLint("NewApi")
				private Point getScreenSize()
			{
				// Stored by onCreate in screenSize and passed to FilterView16.setupFilters by
				// applyFilter.
				Display display = ((WindowManager) getSystemService(Context.WINDOW_SERVICE))
						.getDefaultDisplay();
				Point size = new Point();
				try
				{
					display.getSize(size);
				}
				catch (java.lang.NoSuchMethodError ignore)
				{ // Older device
					// The deprecated getters give the same width and height on devices whose
					// Display lacks getSize.
					size.x = display.getWidth();
					size.y = display.getHeight();
				}
			
				return size;
			}

			/**
			 * Opens a new full-screen dialog each time; only the view with id imgCancel is wired,
			 * through DialogDismissListener, which is given the dialog instance.
			 */
			protected void showInfoDialog() {
				Dialog dialog =new Dialog(this,android.R.style.Theme_Black_NoTitleBar_Fullscreen);
				dialog.setContentView(R.layout.item_6);
				dialog.setCancelable(true);
				View cancel = dialog.findViewById(R.id.imgCancel);
				cancel.setOnClickListener(new DialogDismissListener(this, dialog));
				dialog.show();
			}
		
			/**
			 * The index must be within FilterConfig.filterTypes; an out-of-range index throws
			 * before any task starts. The type is stored first so it is already set when the load
			 * begins.
			 */
			@Override
			// when a filter is selected from the grid, get filter type and do
			// frame
			public void onItemLocked(int index)
			{
				selectedFilterType = FilterConfig.filterTypes[index];
				startFrameLoad();
			}

			protected void showTextDialog() {
				// Rebuilds the whole text dialog on every call and reassigns the shared view
				// fields (textInput, previewText, textColorGrid and the rest), so listeners built
				// around this activity act on the views of the dialog opened last.
				final Dialog textDialog = new Dialog(this,android.R.style.Theme_Black_NoTitleBar_Fullscreen);
				textDialog.setContentView(R.layout.dialog_text);
				textDialog.setCancelable(true);
				// Kept in a field so the focus and text listeners attached below can reach the
				// keyboard service.
				inputMethodManager = (InputMethodManager)this.getBaseContext().getSystemService(Context.INPUT_METHOD_SERVICE);
				textInput = (EditText) textDialog.findViewById(R.id.mainEditText);
				previewText = (TextView) textDialog.findViewById(R.id.txtYourText);
				// A shadow with a radius of 0.01 and an offset of -3 x and 3 y gives a sharp red
				// copy of the text drawn 3 pixels left of it and 3 pixels below it.
				previewText.setShadowLayer(0.01f, -3f, 3f, Color.RED);
				fontListView = (ListView) textDialog.findViewById(R.id.listViewText);
				linearText= (LinearLayout) textDialog.findViewById(R.id.linearText5);
				textColorGrid = (GridView) textDialog.findViewById(R.id.gvText);
				fontsButton = (Button) textDialog.findViewById(R.id.btnFonts);
				shadersButton = (Button) textDialog.findViewById(R.id.btnShaders);
				textureButton = (Button) textDialog.findViewById(R.id.btnTexture);
				candyButton = (Button) textDialog.findViewById(R.id.buttonCandy);
				metalButton = (Button) textDialog.findViewById(R.id.buttonMetal);
				textButton = (Button) textDialog.findViewById(R.id.buttonText);
				textCloseImage = (ImageView) textDialog.findViewById(R.id.imgClose);
				textRelative = (RelativeLayout) textDialog.findViewById(R.id.relativeText1);
				colorImage=(ImageView)textDialog.findViewById(R.id.imgColor);
				shadowImage=(ImageView)textDialog.findViewById(R.id.imgShadow);
				removeShadowImage=(ImageView)textDialog.findViewById(R.id.imgRemoveShadow);
				shadowImage.setOnClickListener(new ColorPickerClickListener(this));
				removeShadowImage.setOnClickListener(new RemoveShadowClickListener(this));
				colorImage.setOnClickListener(new ColorClickListener(this));
				textStyleGrid = (GridView) textDialog.findViewById(R.id.gvShaders);

				textInput.addTextChangedListener(new TextChangeListener(this));
				textInput.setOnFocusChangeListener(new TextFocusListener(this));
					
				fontListView.setAdapter(new FontListAdapter(this,fontNames));
				fontListView.setOnItemClickListener(new FontItemClickListener(this));
				// Must run after textColorGrid is assigned above, because showTextColors sets the
				// adapter on that field.
				showTextColors();
				fontsButton.setOnClickListener(new FontsClickListener(this));
				shadersButton.setOnClickListener(new ShadersClickListener(this));
				textureButton.setOnClickListener(new TextureClickListener(this));
				    
				// The style grid starts with PhotoFrameApp.candyTextIds; the candy, metal and text
				// buttons wired below get listeners that share this activity and its styleAdapter
				// field.
				styleAdapter = new ImageResourceGridAdapter (
					 	getApplicationContext(),
					 	PhotoFrameApp.candyTextIds
					 );
					 textStyleGrid.setAdapter(styleAdapter);
					 candyButton.setOnClickListener(new CandyClickListener(this));
					 metalButton.setOnClickListener(new MetalClickListener(this));
					 textButton.setOnClickListener(new TextButtonClickListener(this));
					 textStyleGrid.setOnItemClickListener(new TextStyleItemClickListener(this));
						 
					 textCloseImage.setOnClickListener(new TextCloseClickListener(this, textDialog));
					 textDialog.show();
			}
		    
			/**
			 * Fills the current textColorGrid with the nine swatch drawables and attaches a
			 * listener built around this activity; it must not be called before showTextDialog has
			 * assigned the grid.
			 */
			protected void showTextColors() {
				BitmapGridAdapter colorAdapter =  new BitmapGridAdapter(
						getApplicationContext(),
						textColorDrawables
					);

				textColorGrid.setAdapter(colorAdapter);
				textColorGrid.setOnItemClickListener(new TextColorItemClickListener(this));
			}
			Boolean isReady = true;
			  // dialog for mask images
			public void showShapeDialog(){
				// The dialog can't be cancelled with back or an outside touch, so it closes only
				// through the close or done listeners wired at the end.
				shapeDialog=new Dialog(this,android.R.style.Theme_Black_NoTitleBar_Fullscreen);
				shapeDialog.setCancelable(false);
				shapeDialog.setCanceledOnTouchOutside(false);
				shapeDialog.setContentView(R.layout.dialog_shape);
				try{
					// The banner of an earlier shape dialog is replaced below, so it is destroyed first.
					if (bannerAd != null) bannerAd.destroy();
					// When a network is available the banner is shown and loaded with a request
					// tagged for child-directed treatment; otherwise the same view is kept in
					// bannerAd but hidden. Any exception here is swallowed so the dialog is still
					// built.
					if(PhotoFrameApp.isNetworkAvailable(getApplicationContext()))
					{
						
							bannerAd = (AdView) shapeDialog.findViewById(R.id.bannerAds);
							bannerAd.setVisibility(View.VISIBLE);
							AdRequest adRequest = new AdRequest.Builder()
											  .addTestDevice("YOUR_TEST_DEVICE_ID")
											  .tagForChildDirectedTreatment(true)
											  .build();
							bannerAd.loadAd(adRequest);
					}else
					{
						bannerAd = (AdView) shapeDialog.findViewById(R.id.bannerAds);
						bannerAd.setVisibility(View.GONE);
					}
				}catch(Exception e)
				{
					
				}
				shapeRelative = (RelativeLayout) shapeDialog.findViewById(R.id.relativeShapeDialog);
				// The dialog's root layout is sized to the full screen in DisplayMetrics pixels.
				shapeRelative.getLayoutParams().width = screenWidth;
				shapeRelative.getLayoutParams().height = screenHeight;
				maskImage=(ImageView) shapeDialog.findViewById(R.id.imgMask);
				relative1Layout=(RelativeLayout) shapeDialog.findViewById(R.id.relative1);
				relative2Layout=(RelativeLayout) shapeDialog.findViewById(R.id.relative2);
				mainNewLayout = (RelativeLayout) shapeDialog.findViewById(R.id.rel_mainnew);
				relative2Layout.setBackgroundResource(R.drawable.a_masking_circle1);
				maskFrame=(MaskableFrameLayout) shapeDialog.findViewById(R.id.maskView1);
				
				filterView = (FilterView16) shapeDialog.findViewById(R.id.filterView);
				filterView.setOnItemLockedListener(this);
				
				
				// The three inner layouts become squares with a side of screenHeight / 1.5; on a
				// 1920-pixel-high screen each is 1280 x 1280, whatever the screen width.
				relative1Layout.getLayoutParams().width = (int) (screenHeight/1.5);
				relative1Layout.getLayoutParams().height = (int) (screenHeight/1.5);
				relative2Layout.getLayoutParams().width = (int) (screenHeight/1.5);
				relative2Layout.getLayoutParams().height = (int) (screenHeight/1.5);
				mainNewLayout.getLayoutParams().width = (int) (screenHeight/1.5);
				mainNewLayout.getLayoutParams().height = (int) (screenHeight/1.5);
				
				// The mask is cleared and then set to the circle drawable, so each new dialog
				// starts with the circle shape, matching the circle background set on
				// relative2Layout above.
				maskFrame.setMask(null);
				maskFrame.setMask(R.drawable.a_masking_circle2);
				// MultiTouchListener lets the user drag, and presumably scale, the photo inside
				// the mask, while the mask itself stays where it is.
				maskImage.setOnTouchListener(new MultiTouchListener());
				maskImage.setImageBitmap(PhotoFrameApp.currentBitmap);
				
				shapeScroll=(HorizontalScrollView) shapeDialog.findViewById(R.id.hscShape);
				shapeCircleImage=(ImageView) shapeDialog.findViewById(R.id.imgShapeCirlce);
				filterImage=(ImageView)shapeDialog.findViewById(R.id.imgFilter);
				shapeImage=(ImageView)shapeDialog.findViewById(R.id.imgShape);
				shapeStarImage=(ImageView)shapeDialog.findViewById(R.id.imgShapeStar);
				shapeRect9Image=(ImageView)shapeDialog.findViewById(R.id.imgShapeRect9);
				shapeRect1Image=(ImageView)shapeDialog.findViewById(R.id.imgShapeRect1);
				shapeRect2Image=(ImageView)shapeDialog.findViewById(R.id.imgShapeRect2);
				shapeRect17Image=(ImageView)shapeDialog.findViewById(R.id.imgShapeRect17);
				shapeRect3Image=(ImageView)shapeDialog.findViewById(R.id.imgShapeRect3);
				shapeRect8Image=(ImageView)shapeDialog.findViewById(R.id.imgShapeRect8);
				shapeRect10Image=(ImageView)shapeDialog.findViewById(R.id.imgShapeRect10);
				shapeRect11Image=(ImageView)shapeDialog.findViewById(R.id.imgShapeRect11);
				shapeRect12Image=(ImageView)shapeDialog.findViewById(R.id.imgShapeRect12);
				shapeRect13Image=(ImageView)shapeDialog.findViewById(R.id.imgShapeRect13);
				shapeRect14Image=(ImageView)shapeDialog.findViewById(R.id.imgShapeRect14);
				shapeRect4Image=(ImageView)shapeDialog.findViewById(R.id.imgShapeRect4);
				shapeRect5Image=(ImageView)shapeDialog.findViewById(R.id.imgShapeRect5);
				shapeRect6Image=(ImageView)shapeDialog.findViewById(R.id.imgShapeRect6);
				shapeRect7Image=(ImageView)shapeDialog.findViewById(R.id.imgShapeRect7);
				shapeRect15Image=(ImageView)shapeDialog.findViewById(R.id.imgShapeRect15);
				shapeRect16Image=(ImageView)shapeDialog.findViewById(R.id.imgShapeRect16);
				shapeRect18Image=(ImageView)shapeDialog.findViewById(R.id.imgShapeRect18);
				shapeRect19Image=(ImageView)shapeDialog.findViewById(R.id.imgShapeRect19);
				shapeRect20Image=(ImageView)shapeDialog.findViewById(R.id.imgShapeRect20);
				shapeRect21Image=(ImageView)shapeDialog.findViewById(R.id.imgShapeRect21);
				shapeRect22Image=(ImageView)shapeDialog.findViewById(R.id.imgShapeRect22);
				shapeRect23Image=(ImageView)shapeDialog.findViewById(R.id.imgShapeRect23);
				shapeRect24Image=(ImageView)shapeDialog.findViewById(R.id.imgShapeRect24);
				shapeRect25Image=(ImageView)shapeDialog.findViewById(R.id.imgShapeRect25);
				shapeRect26Image=(ImageView)shapeDialog.findViewById(R.id.imgShapeRect26);
				shapeRect27Image=(ImageView)shapeDialog.findViewById(R.id.imgShapeRect27);
				shapeRect28Image=(ImageView)shapeDialog.findViewById(R.id.imgShapeRect28);
				shapeRect29Image=(ImageView)shapeDialog.findViewById(R.id.imgShapeRect29);
				shapeRect30Image=(ImageView)shapeDialog.findViewById(R.id.imgShapeRect30);
				shapeRect31Image=(ImageView)shapeDialog.findViewById(R.id.imgShapeRect31);
				shapeRect32Image=(ImageView)shapeDialog.findViewById(R.id.imgShapeRect32);
				shapeRect33Image=(ImageView)shapeDialog.findViewById(R.id.imgShapeRect33);
				shapeRect34Image=(ImageView)shapeDialog.findViewById(R.id.imgShapeRect34);
				shapeRect35Image=(ImageView)shapeDialog.findViewById(R.id.imgShapeRect35);
				shapeRect36Image=(ImageView)shapeDialog.findViewById(R.id.imgShapeRect36);
				shapeRect37Image=(ImageView)shapeDialog.findViewById(R.id.imgShapeRect37);
				shapeRect38Image=(ImageView)shapeDialog.findViewById(R.id.imgShapeRect38);
				shapeRect39Image=(ImageView)shapeDialog.findViewById(R.id.imgShapeRect39);
				shapeRect40Image=(ImageView)shapeDialog.findViewById(R.id.imgShapeRect40);
				shapeRect41Image=(ImageView)shapeDialog.findViewById(R.id.imgShapeRect41);
				shapeRect42Image=(ImageView)shapeDialog.findViewById(R.id.imgShapeRect42);
				shapeRect43Image=(ImageView)shapeDialog.findViewById(R.id.imgShapeRect43);
				shapeRect44Image=(ImageView)shapeDialog.findViewById(R.id.imgShapeRect44);
				shapeRect45Image=(ImageView)shapeDialog.findViewById(R.id.imgShapeRect45);
				shapeRect46Image=(ImageView)shapeDialog.findViewById(R.id.imgShapeRect46);
				shapeRect47Image=(ImageView)shapeDialog.findViewById(R.id.imgShapeRect47);
				shapeRect48Image=(ImageView)shapeDialog.findViewById(R.id.imgShapeRect48);
				shapeRect49Image=(ImageView)shapeDialog.findViewById(R.id.imgShapeRect49);
				shapeRect50Image=(ImageView)shapeDialog.findViewById(R.id.imgShapeRect50);
				shapeRect51Image=(ImageView)shapeDialog.findViewById(R.id.imgShapeRect51);
				shapeRect52Image=(ImageView)shapeDialog.findViewById(R.id.imgShapeRect52);
				shapeRect53Image=(ImageView)shapeDialog.findViewById(R.id.imgShapeRect53);
				shapeRect54Image=(ImageView)shapeDialog.findViewById(R.id.imgShapeRect54);
				shapeRect55Image=(ImageView)shapeDialog.findViewById(R.id.imgShapeRect55);
				shapeRect56Image=(ImageView)shapeDialog.findViewById(R.id.imgShapeRect56);
				shapeRect57Image=(ImageView)shapeDialog.findViewById(R.id.imgShapeRect57);
				// This imgDone and imgClose are looked up in the shape dialog's own layout, so
				// they are separate views from the activity's imgDone found in onCreate and from
				// the text dialog's imgClose.
				shapeDoneImage=(ImageView)shapeDialog.findViewById(R.id.imgDone);
				shapeCloseImage=(ImageView)shapeDialog.findViewById(R.id.imgClose);
				
				filterImage.setOnClickListener(new FilterOptionClickListener(this));
				shapeImage.setOnClickListener(new ShapeOptionClickListener(this));
				shapeCircleImage.setOnClickListener(new CircleShapeClickListener(this));
				shapeStarImage.setOnClickListener(new StarShapeClickListener(this));
				// Each shape image N is wired to MaskOption(N - 1)Listener: image 9 gets option 8
				// here and image 1 gets option 0 below, covering all 57 images with options 0 to
				// 56.
				shapeRect9Image.setOnClickListener(new MaskOption8Listener(this));
				shapeRect1Image.setOnClickListener(new MaskOption0Listener(this));
				shapeRect2Image.setOnClickListener(new MaskOption1Listener(this));
				shapeRect3Image.setOnClickListener(new MaskOption2Listener(this));
				shapeRect4Image.setOnClickListener(new MaskOption3Listener(this));
				shapeRect5Image.setOnClickListener(new MaskOption4Listener(this));
				shapeRect6Image.setOnClickListener(new MaskOption5Listener(this));
				shapeRect7Image.setOnClickListener(new MaskOption6Listener(this));
				shapeRect8Image.setOnClickListener(new MaskOption7Listener(this));
				shapeRect10Image.setOnClickListener(new MaskOption9Listener(this));
				shapeRect11Image.setOnClickListener(new MaskOption10Listener(this));
				shapeRect12Image.setOnClickListener(new MaskOption11Listener(this));
				shapeRect13Image.setOnClickListener(new MaskOption12Listener(this));
				shapeRect14Image.setOnClickListener(new MaskOption13Listener(this));
				shapeRect15Image.setOnClickListener(new MaskOption14Listener(this));
				shapeRect16Image.setOnClickListener(new MaskOption15Listener(this));
				shapeRect17Image.setOnClickListener(new MaskOption16Listener(this));
				shapeRect18Image.setOnClickListener(new MaskOption17Listener(this));
				shapeRect19Image.setOnClickListener(new MaskOption18Listener(this));
				shapeRect20Image.setOnClickListener(new MaskOption19Listener(this));
				shapeRect21Image.setOnClickListener(new MaskOption20Listener(this));
				shapeRect22Image.setOnClickListener(new MaskOption21Listener(this));
				shapeRect23Image.setOnClickListener(new MaskOption22Listener(this));
				shapeRect24Image.setOnClickListener(new MaskOption23Listener(this));
				shapeRect25Image.setOnClickListener(new MaskOption24Listener(this));
				shapeRect26Image.setOnClickListener(new MaskOption25Listener(this));
				shapeRect27Image.setOnClickListener(new MaskOption26Listener(this));
				shapeRect28Image.setOnClickListener(new MaskOption27Listener(this));
				shapeRect29Image.setOnClickListener(new MaskOption28Listener(this));
				shapeRect30Image.setOnClickListener(new MaskOption29Listener(this));
				shapeRect31Image.setOnClickListener(new MaskOption30Listener(this));
				shapeRect32Image.setOnClickListener(new MaskOption31Listener(this));
				shapeRect33Image.setOnClickListener(new MaskOption32Listener(this));
				shapeRect34Image.setOnClickListener(new MaskOption33Listener(this));
				shapeRect35Image.setOnClickListener(new MaskOption34Listener(this));
				shapeRect36Image.setOnClickListener(new MaskOption35Listener(this));
				shapeRect37Image.setOnClickListener(new MaskOption36Listener(this));
				shapeRect38Image.setOnClickListener(new MaskOption37Listener(this));
				shapeRect39Image.setOnClickListener(new MaskOption38Listener(this));
				shapeRect40Image.setOnClickListener(new MaskOption39Listener(this));
				shapeRect41Image.setOnClickListener(new MaskOption40Listener(this));
				shapeRect42Image.setOnClickListener(new MaskOption41Listener(this));
				shapeRect43Image.setOnClickListener(new MaskOption42Listener(this));
				shapeRect44Image.setOnClickListener(new MaskOption43Listener(this));
				shapeRect45Image.setOnClickListener(new MaskOption44Listener(this));
				shapeRect46Image.setOnClickListener(new MaskOption45Listener(this));
				shapeRect47Image.setOnClickListener(new MaskOption46Listener(this));
				shapeRect48Image.setOnClickListener(new MaskOption47Listener(this));
				shapeRect49Image.setOnClickListener(new MaskOption48Listener(this));
				shapeRect50Image.setOnClickListener(new MaskOption49Listener(this));
				shapeRect51Image.setOnClickListener(new MaskOption50Listener(this));
				shapeRect52Image.setOnClickListener(new MaskOption51Listener(this));
				shapeRect53Image.setOnClickListener(new MaskOption52Listener(this));
				shapeRect54Image.setOnClickListener(new MaskOption53Listener(this));
				shapeRect55Image.setOnClickListener(new MaskOption54Listener(this));
				shapeRect56Image.setOnClickListener(new MaskOption55Listener(this));
				shapeRect57Image.setOnClickListener(new MaskOption56Listener(this));
				// The close and done images are the only ways out of this non-cancelable dialog.
				shapeCloseImage.setOnClickListener(new PopupDismissListener(this));
				shapeDoneImage.setOnClickListener(new ApplyFrameListener(this));
				shapeDialog.show();
				
			}
			
			@Override
			protected void onActivityResult(final int requestCode,final int resultCode, final Intent data) {
				// Results other than RESULT_OK are ignored entirely, and in that case
				// super.onActivityResult is not called either.
				if (resultCode == RESULT_OK) {
					
					switch (requestCode) {
						// Request code 2 decodes tempFile as it stands, with no copy step, so the
						// file must already hold the image when this result arrives.
						case 2: 
							// The decoded bitmap replaces the shared PhotoFrameApp.currentBitmap,
							// the image the shape dialog and applyFilter read.
							PhotoFrameApp.currentBitmap = decodeImageFile(tempFile.getPath());
					        
					         if (PhotoFrameApp.currentBitmap != null) {
						            showShapeDialog();
							 } else {
	
						            Toast.makeText(this,"Somthing wrong", Toast.LENGTH_LONG).show();
						        }
					        		break;
						case 1:
							try {
					            // Request code 1 matches pickImage. The picked content is first
					            // copied into tempFile so both request codes decode from the same
					            // path. Both streams are closed even when the copy fails, and any
					            // failure, including a null data intent, shows the same toast.
					            try (InputStream imageFileStream = getContentResolver().openInputStream(data.getData());
					                 FileOutputStream tempFileStream = new FileOutputStream(tempFile)) {
					                copyStream(imageFileStream, tempFileStream);
					            }
					            // Decoding reads the copy at tempFile's path, not the picked Uri,
					            // which is why the copy above must finish first.
					            PhotoFrameApp.currentBitmap = decodeImageFile(tempFile.getPath());
					        
					            if (PhotoFrameApp.currentBitmap != null) {
					            showShapeDialog();
					            } else {
	
					            Toast.makeText(this,"Somthing wrong", Toast.LENGTH_LONG).show();
					        }
							}catch (Exception e) {
								Toast.makeText(this,"Somthing wrong", Toast.LENGTH_LONG).show();
					        }
							break;
		
						default:
							break;
					}
					// Runs only after a RESULT_OK result has been handled by the switch.
					super.onActivityResult(requestCode, resultCode, data);
		    }
			}
			
			/** Called when the activity is first created. */
			@SuppressLint({ "NewApi", "ClickableViewAccessibility" })
			@Override
			protected void onCreate(Bundle savedInstanceState) {
				super.onCreate(savedInstanceState);
				// requestWindowFeature has to run before setContentView, otherwise Android throws;
				// the fullscreen flag is set in the same place.
				requestWindowFeature( Window.FEATURE_NO_TITLE );
		        // Two screen sizes are kept: screenSize from getScreenSize for the filter view,
		        // and screenWidth and screenHeight from DisplayMetrics for the shape dialog
		        // layout.
		        screenSize = getScreenSize();
		        getWindow().setFlags( WindowManager.LayoutParams.FLAG_FULLSCREEN ,
		                WindowManager.LayoutParams.FLAG_FULLSCREEN );
				
		          
				setContentView(R.layout.act_photo);
				WindowManager wm = getWindowManager();
				Display display = wm.getDefaultDisplay();
				DisplayMetrics metrics = new DisplayMetrics();
				display.getMetrics(metrics);
				screenHeight = metrics.heightPixels;
				screenWidth = metrics.widthPixels;
				contentResolver = getContentResolver();
				filterSource = new FilterImage();
				filterResult = new FilterImage();
				 // tempFile goes to the root of external storage when it is mounted and to the
				 // app's private files directory otherwise, so its path depends on storage state
				 // when the activity is created.
				 if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
				            tempFile = new File(Environment.getExternalStorageDirectory(), "temp_photo.jpg");
				        } else {
				            tempFile = new File(getFilesDir(), "temp_photo.jpg");
				        }
				frameLayout=(RelativeLayout) findViewById(R.id.relativeFrame);
				mainImage=(ImageView) findViewById(R.id.imageViewMain);
				// PhotoFrameApp.currentIndex must be a valid index into bigImageIds, or the
				// activity fails here.
				mainImage.setBackgroundResource(PhotoFrameApp.bigImageIds[PhotoFrameApp.currentIndex]);
				takePictureImage=(ImageView) findViewById(R.id.imgTakePic);
				textToolImage=(ImageView) findViewById(R.id.imgText);
				stickersImage=(ImageView) findViewById(R.id.imgStickers);
				mainDoneImage=(ImageView) findViewById(R.id.imgDone);
				helpImage=(ImageView) findViewById(R.id.imgHelp);
				backImage=(ImageView) findViewById(R.id.imgBack);
				// The StickerView is created in code and becomes the only child of frameLayout,
				// since removeAllViews runs first; onValueChanged adds stickers to this same view.
				drawView=new StickerView(this,null);
				frameLayout.removeAllViews();
				frameLayout.addView(drawView);
				drawView.setOnTouchListener(new CanvasTouchListener(this));
				// The gesture detector is kept as a field so that CanvasTouchListener, which also
				// gets this activity, can reach it.
				gestureDetector = new GestureDetector(new CanvasGestureListener(this));

				takePictureImage.setOnClickListener(new TakePictureClickListener(this));
				textToolImage.setOnClickListener(new TextToolClickListener(this));
				stickersImage.setOnClickListener(new StickersClickListener(this));
				mainDoneImage.setOnClickListener(new DoneClickListener(this));
				helpImage.setOnClickListener(new HelpClickListener(this));
				backImage.setOnClickListener(new OpenSelectFrameListener(this));
				
			}

			/**
			 * Decodes the resource at default density, wraps it as a drawable for the canvas, then
			 * closes the sticker dialog if it is still open. stickerDialog must already be set by
			 * showStickerDialog, or calling isShowing throws NullPointerException.
			 */
			@Override
			public void onValueChanged(int resId) {
				BitmapDrawable drawable = new BitmapDrawable (
						getResources (),
						BitmapFactory.decodeResource (getResources (), resId)
				);

				drawView.addSticker(getApplicationContext(),drawable);
			
				if (stickerDialog.isShowing()) {
					stickerDialog.dismiss();
				}

				// Only the first sticker changes the flag; later calls leave it false.
				if (isFirstLoad) isFirstLoad = false;
				
			}
			
			@Override
		    public void onDestroy() {
		        // bannerAd is set only in showShapeDialog, so it stays null, and every lifecycle
		        // hook skips it, until the shape dialog has been opened once.
		        if (bannerAd != null) {
		            bannerAd.destroy();
		        }
		        super.onDestroy();
		    }
			
			@Override
		    public void onPause() {
		        // The ad is paused before the activity itself pauses.
		        if (bannerAd != null) {
		            bannerAd.pause();
		        }
		        super.onPause();
		    }
		@Override
		public void onResume() {
		    super.onResume();
		    // The ad resumes only after super.onResume, once the activity is running again.
		    if (bannerAd != null) {
		        bannerAd.resume();
		    }
		}
		
}
