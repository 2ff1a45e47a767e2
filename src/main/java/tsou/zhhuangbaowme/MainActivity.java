/*
 * Records the screen width, builds OtherView's page, shows its container and starts loading the
 * channel list.
 */
package tsou.zhhuangbaowme;

import android.app.Activity;
import android.os.Bundle;

import tsou.lib.bean.ChannelBean;
import tsou.lib.config.StaticConstant;
import tsou.lib.util.ServersPort;
import tsou.view.OtherView;

/** The start: shows OtherView's page and loads the channel list for it. */
public class MainActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// UIResize scales by sWidth, so it is set before the page is built.
		StaticConstant.sWidth = getResources().getDisplayMetrics().widthPixels;
		OtherView view = new OtherView(this);
		setContentView(view.mContainer);
		view.loadData(ServersPort.getInstance().Channel_List(), ChannelBean.class);
	}
}
