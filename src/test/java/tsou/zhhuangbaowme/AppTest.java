/*
 * Robolectric tests that run the app against a local HTTP server and wait for background loads by
 * sleeping and draining the main looper. They check tile sizes, clicks that start screens, and
 * getServerData's parsing.
 */
package tsou.zhhuangbaowme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import server.StubServer;
import tsou.lib.activity.NewsListActivity;
import tsou.lib.activity.WebViewShow;
import tsou.lib.config.NetworkConstant;
import tsou.view.getServerData;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
	@Before
	public void startServer() throws Exception {
		// Each test starts a fresh server and resets sServe, which undoes any address change made
		// by an earlier test.
		NetworkConstant.sServe = StubServer.start();
	}

	private static void idle() throws InterruptedException {
		// Gives the worker threads time to finish their requests, then runs whatever they posted
		// to the main looper.
		Thread.sleep(50);
		ShadowLooper.idleMainLooper();
	}

	/** Waits for the ad, which comes after the tiles. */
	private MainActivity start() throws Exception {
		MainActivity activity = Robolectric.setupActivity(MainActivity.class);
		ImageView ad = activity.findViewById(R.id.iv_ad);
		// Up to 100 rounds, about 5 seconds, before giving up.
		for (int i = 0; i < 100 && ad.getDrawable() == null; i++) {
			idle();
		}
		return activity;
	}

	@Test
	public void startShowsBannerOverTwelveChannelTiles() throws Exception {
		MainActivity activity = start();
		int width = activity.getResources().getDisplayMetrics().widthPixels;
		ViewGroup grid = (ViewGroup) activity.findViewById(R.id.iv_one_1).getParent();
		for (int t = 0; t < 12; t++) {
			ImageView tile = (ImageView) grid.getChildAt(t);
			for (int i = 0; i < 100 && tile.getDrawable() == null; i++) {
				idle();
			}
			assertTrue(tile.getDrawable() != null);
			// With a width of 1080 pixels, a 160 by 233 tile becomes 270 by 393.
			assertEquals(width * 160 / 640, tile.getLayoutParams().width);
			assertEquals(width * 233 / 640, tile.getLayoutParams().height);
		}
		View ad = activity.findViewById(R.id.iv_ad);
		assertEquals(width * 340 / 640, ad.getLayoutParams().height);
		assertTrue(ad.getBackground() != null && activity.findViewById(R.id.iv_ad_bg).getBackground() != null);
		// Moves every port under x/, so the page loads again from the server's x/ entries, or from
		// "[]" where there is none.
		NetworkConstant.sServe += "x/";
		assertEquals(1, ((ViewGroup) start().findViewById(R.id.ll_other_item_1)).getChildCount());
	}

	@Test
	public void tileOpensItsChannelNews() throws Exception {
		MainActivity activity = start();
		// The second tile should start NewsListActivity for channel C2, whose list holds the
		// single title N3.
		activity.findViewById(R.id.iv_one_2).performClick();
		Intent next = shadowOf(activity).getNextStartedActivity();
		NewsListActivity list = Robolectric.buildActivity(NewsListActivity.class, next).setup().get();
		for (int i = 0; i < 100 && list.getListAdapter() == null; i++) {
			idle();
		}
		assertEquals("C2", list.getTitle());
		assertEquals(1, list.getListAdapter().getCount());
		assertEquals("N3", list.getListAdapter().getItem(0));
	}

	@Test
	public void bannerOpensFirstAdPage() throws Exception {
		MainActivity activity = start();
		activity.findViewById(R.id.iv_ad).performClick();
		Intent next = shadowOf(activity).getNextStartedActivity();
		assertEquals("详情", next.getStringExtra("ExtraTitle"));
		WebViewShow show = Robolectric.buildActivity(WebViewShow.class, next).setup().get();
		// The server writes its own address into the data, so the expected page address is built
		// from sServe.
		assertEquals(NetworkConstant.sServe + "Adv_Page?id=7",
				shadowOf((WebView) shadowOf(show).getContentView()).getLastLoadedUrl());
	}

	@Test
	public void serverDataParsesListsAndGivesEmptyOnNoData() throws Exception {
		// A null context is enough for these calls.
		getServerData data = new getServerData(null);
		assertEquals("P1", data.getProductInfos("1").get(0).title);
		assertTrue(data.getProductInfos("2").isEmpty());
		// Points at a port expected to refuse the connection; a failed request must still give an
		// empty list.
		NetworkConstant.sServe = "http://localhost:1/";
		assertTrue(data.getNewsListInfos("1").isEmpty());
	}
}
