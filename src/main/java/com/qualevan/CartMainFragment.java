/*
 * Hosts one or two cart tabs inside a TabView and picks which tabs exist and which one opens from
 * the type of the hosting activity. onCreate reads the launch intent's "from" extra and builds the
 * view once, and that build calls initTabView. onCreateView then only re-attaches this cached view
 * and posts a delayed tab click. The tab index clicked in onCreateView must exist among the tabs
 * built in initTabView. A "cartType" preference picks the opened tab under CommonCartActivity and
 * is reset to 0 in onDestroy.
 */
package com.qualevan;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.MainActivity;
import com.obdator.commonwidget.tabview.NavViewUtils;
import com.obdator.commonwidget.tabview.OnClickTabBarListener;
import com.obdator.commonwidget.tabview.TabView;
import com.jalnoren.b2bautozimall.R;
import com.yy.common.util.YYApplication;

import common.CommonCartActivity;

import java.util.ArrayList;
import java.util.List;

import jyj.cart.JyjCartFragment;
import jyj.home.JyjMainActivity;

public class CartMainFragment extends Fragment implements OnClickTabBarListener {

    /**
     * Filled by ButterKnife.bind inside initView, so it is null until onCreate has run.
     */
    @BindView(R.id.tab_view)
    TabView mTabView;
    private View viewContent;

    /**
     * Holds one or two cart fragments set in initTabView; array index equals tab position.
     */
    private Fragment[] fragments;

    private String mParam1;
    private String mParam2;
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    /**
     * Value of the activity intent's "from" extra; it matters only when the host is neither
     * MainActivity nor JyjMainActivity, and only "jyj" adds the second tab.
     */
    private String from;

    public CartMainFragment() {
        // Required empty public constructor
    }

    /**
     * The strings go into the argument bundle, which Android keeps when it re-creates the
     * fragment, and onCreate reads them back from there.
     */
    public static CartMainFragment newInstance(String param1, String param2) {
        CartMainFragment fragment = new CartMainFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
        from = getActivity().getIntent().getStringExtra("from");
        // The view is built here, not in onCreateView, so the same View object and tab fragments
        // are reused every time the fragment's view is re-created.
        viewContent = initView(LayoutInflater.from(getActivity()));
    }

    private View initView(LayoutInflater inflater) {
        View view = View.inflate(getActivity(), R.layout.fragment_cart_main, null);
        ButterKnife.bind(this, view);

        initTabView();
        return view;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // A view can have only one parent, and the cached view may still sit in the container it
        // was added to last time; adding it again without this removal would throw.
        ViewGroup parent = (ViewGroup) viewContent.getParent();
        if (parent != null) {
            parent.removeView(viewContent);
        }

        // MainActivity builds only the mall tab, so tab 0 is clicked and its fragment resumed
        // after a 200 ms delay.
        if (getActivity() instanceof MainActivity) {
            mTabView.postDelayed(() -> {
                ((TextView) mTabView.getmBaseNavView().getTabTextViews().get(0)).performClick();
                fragments[0].onResume();
            }, 200);
        } else if (getActivity() instanceof JyjMainActivity) {
            mTabView.postDelayed(() -> {
                ((TextView) mTabView.getmBaseNavView().getTabTextViews().get(1)).performClick();
                NavViewUtils.startTranslateAnimation(1, mTabView.getmBaseNavView());
                fragments[1].onResume();
            }, 200);
        } else if (getActivity() instanceof CommonCartActivity) {
            // cartType defaults to 0 and is used as a tab index, so it must be less than the
            // number of tabs built; a stored 1 is only valid when "from" was "jyj" and two tabs
            // exist.
            int cartType = YYApplication.getAppPreferences().getInt("cartType", 0);
            mTabView.postDelayed(() -> ((TextView) mTabView.getmBaseNavView().getTabTextViews().get(cartType)).performClick(), 200);
        }

        return viewContent;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Resetting to 0 makes the next cart screen open on the first tab unless other code stores
        // a new value.
        YYApplication.getAppPreferences().edit().putInt("cartType", 0).apply();
    }

    /**
     * Both cart fragments are always created, and both get the tab bar's right image, even when
     * only the mall cart is shown.
     */
    private void initTabView() {
        mTabView.setTabBarRightText(getString(R.string.btn_edit));
        mTabView.setTabBarListener(this);
        CartFragment mallCartFragment = new CartFragment();
        JyjCartFragment jyjCartFragment = new JyjCartFragment();
        mallCartFragment.setArguments(new Bundle());
        jyjCartFragment.setArguments(new Bundle());
        mallCartFragment.setTabRightView(mTabView.getmRightImg());
        jyjCartFragment.setTabRightView(mTabView.getmRightImg());
        List<String> tabs = new ArrayList<>();

        if (getActivity() instanceof MainActivity) { // 只显示商城
            fragments = new Fragment[]{mallCartFragment};
            tabs.add("购物车(0)");
        } else if (getActivity() instanceof JyjMainActivity) { // 经营街和商城都显示的
            fragments = new Fragment[]{mallCartFragment, jyjCartFragment};
            tabs.add(getString(R.string.mall_cart));
            tabs.add(getString(R.string.jyj_cart));
        } else {
            // Any other host, such as CommonCartActivity, decides by the "from" extra.
            if ("jyj".equals(from)) {
                fragments = new Fragment[]{mallCartFragment, jyjCartFragment};
                tabs.add(getString(R.string.mall_cart));
                tabs.add(getString(R.string.jyj_cart));
            } else {
                fragments = new Fragment[]{mallCartFragment};
                tabs.add("购物车(0)");
            }
        }


        // Called only after fragments and tabs are both filled, since the pager is built from
        // these two parallel lists.
        mTabView.setViewPager(getFragmentManager(), fragments, tabs);
        // Only CommonCartActivity gets a back icon; tapping it reaches onLeftClick, which finishes
        // the activity.
        if (getActivity() instanceof CommonCartActivity) {
            mTabView.setTabBarLeft(R.drawable.icon_back);
        }
        // The mall cart pushes new title text to this callback, which overwrites the label of tab
        // 0 set above.
        mallCartFragment.setCartListener(new CartFragment.CartListener() {
            @Override
            public void updateTitle(String title) {
                ((TextView) mTabView.getmBaseNavView().getTabTextViews().get(0)).setText(title);
            }
        });
    }

    @Override
    public void onRightLeftClick(View view) {
    }

    @Override
    public void onLeftClick(View view) {
        if (getActivity() != null) getActivity().finish();
    }

    @Override
    public void onRightClick(View view) {
        // The cast relies on the order from initTabView: index 0 is always the mall CartFragment,
        // and any other index is the JyjCartFragment.
        if (mTabView.getCurrentIndex() == 0) {
            ((CartFragment) mTabView.getCurrentFragment()).rightButton(view);
        } else {
            ((JyjCartFragment) mTabView.getCurrentFragment()).rightButton(view);
        }
    }

    public TabView getmTabView() {
        return mTabView;
    }
}
