/*
 * Shows one article's details: a collapsing app bar with the author logo, and a web view that
 * loads the article body. After the view model is bound, initViews sets up the scroll and layout
 * listeners. It then registers for the "webview_load" message and only after that asks the view
 * model for the detail, so the reply has a receiver. When the app bar has scrolled past the title
 * height, a floating author-info block fades in, and it fades out when the bar scrolls back.
 * Message registration and the web view are released in onDestroy.
 */
package com.example.news.model.headline.view;

import android.support.design.widget.AppBarLayout;
import android.util.Log;
import android.view.View;

import base.lib.base.BaseActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.example.news.R;
import com.example.news.databinding.ActivityArticleDetailBinding;
import com.example.news.model.headline.model.ArticleDetailBean;
import com.example.news.model.headline.vm.ArticleVM;
import com.example.news.widget.ProgressWebChromeClient;
import com.kelin.mvvmlight.messenger.Messenger;

import rx.functions.Action1;

/**
 * 文章详情页
 */
public class ArticleDetailActivity extends BaseActivity<ActivityArticleDetailBinding> implements AppBarLayout.OnOffsetChangedListener {

    public static final String TAG = "ArticleDetailActivity";
    ArticleVM mVm;
    /**
     * Threshold used until the title has been laid out and measured.
     */
    private long mDistance = 100;

    @Override
    protected void initInjector() {
        mVm = new ArticleVM(this);
        mBinding.setViewModel(mVm);
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_article_detail;
    }

    @Override
    protected void initViews() {
        //设置标题栏滑动距离与toolbar相等
        mBinding.layoutAppbar.addOnOffsetChangedListener(this);
        //标题栏高度
        mBinding.contentTitle.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            // The title's visible height without its bottom padding; for example, a height of 180
            // with padding 20 gives 160. The listener stays registered, so each layout pass
            // recomputes it.
            mDistance = mBinding.contentTitle.getHeight() - mBinding.contentTitle.getPaddingBottom();
            Log.d(TAG, "mDistance:" + mDistance);
        });

        Messenger.getDefault().register(this, "webview_load", ArticleDetailBean.class, new Action1<ArticleDetailBean>() {
            @Override
            public void call(ArticleDetailBean articleDetail) {
                // The same author image goes to both the title logo and the floating logo.
                Glide.with(ArticleDetailActivity.this).load(articleDetail.chekeUserImage)
                        .apply(new RequestOptions()
                                .placeholder(R.drawable.image_default)
                                .error(R.drawable.image_default))
                        .into(mBinding.titleImageView);//标题logo
                Glide.with(ArticleDetailActivity.this).load(articleDetail.chekeUserImage)
                        .apply(new RequestOptions()
                                .placeholder(R.drawable.image_default)
                                .error(R.drawable.image_default))
                        .into(mBinding.ivLogo);//标记浮动的logo

                mBinding.x5WebView.setWebChromeClient(new ProgressWebChromeClient(mBinding.progressBar));
                // body is passed to loadUrl, so the web view treats it as an address.
                mBinding.x5WebView.loadUrl(articleDetail.body);//加载文章

            }
        });

        mVm.getArticleDetail();
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        Log.d(TAG, "verticalOffset:" + verticalOffset);
        // verticalOffset becomes negative as the bar collapses, so absolute values are compared;
        // an offset of -170 against a distance of 160 shows the block.
        if (Math.abs(verticalOffset) > Math.abs(mDistance)) {
            // The visibility checks keep each animation from restarting on every offset callback
            // during a scroll.
            if (mBinding.layoutCkinfo.getVisibility() == View.GONE) {
                YoYo.with(Techniques.FadeIn)
                        .onStart(animator -> mBinding.layoutCkinfo.setVisibility(View.VISIBLE))
                        .duration(200)
                        .playOn(mBinding.layoutCkinfo);
            }
        } else {
            if (mBinding.layoutCkinfo.getVisibility() == View.VISIBLE) {
                YoYo.with(Techniques.FadeOut)
                        .onEnd(animator -> mBinding.layoutCkinfo.setVisibility(View.GONE))
                        .duration(200)
                        .playOn(mBinding.layoutCkinfo);
            }
        }
    }

    @Override
    protected void onDestroy() {
        Log.d(TAG, "onDestroy");
        // Unregistering first stops a late message from loading into a web view that is being
        // destroyed.
        Messenger.getDefault().unregister(this);
        if (mBinding.x5WebView != null) {
            mBinding.x5WebView.destroy();
        }
        super.onDestroy();
    }
}
