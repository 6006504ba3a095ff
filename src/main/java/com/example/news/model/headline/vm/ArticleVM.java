/*
 * View model for the article page. The constructor copies title, source and time from the
 * launching intent into observable fields and makes the left command finish the activity.
 * getArticleDetail packs the author image and url extras into an ArticleDetailBean and posts it on
 * the default Messenger under "webview_load". content is not set here and keeps its empty start
 * value.
 */
package com.example.news.model.headline.vm;

import android.content.Intent;
import android.databinding.ObservableField;

import com.example.news.model.headline.model.ArticleDetailBean;
import com.example.news.model.headline.view.ArticleDetailActivity;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.kelin.mvvmlight.messenger.Messenger;

/**
 * 文章详情：标题、来源和时间来自列表传入的 extra，文章页面通过 "webview_load" 交给页面加载。
 */
public class ArticleVM {
    private final ArticleDetailActivity mActivity;
    public ObservableField<String> title = new ObservableField<>("");
    public ObservableField<String> source = new ObservableField<>("");
    public ObservableField<String> publishTimeCN = new ObservableField<>("");
    public ObservableField<String> content = new ObservableField<>("");
    public ReplyCommand leftCommand;

    public ArticleVM(ArticleDetailActivity activity) {
        this.mActivity = activity;
        // The method reference holds the activity for as long as the command lives.
        leftCommand = new ReplyCommand(activity::finish);
        Intent intent = activity.getIntent();
        // A missing extra sets the field to null, not to the empty start value.
        title.set(intent.getStringExtra("title"));
        source.set(intent.getStringExtra("source"));
        publishTimeCN.set(intent.getStringExtra("publishTimeCN"));
    }

    public void getArticleDetail() {
        ArticleDetailBean detail = new ArticleDetailBean();
        detail.chekeUserImage = mActivity.getIntent().getStringExtra("chekeUserImage");
        // body carries the article's url, not its text.
        detail.body = mActivity.getIntent().getStringExtra("url");
        // Reaches only receivers registered for this token and type before the call.
        Messenger.getDefault().send(detail, "webview_load");
    }
}
