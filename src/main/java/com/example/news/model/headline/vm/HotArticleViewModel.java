/*
 * Loads article tags and pages of hot articles for HotArticleFragment and feeds two adapters. Each
 * request builds a Retrofit client for the news server, and on() unwraps the HttpResult, turning a
 * non-success status into an ApiException; the work runs on an io thread and results arrive on the
 * main thread. load() turns each article into a typed row, replaces the adapter data for page 1 or
 * appends it otherwise, records mPageNo and reports the outcome on the "refresh" token. Tapping a
 * row opens ArticleDetailActivity with the article's fields as extras.
 */
package com.example.news.model.headline.vm;

import android.content.Intent;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.news.R;
import com.example.news.model.headline.adapter.ArticleAdapter;
import com.example.news.model.headline.model.ArticleBean;
import com.example.news.model.headline.model.ArticleTagBean;
import com.example.news.model.headline.model.MultipleItem;
import com.example.news.model.headline.view.ArticleDetailActivity;
import com.example.news.model.headline.view.HotArticleFragment;
import com.example.news.net.NewsHttpConsts;
import com.kelin.mvvmlight.messenger.Messenger;
import com.net.entity.HttpResult;
import com.net.http.ApiException;
import com.net.http.HttpParams;
import com.net.http.RequestApi;
import com.net.subscribers.ProgressSubscriber;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 热点文章：标签和分页文章列表，从资讯服务器获取。加载结束时发送 "refresh"：
 * 256 下拉成功，257 加载更多成功，258 没有更多，259 失败。
 */
public class HotArticleViewModel {
    /**
     * Rows requested per page; sent with every load.
     */
    private static final int PAGE_SIZE = 10;
    private final HotArticleFragment mFragment;
    private final BaseQuickAdapter<ArticleTagBean.ArticleCate, BaseViewHolder> mTagAdapter;
    private final ArticleAdapter mAdapter;
    /**
     * Last page that loaded. A failed load leaves it unchanged, so the next getDropData asks for
     * the same page again.
     */
    private int mPageNo = 1;

    public HotArticleViewModel(HotArticleFragment fragment) {
        this.mFragment = fragment;
        mTagAdapter = new BaseQuickAdapter<ArticleTagBean.ArticleCate, BaseViewHolder>(R.layout.item_article_tag) {
            @Override
            protected void convert(BaseViewHolder helper, ArticleTagBean.ArticleCate item) {
                helper.setText(R.id.tv_title, item.name);
                // The tag's look follows isSelected, so changing the highlight means updating the
                // data and notifying the adapter.
                helper.getView(R.id.tv_title).setSelected(item.isSelected);
            }
        };
        mAdapter = new ArticleAdapter(fragment.getContext(), new ArrayList<>());
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Each row wraps its Article in a MultipleItem, so getData unwraps it.
            ArticleBean.Article article = mAdapter.getData().get(position).getData();
            Intent intent = new Intent(mFragment.getContext(), ArticleDetailActivity.class);
            intent.putExtra("title", article.getTitle());
            intent.putExtra("source", article.getChekeUserName());
            intent.putExtra("publishTimeCN", article.getPublishTimeCN());
            intent.putExtra("chekeUserImage", article.getChekeUserImage());
            intent.putExtra("url", article.getUrl());
            mFragment.startActivity(intent);
        });
    }

    public BaseQuickAdapter<ArticleTagBean.ArticleCate, BaseViewHolder> getTagAdapter() {
        return mTagAdapter;
    }

    public ArticleAdapter getAdapter() {
        return mAdapter;
    }

    /**
     * 文章标签
     */
    public void getArticleTag() {
        // Only onNext is overridden; errors fall through to ProgressSubscriber's own onError, and
        // no refresh message is sent.
        on(api().listArticleTag(HttpParams.signature())).subscribe(new ProgressSubscriber<ArticleTagBean>(mFragment.getActivity(), false) {
            @Override
            public void onNext(ArticleTagBean bean) {
                mTagAdapter.setNewData(bean.list);
            }
        });
    }

    /**
     * Same as getPullData: loading a tag starts at page 1.
     */
    public void getData(String tagId) {
        getPullData(tagId);
    }

    /**
     * 第一页
     */
    public void getPullData(String tagId) {
        load(tagId, 1);
    }

    /**
     * 下一页
     */
    public void getDropData(String tagId) {
        // Asks for the page after the last one that loaded; e.g. after pages 1 and 2, this asks
        // for 3.
        load(tagId, mPageNo + 1);
    }

    private void load(String tagId, int pageNo) {
        // Starts from the signed base parameters and adds the tag and paging.
        HttpParams params = HttpParams.signature();
        params.put("tagId", tagId);
        params.put("pageNo", String.valueOf(pageNo));
        params.put("pageSize", String.valueOf(PAGE_SIZE));
        on(api().listHotArticle(params)).subscribe(new ProgressSubscriber<ArticleBean>(mFragment.getActivity(), false) {
            @Override
            public void onNext(ArticleBean bean) {
                // Recorded only on success, inside onNext.
                mPageNo = pageNo;
                List<MultipleItem<ArticleBean.Article>> items = new ArrayList<>();
                // A null list gives an empty page, which for page 1 clears the adapter.
                if (bean.list != null) {
                    for (ArticleBean.Article article : bean.list) {
                        items.add(new MultipleItem<>(itemType(article), article));
                    }
                }
                if (pageNo == 1) {
                    mAdapter.setNewData(items);
                } else {
                    mAdapter.addData(items);
                }
                // Page 1 always sends 256, even when it is also the last page. Later pages send
                // 258 once pageNo reaches totalPages and 257 before that; e.g. with totalPages 3,
                // page 2 sends 257 and page 3 sends 258.
                Messenger.getDefault().send(pageNo == 1 ? 256 : pageNo >= bean.totalPages ? 258 : 257, "refresh");
            }

            @Override
            public void onError(Throwable e) {
                // Base handling runs first, then 259 lets the view end its refresh state.
                super.onError(e);
                Messenger.getDefault().send(259, "refresh");
            }
        });
    }

    /**
     * 0 文字，1 文字+图片，2 广告大图，3 广告多图
     */
    private static int itemType(ArticleBean.Article article) {
        // A null image list counts as zero.
        int images = article.getImage() == null ? 0 : article.getImage().size();
        // Channel type 4: e.g. 3 or more images give 3, while 0 to 2 give 2. Other channels give 1
        // with any image and 0 without.
        if (article.getChannelType() == 4) {
            return images >= 3 ? 3 : 2;
        }
        return images > 0 ? 1 : 0;
    }

    private static RequestApi api() {
        // A new Retrofit client and service are built on every call, with the base URL read from
        // NewsHttpConsts each time.
        return new Retrofit.Builder().baseUrl(NewsHttpConsts.getServer())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build().create(RequestApi.class);
    }

    private static <T> Observable<T> on(Observable<HttpResult<T>> o) {
        return o.map(r -> {
            // A failed status becomes an ApiException, which reaches the subscriber's onError
            // instead of onNext.
            if (!r.getStatus().isSuccess()) {
                throw new ApiException(r.getStatus().code, r.getStatus().msg);
            }
            // Subscribers receive only the data part of the envelope.
            return r.getData();
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
