/*
 * Supplies base URLs for four backends. Each getter picks a debug or release default by
 * DebugUtils.isAppDebug(), and a value saved in preferences overrides that default. Each getter
 * reads its own preference key, so a saved override affects only the address it was stored for,
 * and only in the build mode it was stored under.
 */
package com.obdator.autozierp.api;

import base.lib.util.DebugUtils;
import base.lib.util.PreferencesUtils;

public class HttpConsts
{


	public static final String SERVER ="https://main.example/";
	public static final String SERVER_TEXT ="https://main-test.example/";
	/**接口服务器地址*/
	public static final String SERVER_OBDATOR ="https://api.example/";
	public static final String SERVER_TEST_OBDATOR = "http://api-test.example/";
	public static final String SERVER_LARGE = "https://bigdata.example/";
	public static final String SERVER_TEST_LARGE = "https://bigdata-test.example/";

	//权益服务器地址
	public static final String SERVER_EQUITY = "https://equity.example/";
	public static final String SERVER_EQUITY_TEST = "http://equity.example/";

	/**
	 * Reads "server_test" in debug and "server" otherwise; with nothing saved it returns
	 * SERVER_TEXT or SERVER.
	 */
	public static String getServer()
	{

		if (DebugUtils.isAppDebug())
			return PreferencesUtils.getString("server_test", SERVER_TEXT);
		else
			return 	PreferencesUtils.getString("server", SERVER);

	}

	/**
	 * Writes under the same mode-dependent key that getServer reads, without checking the value;
	 * SelectHostActivity.saveHost validates it and adds a trailing slash before calling this.
	 */
	public static void setServer(String server)
	{

		if (DebugUtils.isAppDebug())
			PreferencesUtils.saveString("server_test", server);
		else
			PreferencesUtils.saveString("server", server);

	}

	/**
	 *
	 * @return 接口服务器地址
	 */
	public static String getObdaTorServer(){
		// The sp_ keys are separate from the keys setServer writes, so changing the main server
		// leaves this address as it was.
		if(DebugUtils.isAppDebug()){
			return PreferencesUtils.getString("sp_server_test", SERVER_TEST_OBDATOR);
		}else{
			return PreferencesUtils.getString("sp_server", SERVER_OBDATOR);
		}
	}
	/**
	 * 获取权益服务器
	 */
	public static String getServerEquity(){
		if(DebugUtils.isAppDebug()){
			return PreferencesUtils.getString("sp_server_equity_test", SERVER_EQUITY_TEST);
		}else{
			return PreferencesUtils.getString("sp_server_equity", SERVER_EQUITY);
		}
	}
	/**
	 * 大数据系统地址
	 */
	public static String getLargeDataServer() {
		if (DebugUtils.isAppDebug()) {
			return PreferencesUtils.getString("sp_large_server_test", SERVER_TEST_LARGE);
		} else {
			return PreferencesUtils.getString("sp_large_server", SERVER_LARGE);
		}
	}
}
