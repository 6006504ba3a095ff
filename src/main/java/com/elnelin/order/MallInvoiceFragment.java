/*
 * Shows a two-option invoice choice (need one / don't need one) inside the order confirm screen's
 * right-hand drawer. The starting choice comes from the "isNeed" argument set in newInstance and
 * read back in initView. Only that option gets red text and a visible tick image. Tapping an
 * option reports the new value to the host MallOrderConfirmActivity through setIsNeed, and the
 * left nav button closes the drawer. The host must be that activity, because onClick casts
 * getActivity() to it.
 */
package com.elnelin.order;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.common.fragment.BaseFragment;
import com.jalnoren.b2bautozimall.R;

/**
 * 开票选择
 */

public class MallInvoiceFragment extends BaseFragment implements View.OnClickListener {

    @BindView(R.id.yy_navigation_bar_left_button)
    Button btLeft;
    @BindView(R.id.yy_navigation_bar_title)
    TextView tvTitle;

    @BindView(R.id.layout_need)
    LinearLayout layoutNeed;
    @BindView(R.id.tv_need)
    TextView tvNeed;
    @BindView(R.id.iv_need)
    ImageView ivNeed;

    @BindView(R.id.layout_no_need)
    LinearLayout layoutNoNeed;
    @BindView(R.id.tv_no_need)
    TextView tvNoNeed;
    @BindView(R.id.iv_no_need)
    ImageView ivNoNeed;

    /**
     * Create the fragment through this method: initView reads the same "isNeed" key from
     * getArguments(), which would be null for a fragment built any other way.
     */
    public static MallInvoiceFragment newInstance(boolean isNeed) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("isNeed", isNeed);
        MallInvoiceFragment fragment = new MallInvoiceFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binding has to come before initView, because initView touches the bound fields. The
        // Unbinder that bind returns is not kept, so the views stay referenced until the fragment
        // itself goes away.
        View view = View.inflate(getActivity(), R.layout.fragment_invoice, null);
        ButterKnife.bind(this, view);
        initView();
        return view;
    }

    private void initView() {
        boolean isNeed = getArguments().getBoolean("isNeed");
        btLeft.setBackgroundResource(R.drawable.button_nav_left);
        tvTitle.setText("开票选择");
        // Only the chosen row is restyled. The other keeps its layout defaults, so calling this
        // twice with different values would leave both rows highlighted.
        if (isNeed) {
            tvNeed.setTextColor(getResources().getColor(base.lib.R.color.bg_button_red_normal));
            ivNeed.setVisibility(View.VISIBLE);
        } else {
            tvNoNeed.setTextColor(getResources().getColor(base.lib.R.color.bg_button_red_normal));
            ivNoNeed.setVisibility(View.VISIBLE);
        }
        // The three views passed here are the ones onClick tells apart by id.
        setOnclickListener(this, layoutNeed, layoutNoNeed, btLeft);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.layout_need:
                ((MallOrderConfirmActivity) getActivity()).setIsNeed(true);
                break;
            case R.id.layout_no_need:
                ((MallOrderConfirmActivity) getActivity()).setIsNeed(false);
                break;
            case R.id.yy_navigation_bar_left_button:
                ((MallOrderConfirmActivity) getActivity()).getDrawerLayout().closeDrawer(Gravity.RIGHT);
                break;
        }
    }
}
