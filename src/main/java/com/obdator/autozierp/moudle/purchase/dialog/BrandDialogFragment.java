/*
 * Shows a right-aligned brand picker: it loads the organisation's brands grouped by key, fills the
 * grouped list and the letter index bar from the same data, and scrolls the list when a letter is
 * touched. A chosen brand, the all-brands option or a newly added brand goes to the host activity
 * when it implements PurchaseDataSelectListener, otherwise out through Messenger under the
 * "brandBean" token, and the dialog closes. The listener is held only between onAttach and
 * onDetach.
 */
package com.obdator.autozierp.moudle.purchase.dialog;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import base.lib.dialog.ScaleDialogFragment;
import base.lib.util.ToastUtils;
import base.lib.widget.Floating.IndexBarView;

import com.obdator.autozierp.R;
import com.obdator.autozierp.api.ProgressSubscriber;
import com.obdator.autozierp.api.RequestApi;
import com.obdator.autozierp.api.RetrofitService;
import com.obdator.autozierp.api.SingleRetrofit;
import com.obdator.autozierp.api.entity.HttpResult;
import com.obdator.autozierp.moudle.login.bean.SaveUserUtils;
import com.obdator.autozierp.moudle.purchase.adapter.BrandAdapter;
import com.obdator.autozierp.moudle.purchase.adapter.BrandChildAdapter;
import com.obdator.autozierp.moudle.purchase.listener.PurchaseDataSelectListener;
import com.obdator.autozierp.moudle.purchase.model.BrandBean;
import com.obdator.autozierp.moudle.purchase.model.BrandListBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.kelin.mvvmlight.messenger.Messenger;

import java.util.ArrayList;

public class BrandDialogFragment extends ScaleDialogFragment implements BaseQuickAdapter.OnItemClickListener {
    private RecyclerView recyclerView;
    private IndexBarView indexBarView;
    /**
     * Index keys in the same order as the adapter's groups, so a letter's index is also its group
     * row's position.
     */
    private ArrayList<String> letters;
    private BrandAdapter mAdapter;
    private LinearLayoutManager manager;
    private TextView mAllBrandTv;
    RequestApi requestApi;
    AddBrandDialog dialog;

    PurchaseDataSelectListener mListener;
    public static final String TAG = BrandDialogFragment.class.getSimpleName();

    @Override
    protected int getContentId() {
        return R.layout.dialog_brand;
    }

    @Override
    protected void initViews(View view) {
        requestApi = SingleRetrofit.INSTANCE.getRequestApi();
        recyclerView = view.findViewById(R.id.recycle_view);
        indexBarView = view.findViewById(R.id.indexBarView);
        view.findViewById(R.id.tv_add).setOnClickListener(v -> {
            // Sends the add request and, once it succeeds, hands back a brand holding only its
            // name and closes both dialogs.
            dialog = new AddBrandDialog(getContext(), new ComfirmListener() {
                @Override
                public void comfirm(String brandName) {
                    requestApi.addPartBrand(SaveUserUtils.getOrgCode(), brandName)
                            .compose(RetrofitService.applySchedulers())
                            .subscribe(new ProgressSubscriber<HttpResult>() {
                                @Override
                                public void onNext(HttpResult result) {
                                    // The brand is handed back only on success; otherwise the brand list stays open.
                                    if (result.getStatus().isSuccess()) {
                                        ToastUtils.showToast("添加成功！");
                                        BrandBean.ValueBean valueBean = new BrandBean.ValueBean();
                                        valueBean.brandName = brandName;
                                        if (mListener != null) {
                                            // Reported at position 0 with only brandName filled
                                            // in, since nothing from the reply is copied into the
                                            // bean.
                                            mListener.onDataSelect(0, valueBean);
                                        } else {
                                            Messenger.getDefault().send(valueBean, "brandBean");
                                        }
                                        // Closes the add dialog first and then this picker.
                                        dialog.dismiss();
                                        dismiss();
                                    } else {
                                        ToastUtils.showToast("添加失败！");
                                    }
                                }
                            });

                }
            });
            dialog.widthScale(0.7f);
            dialog.show();
        });
        view.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        view.findViewById(R.id.tv_all_brand).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null value stands for the all-brands choice; the Messenger path sends the
                // token with no message.
                if (mListener != null) {
                    mListener.onDataSelect(0, null);
                } else {
                    Messenger.getDefault().sendNoMsg("brandBean");
                }
                dismiss();
            }
        });

        // The dialog itself is the click listener that BrandAdapter hands on to each group's child
        // adapter.
        mAdapter = new BrandAdapter(this);
        manager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(mAdapter);
        letters = new ArrayList<>();

        indexBarView.setOnTouchLetterChangeListenner(new IndexBarView.OnTouchLetterChangeListenner() {
            @Override
            public void onTouchLetterChange(boolean isTouched, String selectedLetter, int position) {
                // The bar's position is used directly as a group row index, which holds because
                // letters is built in row order.
                MoveToPosition(manager, recyclerView, position);
            }
        });
        getData();
    }

    /**
     * Loads the brand groups only when an organisation code is stored; with none, the list and
     * index bar stay empty.
     */
    private void getData() {
        String code = SaveUserUtils.getOrgCode();
        if (!TextUtils.isEmpty(code)) {
            ProgressSubscriber<BrandListBean> subscriber = new ProgressSubscriber<BrandListBean>() {
                @Override
                public void onNext(BrandListBean brandBeans) {
                    // An empty or missing result leaves the current groups and letters unchanged.
                    if (brandBeans.data != null && brandBeans.data.size() > 0) {
                        Log.d(TAG, "brandMap: " + brandBeans.data.size());
                        mAdapter.setBrandBeanMap(brandBeans.data);
                        // Cleared first so a repeated load does not append a second set of keys.
                        letters.clear();
                        for (BrandBean bean : brandBeans.data) {
                            letters.add(bean.key);
                        }
                        indexBarView.setLetters(letters);
                    }
                }
            };
            requestApi.getCustomPartBrandListByOrg(code)
                    .compose(RetrofitService.applySchedulers())
                    .subscribe(subscriber);
        }
    }


    /**
     * Scrolls to group row n, aiming to put it at the top. A row at or above the first visible one
     * is placed at the top by scrollToPosition. A visible row is aligned by scrolling its child's
     * top offset away: with rows 3 to 8 showing and n = 5, child 2's top, say 240 px, is scrolled
     * by. A row below the visible range goes through scrollToPosition, which only scrolls far
     * enough to make it visible.
     */
    private void MoveToPosition(LinearLayoutManager manager, RecyclerView mRecyclerView, int n) {
        int firstItem = manager.findFirstVisibleItemPosition();
        int lastItem = manager.findLastVisibleItemPosition();
        if (n <= firstItem) {
            mRecyclerView.scrollToPosition(n);
        } else if (n <= lastItem) {
            int top = mRecyclerView.getChildAt(n - firstItem).getTop();
            mRecyclerView.scrollBy(0, top);
        } else {
            mRecyclerView.scrollToPosition(n);
        }
    }

    @Override
    protected float getScaleW() {
        return 0.8f;
    }

    @Override
    protected float getScaleH() {
        return -1;
    }

    @Override
    protected int getGravity() {
        return Gravity.RIGHT;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host without the listener is accepted; results then go through Messenger.
        if (context instanceof PurchaseDataSelectListener) {
            mListener = (PurchaseDataSelectListener) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Only child adapters hold brand items; position is the index within that group, not
        // across the whole list.
        if (adapter instanceof BrandChildAdapter) {
            BrandChildAdapter brandadapter = (BrandChildAdapter) adapter;
            BrandBean.ValueBean valueBean = brandadapter.getItem(position);
            if (mListener != null) {
                mListener.onDataSelect(position, valueBean);
            } else {
                Messenger.getDefault().send(valueBean, "brandBean");
            }
        }
        // The picker closes on every item click, including one from another adapter type.
        dismiss();
    }
}
