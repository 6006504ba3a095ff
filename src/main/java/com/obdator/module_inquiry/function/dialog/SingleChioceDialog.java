/*
 * Builds a titled single-choice dialog around a caller-supplied SingleChioceAdapter, set up
 * through chainable setters before it is shown. onCreateView copies the title, button texts and
 * adapter into the inflated views. setUiBeforShow wires the clicks and chooses between two
 * footers: the left and right button bar, or a single check action when the title equals one fixed
 * string.
 */
package com.obdator.module_inquiry.function.dialog;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.obdator.basejava.interf.LeftButtonOnClickListener;
import com.obdator.basejava.interf.RightButtonOnClickListener;
import com.obdator.module_inquiry.R;
import com.obdator.module_inquiry.function.adapter.SingleChioceAdapter;
import com.flyco.dialog.widget.base.BaseDialog;

public class SingleChioceDialog extends BaseDialog<SingleChioceDialog> {
    /**
     * Defaults used when the matching setter is not called.
     */
    private String title = "";
    private String leftButtonTitle = "取消";
    private String rightButtonTitle = "确认";
    private SingleChioceAdapter adapter;
    private TextView tvTitle;
    private TextView tvLeftButton;
    private TextView tvRightButton;
    private LeftButtonOnClickListener leftButtonOnClickListener;
    private RightButtonOnClickListener rightButtonOnClickListener;
    private TextView tvCheck;
    private ImageView ivClose;
    private View bottomBtn;

    public SingleChioceDialog(Context context) {
        super(context);
        // The dialog asks BaseDialog for a width scale of 0.7.
        widthScale(.7f);
    }

    @Override
    public View onCreateView() {
        View inflater = View.inflate(mContext, R.layout.dialog_single_choice, null);
        tvTitle = inflater.findViewById(R.id.tv_dialog_title);
        tvCheck = inflater.findViewById(R.id.tv_check);
        ivClose = inflater.findViewById(R.id.iv_close);
        bottomBtn = inflater.findViewById(R.id.layout_bottom);
        tvLeftButton = inflater.findViewById(R.id.tv_dialog_left_button);
        tvRightButton = inflater.findViewById(R.id.tv_dialog_right_button);
        RecyclerView recyclerView = inflater.findViewById(R.id.recycle_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // Without an adapter the list stays empty; the adapter is read only here, so setting one
        // after the view exists has no effect.
        if (adapter != null) {
            recyclerView.setAdapter(adapter);
        }
        // Title and button texts are copied only here, so their setters must run before the view
        // is created.
        tvTitle.setText(title);
        tvLeftButton.setText(leftButtonTitle);
        tvRightButton.setText(rightButtonTitle);
        return inflater;
    }

    @Override
    public void setUiBeforShow() {
        // The left button dismisses after its optional callback.
        tvLeftButton.setOnClickListener(v -> {
            if (leftButtonOnClickListener != null) {
                leftButtonOnClickListener.onLeftButtonClick();
            }
            dismiss();
        });
        // The right button does not dismiss, so its listener has to close the dialog if needed.
        tvRightButton.setOnClickListener(v -> {
            if (rightButtonOnClickListener != null) {
                rightButtonOnClickListener.onRightButtonClick();
            }
        });
        // The default footer is restored before the title check, so a later title change switches
        // the footer back.
        bottomBtn.setVisibility(View.VISIBLE);
        tvCheck.setVisibility(View.GONE);
        ivClose.setOnClickListener(v->dismiss());
        // On a matching title the check text replaces the button bar; it runs the right callback
        // and then dismisses.
        if("选择车型".equals(title)){
            tvCheck.setVisibility(View.VISIBLE);
            bottomBtn.setVisibility(View.GONE);
            tvCheck.setOnClickListener(v -> {
                if(rightButtonOnClickListener != null){
                    rightButtonOnClickListener.onRightButtonClick();
                }
                dismiss();
            });
        }
    }

    /**
     * Each setter stores its value and returns this for chaining.
     */
    public SingleChioceDialog title(String title) {
        this.title = title;
        return this;
    }

    public SingleChioceDialog leftButtonTitle(String leftButtonTitle) {
        this.leftButtonTitle = leftButtonTitle;
        return this;
    }

    public SingleChioceDialog rightButtonTitle(String rightButtonTitle) {
        this.rightButtonTitle = rightButtonTitle;
        return this;
    }

    public SingleChioceDialog adapter(SingleChioceAdapter adapter) {
        this.adapter = adapter;
        return this;
    }

    public SingleChioceDialog leftOnClick(LeftButtonOnClickListener onClick) {
        this.leftButtonOnClickListener = onClick;
        return this;
    }

    public SingleChioceDialog rightOnClick(RightButtonOnClickListener onClick) {
        this.rightButtonOnClickListener = onClick;
        return this;
    }

}
