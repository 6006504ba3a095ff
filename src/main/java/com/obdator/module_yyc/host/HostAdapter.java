/*
 * Shows each host type as a row with its host string and a check icon, blue when that string
 * equals the host given to setHost and gray otherwise.
 */
package com.obdator.module_yyc.host;

import com.obdator.basejava.base.BaseApi;
import com.obdator.module_yyc.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class HostAdapter extends BaseQuickAdapter<BaseApi.HostType, BaseViewHolder> {
    /**
     * Starts empty, so rows are gray until setHost is called.
     */
    private String host = "";

    public HostAdapter() {
        super(R.layout.yyc_adapter_host);
    }

    @Override
    protected void convert(BaseViewHolder helper, BaseApi.HostType item) {
        helper.setText(R.id.tv_host, BaseApi.host(item));
        helper.setImageResource(R.id.iv_host, host.equals(BaseApi.host(item)) ? R.mipmap.ic_select_blue : R.mipmap.ic_select_gray);
    }

    /**
     * Does not redraw any row itself; the caller must notify the adapter afterwards.
     */
    public void setHost(String host) {
        this.host = host;
    }
}
