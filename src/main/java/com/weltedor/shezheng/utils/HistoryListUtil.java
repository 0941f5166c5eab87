/*
 * Stores up to 20 search entries, newest first, as one comma-joined string under a fixed key. The
 * key lives inside a SharedPreferences file named by the caller, so different names keep separate
 * histories. Saving moves a repeated entry to the front instead of duplicating it. Reading splits
 * the string back into a list. Two methods clear the history: one wipes the whole file and the
 * other removes only the key.
 */
package com.weltedor.shezheng.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;

import com.weltedor.shezheng.application.MyApplication;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class HistoryListUtil {
	private static final String SEARCH_HISTORY = "linya_history";

	/**
	 * 保存搜索记录
	 * @param history
	 */
	public static void saveSearchHistory(String history,String sharedPreName) {
		SharedPreferences sp = MyApplication.instance.getSharedPreferences(sharedPreName, Context.MODE_PRIVATE);
		if(TextUtils.isEmpty(history)) {
			return;
		}
		//如果有以前的数据，先拿出来，转为list处理。
		String tmpHistory = sp.getString(SEARCH_HISTORY, "");
		// The stored text always ends with a comma, which split drops. For example, "b,a," gives
		// [b, a]; saving a then gives [a, b], stored as "a,b,".
		String[] tmpHistoryArray = tmpHistory.split(",");
		List<String> historyList = new ArrayList<String>(Arrays.asList(tmpHistoryArray));
		SharedPreferences.Editor editor = sp.edit();

		//如果已经存在此项，删除此项，在前面添加此项，保证最新查看的在上面
		if(historyList.size() > 0) {
			for(int i=0; i<historyList.size(); i++) {
				if(history.equals(historyList.get(i))) {
					historyList.remove(i);
					break;
				}
			}
			historyList.add(0, history);
			//只储存最新的20项历史纪录
			if(historyList.size()>20) {
				// Each save adds at most one entry, so removing one from the end is enough to keep
				// the list at 20.
				historyList.remove(historyList.size()-1);
			}
			StringBuilder sb=new StringBuilder();
			for (int i=0;i<historyList.size();i++){
				sb.append(historyList.get(i)+",");
			}
			editor.putString(SEARCH_HISTORY, sb.toString());
			editor.commit();
		}
		//如果是第一次添加纪录
		else {
			editor.putString(SEARCH_HISTORY, history+",");
			editor.commit();
		}
	}

	/**
	 * 获取搜索历史
	 */
	public static List<String> getSearchHistory(String sharedPreName) {
		SharedPreferences sp = MyApplication.instance.getSharedPreferences(sharedPreName, Context.MODE_PRIVATE);
		String tmpHistory = sp.getString(SEARCH_HISTORY, "");
		String[] tmpHistoryArray = tmpHistory.split(",");
		List<String> historyList = new ArrayList<String>(Arrays.asList(tmpHistoryArray));

		// When nothing is stored, split yields a single empty string, which becomes an empty list
		// here.
		if(historyList.size() == 1&&historyList.get(0).equals("")) {
			historyList.clear();
		}
		return historyList;
	}

	// 这里清掉所有的搜索记录
	public static void removeSearchHistory(String sharedPreName) {

		SharedPreferences sp = MyApplication.instance.getSharedPreferences(sharedPreName, Context.MODE_PRIVATE);
		// Clears every key in this preferences file, not only the history key.
		sp.edit().clear().commit();
	}
	/** Remove Value form Shared */
	public final void RemoveValue(Context mContext, String sharedPreName){
		SharedPreferences sp = MyApplication.instance.getSharedPreferences(sharedPreName, Context.MODE_PRIVATE);
		SharedPreferences.Editor edit = sp.edit();
		edit.remove(SEARCH_HISTORY);
		boolean result = edit.commit();
		if (!result) {
			Log.e("移除Shared", "save " + sharedPreName + " failed");
		}
	}
}
