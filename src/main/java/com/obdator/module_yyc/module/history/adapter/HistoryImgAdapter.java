/*
 * Binds order images in one of two modes, picked by the layout id passed to the constructor. The
 * edit layout treats the last item as an add tile, lets the user edit notes that are written
 * straight back into each bean, and controls delete buttons by position. The other layout shows a
 * read-only image and note. In both modes, taps on the image and on delete are reported as child
 * clicks.
 */
package com.obdator.module_yyc.module.history.adapter;

import android.support.annotation.LayoutRes;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.ImageView;

import com.obdator.basejava.widget.edittext.WatcherEditText;
import com.obdator.module_yyc.R;
import com.obdator.module_yyc.module.history.model.bean.OrderBean;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class HistoryImgAdapter extends BaseQuickAdapter<OrderBean.ImageListBean, BaseViewHolder> {

    public HistoryImgAdapter(@LayoutRes int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderBean.ImageListBean bean) {
        if (bean == null) return;
        // The mode comes only from the layout passed in, which HistoryDetailAdapter picks from its
        // isEdit flag.
        if (mLayoutResId == R.layout.yyc_adapter_order_img_edit) {
            ImageView iv = helper.getView(R.id.iv_history);
            WatcherEditText et = helper.getView(R.id.tv_imgnote);
            // Rows are recycled, so the watcher from a previous bind is removed first. Otherwise
            // the setText calls below would write this row's note into another row's bean.
            if (et.getWatcherCount() > 0) {
                et.removeTextChangedListener();
            }
            // The last item is always the add tile. With four items, position 3 gets the add icon
            // and an empty note.
            if (helper.getAdapterPosition() == mData.size() - 1) {
                helper.setImageResource(R.id.iv_add, R.mipmap.image_add);
                helper.setGone(R.id.iv_add, true);
                helper.setText(R.id.tv_imgnote, "");
            } else {
                // An entry with no URL shows the camera icon instead of loading an image.
                if (TextUtils.isEmpty(bean.imgUrl)) {
                    helper.setGone(R.id.iv_add, true);
                    helper.setImageResource(R.id.iv_add, R.mipmap.camera);
                } else {
                    helper.setGone(R.id.iv_add, false);
                    Glide.with(mContext).load(bean.imgUrl).apply(new RequestOptions()
                            .placeholder(R.mipmap.ic_yyc)).into(iv);
                }
                // The text is set before the watcher is attached, so filling the field does not
                // write back into the bean.
                et.setText(bean.imgNote);
                et.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        // Notes are stored straight into the bean, so edits live in the adapter's
                        // data list.
                        bean.imgNote = s.toString();
                    }
                });
            }
            //删除 + 注释


            if (helper.getAdapterPosition() == mData.size() - 1) {
                // The add tile has no delete button, and its note cannot be edited.
                helper.setGone(R.id.iv_delete, false);
                helper.getView(R.id.tv_imgnote).setEnabled(false);
            } else if (helper.getAdapterPosition() > 2) {
                // Positions 3 and up always show delete and allow note edits.
                helper.setGone(R.id.iv_delete, true);
                helper.getView(R.id.tv_imgnote).setEnabled(true);
            } else {
                // Positions 0–2 show delete only when they hold an image, and their notes stay
                // locked.
                helper.setGone(R.id.iv_delete, !TextUtils.isEmpty(bean.imgUrl));
                helper.getView(R.id.tv_imgnote).setEnabled(false);
            }
            helper.addOnClickListener(R.id.iv_delete);
        } else {
            ImageView iv = helper.getView(R.id.iv_history);
            Glide.with(mContext).load(bean.imgUrl).apply(new RequestOptions()
                    .placeholder(R.mipmap.ic_yyc)).into(iv);
            helper.setText(R.id.tv_imgnote, bean.imgNote);
        }

        // Image taps are reported in both modes.
        helper.addOnClickListener(R.id.iv_history);
    }

}
