/*
 * Resolves colors from theme attributes or color resources, scales colors, and produces blurred
 * backdrops. blur(View) captures the view with getScreenshot and hands the bitmap to blur(Context,
 * Bitmap). That method falls back to the splash drawable when there is no view, no capture or a
 * blur failure. getColor and setBackgroundColor both call findResourceTypeById and branch on
 * whether the id is an attr or a color.
 */
package com.pellarel.PELLAREL.utils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import android.util.TypedValue;
import android.view.View;

import androidx.core.content.res.ResourcesCompat;

import com.pellarel.PELLAREL.ApplicationHolder;
import com.pellarel.PELLAREL.MyApplication;
import com.pellarel.PELLAREL.R;

public class ColorHelper
{
	private static final float BITMAP_SCALE = 0.4f;
	private static final float BLUR_RADIUS = 15.0f;
	public static final String KEY_ATTR = "attr";
	public static final String KEY_COLOR = "color";

	public static Bitmap blur(View view)
	{
		if (view == null) {
			// With no view there is no view context, so the application instance from
			// ApplicationHolder is used.
			MyApplication myApplication = ApplicationHolder.getInstance();
			return blur(myApplication, getDefaultBG(myApplication));
		}
		return blur(view.getContext(), ColorHelper.getScreenshot(view));
	}

	private static Bitmap getDefaultBG(Context context)
	{
		return BitmapFactory.decodeResource(context.getResources(), R.drawable.splash_trans);
	}

	/**
	 * Scales only the alpha channel: factor 0.5 on alpha 255 gives 127, and red, green and blue
	 * stay the same. The factor should lie between 0 and 1 to keep alpha in range.
	 */
	public static int colorLighter(int color, float factor)
	{
		return Color.		argb(
				(int) (Color.		alpha(color) * factor),
				Color.		red(color),
				Color.		green(color),
				Color.		blue(color));

	}

	/**
	 * Scales each color channel and keeps alpha; red 200 with factor 0.8 gives 160. The max with 0
	 * only catches negative results, and factors above 1 are not capped.
	 */
	public static int colorDarker(int color, float factor)
	{
		int a = Color.alpha(color);
		int r = Color.red(color);
		int g = Color.green(color);
		int b = Color.blue(color);

		return Color.argb(
				a,
				Math.max((int) (r * factor), 0),
				Math.max((int) (g * factor), 0),
				Math.max((int) (b * factor), 0));
	}

	/**
	 * Returns the resource type name, such as "attr" or "color", and throws NotFoundException for
	 * an id the resources do not know.
	 */
	public static String findResourceTypeById(Context context,  int color) throws Resources.NotFoundException
	{
		String colorType = context.getResources().getResourceTypeName(color);
		return colorType;
	}


	public static Bitmap getScreenshot(View v)
	{
		Bitmap b = null;
		try
		{
			if (v != null)
			{
				// Captures the view at its current size. If the view is unmeasured, a width or
				// height of 0 makes createBitmap throw, and null is returned.
				b = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);

				Canvas c = new Canvas(b);
				v.draw(c);
			}

		}
		catch (Exception e)
		{
			return null;
		}
		return b;
	}

	public static int getColor(Context context, int resourceColor)
	{
		// White is the result for ids of other types and for ids that are not found.
		int result = Color.WHITE;

		try {

			String typeResource = ColorHelper.findResourceTypeById(context,resourceColor);
			switch (typeResource)
			{
				case KEY_ATTR:
					result = ColorHelper.getColorFromAttributes(context,resourceColor);
					break;
				case KEY_COLOR:
					result = ResourcesCompat.getColor(context.getResources(), resourceColor, null);
					break;
			}

		}catch (Resources.NotFoundException nf)
		{

		}

		return result;
	}

	/**
	 * Takes a color resource attribute as input & returns an available colors
	 */
	public static int getColorFromAttributes(Context context, int attribute)
	{
		TypedValue typedValue = new TypedValue();
		Resources.Theme theme = context.getTheme();
		// With resolveRefs true, a reference is followed to its final value; the data is only a
		// color when the attribute points at one.
		theme.resolveAttribute(attribute, typedValue, true);

		return typedValue.data;
	}


	public static void setBackgroundColor(Context context,View target, int sourceColor)
	{
		try {
			String typeResource = ColorHelper.findResourceTypeById(context,sourceColor);
			// attr ids are resolved against the theme and set as a color, color ids go through
			// setBackgroundResource, and any other type leaves the background unchanged.
			switch (typeResource)
			{
				case KEY_ATTR:
					target.setBackgroundColor(ColorHelper.getColorFromAttributes(context,sourceColor));
					break;
				case KEY_COLOR:
					target.setBackgroundResource(sourceColor);
					break;
			}
		}catch (Resources.NotFoundException nf)
		{

		}

	}

	public static Bitmap blur(Context context,Bitmap answer)
	{
		try
		{
			if (answer == null)
			{
				answer = getDefaultBG(context);
			}

			// The blur runs at 40% size: a 1080 by 1920 capture becomes 432 by 768.
			int width = Math.round(answer.getWidth() * BITMAP_SCALE);
			int height = Math.round(answer.getHeight() * BITMAP_SCALE);

			Bitmap scaledBitmap = Bitmap.createScaledBitmap(answer, width, height, false);

			// Copies the scaled bitmap so the blur output has its own buffer.
			Bitmap outputBitmap = Bitmap.createBitmap(scaledBitmap);
			RenderScript renderScript = RenderScript.create(context);

			ScriptIntrinsicBlur blur = ScriptIntrinsicBlur.create(renderScript, Element.U8_4(renderScript));
			Allocation tmpIn = Allocation.createFromBitmap(renderScript, scaledBitmap);
			Allocation tmpOut = Allocation.createFromBitmap(renderScript, outputBitmap);

			// RenderScript's intrinsic blur accepts radii up to 25, so 15 is within range.
			blur.setRadius(BLUR_RADIUS);
			blur.setInput(tmpIn);
			blur.forEach(tmpOut);

			tmpOut.copyTo(outputBitmap);
			// The input bitmap is recycled, including one the caller passed in, so callers must
			// not draw it afterwards.
			answer.recycle();
			scaledBitmap.recycle();
			return outputBitmap;
		} catch (Exception ex)
		{
			ex.printStackTrace();
			// Any failure returns the plain splash drawable, unblurred.
			return ColorHelper.getDefaultBG(context);
		}
	}

}
