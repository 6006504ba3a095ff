/*
 * Supplies tag views for a FlowLayout, one TextView per string in datas, with the string as its
 * label.
 */
package com.obdator.autozierp.moudle.workorder.adapter

import android.content.Context
import android.view.View
import android.widget.TextView

import com.obdator.autozierp.R
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter

class CarFlagAdapter : TagAdapter<String> {
    var context: Context
    var datas: ArrayList<String>

    constructor(context: Context, datas: ArrayList<String>) : super(datas) {
        this.context = context;
        this.datas = datas;
    }

    override fun getView(parent: FlowLayout, position: Int, tip: String): View {
        // A fresh view is inflated for every tag, and the cast fails if the layout's root is not a
        // TextView.
        val view = View.inflate(context, R.layout.adapter_car_flag, null) as TextView
        view.text = tip
        return view
    }

}
