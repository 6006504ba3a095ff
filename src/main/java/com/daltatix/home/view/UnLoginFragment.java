/*
 * The home screen shown before login: a four-column grid of function tiles taken from UnLoginVM, a
 * child HotArticleFragment listing articles, and two search bars whose visibility swaps as the
 * page scrolls. initViews attaches the view model and grid, then runs initTopView,
 * initArticleView, setListener and setScrollListener in that order. Pull-to-refresh gestures go to
 * the article fragment's getArticle, and "refresh" messages carrying codes 256 to 259 end the
 * refresh animation. Tile taps are dispatched by tile name to scanning, to ContainerActivity with
 * a type extra, or to the login screen.
 */
package com.daltatix.home.view;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;

import base.lib.R;
import base.lib.util.NavigateUtils;

import com.obdator.commonwidget.pull2refresh.PullToRefreshBase;
import com.obdator.commonwidget.pull2refresh.extras.CustomNestedScrollView;
import com.base.BaseFragment;
import com.example.news.model.headline.view.HotArticleFragment;
import com.daltatix.home.model.MultiItem;
import com.daltatix.home.model.ToolsBean;
import com.daltatix.home.vm.UnLoginVM;
import com.kelin.mvvmlight.messenger.Messenger;
import com.message.view.MessageActivity;
import com.jalnoren.b2bautozimall.databinding.FragmentUnloginHomeBinding;
import com.talnorex.MallGoodsSearchActivity;
import com.elnelin.UserLoginViewPageActivity;
import com.utils.BaseLog;

public class UnLoginFragment extends BaseFragment<FragmentUnloginHomeBinding> {
    /**
     * Created in initViews; its function adapter feeds both the grid and the tile click listener.
     */
    private UnLoginVM mUnLoginVM;
    /**
     * The refresh callbacks call into this child, so it must exist before the user can pull the
     * page.
     */
    private HotArticleFragment hotArticleFragment;

    @Override
    protected void initViews() {
        mUnLoginVM = new UnLoginVM(getActivity());
        mBinding.setViewModel(mUnLoginVM);
        mBinding.rvFunc.setLayoutManager(new GridLayoutManager(getContext(), 4));
        mBinding.rvFunc.setHasFixedSize(true);
        mBinding.rvFunc.setAdapter(mUnLoginVM.getFuncAdapter());
        // initArticleView runs before setListener, so hotArticleFragment is already set when the
        // refresh listener is installed.
        initTopView();
        initArticleView();
        setListener();
        setScrollListener();
    }

    private void initTopView() {
        // Styles the pinned top bar with a white background, a black message icon and a rounded
        // search background, setting it apart from the in-page bar.
        mBinding.layoutSearchTop.getRoot().setBackgroundColor(getResources().getColor(R.color.white));
        mBinding.layoutSearchTop.ivMsg.setImageResource(com.jalnoren.b2bautozimall.R.mipmap.ic_msg_black);
        mBinding.layoutSearchTop.layoutSearch.setBackground(getResources().getDrawable(com.jalnoren.b2bautozimall.R.drawable.rect_radius_search));
    }

    /**
     * 资讯列表
     **/
    private void initArticleView() {
        hotArticleFragment = new HotArticleFragment();
        hotArticleFragment.setShowTitle(false);
        // commitAllowingStateLoss commits even after the activity's state has been saved, in which
        // case the added fragment may be absent when that state is restored.
        getChildFragmentManager()
                .beginTransaction()
                .add(com.jalnoren.b2bautozimall.R.id.layout_article, hotArticleFragment, "hotarticle")
                .show(hotArticleFragment)
                .commitAllowingStateLoss();
    }


    private void setListener() {
        // Both bars get identical handlers because only one is visible at a time; the cast
        // requires the host activity to be a HomeActivity.
        mBinding.layoutSearch.ivLeft.setOnClickListener(v -> ((HomeActivity) getActivity()).login());
        mBinding.layoutSearchTop.ivLeft.setOnClickListener(v -> ((HomeActivity) getActivity()).login());
        mBinding.layoutSearch.ivMsg.setOnClickListener(v -> startMegActivity());
        mBinding.layoutSearchTop.ivMsg.setOnClickListener(v -> startMegActivity());
        mBinding.layoutSearch.layoutSearch.setOnClickListener(v -> startSearchActivity());
        mBinding.layoutSearchTop.layoutSearch.setOnClickListener(v -> startSearchActivity());
        //网格点击事件
        mUnLoginVM.getFuncAdapter().setOnItemClickListener((adapter, view, position) -> {
            // Each adapter item is treated as a MultiItem wrapping a ToolsBean, and the string
            // switch picks the action by tile name; a name matching no case does nothing, and a
            // null name throws NullPointerException.
            ToolsBean data = (ToolsBean) ((MultiItem) adapter.getData().get(position)).getData();
            Bundle bundle = new Bundle();
            switch (data.name) {
                case "VIN码查询":
                    ((HomeActivity)getActivity()).scan();
                    break;
                case "配件采购":
                    // The "type" extra selects what ContainerActivity shows: "mall" for this tile
                    // and "数据" for the next one.
                    bundle.putString("type", "mall");
                    NavigateUtils.startActivity(ContainerActivity.class, bundle);
                    break;
                case "配件数据":
                    bundle.putString("type", "数据");
                    NavigateUtils.startActivity(ContainerActivity.class, bundle);
                    break;
                case "维修技术":
                    NavigateUtils.startActivity(UserLoginViewPageActivity.class);
                    break;
            }
        });
        //刷新
        mBinding.ptfView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<CustomNestedScrollView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<CustomNestedScrollView> refreshView) {
                // Pull-down asks the article fragment for articles with true, pull-up with false.
                hotArticleFragment.getArticle(true);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<CustomNestedScrollView> refreshView) {
                hotArticleFragment.getArticle(false);
            }
        });

        // stop the pull-to-refresh animation once loading has ended
        Messenger.getDefault().register(this, "refresh", Integer.class, (refresh) -> {
            switch (refresh) {
                case 256:
                case 257:
                case 258:
                case 259:
                    mBinding.ptfView.onRefreshComplete();
                    break;
            }
        });
    }

    private void setScrollListener() {
        // The outer pull-to-refresh view only resets the bars when y is zero or less; switching to
        // the pinned bar happens in the inner scroll view's listener below.
        mBinding.ptfView.setScrollViewListener((scrollView, x, y, oldX, oldY) -> {
            if (y <= 0) {
                mBinding.layoutSearchTop.getRoot().setVisibility(View.GONE);
                mBinding.layoutSearch.getRoot().setVisibility(View.VISIBLE);
            }
            BaseLog.e("mNestedScrollView---------Y" + y);
        });
        mBinding.ptfView.getRefreshableView().setScrollViewListener((scrollView, x, y, oldX, oldY) -> {
            // Any downward scroll shows the pinned bar and makes the in-page bar INVISIBLE, which
            // keeps its space so the content does not shift; back at the top the pinned bar is
            // removed with GONE.
            if (y > 0) {
                mBinding.layoutSearchTop.getRoot().setVisibility(View.VISIBLE);
                mBinding.layoutSearch.getRoot().setVisibility(View.INVISIBLE);
            } else {
                mBinding.layoutSearchTop.getRoot().setVisibility(View.GONE);
                mBinding.layoutSearch.getRoot().setVisibility(View.VISIBLE);
            }
        });
    }

    private void startMegActivity() {
        // A user who is not logged in is sent to the login screen instead of the message list.
        if (!isLogined()) {
            NavigateUtils.startActivity(UserLoginViewPageActivity.class);
        } else {
            NavigateUtils.startActivity(MessageActivity.class);
        }
    }

    private void startSearchActivity() {
        Bundle bundle = new Bundle();
        // Search always opens on item position 0 with isSpecStore passed as the string "0", not a
        // boolean.
        bundle.putInt("selectedItemPosition", 0);
        bundle.putString("isSpecStore", "0");
        NavigateUtils.startActivity(MallGoodsSearchActivity.class, bundle);
    }

    @Override
    protected int attachLayoutRes() {
        // This layout must match FragmentUnloginHomeBinding, since mBinding is typed to that
        // binding class.
        return com.jalnoren.b2bautozimall.R.layout.fragment_unlogin_home;
    }
}
