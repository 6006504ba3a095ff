/*
 * Shows a single-choice list of car types whose rows come from an adapter the caller supplies, and
 * reports confirmation back through OnConfirmListener. onCreateView inflates the layout and caches
 * its buttons, and setUiBeforShow then wires clicks on those cached views, so it relies on
 * onCreateView having run first. Confirming does not close the dialog: the listener receives the
 * dialog and decides when to dismiss it.
 */
package com.daltatix.home;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.flyco.dialog.widget.base.BaseDialog;
import com.jalnoren.b2bautozimall.R;
import com.recyleadapter.SingleChioceAdapter;

public class CarChooseDialog extends BaseDialog<CarChooseDialog> {
    private Context mContext;
    private TextView tvLeftButton;
    private TextView tvRightButton;
    private TextView tvCheck;
    private ImageView ivClose;
    private OnConfirmListener mConfirmListener;
    private SingleChioceAdapter mAdapter;
    private View bottomBtn;

    public CarChooseDialog(Context context, SingleChioceAdapter adapter,OnConfirmListener listener) {
        super(context);
        mContext = context;
        mAdapter = adapter;
        mConfirmListener = listener;
    }

    @Override
    public View onCreateView() {
        // The dialog is sized to 80 percent of the screen width.
        widthScale(0.8f);
        View inflate = View.inflate(mContext, R.layout.dialog_single_choice, null);
        TextView tvTitle = (TextView) inflate.findViewById(R.id.tv_dialog_title);
        tvLeftButton = (TextView) inflate.findViewById(R.id.tv_dialog_left_button);
        tvRightButton = (TextView) inflate.findViewById(R.id.tv_dialog_right_button);
        tvCheck = (TextView) inflate.findViewById(R.id.tv_check);
        ivClose = (ImageView) inflate.findViewById(R.id.iv_close);
        bottomBtn = inflate.findViewById(R.id.layout_bottom);

        RecyclerView recycleView = (RecyclerView) inflate.findViewById(R.id.recycle_view);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        recycleView.setLayoutManager(layoutManager);
        // The caller's adapter is attached as is, so the selection state lives in that adapter and
        // not in this dialog.
        recycleView.setAdapter(mAdapter);

        tvTitle.setText("选择车型");
        tvLeftButton.setText("取消");
        tvRightButton.setText("确定");
        // The two-button bottom bar is hidden and tv_check is shown, so tv_check is the visible
        // confirm action.
        bottomBtn.setVisibility(View.GONE);
        tvCheck.setVisibility(View.VISIBLE);

        return inflate;
    }

    @Override
    public void setUiBeforShow() {
        tvLeftButton.setOnClickListener(v -> {
            dismiss();
        });
        tvRightButton.setOnClickListener(v -> {
        });
        tvCheck.setOnClickListener(v -> {
            // Passes the dialog rather than a selection; the listener must read the chosen item
            // from its own adapter and dismiss the dialog itself.
            mConfirmListener.confirm(this);
        });
        ivClose.setOnClickListener(v -> dismiss());
    }

    public interface OnConfirmListener {
        void confirm(CarChooseDialog dialog);
    }
}
