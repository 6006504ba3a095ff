/*
 * Shows one inquiry order's details: the order id comes from the fragment arguments, and onCreate
 * inflates and binds the layout once and starts the detail request. The reply fills a header of
 * order fields and gives each requested item its own list section. onCreateView only hands back
 * that prebuilt view. Each item row shows up to three images, and tapping one opens a photo viewer
 * with a JSON array of the non-empty paths and a start index. A cancel button, shown for one
 * status only, asks for confirmation, sends the cancel request and finishes the activity on
 * success.
 */
package jyj.user.inquiry.info;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.common.fragment.YYBaseFragment;
import com.lanretor.MallGoodsInfoPhotoAcrivity;
import com.net.entity.HttpResult;
import com.net.subscribers.ProgressSubscriber;
import com.jalnoren.b2bautozimall.R;
import com.yy.common.adapter.YYSectionAdapter;
import com.yy.common.adapter.YYSectionAdapterDataSource;
import com.yy.libs.org.json.JSONArray;
import com.yy.libs.org.json.JSONObject;

import java.util.ArrayList;

import jyj.net.JyjHttpParams;
import jyj.net.JyjHttpRequest;
import jyj.user.inquiry.info.model.AskOrderInfoBean;
import jyj.user.inquiry.info.model.AskOrderInfoBean.InfoMore;

public class JyjUserInquiryInfoIngFragment extends YYBaseFragment {
    /**
     * Key under which newInstance stores the order id and onCreate reads it back.
     */
    private static String ASKORDERID = "askOrderId";
    @BindView(R.id.lv_infomore)
    ListView mLvInfoMore;
    /**
     * Backing list that dataSource reads directly; setData appends to it, and each entry becomes
     * one section.
     */
    ArrayList<InfoMore> infoMores = new ArrayList<>();
    @BindView(R.id.tv_cancel)
    TextView mTvCancel;

    private YYSectionAdapter mAdapter;
    private View viewContent;
    /**
     * Overwritten in onCreate from the arguments; shown in the header as the order code and sent
     * with both the detail and cancel requests.
     */
    private String askOrderId = "";
    private TextView mTvInvice;
    private TextView mTvCode;
    private TextView mTvTime;
    private TextView mTvType;
    private TextView mTvCarModelName;
    private TextView mTvVin;


    /**
     * Create the fragment through this factory: onCreate reads the id from the arguments, so an
     * instance built without them fails there.
     */
    public static JyjUserInquiryInfoIngFragment newInstance(String askOrderId) {
        JyjUserInquiryInfoIngFragment fragment = new JyjUserInquiryInfoIngFragment();
        Bundle args = new Bundle();
        args.putString(ASKORDERID, askOrderId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, getArguments() returns null and this call throws.
        askOrderId = getArguments().getString(ASKORDERID);
        // The view is built and the request started here, before onCreateView, so viewContent
        // exists when onCreateView returns it and the fetch runs once per fragment instance, not
        // once per view creation.
        initView();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The same view object is returned on every call; if it is still attached to an earlier
        // container, adding it again would throw, so it is detached first.
        ViewGroup parent = (ViewGroup) viewContent.getParent();
        if (parent != null) {
            parent.removeView(viewContent);
        }
        return viewContent;
    }

    private void initView() {
        viewContent = View.inflate(getActivity(), R.layout.jyj_user_inquiry_info_ing_fragment, null);
        // Binding must come after the inflate, because mLvInfoMore and mTvCancel are looked up
        // inside viewContent.
        ButterKnife.bind(this, viewContent);
        View headView = LayoutInflater.from(getActivity()).inflate(R.layout.jyj_user_inquiry_info_head_view, null);
        mTvInvice = headView.findViewById(R.id.tv_invice);
        mTvCode = headView.findViewById(R.id.tv_code);
        mTvTime = headView.findViewById(com.example.news.R.id.tv_time);
        mTvType = headView.findViewById(R.id.tv_type);
        mTvCarModelName = headView.findViewById(R.id.tv_carModelName);
        mTvVin = headView.findViewById(R.id.tv_vin);
        // The header is added before setAdapter, so the list is paired with its header from the
        // start.
        mLvInfoMore.addHeaderView(headView);
        mAdapter = new YYSectionAdapter(getActivity(), dataSource, null);
        mLvInfoMore.setAdapter(mAdapter);
        // This fragment handles the click; onClick sends tv_cancel to cancelAskOrder.
        setOnclickListener(this, mTvCancel);
        getData();
    }

    private void getData() {
        JyjHttpRequest.askOrderDetail(askOrderId).subscribe(new ProgressSubscriber<AskOrderInfoBean>(getActivity()) {
            @Override
            public void onNext(AskOrderInfoBean info) {
                // The parsed detail is handed straight to setData.
                setData(info);
            }
        });
    }

    private void setData(AskOrderInfoBean info) {
        // A value of "1" shows the first text and any other non-null value the second; null leaves
        // the header text unchanged.
        if (info.needInvoice != null) {
            mTvInvice.setText(info.needInvoice.equals("1") ? "需要" : "不需要");
        }
        mTvCode.setText(askOrderId);
        mTvTime.setText(info.createTime);
        mTvType.setText(info.statusName);
        mTvCarModelName.setText(info.carModelName);
        mTvVin.setText(info.vin);
        // Items are appended, and the adapter only sees the new count after the notify call below.
        infoMores.addAll(info.infoMoreList);
        mAdapter.notifyDataSetChanged();
        // The cancel button is visible only when statusName equals that exact text; a null
        // statusName throws here.
        mTvCancel.setVisibility(info.statusName.equals("报价中")?View.VISIBLE:View.GONE);
    }

    private void cancelAskOrder() {
        // The first callback does nothing, and only the second sends the cancel request.
        showDialog("确认取消吗？", () -> {
        }, () -> {
            JyjHttpRequest.cancelAskOrder(JyjHttpParams.paramCancelAskOrder(askOrderId)).subscribe(new ProgressSubscriber<HttpResult>(getActivity()) {
                @Override
                public void onNext(HttpResult httpResult) {
                    // On success the host activity is finished; on failure only a toast is shown
                    // and the page stays open.
                    if (httpResult.getStatus().isSuccess()) {
                        showToast("已取消");
                        getActivity().finish();
                    } else {
                        showToast("取消失败");
                    }
                }
            });
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_cancel:
                cancelAskOrder();
                break;
        }
    }

    /**
     * Each item forms its own section with exactly one cell: the section count is the list size
     * and the cell count is 1 whenever the list is non-empty, so an item is looked up by section
     * and the index is ignored.
     */
    private YYSectionAdapterDataSource dataSource = new YYSectionAdapterDataSource<InfoMore>() {
        @Override
        public int getSectionCount() {
            return infoMores.size();
        }

        @Override
        public int getCellCount(int section) {
            return infoMores != null && infoMores.size() != 0 ? 1 : 0;
        }

        @Override
        public InfoMore getCellItem(int section, int index) {
            return infoMores.get(section);
        }

        @Override
        public View getCellView(int section, int index, View convertView, ViewGroup parent) {
            InfoMore model = getCellItem(section, index);
            // A new row is inflated on every call and convertView is not reused, so no state
            // carries over from an earlier row.
            convertView = View.inflate(getActivity(), R.layout.jyj_user_inquiry_info_ing_item, null);
            LinearLayout layoutImg = convertView.findViewById(R.id.layout_img);
            ImageView ivTag = convertView.findViewById(R.id.iv_tag);
            ImageView img1 = convertView.findViewById(R.id.iv_image1);
            ImageView img2 = convertView.findViewById(R.id.iv_image2);
            ImageView img3 = convertView.findViewById(R.id.iv_image3);
            TextView tvTag = convertView.findViewById(R.id.tv_tag);
            TextView num = convertView.findViewById(R.id.tv_num);
            TextView tvOem = convertView.findViewById(R.id.tv_oem);
            TextView tvRemark = convertView.findViewById(R.id.tv_remark);

            // The tag drawable cycles with the section: sections 0, 3 and 6 get the first, 1 and 4
            // the second, and 2 and 5 the third (section 4 gives 4 % 3 = 1).
            switch (section % 3) {
                case 0:
                    ivTag.setImageResource(R.drawable.jyj_org);
                    break;
                case 1:
                    ivTag.setImageResource(R.drawable.jyj_green);
                    break;
                case 2:
                    ivTag.setImageResource(R.drawable.jyj_blue);
                    break;
            }
            // The image container is hidden only when all three paths are empty; below, each image
            // is shown or hidden on its own.
            if (TextUtils.isEmpty(model.askImage1) && TextUtils.isEmpty(model.askImage2) && TextUtils.isEmpty(model.askImage3)) {
                layoutImg.setVisibility(View.GONE);
            } else {
                layoutImg.setVisibility(View.VISIBLE);
            }

            img1.setVisibility(TextUtils.isEmpty(model.askImage1) ? View.GONE : View.VISIBLE);
            img2.setVisibility(TextUtils.isEmpty(model.askImage2) ? View.GONE : View.VISIBLE);
            img3.setVisibility(TextUtils.isEmpty(model.askImage3) ? View.GONE : View.VISIBLE);

            // The placeholder and the error image are the same default drawable, so a slow load
            // and a failed load look alike.
            Glide.with(getActivity()).load(model.askImage1).apply(new RequestOptions().centerCrop().placeholder(com.obdator.netlib.
                    R.drawable.image_default).error(com.obdator.netlib.R.drawable.image_default)).into(img1);
            Glide.with(getActivity()).load(model.askImage2).apply(new RequestOptions().centerCrop().placeholder(com.obdator.netlib.
                    R.drawable.image_default).error(com.obdator.netlib.R.drawable.image_default)).into(img2);
            Glide.with(getActivity()).load(model.askImage3).apply(new RequestOptions().centerCrop().placeholder(com.obdator.netlib.
                    R.drawable.image_default).error(com.obdator.netlib.R.drawable.image_default)).into(img3);
            tvTag.setText(model.productName);
            // For example, amount "2" shows "X2"; an empty amount shows nothing.
            num.setText(TextUtils.isEmpty(model.amount) ? "" : ("X" + model.amount));
            tvOem.setText(model.oem);
            tvRemark.setText(model.note);

            // Non-empty paths are added in the order 1, 2, 3, so an image's index in the array
            // equals the number of non-empty images before it.
            JSONArray array = new JSONArray();
            if (!TextUtils.isEmpty(model.askImage1)) {
                JSONObject object = new JSONObject();
                object.put("imagePath", model.askImage1);
                array.put(object);
            }
            if (!TextUtils.isEmpty(model.askImage2)) {
                JSONObject object = new JSONObject();
                object.put("imagePath", model.askImage2);
                array.put(object);
            }
            if (!TextUtils.isEmpty(model.askImage3)) {
                JSONObject object = new JSONObject();
                object.put("imagePath", model.askImage3);
                array.put(object);
            }
            // Each view's click opens the viewer at that image's index in the array. With one
            // image, whichever view is showing maps to 0.
            if (array.length() == 1) {
                img1.setOnClickListener(v -> startPhoteActivity(getActivity(), array.toString(), 0));
                img2.setOnClickListener(v -> startPhoteActivity(getActivity(), array.toString(), 0));
                img3.setOnClickListener(v -> startPhoteActivity(getActivity(), array.toString(), 0));
            } else if (array.length() == 2) {
                img1.setOnClickListener(v -> startPhoteActivity(getActivity(), array.toString(), 0));
                // With two images, image 2 is at index 0 when image 1 is empty and at 1 otherwise.
                // Image 3, if present, is always second. For example, paths 2 and 3 give img2 → 0
                // and img3 → 1.
                img2.setOnClickListener(v -> startPhoteActivity(getActivity(), array.toString(), TextUtils.isEmpty(model.askImage1) ? 0 : 1));
                img3.setOnClickListener(v -> startPhoteActivity(getActivity(), array.toString(), 1));
            } else if (array.length() == 3) {
                img1.setOnClickListener(v -> startPhoteActivity(getActivity(), array.toString(), 0));
                img2.setOnClickListener(v -> startPhoteActivity(getActivity(), array.toString(), 1));
                img3.setOnClickListener(v -> startPhoteActivity(getActivity(), array.toString(), 2));
            }

            return convertView;
        }
    };

    /**
     * The viewer receives the JSON string under "arrayPhoto" and the start index under "position".
     */
    final void startPhoteActivity(Context context, String array, int positon) {
        Intent intent = new Intent(context, MallGoodsInfoPhotoAcrivity.class);
        intent.putExtra("position", positon);
        intent.putExtra("arrayPhoto", array);
        context.startActivity(intent);
    }

}
