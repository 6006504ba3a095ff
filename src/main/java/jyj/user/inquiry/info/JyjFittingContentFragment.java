/*
 * Shows one inquiry item's amount, OE number, note and three ask images, filled in when
 * setInfoMore pushes data into the already-bound views. Tapping an image opens ImageActivity with
 * a one-item list holding that slot's image.
 */
package jyj.user.inquiry.info;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obdator.autozierp.moudle.car.register.model.ImgBean;
import com.obdator.autozierp.moudle.car.register.view.ImageActivity;
import com.obdator.netlib.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.common.fragment.YYBaseFragment;

import java.util.ArrayList;

import jyj.user.inquiry.info.model.AskOrderInfoBean;

public class JyjFittingContentFragment extends YYBaseFragment {


    @BindView(com.jalnoren.b2bautozimall.R.id.tv_OE)
    TextView tvOE;
    @BindView(com.jalnoren.b2bautozimall.R.id.tv_count)
    TextView tvCount;
    @BindView(com.jalnoren.b2bautozimall.R.id.tv_note)
    TextView tvNote;
    @BindView(com.jalnoren.b2bautozimall.R.id.image1)
    ImageView image1;
    @BindView(com.jalnoren.b2bautozimall.R.id.image2)
    ImageView image2;
    @BindView(com.jalnoren.b2bautozimall.R.id.image3)
    ImageView image3;

    private AskOrderInfoBean.InfoMore infoMore;
    private ArrayList<AskOrderInfoBean.QuoteGoods> quoteGoodsList;

    /**
     * Shared by all three loads: the default drawable shows while loading and when a load fails or
     * the URL is empty.
     */
    private final RequestOptions options = new RequestOptions()
            .placeholder(R.drawable.image_default)
            .error(R.drawable.image_default);

    public static JyjFittingContentFragment newInstance() {
        return new JyjFittingContentFragment();
    }


    /**
     * Needs a non-null infoMore, since its list is read right away. It must be called after
     * onCreateView, because update writes into the bound views.
     */
    public void setInfoMore(AskOrderInfoBean.InfoMore infoMore) {
        this.infoMore = infoMore;
        quoteGoodsList = infoMore.quoteGoodsList;
        update();
    }

    private void update() {
        // Skipped before any data arrives; the views keep their layout defaults.
        if (infoMore == null) {
            return;
        }
        tvCount.setText(infoMore.amount);
        tvOE.setText(infoMore.oem);
        tvNote.setText(infoMore.note);
        Glide.with(getActivity())
                .load(infoMore.askImage1)
                .apply(options)
                .into(image1);
        Glide.with(getActivity())
                .load(infoMore.askImage2)
                .apply(options)
                .into(image2);
        Glide.with(getActivity())
                .load(infoMore.askImage3)
                .apply(options)
                .into(image3);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(com.jalnoren.b2bautozimall.R.layout.mall_fragment_jyj_fitting_content, container, false);
        // Binds the annotated fields; they stay null until this runs.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Hands the three images to the base fragment's click registration; onClick below tells
        // them apart by id.
        setOnclickListener(image1, image2, image3);
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        // Each image id adds only its own slot's image, so the viewer always gets at most one
        // image. Any other id starts the viewer with an empty list.
        Intent mIntent = new Intent(getContext(), ImageActivity.class);
        ArrayList<ImgBean> imgBeans = new ArrayList<>();
        switch (view.getId()) {
            case com.jalnoren.b2bautozimall.R.id.image1:
                imgBeans.add(new ImgBean(infoMore.askImage1));
                break;
            case com.jalnoren.b2bautozimall.R.id.image2:
                imgBeans.add(new ImgBean(infoMore.askImage2));
                break;
            case com.jalnoren.b2bautozimall.R.id.image3:
                imgBeans.add(new ImgBean(infoMore.askImage3));
                break;
            default:
                break;
        }
        Bundle bundle = new Bundle();
        // The list is passed under "images" as a Serializable extra for ImageActivity.
        bundle.putSerializable("images", imgBeans);
        mIntent.putExtras(bundle);
        startActivity(mIntent);
    }


    /**
     * Only defers to the base class; nothing here is released.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
