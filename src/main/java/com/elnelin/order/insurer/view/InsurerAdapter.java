/*
 * Shows each insurer JSON object as a row with its insuranceName, plus a selection icon on the row
 * whose insuranceId equals the held selected id.
 */
package com.elnelin.order.insurer.view;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalnoren.b2bautozimall.R;
import com.yy.libs.org.json.JSONObject;

import java.util.List;

public class InsurerAdapter extends BaseQuickAdapter<JSONObject, BaseViewHolder> {

    private String selId = "-1";

    public InsurerAdapter(@Nullable List<JSONObject> data) {
        super(R.layout.adapter_insurer_company, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, JSONObject item) {

        helper.setText(R.id.tv_insurer_company, item.stringForKey("insuranceName"));
        // setGone(true) shows the icon and setGone(false) hides it, so only a row with a matching
        // insuranceId shows the mark.
        helper.setGone(R.id.iv_selected, selId.equals(item.stringForKey("insuranceId")));

    }

    /**
     * Only stores the id, so rows already drawn keep their old mark until the adapter is notified.
     */
    public void setSelId(String selId) {
        this.selId = selId;
    }
}
