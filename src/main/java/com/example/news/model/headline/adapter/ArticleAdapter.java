/*
 * Binds a list of articles to one of five row layouts, chosen by each item's type value. Text and
 * picture articles, single-picture ads and video ads load the first image URL with Glide.
 * Multi-picture ads pass all their URLs to an AdRecyclerView. Every row also gets a title, an
 * author, a publish time and a flag badge worked out from the top and channel fields. When the new
 * data is empty, an empty view with a fixed message is added once.
 */
package com.example.news.model.headline.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.news.R;
import com.example.news.model.headline.model.ArticleBean.Article;
import com.example.news.model.headline.model.MultipleItem;
import com.example.news.widget.AdRecyclerView;
import com.example.news.widget.HomeItemFlagView;

import java.util.ArrayList;
import java.util.List;

/**
 * 文章适配器
 */
public class ArticleAdapter extends BaseMultiItemQuickAdapter<MultipleItem<Article>, BaseViewHolder> {
    private static final String TAG = "ArticleAdapter";

    public ArticleAdapter(Context context, ArrayList<MultipleItem<Article>> datas) {
        super(datas);
        // mContext belongs to the base adapter; it is set here because the empty view and Glide
        // need it before any row is created.
        mContext = context;

        // The key in each addItemType call must match the item's type value, and convert switches
        // on the same numbers.
        addItemType(0, R.layout.item_content_text);//文字
        addItemType(1, R.layout.item_content_img_text);//文字+图片
        addItemType(2, R.layout.item_ad_pic);//广告大图(一张)
        addItemType(3, R.layout.item_ad_pics);//广告多图(三张)
        addItemType(4, R.layout.item_ad_video);//广告视频
    }

    @Override
    public void setNewData(@Nullable List<MultipleItem<Article>> data) {
        super.setNewData(data);
        // The empty view is added only when none is present yet, so repeated empty refreshes do
        // not inflate it again.
        if ((data == null || data.size() == 0) && getEmptyViewCount() == 0) {
            setEmptyView(getNoMSgView());
        }
    }

    private View getNoMSgView() {
        View emptyView = LayoutInflater.from(mContext).inflate(R.layout.layout_empty, null);
        TextView msg = emptyView.findViewById(R.id.tv_msg);
        msg.setText("暂无推荐");
        return emptyView;
    }

    @Override
    protected void convert(BaseViewHolder helper, MultipleItem<Article> item) {
        Article article = item.getData();
        // The flag badge is set for every row type, including ads.
        int type = flag(article);

        HomeItemFlagView flagView = helper.getView(R.id.tv_flag);
        flagView.setType(type);
        helper.setText(R.id.tv_title, article.getTitle());
        helper.setText(R.id.tv_chekeUserName, article.getChekeUserName());
        helper.setText(R.id.tv_publishTime, article.getPublishTimeCN());
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.image_default)
                .error(R.drawable.image_default);
        List<String> images;
        // The view type is the type registered in the constructor, so these cases follow the same
        // 0–4 mapping.
        switch (helper.getItemViewType()) {
            case 0://文字类
                break;
            case 1://文字+图片
                ImageView itemImgTextIv = helper.getView(R.id.iv_img);
                images = article.getImage();
                Glide.with(mContext)
                        .load(images != null && images.size() > 0 ? article.getImage().get(0) : "")
                        .apply(options).into(itemImgTextIv);
                break;
            case 2://广告大图(一张)
            // Video ads fall through to the big-picture branch and show the first image in iv_pic.
            case 4://广告视频
                ImageView itemAdPicIv = helper.getView(R.id.iv_pic);
                images = article.getImage();
                Glide.with(mContext)
                        .load(images != null && images.size() > 0 ? article.getImage().get(0) : "")
                        .apply(options).into(itemAdPicIv);
                break;
            case 3://广告多图(三张)
                AdRecyclerView itemAdPicsRv = helper.getView(R.id.item_ad_pics_iv);
                // Hands over the article's full image list as it is.
                itemAdPicsRv.addData(article.getImage());
                break;
            default:
                break;
        }
    }

    /**
     * 返回标记类型
     */
    private int flag(Article article) {
        // Top-pinned wins over ad: an article with aIsTop 1 and channelType 4 gets 0, not 1.
        if (article.getAIsTop() == 1) {//置顶
            return 0;
        } else if (article.getChannelType() == 4) {//广告
            return 1;
        } else {
            return 2;
        }
    }
}
