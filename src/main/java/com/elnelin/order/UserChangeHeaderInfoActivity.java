/*
 * Exchange order detail that reuses the shared header detail screen and only swaps in its own
 * layout through layoutId.
 */
package com.elnelin.order;

import com.jalnoren.b2bautozimall.R;

/**
 * 换货单详情
 */
public class UserChangeHeaderInfoActivity extends OrderHeaderDetailActivity {
    @Override
    protected int layoutId() {
        return R.layout.activity_user_change_header_info;
    }
}
