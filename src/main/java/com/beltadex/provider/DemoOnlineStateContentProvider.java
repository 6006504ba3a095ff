package com.beltadex.provider;

/**
 * 在线状态的定制：使用 IM 默认的在线状态文案
 */
public class DemoOnlineStateContentProvider {
}
