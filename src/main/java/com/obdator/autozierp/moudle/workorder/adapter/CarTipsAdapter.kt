/*
 * Binds each string in data to the tv_name text of its row.
 */
package com.obdator.autozierp.moudle.workorder.adapter

import com.obdator.autozierp.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class CarTipsAdapter(var data: ArrayList<String>) : BaseQuickAdapter<String, BaseViewHolder>(R.layout.adapter_car_tips_other, data) {
    override fun convert(helper: BaseViewHolder, item: String?) {
        // A null item sets the text to null.
        helper.setText(R.id.tv_name, item)
    }
}
