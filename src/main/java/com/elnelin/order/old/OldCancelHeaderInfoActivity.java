/*
 * History return and exchange order detail that reuses the shared header detail screen and only
 * swaps in its own layout.
 */
package com.elnelin.order.old;

import com.elnelin.order.OrderHeaderDetailActivity;
import com.jalnoren.b2bautozimall.R;

/**
 * 历史退换货单详情
 */
public class OldCancelHeaderInfoActivity extends OrderHeaderDetailActivity {
    @Override
    protected int layoutId() {
        return R.layout.activity_old_cancel_header_info;
    }
}
