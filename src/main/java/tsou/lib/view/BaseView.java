/*
 * Base of a page. The constructor builds the views through initView; loadData then fetches a JSON
 * list on a worker thread, parses it with Gson into beans of the given type, and posts it through
 * mContainer to onDataAttached.
 */
package tsou.lib.view;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import tsou.lib.base.TsouBean;
import tsou.lib.bean.AsyncResult;
import tsou.lib.protocol.Protocol;

/** A page that builds its views in initView and fills them in onDataAttached. */
public abstract class BaseView {
	protected Context mContext;
	public View mContainer;

	public BaseView(Context context) {
		mContext = context;
		// initView runs inside this constructor, before a subclass's own field initializers, and
		// it must set mContainer, which loadData posts through.
		initView();
	}

	protected abstract void initView();

	protected abstract void onDataAttached(AsyncResult<? extends TsouBean> result) throws Exception;

	protected View inflate(int resource, ViewGroup root) {
		return View.inflate(mContext, resource, root);
	}

	/** Fetches the list at url off the main thread for onDataAttached; failures are logged. */
	public void loadData(final String url, final Class<? extends TsouBean> type) {
		new Thread() {
			@Override
			public void run() {
				final AsyncResult<TsouBean> result = new AsyncResult<TsouBean>();
				try {
					result.list = new Gson().fromJson(Protocol.getInstance(mContext).getJsonData(url),
							TypeToken.getParameterized(List.class, type).getType());
					mContainer.post(new Runnable() {
						@Override
						public void run() {
							try {
								onDataAttached(result);
							} catch (Exception e) {
								Log.e("BaseView", url, e);
							}
						}
					});
				} catch (Exception e) {
					// A failed fetch or parse is only logged, and onDataAttached is not called.
					Log.e("BaseView", url, e);
				}
			}
		}.start();
	}
}
