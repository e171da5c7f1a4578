/*
 * Answers whether the phone has a usable network, and whether that network is mobile data, by
 * asking the system ConnectivityManager for its active network. A null active network counts as no
 * network, so both checks return false in that case.
 */
package com.example.mali.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * 检测手机当前的网络状态
 */
public class JudgeNewworkCanUse {
	/**
	 * 当前有已连接的网络时返回true
	 */
	public static boolean checkNetworkAvailable(Context context) {
		NetworkInfo info = activeNetwork(context);
		return info != null && info.isConnected();
	}

	/**
	 * 当前已连接的网络是移动网络时返回true
	 */
	public static boolean checkPhoneNetworkAvailable(Context context) {
		NetworkInfo info = activeNetwork(context);
		return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_MOBILE;
	}

	/**
	 * Both public checks go through this one lookup, so they always judge the same active network.
	 */
	private static NetworkInfo activeNetwork(Context context) {
		ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		return manager.getActiveNetworkInfo();
	}
}
