/*
 * Starts screens from the stored context; a channel is handed to NewsListActivity as the
 * serializable extra "channel", which that screen reads back.
 */
package tsou.lib.util;

import android.content.Context;
import android.content.Intent;

import tsou.lib.activity.NewsListActivity;
import tsou.lib.bean.ChannelBean;

/** Opens the app's screens. */
public class Skip {
	private Context mContext;

	public Skip(Context context) {
		mContext = context;
	}

	/** Opens the channel's news list. */
	public void skipToListActivity(ChannelBean channel) {
		mContext.startActivity(new Intent(mContext, NewsListActivity.class).putExtra("channel", channel));
	}
}
