/*
 * Binds CarImage items into a grid of image slots. An item flagged isLast acts as the "add" slot,
 * and every other item shows its picture and a delete button. Clicks on the image, add or delete
 * views are passed to listener with the item's current adapter position.
 */
package com.obdator.autozierp.moudle.workorder.adapter

import android.view.View
import android.widget.ImageView

import com.obdator.autozierp.R
import com.obdator.autozierp.moudle.workorder.model.CarImage
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class CarImageAdapter(var images: ArrayList<CarImage>) : BaseQuickAdapter<CarImage, BaseViewHolder>(R.layout.adapter_customer_car, images) {

    var listener: ImageChildClickListener? = null

    override fun convert(helper: BaseViewHolder, item: CarImage) {
        // The remote URL takes precedence, and the local path is used only when fileDomainUrl is
        // null.
        var url = item.fileDomainUrl ?: item.localUrl

        val last = item.isLast
        // For the add slot, iv_add is shown, the image becomes INVISIBLE (it keeps its space), and
        // delete is GONE.
        if (last) {
            helper.setGone(R.id.iv_add, true)
            helper.setVisible(R.id.iv_image, false)
            helper.setGone(R.id.iv_del, false)
        } else {
            helper.setGone(R.id.iv_add, false)
            helper.setVisible(R.id.iv_image, true)
            helper.setGone(R.id.iv_del, true)
        }

        // With no URL, the drawable in resId is shown instead.
        if (url.isNullOrEmpty())
            helper.setImageResource(R.id.iv_image, item.resId)
        else
            Glide.with(mContext).load(url).into(helper.getView<ImageView>(R.id.iv_image))

        addListener(R.id.iv_image, helper)
        addListener(R.id.iv_add, helper)
        addListener(R.id.iv_del, helper)
    }

    override fun getItemCount(): Int {
        // Shows at most 5 rows, so a list of 7 items displays only positions 0–4.
        return super.getItemCount().coerceAtMost(5)
    }

    fun addListener(id: Int, helper: BaseViewHolder): BaseViewHolder {
        val childview = helper.getView<View>(id)
        childview?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // The position is read at click time, so it follows later list changes and can be
                // RecyclerView.NO_POSITION.
                listener?.imageChildClick(childview, helper.adapterPosition)
            }
        })
        return helper
    }


    interface ImageChildClickListener {
        fun imageChildClick(view: View, position: Int)
    }
}
