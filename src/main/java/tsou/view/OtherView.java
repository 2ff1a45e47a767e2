/*
 * Builds a page section with one banner ad, a logo strip and a grid of up to twelve channel tiles.
 * onDataAttached receives the channel list and runs typeAD, then typeView1. Both work inside the
 * container inflated by initView, so initView must run first. typeAD loads ads on a worker thread
 * through getServerData and hands the first ad to the UI thread; adlist1 is shared by that thread
 * and the banner click listener. Tapping a tile opens that channel's list, and tapping the banner
 * opens the ad's web page.
 */
package tsou.view;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

import tsou.lib.activity.WebViewShow;
import tsou.lib.base.AppShareData;
import tsou.lib.base.TsouBean;
import tsou.lib.bean.ADBean;
import tsou.lib.bean.AsyncResult;
import tsou.lib.bean.ChannelBean;
import tsou.lib.config.NetworkConstant;
import tsou.lib.config.StaticConstant;
import tsou.lib.util.Skip;
import tsou.lib.view.BaseView;
import tsou.widget.XImageView;
import tsou.zhhuangbaowme.R;

/*
 * 广告页 自定义模块
 */
public class OtherView extends BaseView {
	private LinearLayout ll_other_item_1;
	private getServerData getsd = new getServerData(mContext);

	/**
	 * Filled by the ad thread. adClick reads element 0, so the banner listener is attached only
	 * after this list holds at least one item.
	 */
	private List<ADBean> adlist1 = new ArrayList<ADBean>();
	private XImageView iv_ad;
	private ImageView iv_ad_bg;
	private List<ChannelBean> channelBeans;
	private List<XImageView> xOtherViews;

	public OtherView(Context context) {
		super(context);
	}

	@Override
	protected void initView() {
		mContainer = inflate(R.layout.other_view_container, null);
		ll_other_item_1 = mContainer
				.findViewById(R.id.ll_other_item_1);
	}

	@Override
	protected void onDataAttached(AsyncResult<? extends TsouBean> result) throws Exception {
		// The result list is taken to hold ChannelBean items; typeView1 reads up to twelve.
		channelBeans = (List<ChannelBean>) result.list;

		typeAD();
		typeView1();
	}

	private void typeAD() {
		iv_ad = mContainer.findViewById(R.id.iv_ad);
		iv_ad.setBackgroundResource(tsou.lib.R.drawable.bg_header);
		// The first ad, if any, shows over the background and opens its page.
		new Thread() {
			@Override
			public void run() {
				// The request runs off the main thread. getADInfos returns an empty list rather
				// than null when the fetch fails, so isEmpty is enough to skip the banner.
				adlist1.addAll(getsd.getADInfos());
				if (!adlist1.isEmpty()) {
					// post moves the image and listener updates back onto the view's UI thread,
					// because the worker thread must not touch views.
					iv_ad.post(new Runnable() {
						@Override
						public void run() {
							iv_ad.setImageURL(adlist1.get(0).getLogo());
							iv_ad.setOnClickListener(adClick);
						}
					});
				}
			}
		}.start();
		tsou.lib.util.UIResize.setFrameResizeUI1(iv_ad, 640, 340);
		iv_ad_bg = mContainer.findViewById(R.id.iv_ad_bg);
		tsou.lib.util.UIResize.setFrameResizeUI1(iv_ad_bg, 414, 128);
		tsou.lib.util.UIResize.setFrameUIMargin(iv_ad_bg, 60, 0, 0, 0);
		iv_ad_bg.setBackgroundResource(R.drawable.logo);
	}

	private void typeView1() {
		View view1 = View.inflate(mContext, R.layout.other_view_1, null);
		xOtherViews = new InitOtherView().init1(view1);
		// Tile i shows channel i of this slice.
		List<ChannelBean> channelTwoBeans = channelBeans
				.subList(0, Math.min(xOtherViews.size(), channelBeans.size()));

		// With seven channels the slice holds seven, so tiles eight to twelve stay unfilled and
		// have no click handler; with twenty channels only the first twelve are shown.
		for (int i = 0; i < channelTwoBeans.size(); i++) {
			ViewGroup.LayoutParams params = xOtherViews.get(i).getLayoutParams();
			// Tile size scales with screen width from a 160 by 233 cell on a 640 basis. For an
			// sWidth of 720 this gives 180 by 262, with integer division dropping the fraction.
			params.width = StaticConstant.sWidth * 160 / 640;
			params.height = StaticConstant.sWidth * 233 / 640;
			xOtherViews.get(i).setLayoutParams(params);

			ChannelBean channelBean = channelTwoBeans.get(i);
			xOtherViews.get(i).setImageURL(channelBean.getLogo());
			// The bean is stored as the view's tag, so the click handler reads the clicked tile's
			// own channel instead of capturing the loop index.
			xOtherViews.get(i).setTag(channelBean);
			xOtherViews.get(i).setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					ChannelBean channelItemBean = (ChannelBean) v.getTag();
					new Skip(mContext).skipToListActivity(channelItemBean);
				}
			});
		}
		// The grid is added only after its tiles are filled. Each call to typeView1 adds another
		// copy to the container.
		ll_other_item_1.addView(view1);
	}

	private class InitOtherView {

		private View view;

		/**
		 * Position i in this array becomes tile i, which shows channel i, so the order of these
		 * ids sets the on-screen order.
		 */
		private int[] viewIds1 = { R.id.iv_one_1,
				R.id.iv_one_2, R.id.iv_one_3, R.id.iv_one_4,
				R.id.iv_one_5, R.id.iv_one_6, R.id.iv_one_7, R.id.iv_one_8,
				R.id.iv_one_9, R.id.iv_one_10, R.id.iv_one_11, R.id.iv_one_12 };

		public List<XImageView> init1(View view) {
			this.view = view;
			return findViewById(viewIds1);
		}

		private List<XImageView> findViewById(
				int[] viewIDs) {
			int size = 0;
			// A null or empty id array yields an empty list, so typeView1 then fills no tiles.
			if (null == viewIDs || viewIDs.length <= 0) {
				size = 0;
			} else {
				size = viewIDs.length;
			}
			List<XImageView> list1 = new ArrayList<XImageView>();
			for (int i = 0; i < size; i++) {
				list1.add(view.findViewById(viewIDs[i]));
			}
			return list1;
		}
	}

	private View.OnClickListener adClick = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			// Sets the shared content marker, then opens the web view with the first ad's id
			// appended to the server's Adv_Page address.
			AppShareData.contentSign = "advertisement";
			Intent intent = new Intent(mContext, WebViewShow.class);
			intent.putExtra("ExtraTitle", "详情");
			intent.putExtra("ExtraWebUrl",
					NetworkConstant.sPortServe() + "Adv_Page?id="
							+ adlist1.get(0).getId());
			mContext.startActivity(intent);
		}
	};

}
