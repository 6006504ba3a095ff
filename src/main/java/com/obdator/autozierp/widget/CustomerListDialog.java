/*
 * Centered list dialog with a rounded white background that reports row taps as positions to
 * DialogItemOnClick. The caller supplies the adapter and may store an integer type tag for its own
 * use.
 */
package com.obdator.autozierp.widget;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ListView;

import com.obdator.autozierp.R;
import com.flyco.dialog.utils.CornerUtils;
import com.flyco.dialog.widget.base.BaseDialog;

public class CustomerListDialog extends BaseDialog<CustomerListDialog> {

    private ListView listView;
    private BaseAdapter mAdapter;
    private DialogItemOnClick listener;
    private int mType = 0;

    public CustomerListDialog(Context context) {
        super(context);
    }

    @Override
    public View onCreateView() {
        // Fractions passed to the base dialog for its height and width.
        heightScale(0.5f);
        widthScale(0.8f);
        View inflate = View.inflate(mContext, R.layout.dialog_list, null);
        listView = (ListView) inflate.findViewById(R.id.listview);
        // Uses the adapter set through setmAdapter, so that call must come before the view is
        // created; a different adapter set later is not attached to this ListView.
        listView.setAdapter(mAdapter);
        // e.g. at density 2, dp2px(5) is 10.5 truncated to 10 pixels, used for all eight radius
        // values.
        float radius = dp2px(5);
        inflate.setBackgroundDrawable(CornerUtils.cornerDrawable(Color.parseColor("#ffffff"), new float[]{radius, radius, radius, radius, radius, radius, radius, radius}));
        return inflate;
    }

    @Override
    public void setUiBeforShow() {
        listView.setOnItemClickListener((adapterView, view, i, l) -> {
            if (listener != null) {
                listener.onItemClick(i);
            }
        });
    }

    public void setmAdapter(BaseAdapter mAdapter) {
        this.mAdapter = mAdapter;
        // The adapter must not be null, since it is notified straight away.
        this.mAdapter.notifyDataSetChanged();
    }

    public void setDialogType(int type) {
        mType = type;
    }

    public int getmType() {
        return mType;
    }

    public void setDialogItemClickListener(DialogItemOnClick listener) {
        this.listener = listener;
    }

    @Override
    protected int dp2px(float dpValue) {
        final float scale = mContext.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to the nearest pixel, e.g. 5 dp at density 1.5
        // gives 8.
        return (int) (dpValue * scale + 0.5f);
    }

    public interface DialogItemOnClick {
        void onItemClick(int position);
    }

}
