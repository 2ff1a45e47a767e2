package tsou.lib.activity;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

/** Shows the page at the extra "ExtraWebUrl", titled by the extra "ExtraTitle". */
public class WebViewShow extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setTitle(getIntent().getStringExtra("ExtraTitle"));
		// The WebView is built in code and is the whole content view.
		WebView webView = new WebView(this);
		setContentView(webView);
		webView.loadUrl(getIntent().getStringExtra("ExtraWebUrl"));
	}
}
