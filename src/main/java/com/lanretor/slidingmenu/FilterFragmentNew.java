/*
 * Lets the user pick a sort order, a stock filter and an invoice choice for a goods list, and
 * reports them when confirmed. newInstance stores the current values as arguments, and
 * onCreateView reads them to preset the radio buttons. Reset only restores the buttons; nothing is
 * reported until the confirm button is pressed. On confirm, the checked buttons are mapped back to
 * code strings and sent to the listener, or to the host activity if it implements the interface,
 * and then a GetDrawerLayoutListener host's right drawer is closed.
 */
package com.lanretor.slidingmenu;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.widget.DrawerLayout;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalnoren.b2bautozimall.databinding.MallFragmentFilterNewBinding;

/**
 * 商品列表右侧抽屉的"筛选"：排序（默认/距离最近）、有货、是否需要发票；确定后交给监听者
 */
public class FilterFragmentNew extends Fragment {
    /**
     * These are the codes exchanged with the listener. A null or unknown orderBy is shown as the
     * normal order, any stock value other than STOCK_HAS is shown as all goods, and an empty
     * string is sent back when stock filtering is off.
     */
    private static final String ORDER_NORMAL = "7", ORDER_NEAR = "8", STOCK_HAS = "1";
    private MallFragmentFilterNewBinding binding;
    /**
     * Set by setListener. If it is still null at confirm time, the host activity is tried and, if
     * it qualifies, kept here.
     */
    private OnFilterChangeListener listener;

    public interface OnFilterChangeListener {
        void onFilterDataChange(String orderBy, String stockByOnly, boolean isNeedInvoice);
    }

    /**
     * The values go into the arguments bundle, which the framework keeps when it recreates the
     * fragment.
     */
    public static FilterFragmentNew newInstance(String orderBy, String stockByOnly, boolean isNeedInvoice) {
        FilterFragmentNew fragment = new FilterFragmentNew();
        Bundle args = new Bundle();
        args.putString("orderBy", orderBy);
        args.putString("stockByOnly", stockByOnly);
        args.putBoolean("isNeedInvoice", isNeedInvoice);
        fragment.setArguments(args);
        return fragment;
    }

    public void setListener(OnFilterChangeListener listener) {
        this.listener = listener;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = MallFragmentFilterNewBinding.inflate(inflater, container, false);
        Bundle args = getArguments();
        // If the isNeedInvoice key is missing it defaults to true, the same value reset uses.
        show(args.getString("orderBy"), args.getString("stockByOnly"), args.getBoolean("isNeedInvoice", true));
        // Reset changes only the buttons; the listener hears nothing until confirm is pressed.
        binding.tvReset.setOnClickListener(v -> show(ORDER_NORMAL, "", true));
        binding.tvOk.setOnClickListener(v -> {
            if (listener == null && getActivity() instanceof OnFilterChangeListener) {
                listener = (OnFilterChangeListener) getActivity();
            }
            if (listener != null) {
                // Only the near-sort button produces ORDER_NEAR; any other state sends
                // ORDER_NORMAL.
                listener.onFilterDataChange(binding.rbSortNear.isChecked() ? ORDER_NEAR : ORDER_NORMAL,
                        binding.rbFilterHas.isChecked() ? STOCK_HAS : "", binding.rbNeed.isChecked());
            }
            // The drawer is closed even when no listener was found.
            if (getActivity() instanceof GetDrawerLayoutListener) {
                DrawerLayout drawer = ((GetDrawerLayoutListener) getActivity()).getDrawerLayout();
                if (drawer != null) drawer.closeDrawer(Gravity.RIGHT);
            }
        });
        return binding.getRoot();
    }

    /**
     * The constants are the receivers of equals, so a null code selects the default button instead
     * of throwing. One button in each pair is checked.
     */
    private void show(String orderBy, String stockByOnly, boolean isNeedInvoice) {
        (ORDER_NEAR.equals(orderBy) ? binding.rbSortNear : binding.rbSortNormal).setChecked(true);
        (STOCK_HAS.equals(stockByOnly) ? binding.rbFilterHas : binding.rbFilterAll).setChecked(true);
        (isNeedInvoice ? binding.rbNeed : binding.rbNoNeed).setChecked(true);
    }
}
