package com.beltadex.provider;

/**
 * 推送内容的定制：使用 IM 默认的推送文案
 */
public class DemoPushContentProvider {
}
