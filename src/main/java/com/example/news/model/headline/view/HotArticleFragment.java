/*
 * Lists hot articles under a horizontal row of category tags, with pull-to-refresh and load-more
 * handled through the view model. Both lists use adapters owned by the view model. Results of data
 * requests come back as integer codes on the "refresh" message, and these close the refresh or
 * load-more animation. Tapping a tag selects only that tag, stores its id and reloads the list for
 * it. Later refreshes and load-mores then reuse that id until another tag is tapped.
 */
package com.example.news.model.headline.view;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import base.lib.base.BaseFragment;

import com.example.news.R;
import com.example.news.databinding.FragmentHotArticleBinding;
import com.example.news.model.headline.model.ArticleTagBean;
import com.example.news.model.headline.vm.HotArticleViewModel;
import com.kelin.mvvmlight.messenger.Messenger;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import rx.Observable;
import rx.functions.Action1;

/**
 * 热点文章
 */
public class HotArticleFragment extends BaseFragment<FragmentHotArticleBinding> implements OnRefreshListener, OnLoadMoreListener {

    private HotArticleViewModel mViewModel;
    /**
     * Empty until a tag is tapped, so the first load and any refresh before then request with "".
     */
    private String mTagId = "";
    /**
     * Read only in initViews, so setShowTitle has effect only if it is called before the views are
     * set up.
     */
    private boolean showTitle = true;

    public static HotArticleFragment newInstance() {
        return new HotArticleFragment();
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_hot_article;
    }

    @Override
    protected void initInjector() {
        mViewModel = new HotArticleViewModel(this);
    }

    @Override
    protected void initViews() {
        mBinding.layoutTitle.setVisibility(showTitle ? View.VISIBLE : View.GONE);
        mBinding.rvCate.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        mBinding.rvCate.setHasFixedSize(true);
        mBinding.rvCate.setAdapter(mViewModel.getTagAdapter());

        mBinding.rvContent.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.rvContent.setHasFixedSize(true);
        mBinding.rvContent.setAdapter(mViewModel.getAdapter());

        // Hiding the title also turns off pull-to-refresh; load-more stays enabled.
        mBinding.swrLayout.setEnableRefresh(showTitle);
        mBinding.swrLayout.setOnRefreshListener(this);
        mBinding.swrLayout.setOnLoadMoreListener(this);

        Messenger.getDefault().register(this, "refresh", Integer.class, new Action1<Integer>() {
            @Override
            public void call(Integer code) {
                switch (code) {
                    case 256://下拉成功
                        mBinding.swrLayout.finishRefresh();
                        // Code 258 (end of data) only ends the load-more animation, the same as
                        // 257.
                        break;
                    case 257://上拉加载成功
                        mBinding.swrLayout.finishLoadMore();
                        break;
                    case 258://底部
                        mBinding.swrLayout.finishLoadMore();
                        break;
                    case 259://数据异常
                        // 259 marks both refresh and load-more as failed, since either could be
                        // running.
                        mBinding.swrLayout.finishRefresh(false);
                        mBinding.swrLayout.finishLoadMore(false);
                        break;
                }
            }
        });

        mViewModel.getTagAdapter().setOnItemClickListener((adapter, view, position) -> {
            //设置Tag标签效果
            ArticleTagBean.ArticleCate articleCate = mViewModel.getTagAdapter().getData().get(position);
            // Clearing every tag before marking the tapped one keeps exactly one tag selected.
            Observable.from(mViewModel.getTagAdapter().getData()).subscribe(cate -> cate.isSelected = false);
            articleCate.isSelected = true;
            mViewModel.getTagAdapter().notifyDataSetChanged();
            //刷新文章列表
            mTagId = articleCate.id;
            mViewModel.getPullData(mTagId);
        });

        mViewModel.getArticleTag();

        // Tags and the first article page are requested separately; the articles do not wait for
        // the tags.
        mViewModel.getData(mTagId);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Registration is kept until detach, not until view destruction.
        Messenger.getDefault().unregister(this);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshlayout) {
        mViewModel.getPullData(mTagId);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
        mViewModel.getDropData(mTagId);
    }

    public void setShowTitle(boolean showTitle) {
        this.showTitle = showTitle;
    }

    /**
     * Lets a host start a reload (true) or the next page (false) for the current tag.
     */
    public void getArticle(boolean isPull) {
        if (isPull) {
            mViewModel.getPullData(mTagId);
        } else {
            mViewModel.getDropData(mTagId);
        }
    }
}
