/*
 * Fetches lists of ads, products, news and company entries from the server and turns the JSON into
 * typed bean lists. Each of the four methods follows the same path. It builds the endpoint from
 * ServersPort and gets the text through the Protocol instance for the stored context. It parses
 * with Gson only when that text is non-null, non-empty and not "[]". An AppException is printed
 * and swallowed, so callers get an empty list both when the fetch fails and when there is no data.
 * OtherView calls getADInfos from a worker thread.
 */
package tsou.view;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import luki.base.AppException;

import tsou.lib.bean.ADBean;
import tsou.lib.bean.ImageListBean;
import tsou.lib.bean.NewsListBean;
import tsou.lib.protocol.Protocol;
import tsou.lib.util.ServersPort;

public class getServerData {
	private Context mContext;

	public getServerData(Context context) {
		mContext = context;
	}

	public List<ADBean> getADInfos() {
		String jsonData = "";
		List<ADBean> newlist = new ArrayList<ADBean>();
		try {
			jsonData = Protocol.getInstance(mContext).getJsonData(
					ServersPort.getInstance().Adv_List());

			if (!"".equals(jsonData) && jsonData != null
					&& !"[]".equals(jsonData)) {
				// The anonymous TypeToken subclass keeps the ADBean element type at runtime, which
				// a plain ArrayList.class would lose to erasure.
				Type type = new TypeToken<ArrayList<ADBean>>() {
				}.getType();

				Gson gson = new Gson();

				newlist.clear();
				// Malformed JSON makes Gson throw an unchecked exception. The AppException handler
				// does not catch it, so it reaches the caller.
				newlist.addAll(gson.fromJson(jsonData, type));
			} else {
				Log.i("BaseActivity", "网络获取数据失败");
			}
		} catch (AppException e) {
			e.printStackTrace();
		}
		return newlist;
	}

	/**
	 * Follows the same flow as getADInfos, with the channel id passed into the product list
	 * endpoint.
	 */
	public List<ImageListBean> getProductInfos(String channelID) {
		String jsonData = "";
		List<ImageListBean> newlist = new ArrayList<ImageListBean>();
		try {
			jsonData = Protocol.getInstance(mContext).getJsonData(
					ServersPort.getInstance().Pro_List(channelID));

			if (!"".equals(jsonData) && jsonData != null
					&& !"[]".equals(jsonData)) {
				Type type = new TypeToken<ArrayList<ImageListBean>>() {
				}.getType();
				Gson gson = new Gson();

				newlist.clear();
				newlist.addAll(gson.fromJson(jsonData,
						type));
			} else {
				Log.i("BaseActivity", "网络获取数据失败");
			}
		} catch (AppException e) {
			e.printStackTrace();
		}
		return newlist;
	}

	/**
	 * Same flow again: the channel id goes into the news list endpoint, and the result is parsed
	 * into NewsListBean items.
	 */
	public List<NewsListBean> getNewsListInfos(String channelID) {
		String jsonData = "";
		List<NewsListBean> newlist = new ArrayList<NewsListBean>();
		try {
			jsonData = Protocol.getInstance(mContext).getJsonData(
					ServersPort.getInstance().News_List(channelID));
			if (!"".equals(jsonData) && jsonData != null
					&& !"[]".equals(jsonData)) {
				Type type = new TypeToken<ArrayList<NewsListBean>>() {
				}.getType();

				Gson gson = new Gson();

				newlist.clear();
				newlist.addAll(gson.fromJson(jsonData, type));
			} else {
				Log.i("BaseActivity", "网络获取数据失败");
			}
		} catch (AppException e) {
			e.printStackTrace();
		}
		return newlist;
	}

	/**
	 * Parses into ImageListBean like getProductInfos, but fetches from the company list endpoint.
	 */
	public List<ImageListBean> getCompanyInfos(String channelID) {
		String jsonData = "";
		List<ImageListBean> newlist = new ArrayList<ImageListBean>();
		try {
			jsonData = Protocol.getInstance(mContext).getJsonData(
					ServersPort.getInstance().Company_List(channelID));
			if (!"".equals(jsonData) && jsonData != null
					&& !"[]".equals(jsonData)) {
				Type type = new TypeToken<ArrayList<ImageListBean>>() {
				}.getType();

				Gson gson = new Gson();

				newlist.clear();
				newlist.addAll(gson.fromJson(jsonData,
						type));
			} else {
				Log.i("BaseActivity", "网络获取数据失败");
			}
		} catch (AppException e) {
			e.printStackTrace();
		}
		return newlist;
	}

}
