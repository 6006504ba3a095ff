/*
 * Lets the user build a list of inquiry parts. The list starts from the "choosePj" extra and grows
 * from search results, a grid of common parts or free text, and confirm returns it under the same
 * key. mChooseInquirys is shared by all these paths: mPosition_check holds the index being edited,
 * and the name label and OE field show the bean whose isSelected is set. Non-empty search text
 * drives loadSearchData, while empty text lists the common part names as results. setCommonpj
 * keeps the grid limited to common names not yet chosen, and a touch outside the focused field
 * hides the keyboard.
 */
package jyj.home.inquiry;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.JsonSyntaxException;
import com.net.http.ApiException;
import com.jalnoren.b2bautozimall.R;
import com.utils.BaseLog;
import com.utils.Utils;
import com.yy.activity.base.YYBaseActivity;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.Collection;

import jyj.home.inquiry.adapter.JyjCommanAdapter;
import jyj.home.inquiry.adapter.JyjInquiryAdapter;
import jyj.home.inquiry.adapter.JyjInquirySearchAdapter;
import jyj.home.inquiry.model.InquiryBean;
import jyj.home.inquiry.model.ProductBean;
import jyj.net.JyjHttpParams;
import jyj.net.JyjHttpRequest;

import rx.Observable;
import rx.Subscriber;

//询价详情搜索页面
public class JyjInqiyrySearchActivity extends YYBaseActivity implements JyjInquirySearchAdapter.OnItemClickListener {


    @BindView(R.id.tv_left) TextView mTvLeft;
    @BindView(R.id.layout_pj_name) LinearLayout mLayoutPjName;
    @BindView(R.id.layout_pj_oe) LinearLayout mLayoutPjOe;
    @BindView(R.id.tv_pj_name) TextView mTvPjName;
    @BindView(R.id.ll_container) RelativeLayout mLayout;
    @BindView(R.id.iv_pj_del) ImageView mIvPjDel;
    @BindView(R.id.et_pj_oe) EditText mEtPjOe;
    @BindView(R.id.rv_choose_pj) RecyclerView mRvChoosePj;
    @BindView(R.id.rv_common_pj) RecyclerView mRvCommonPj;
    @BindView(com.obdator.autozierp.R.id.et_search) EditText mEtSearch;
    @BindView(R.id.iv_clear) ImageView mIvClear;
    @BindView(com.obdator.autozierp.R.id.tv_save) TextView mTvSave;
    @BindView(R.id.view_search) View mViewSearch;
    @BindView(R.id.rv_pj_search) RecyclerView mRvSearch;
    @BindView(com.obdator.module_yyc.R.id.layout_search) LinearLayout mLayoutSearch;
    @BindView(com.obdator.autozierp.R.id.tv_confirm) TextView mTvConfirm;


    /**
     * Shows mProducts, which holds either the search results or the common-name fallback, and
     * reports taps to onItemClick.
     */
    private JyjInquirySearchAdapter mAdapter;

    private JyjInquiryAdapter mChooseAdapter;
    private JyjCommanAdapter mCommonAdapter;

    //查询返回的配件列表
    private ArrayList<ProductBean.Product> mProducts = new ArrayList<>();
    //选中的配件列表
    private ArrayList<InquiryBean> mChooseInquirys = new ArrayList<>();

    /**
     * Common part names not already in mChooseInquirys, shown in a three-column grid.
     */
    private ArrayList<InquiryBean> mCommonInquirys = new ArrayList<>();

    private String commonpj[];
    /**
     * Index in mChooseInquirys of the part being edited; new parts are inserted at 0, so each add
     * resets it to 0.
     */
    private int mPosition_check = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.jyj_inquiry_search_activity);
        ButterKnife.bind(this);
        initView();
    }


    private void initView() {


        this.setOnclickListener(this, mTvLeft, mIvClear, mTvSave, mIvPjDel, mTvConfirm, mLayout);
        mAdapter = new JyjInquirySearchAdapter(this, mProducts, this);
        mRvSearch.setLayoutManager(new LinearLayoutManager(this));
        mRvSearch.setHasFixedSize(true);
        mRvSearch.setAdapter(mAdapter);


        mChooseAdapter = new JyjInquiryAdapter(this, mChooseInquirys);
        mRvChoosePj.setLayoutManager(new LinearLayoutManager(this));
        mRvChoosePj.setHasFixedSize(true);
        mRvChoosePj.setAdapter(mChooseAdapter);

        mCommonAdapter = new JyjCommanAdapter(this, mCommonInquirys);
        mRvCommonPj.setLayoutManager(new GridLayoutManager(this, 3));
        mRvCommonPj.setHasFixedSize(true);
        mRvCommonPj.setAdapter(mCommonAdapter);
        // setChooseData must run before setCommonpj, because the grid leaves out names that are
        // already chosen.
        setChooseData();

        setCommonpj();
        setListener();
        // The search listeners read this array, so it is loaded before the search field can
        // receive input.
        commonpj = getResources().getStringArray(R.array.common_pj);

    }

    private void setListener() {
        // Tapping a chosen part moves the selection to it: all flags are cleared, the tapped flag
        // is set, and its name and OE are copied into the editor.
        mChooseAdapter.setListener(position -> {
            mPosition_check = position;
            Observable.from(mChooseInquirys).subscribe(inquiryBean -> inquiryBean.isSelected = false);
            mChooseInquirys.get(position).isSelected = true;
            mTvPjName.setText(mChooseInquirys.get(position).pjName);
            mEtPjOe.setText(mChooseInquirys.get(position).pjOE);
            mChooseAdapter.notifyDataSetChanged();
        });
        // Tapping a common part takes it out of the grid and inserts a new bean with its id and
        // name at index 0, so the grid never offers a chosen name twice.
        mCommonAdapter.setListener(position -> {
            Observable.from(mChooseInquirys).subscribe(inquiryBean -> inquiryBean.isSelected = false);
            InquiryBean inquiryBean = mCommonInquirys.remove(position);
            mChooseInquirys.add(0, new InquiryBean(inquiryBean.pjId, inquiryBean.pjName));
            mPosition_check = 0;
            mLayoutPjName.setVisibility(View.VISIBLE);
            mLayoutPjOe.setVisibility(View.VISIBLE);
            mTvPjName.setText(inquiryBean.pjName);
            mEtPjOe.setText("");
            mChooseAdapter.notifyDataSetChanged();
            mCommonAdapter.notifyDataSetChanged();

        });

        mEtPjOe.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each OE edit is written into every bean whose isSelected is set, so the field
                // changes data only while some part is selected.
                Observable.from(mChooseInquirys)
                        .filter(inquiryBean -> inquiryBean.isSelected)
                        .subscribe(inquiryBean -> inquiryBean.pjOE = s.toString());
            }
        });

        // On gaining focus, non-empty text runs the search again; empty text lists the common
        // names as results, each with category id "0".
        mEtSearch.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                if (!TextUtils.isEmpty(mEtSearch.getText().toString())) {
                    loadSearchData(mEtSearch.getText().toString());
                } else {
                    mProducts.clear();
                    for (int i = 0; i < commonpj.length; i++) {
                        ProductBean.Product pr = new ProductBean.Product();
                        pr.categoryId = "0";
                        pr.categoryName = commonpj[i];
                        mProducts.add(pr);
                    }
                    mLayoutSearch.setVisibility(mProducts.size() > 0 ? View.VISIBLE : View.GONE);
                    mAdapter.notifyDataSetChanged();
                }

            }
        });

        mEtSearch.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                mIvClear.setVisibility(TextUtils.isEmpty(s.toString()) ? View.GONE : View.VISIBLE);
                // Text changed while the field is unfocused, such as the setText("") after a part
                // is added, only updates the clear icon and starts no search.
                if (!mEtSearch.hasFocus()) {
                    return;
                }
                if (!TextUtils.isEmpty(s.toString())) {
                    loadSearchData(s.toString());
                } else {
                    mProducts.clear();
                    for (int i = 0; i < commonpj.length; i++) {
                        ProductBean.Product pr = new ProductBean.Product();
                        pr.categoryId = "0";
                        pr.categoryName = commonpj[i];
                        mProducts.add(pr);
                    }
                    mLayoutSearch.setVisibility(View.VISIBLE);
                    mAdapter.notifyDataSetChanged();
                }

            }
        });
    }


    private void setChooseData() {
        mChooseInquirys.clear();
        // Replaces the chosen list with the "choosePj" extra. The selected beans fill the editor
        // in order, so if several are selected, the last one wins.
        mChooseInquirys.addAll((Collection<InquiryBean>) getIntent().getSerializableExtra("choosePj"));
        if (mChooseInquirys.size() > 0) {
            mLayoutPjName.setVisibility(View.VISIBLE);
            mLayoutPjOe.setVisibility(View.VISIBLE);
            Observable.from(mChooseInquirys).filter(inquiryBean -> inquiryBean.isSelected).subscribe(inquiryBean -> {
                mPosition_check = mChooseInquirys.indexOf(inquiryBean);
                mTvPjName.setText(inquiryBean.pjName);
                mEtPjOe.setText(inquiryBean.pjOE);
            });
        }
        mAdapter.notifyDataSetChanged();
    }

    private void setCommonpj() {

        mCommonInquirys.clear();
        String commonpj[] = getResources().getStringArray(R.array.common_pj);
        // Matches by exact name: with common names A, B and C and A already chosen, the grid gets
        // B and C, each with id "0".
        for (int i = 0; i < commonpj.length; i++) {
            boolean isexist = false;
            for (int j = 0; j < mChooseInquirys.size(); j++) {
                if (mChooseInquirys.get(j).pjName.equals(commonpj[i])) {
                    isexist = true;
                    break;
                }
            }
            if (!isexist) {
                mCommonInquirys.add(new InquiryBean("0", commonpj[i]));
            }
        }

        mCommonAdapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_left:
                finish();
                break;

            case R.id.iv_pj_del:
                // Removes the part being edited and rebuilds the grid, so a removed common name
                // returns to it. The previous item is then selected, or index 0 stays; for
                // example, deleting index 2 of 4 selects index 1.
                mChooseInquirys.remove(mPosition_check);
                setCommonpj();
                if (mChooseInquirys.size() > 0) {
                    if (mPosition_check > 0) {
                        mPosition_check--;
                    }
                    mChooseInquirys.get(mPosition_check).isSelected = true;
                    mTvPjName.setText(mChooseInquirys.get(mPosition_check).pjName);

                    mEtPjOe.setText(mChooseInquirys.get(mPosition_check).pjOE);
                } else {
                    // With no parts left, the editor rows are cleared and hidden.
                    mPosition_check = 0;
                    mTvPjName.setText("");
                    mEtPjOe.setText("");
                    mLayoutPjName.setVisibility(View.GONE);
                    mLayoutPjOe.setVisibility(View.GONE);
                }

                mChooseAdapter.notifyDataSetChanged();
                break;
            case R.id.iv_clear:
                mEtSearch.setText("");
                break;
            case com.obdator.autozierp.R.id.tv_confirm: {

                Intent intent = new Intent();
                // Returns the list, edited OE values included, under the same key it arrived with.
                intent.putExtra("choosePj", mChooseInquirys);
                setResult(RESULT_OK, intent);
                finish();
                break;
            }

            case com.obdator.autozierp.R.id.tv_save: {
                // Saves the typed text as a custom part with id "0" at the front of the list.
                if (TextUtils.isEmpty(mEtSearch.getText().toString())) {
                    showToast("请输入配件名称");
                } else {
                    Observable.from(mChooseInquirys).subscribe(inquiryBean -> inquiryBean.isSelected = false);

                    mChooseInquirys.add(0, new InquiryBean("0", mEtSearch.getText().toString()));
                    mPosition_check = 0;

                    mChooseAdapter.notifyDataSetChanged();
                    mLayoutSearch.setVisibility(View.GONE);
                    mLayoutPjName.setVisibility(View.VISIBLE);
                    mLayoutPjOe.setVisibility(View.VISIBLE);
                    mTvPjName.setText(mEtSearch.getText().toString());

                    mLayoutSearch.setVisibility(View.GONE);
                    // Focus leaves the search field before its text is cleared, so the setText("")
                    // below starts no search.
                    mViewSearch.requestFocus();
                    mEtSearch.clearFocus();
                    mEtSearch.setText("");
                }
                break;
            }

        }
    }




    //选择搜索的配件
    @Override
    public void onItemClick(View v, int position) {
        // Clears every flag and inserts the tapped result at index 0 with its category id and
        // name; rows from the common-name fallback carry id "0".
        Observable.from(mChooseInquirys).subscribe(inquiryBean -> inquiryBean.isSelected = false);


        mChooseInquirys.add(0, new InquiryBean(mProducts.get(position).categoryId, mProducts.get(position).categoryName));
        mPosition_check = 0;

        mLayoutPjName.setVisibility(View.VISIBLE);
        mLayoutPjOe.setVisibility(View.VISIBLE);
        mTvPjName.setText(mProducts.get(position).categoryName);
        mEtPjOe.setText("");
        mChooseAdapter.notifyDataSetChanged();

        // Uses the same unfocus-then-clear order as tv_save, so emptying the field does not refill
        // the result list.
        mLayoutSearch.setVisibility(View.GONE);
        mViewSearch.requestFocus();
        mEtSearch.clearFocus();
        mEtSearch.setText("");
    }

    /**
     * Called on every non-empty change of the search text. Each response in onNext whose key
     * still matches the search text replaces mProducts entirely, and the panel hides when the
     * list is empty.
     */
    private void loadSearchData(String searchKey) {
        JyjHttpRequest.listProduct(JyjHttpParams.paramListProduct(searchKey, ""))
                .subscribe(new Subscriber<ProductBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {

                        // Timeouts and failed connections show the same retry toast, ApiException
                        // messages open a one-button dialog, and any other error is only logged.
                        if (e instanceof SocketTimeoutException) {
                            Utils.showToast("请求超时,请重试");
                        } else if (e instanceof ConnectException) {
                            Utils.showToast("请求超时,请重试");
                        } else if (e instanceof JsonSyntaxException) {
                            Utils.showToast("数据解析错误");
                            BaseLog.e("数据解析错误:::" + e.getMessage());
                        } else if (e instanceof ApiException) {
                            showAppAlertDialogWithOneButton(e.getMessage(), null);
                        } else {
                            BaseLog.e("onError" + e.getMessage());
                        }
                    }

                    @Override
                    public void onNext(ProductBean productBean) {
                        // Drops replies for outdated keys: typing "a" then "ab" sends two
                        // requests, and a late reply for "a" is ignored.
                        if (!searchKey.equals(mEtSearch.getText().toString())) {
                            return;
                        }
                        mProducts.clear();
                        mProducts.addAll(productBean.productList);
                        mLayoutSearch.setVisibility(mProducts.size() > 0 ? View.VISIBLE : View.GONE);
                        mAdapter.notifyDataSetChanged();
                    }
                });
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only ACTION_DOWN is checked, and the event is always passed on, so the touched view
        // still gets its tap.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideKeyboard(v, ev)) {
                hideKeyboard(v.getWindowToken());
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * 根据EditText所在坐标和用户点击的坐标相对比，来判断是否隐藏键盘，因为当用户点击EditText时则不能隐藏
     */
    private boolean isShouldHideKeyboard(View v, MotionEvent event) {
        // Uses strict bounds, so a touch exactly on the edge counts as outside. For a field at
        // left 100 with width 200, x=150 keeps the keyboard open and x=300 hides it.
        if (v != null && (v instanceof EditText)) {
            int[] leftTop = {0, 0};
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            if (event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom) {
                // 点击的是输入框区域，保留点击EditText的事件
                return false;
            } else {
                return true;
            }
        }
        return false;
    }

    /**
     * 隐藏软键盘
     */
    private void hideKeyboard(IBinder token) {
        // Skips the call when the view has no window token. HIDE_NOT_ALWAYS leaves a keyboard that
        // was shown with SHOW_FORCED open.
        if (token != null) {
            InputMethodManager im = (InputMethodManager) this
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            im.hideSoftInputFromWindow(token,
                    InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }
}
