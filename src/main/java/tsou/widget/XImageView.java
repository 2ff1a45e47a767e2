package tsou.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

/** An ImageView that shows the image at an address. */
public class XImageView extends ImageView {
	public XImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/** Shows the image at url, loaded off the main thread. */
	public void setImageURL(final String url) {
		// Each call starts its own thread, so with overlapping calls the last to finish wins.
		new Thread() {
			@Override
			public void run() {
				try (InputStream in = new URL(url).openStream()) {
					final Bitmap bitmap = BitmapFactory.decodeStream(in);
					// The bitmap is set on the UI thread through post.
					post(new Runnable() {
						@Override
						public void run() {
							setImageBitmap(bitmap);
						}
					});
				} catch (IOException e) {
					// A failed fetch is logged and leaves the current image unchanged.
					Log.e("XImageView", url, e);
				}
			}
		}.start();
	}
}
