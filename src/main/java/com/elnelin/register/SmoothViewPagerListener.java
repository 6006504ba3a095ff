package com.elnelin.register;

/**
 * 注册流程的页面切换：翻到第 page 页，data 为带给该页的数据
 */
public interface SmoothViewPagerListener {
    void smooth(int page, Object data);
}
