/*
 * Lets the user build a list of parts to ask prices for and returns it to the host activity. Parts
 * are added by tapping a search result, tapping a common-part tile, typing a name and pressing
 * done, or by voice input that fills the search box. The chosen list starts from the fragment
 * arguments and always takes new entries at index 0. The common-part grid is rebuilt from string
 * resources minus the names already chosen. With a car model id, picking a result or tile first
 * queries an OE code over the network, and the part is added only when that succeeds; confirm
 * hands the list back and finishes the activity.
 */
package jyj.home.inquiry;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import base.lib.util.NavigateUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.VoiceRegActivity;
import com.obdator.autozierp.R;
import com.obdator.basejava.util.GsonUtil;
import com.common.fragment.YYBaseFragment;
import com.common.util.AppFormatUtil;
import com.google.gson.JsonSyntaxException;
import com.net.http.ApiException;
import com.net.subscribers.ProgressSubscriber;
import com.utils.BaseLog;
import com.utils.Utils;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.Collection;

import jyj.home.inquiry.adapter.JyjCommanAdapter;
import jyj.home.inquiry.adapter.JyjInquiryAdapter;
import jyj.home.inquiry.adapter.JyjInquirySearchAdapter;
import jyj.home.inquiry.model.InquiryBean;
import jyj.home.inquiry.model.InquiryOeBean;
import jyj.home.inquiry.model.ProductBean;
import jyj.net.JyjHttpParams;
import jyj.net.JyjHttpRequest;

import rx.Observable;
import rx.Subscriber;

public class JyjSearchFragment extends YYBaseFragment implements JyjInquirySearchAdapter.OnItemClickListener {
    @BindView(R.id.et_search)
    EditText mEtSearch;
    @BindView(com.jalnoren.b2bautozimall.R.id.iv_clear)
    ImageView mIvClear;
    @BindView(com.jalnoren.b2bautozimall.R.id.rv_pj_search)
    RecyclerView mRvSearch;
    @BindView(com.jalnoren.b2bautozimall.R.id.rv_choose_pj)
    RecyclerView mRvChoosePj;
    @BindView(com.jalnoren.b2bautozimall.R.id.rv_common_pj)
    RecyclerView mRvCommonPj;
    @BindView(com.obdator.module_yyc.R.id.layout_search)
    LinearLayout mLayoutSearch;
    @BindView(com.jalnoren.b2bautozimall.R.id.view_search)
    View mViewSearch;
    @BindView(R.id.tv_confirm)
    TextView mTvConfirm;
    @BindView(com.jalnoren.b2bautozimall.R.id.tv_pj)
    TextView mTvPj;
    @BindView(com.jalnoren.b2bautozimall.R.id.ll_container)
    RelativeLayout mLayout;
    @BindView(com.obdator.module_yyc.R.id.iv_voice)
    ImageView mIvVoice;
    /**
     * Inflated once in onCreate and handed back by every onCreateView call, so list contents
     * survive view recreation.
     */
    private View viewContent;
    private JyjInquirySearchAdapter mAdapter;
    private ArrayList<ProductBean.Product> mProducts = new ArrayList<ProductBean.Product>();
    /**
     * Backs mChooseAdapter by reference, so each change here needs a notifyDataSetChanged on that
     * adapter; this is also the list confirm returns.
     */
    ArrayList<InquiryBean> mChooseInquirys = new ArrayList<InquiryBean>();//选中的配件
    /**
     * Backs the common-part grid; setCommonpj rebuilds it, and the tile tap listener removes
     * single entries from it.
     */
    private ArrayList<InquiryBean> mCommonInquirys = new ArrayList<InquiryBean>();//常用配件
    /**
     * Parallel arrays from resources, indexed together; the search-box listeners read them to list
     * every common part when the box is empty.
     */
    private String[] commonpj;
    private String[] commonpjId;
    JyjInquiryAdapter mChooseAdapter;
    JyjCommanAdapter mCommonAdapter;

    /**
     * Puts the initial chosen list under "choosePj" and the model id under "carModelId";
     * setChooseData reads the list back, and an empty model id makes every pick skip the OE lookup
     * and the search request.
     */
    public static JyjSearchFragment getInstance(ArrayList<InquiryBean> mChooseInquirys, String cartModelId) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("choosePj", mChooseInquirys);
        bundle.putString("carModelId", cartModelId);
        JyjSearchFragment jyjSearchFragment = new JyjSearchFragment();
        jyjSearchFragment.setArguments(bundle);
        return jyjSearchFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Building the view here means bindings, adapters and listeners exist once per fragment
        // instance rather than once per view creation.
        initView();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The same viewContent is returned each time, and Android refuses to add a view that still
        // has a parent, so it is detached from any earlier container first.
        ViewGroup parent = (ViewGroup) viewContent.getParent();
        if (parent != null) {
            parent.removeView(viewContent);
        }
        return viewContent;
    }

    private void initView() {
        viewContent = View.inflate(getActivity(), com.jalnoren.b2bautozimall.R.layout.jyj_inquiry_search_fragment, null);
        ButterKnife.bind(this, viewContent);
        setOnclickListener(this, mIvClear, mTvConfirm, mLayout, mIvVoice);
        mAdapter = new JyjInquirySearchAdapter(getContext(), mProducts, this);
        mRvSearch.setLayoutManager(new LinearLayoutManager(getContext()));
        mRvSearch.setHasFixedSize(true);
        mRvSearch.setAdapter(mAdapter);

        mChooseAdapter = new JyjInquiryAdapter(getContext(), mChooseInquirys);
        mRvChoosePj.setLayoutManager(new LinearLayoutManager(getContext()));
        mRvChoosePj.setHasFixedSize(true);
        mRvChoosePj.setAdapter(mChooseAdapter);

        mCommonAdapter = new JyjCommanAdapter(getContext(), mCommonInquirys);
        mRvCommonPj.setLayoutManager(new GridLayoutManager(getContext(), 2));
        mRvCommonPj.setHasFixedSize(true);
        mRvCommonPj.setAdapter(mCommonAdapter);

        // setCommonpj filters against the chosen list, so setChooseData must fill that list first.
        setChooseData();
        setCommonpj();
        setListener();
        // These fields are read only from listeners that fire after initView returns, so assigning
        // them last is enough.
        commonpj = getResources().getStringArray(com.jalnoren.b2bautozimall.R.array.common_pj);
        commonpjId = getResources().getStringArray(com.jalnoren.b2bautozimall.R.array.common_pj_id);

    }

    private void setChooseData() {
        mChooseInquirys.clear();
        mChooseInquirys.addAll((Collection<InquiryBean>) getArguments().getSerializable("choosePj"));
        mAdapter.notifyDataSetChanged();
        setPjNum();
    }

    /**
     * Rebuilds the common list, keeping only names not already chosen. For example, with common
     * names A, B, C and a chosen entry named B, the grid shows A and C, paired with the ids at
     * index 0 and 2. Matching is by exact pjName, and common_pj_id must be at least as long as
     * common_pj.
     */
    private void setCommonpj() {
        mCommonInquirys.clear();
        String[] commonpj = getResources().getStringArray(com.jalnoren.b2bautozimall.R.array.common_pj);
        String[] commonpjId = getResources().getStringArray(com.jalnoren.b2bautozimall.R.array.common_pj_id);
        for (int i = 0; i < commonpj.length; i++) {
            boolean flag = false;
            for (int j = 0; j < mChooseInquirys.size(); j++) {
                // flag keeps the last comparison's result, which is true only when the loop broke
                // on a match.
                flag = mChooseInquirys.get(j).pjName.equals(commonpj[i]);
                if (flag) {
                    break;
                }
            }
            if (!flag) {
                mCommonInquirys.add(new InquiryBean(commonpjId[i], commonpj[i]));
            }
        }
        mCommonAdapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View view) {
        // Dispatches by view id for the clear icon, the voice icon and the confirm button; the
        // container layout also has this listener but no branch here.
        int id = view.getId();
        if (id == com.jalnoren.b2bautozimall.R.id.iv_clear) {
            mEtSearch.setText("");
        } else if (id == com.obdator.module_yyc.R.id.iv_voice) {
            Bundle bundle = new Bundle();
            bundle.putString(VoiceRegActivity.class.getSimpleName(), "for_result");
            // Request code 1001 is matched in onActivityResult to receive the spoken text.
            NavigateUtils.startActivityForResult(getActivity(), VoiceRegActivity.class, 1001, bundle);
        } else if (id == R.id.tv_confirm) {
            // The Gson round trip turns each local bean into the other module's bean of the same
            // JSON shape; fields with no matching name in the target class are ignored.
            ArrayList<com.obdator.module_inquiry.function.model.bean.InquiryBean> inquiryBeans = (ArrayList<com.obdator.module_inquiry.function.model.bean.InquiryBean>) GsonUtil.jsonToList(GsonUtil.GsonString(mChooseInquirys), com.obdator.module_inquiry.function.model.bean.InquiryBean.class);
            Intent intent = new Intent();
            intent.putExtra("choosePj", inquiryBeans);
            getActivity().setResult(Activity.RESULT_OK, intent);
            getActivity().finish();
        }
    }

    private void setListener() {
        // Removing a chosen part rebuilds the common grid, so a removed common name comes back as
        // a tile.
        mChooseAdapter.setListener(position -> {
            mChooseInquirys.remove(position);
            setCommonpj();
            setPjNum();
            mChooseAdapter.notifyDataSetChanged();
        });

        // The tile disappears at once. With a model id, its part is added only after the OE lookup
        // succeeds. On error, setCommonpj rebuilds the grid and the tile returns, because the name
        // never reached the chosen list.
        mCommonAdapter.setListener(position -> {
            InquiryBean inquiryBean = mCommonInquirys.remove(position);
            mCommonAdapter.notifyDataSetChanged();
            // vin comes from the host activity's intent and is passed to the lookup unchanged,
            // even when absent.
            String vin = getActivity().getIntent().getStringExtra("vin");
            if (!TextUtils.isEmpty(getArguments().getString("carModelId"))) {
                JyjHttpRequest.findOesByOeLike("", getArguments().getString("carModelId"), inquiryBean.pjName, vin).subscribe(new ProgressSubscriber<InquiryOeBean>(getActivity()) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        setCommonpj();
                    }

                    @Override
                    public void onNext(InquiryOeBean inquiryOeBean) {
                        // Every existing chosen entry is unselected before the new one goes in at
                        // index 0.
                        Observable.from(mChooseInquirys).subscribe(chooseBean -> {
                            chooseBean.isSelected = false;
                        });
                        InquiryBean inquiryBean1 = new InquiryBean(inquiryBean.pjId, inquiryBean.pjName);
                        inquiryBean1.pjOE = inquiryOeBean.oe;
                        mChooseInquirys.add(0, inquiryBean1);
                        mChooseAdapter.notifyDataSetChanged();
                        mCommonAdapter.notifyDataSetChanged();
                        setPjNum();
                    }
                });
            } else {
                // Without a model id there is no lookup: the part is added at once with an empty
                // OE.
                Observable.from(mChooseInquirys).subscribe(chooseBean -> {
                    chooseBean.isSelected = false;
                });
                InquiryBean inquiryBean1 = new InquiryBean(inquiryBean.pjId, inquiryBean.pjName);
                inquiryBean1.pjOE = "";
                mChooseInquirys.add(0, inquiryBean1);
                mChooseAdapter.notifyDataSetChanged();
                mCommonAdapter.notifyDataSetChanged();
                setPjNum();
            }
        });
        // On gaining focus, non-empty text starts a search. Empty text fills the results panel
        // with all common parts, and the panel is shown only if that resource list is non-empty.
        mEtSearch.setOnFocusChangeListener((view, b) -> {
            if (b) {
                if (!TextUtils.isEmpty(mEtSearch.getText().toString())) {
                    //加载数据
                    loadSearchData(mEtSearch.getText().toString(), getArguments().getString("carModelId"));
                } else {
                    mProducts.clear();
                    for (int i = 0; i < commonpj.length; i++) {
                        ProductBean.Product product = new ProductBean.Product();
                        product.categoryId = commonpjId[i];
                        product.categoryName = commonpj[i];
                        mProducts.add(product);
                    }
                    mLayoutSearch.setVisibility(mProducts.size() > 0 ? View.VISIBLE : View.GONE);
                    mAdapter.notifyDataSetChanged();
                }
            }
        });
        mEtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Runs on every edit. It shows the clear icon only for non-empty text and, only
                // while the box has focus, either searches or falls back to the common-part list;
                // text set while unfocused only updates the icon.
                mIvClear.setVisibility(TextUtils.isEmpty(editable.toString()) ? View.GONE : View.VISIBLE);
                if (mEtSearch.hasFocus()) {
                    if (!TextUtils.isEmpty(editable.toString())) {
                        //加载数据
                        loadSearchData(editable.toString(), getArguments().getString("carModelId"));
                    } else {
                        mProducts.clear();
                        for (int i = 0; i < commonpj.length; i++) {
                            ProductBean.Product product = new ProductBean.Product();
                            product.categoryId = commonpjId[i];
                            product.categoryName = commonpj[i];
                            mProducts.add(product);
                        }
                        mLayoutSearch.setVisibility(View.VISIBLE);
                        mAdapter.notifyDataSetChanged();
                    }
                }
            }
        });
        mEtSearch.setOnEditorActionListener((v, actionId, event) -> {
            // Adds the typed text as a free-form part with id "0". Empty text or text containing
            // special characters is rejected with a toast, and returning true consumes the action.
            if (actionId == EditorInfo.IME_ACTION_DONE) {//输入完成时将输入内容加入已选配件
                if (TextUtils.isEmpty(mEtSearch.getText().toString()) || AppFormatUtil.isContainSpecialChar(mEtSearch.getText().toString())) {
                    showToast("请输入合法的配件名称，不能包含特殊字符！");
                    return true;
                }
                Observable.from(mChooseInquirys).subscribe(inquiryBean -> {
                    inquiryBean.isSelected = false;
                });
                mChooseInquirys.add(0, new InquiryBean("0", mEtSearch.getText().toString()));
                mChooseAdapter.notifyDataSetChanged();
                mLayoutSearch.setVisibility(View.GONE);
                mLayoutSearch.setVisibility(View.GONE);
                // Focus leaves the box before the text is cleared, so the text watcher sees no
                // focus and does not reload the results list.
                mViewSearch.requestFocus();
                mEtSearch.clearFocus();
                mEtSearch.setText("");
                hideKeyboard(v.getWindowToken());
                setPjNum();
            }
            return false;
        });
    }

    /**
     * 模糊查询配件
     */
    private void loadSearchData(String key, String cartModelId) {
        // No request is made without a model id, so the results panel keeps whatever it showed
        // before.
        if (!TextUtils.isEmpty(cartModelId)) {
            JyjHttpRequest.listProduct(JyjHttpParams.paramListProduct(key, cartModelId)).subscribe(new Subscriber<ProductBean>() {
                @Override
                public void onCompleted() {
                }

                @Override
                public void onError(Throwable e) {
                    // Timeouts and failed connections get the same toast; API errors show their
                    // message in a dialog; other errors are only logged.
                    if (e instanceof SocketTimeoutException) {
                        Utils.showToast("请求超时,请重试");
                    } else if (e instanceof ConnectException) {
                        Utils.showToast("请求超时,请重试");
                    } else if (e instanceof JsonSyntaxException) {
                        Utils.showToast("数据解析错误");
                        BaseLog.e("数据解析错误:::" + e.getMessage());
                    } else if (e instanceof ApiException) {
                        showDialog(e.getMessage(), null);
                    } else {
                        BaseLog.e("onError" + e.getMessage());
                    }
                }

                @Override
                public void onNext(ProductBean productBean) {
                    // Responses can arrive out of order while the user types, so one whose key no
                    // longer matches the box is dropped. For example, with requests for "a" and
                    // then "ab", an "a" response that lands last is ignored.
                    if (!key.equals(mEtSearch.getText().toString())) {
                        return;
                    }
                    mProducts.clear();
                    mProducts.addAll(productBean.productList);
                    // The panel hides when the search returns no products.
                    mLayoutSearch.setVisibility(mProducts.size() > 0 ? View.VISIBLE : View.GONE);
                    mAdapter.notifyDataSetChanged();
                }
            });
        }
    }

    @Override
    public void onItemClick(View view, int position) {
        // position indexes mProducts, which holds either search results or the common-part
        // fallback list.
        String vin = getActivity().getIntent().getStringExtra("vin");
        if (!TextUtils.isEmpty(getArguments().getString("carModelId"))) {
            final ProductBean.Product product = mProducts.get(position);
            // The first lookup argument is the category id here, while the common-tile path passes
            // an empty string.
            JyjHttpRequest.findOesByOeLike(product.categoryId, getArguments().getString("carModelId"), product.categoryName, vin).subscribe(new ProgressSubscriber<InquiryOeBean>(getActivity()) {
                @Override
                public void onNext(InquiryOeBean inquiryOeBean) {
                    Observable.from(mChooseInquirys).subscribe(inquiryBean -> {
                        inquiryBean.isSelected = false;
                    });
                    // The tapped item was taken at tap time, so later list changes do not affect it.
                    InquiryBean inquiryBean = new InquiryBean(product.categoryId, product.categoryName);
                    inquiryBean.pjOE = inquiryOeBean.oe;
                    mChooseInquirys.add(0, inquiryBean);
                    mChooseAdapter.notifyDataSetChanged();
                    // The reset follows the done action: hide the results, move focus away, then
                    // clear the text so no new search starts.
                    mLayoutSearch.setVisibility(View.GONE);
                    mViewSearch.requestFocus();
                    mEtSearch.clearFocus();
                    mEtSearch.setText("");
                    setPjNum();
                    hideKeyboard(view.getWindowToken());
                }
            });
        } else {
            Observable.from(mChooseInquirys).subscribe(inquiryBean -> {
                inquiryBean.isSelected = false;
            });
            InquiryBean inquiryBean = new InquiryBean(mProducts.get(position).categoryId, mProducts.get(position).categoryName);
            inquiryBean.pjOE = "";
            mChooseInquirys.add(0, inquiryBean);
            mChooseAdapter.notifyDataSetChanged();
            mLayoutSearch.setVisibility(View.GONE);
            mViewSearch.requestFocus();
            mEtSearch.clearFocus();
            mEtSearch.setText("");
            setPjNum();
            hideKeyboard(view.getWindowToken());
        }
    }


    final void setPjNum() {
        // Wraps the chosen count in a font tag with color #FF5E15; with three entries, the number
        // 3 is drawn in that color inside the fixed label.
        String string = "共询价<font color='#FF5E15'>" + mChooseInquirys.size() + "</font>种配件";
        mTvPj.setText(Html.fromHtml(string));
    }

    /**
     * 隐藏键盘
     */
    private void hideKeyboard(IBinder token) {
        // A null token skips hiding; a view that is not attached to a window has no token.
        if (token != null) {
            InputMethodManager im = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results are read; cancelled ones are ignored.
        if (resultCode != Activity.RESULT_OK) return;
        if (requestCode == 1001) {
            String mVoiceResult = data.getStringExtra("resultText");
            // If the box lacks focus, setText only updates the clear icon; the requestFocus that
            // follows triggers the focus listener, which searches for the voice text.
            mEtSearch.setText(mVoiceResult);
            mEtSearch.requestFocus();
        }
    }
}
