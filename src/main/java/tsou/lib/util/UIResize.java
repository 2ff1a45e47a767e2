/*
 * Scales sizes and margins given for a 640-pixel-wide design to the screen width in
 * StaticConstant.sWidth, which must be set before any call.
 */
package tsou.lib.util;

import android.view.View;
import android.view.ViewGroup;

import tsou.lib.config.StaticConstant;

/** Sizes given against a 640-wide design, scaled to the screen width. */
public class UIResize {
	public static void setFrameResizeUI1(View view, int width, int height) {
		ViewGroup.LayoutParams params = view.getLayoutParams();
		params.width = StaticConstant.sWidth * width / 640;
		// Height is scaled by the width too, which keeps the shape: with sWidth 1080, a height of
		// 233 becomes 1080*233/640 = 393, rounded down.
		params.height = StaticConstant.sWidth * height / 640;
		view.setLayoutParams(params);
	}

	public static void setFrameUIMargin(View view, int left, int top, int right, int bottom) {
		int w = StaticConstant.sWidth;
		((ViewGroup.MarginLayoutParams) view.getLayoutParams()).setMargins(w * left / 640, w * top / 640,
				w * right / 640, w * bottom / 640);
		// setMargins changes the params in place, so a layout pass is requested for the new
		// margins to take effect.
		view.requestLayout();
	}
}
