package com.evrivel.model;

/**
 * 我的礼品.
 */
public class GifitListBean {
}
