/*
 * Shows the news titles of the channel passed in the intent. The title is set at once, the titles
 * are fetched on a worker thread through getServerData, and the adapter is set back on the main
 * thread.
 */
package tsou.lib.activity;

import android.app.ListActivity;
import android.os.Bundle;
import android.widget.ArrayAdapter;

import java.util.ArrayList;
import java.util.List;

import tsou.lib.bean.ChannelBean;
import tsou.lib.bean.NewsListBean;
import tsou.view.getServerData;

/** Lists the news titles of the channel in the extra "channel". */
public class NewsListActivity extends ListActivity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		final ChannelBean channel = (ChannelBean) getIntent().getSerializableExtra("channel");
		setTitle(channel.title);
		new Thread() {
			@Override
			public void run() {
				final List<String> titles = new ArrayList<String>();
				// The fetch runs on this thread because it goes over the network.
				for (NewsListBean news : new getServerData(NewsListActivity.this)
						.getNewsListInfos(channel.getId())) {
					titles.add(news.title);
				}
				// Until this adapter is set, the list stays empty.
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						setListAdapter(new ArrayAdapter<String>(NewsListActivity.this,
								android.R.layout.simple_list_item_1, titles));
					}
				});
			}
		}.start();
	}
}
