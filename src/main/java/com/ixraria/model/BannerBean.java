package com.ixraria.model;

/**
 * 广告横幅 (listAdvertBanner).
 */
public class BannerBean {
}
