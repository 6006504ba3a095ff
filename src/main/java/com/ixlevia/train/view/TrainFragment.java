/*
 * Shows two tabs of a training screen: a paged document list, and an expandable list of car logos
 * grouped by first letter with a touch index bar. A second paged list shows keyword search results
 * while the search box has focus. Both document lists load through getDocumentList, whose type
 * argument chooses which adapter gets the page, and each list keeps its own next-page counter.
 * initViews builds the adapters before setListener attaches to them, and requestData loads the
 * first data for whichever tab is checked.
 */
package com.ixlevia.train.view;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import base.lib.util.NavigateUtils;

import com.obdator.commonwidget.Floating.AppWrapperExpandableListAdapter;
import com.base.LazyLoadFragment;
import com.ixlevia.repair.adapter.DocumentListAdapter;
import com.ixlevia.repair.model.CarLogoBean;
import com.ixlevia.repair.model.DocumentListBean;
import com.ixlevia.repair.view.DocumentInfoActivity;
import com.ixlevia.train.adapter.CarLogoAdapter;
import com.net.http.HttpParams;
import com.net.subscribers.ProgressSubscriber;
import com.jalnoren.b2bautozimall.R;
import com.jalnoren.b2bautozimall.databinding.MallFragTrainBinding;

import java.util.ArrayList;

import jyj.net.JyjHttpRequest;

public class TrainFragment extends LazyLoadFragment<MallFragTrainBinding> {

    private AppWrapperExpandableListAdapter mListAdapter;
    private CarLogoAdapter mCarLogoAdapter;
    private DocumentListAdapter mAdapter;
    private DocumentListAdapter mSearchAdapter;

    /**
     * Next page to request for the main list. Callers pass pageNum++, so the current value is sent
     * and the counter advances; requestData sends 1 and leaves 2 for the first load-more.
     */
    private int pageNum = 1;
    private int searchPageNum = 1;
    /**
     * Keyword for search requests, updated only while the search box has focus.
     */
    private String title = "";

    private OverlayThread overlayThread;
    private Handler handler;
    private ArrayList<CarLogoBean> mCarLogoBeans = new ArrayList<>();
    /**
     * Holds one index letter per logo group, in the order the groups arrived, so an index bar
     * position matches a group index.
     */
    private ArrayList<String> letters = new ArrayList<>();

    @Override
    protected int attachLayoutRes() {
        return R.layout.mall_frag_train;
    }

    @Override
    protected void initViews() {
        // Both setup methods must run before setListener, because the listeners attach to the
        // adapters created here.
        setJspxView();
        setJstbView();
        // The tab is checked before the radio group listener exists, so the tab's visibility is
        // set by hand on the next lines.
        mBinding.rbJspx.setChecked(true);
        mBinding.ivSelected.setVisibility(View.VISIBLE);
        mBinding.ivSelected2.setVisibility(View.GONE);
        setListener();
    }

    private void setJspxView() {
        mAdapter = new DocumentListAdapter();
        mSearchAdapter = new DocumentListAdapter();
        mBinding.rvJspx.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.rvJspx.setHasFixedSize(true);
        mBinding.rvJspx.setAdapter(mAdapter);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.recyclerView.setHasFixedSize(true);
        mBinding.recyclerView.setAdapter(mSearchAdapter);
        mSearchAdapter.bindToRecyclerView(mBinding.recyclerView);
        // Only the search adapter has an empty view, so a search with no hits shows the common
        // empty layout.
        mSearchAdapter.setEmptyView(R.layout.adapter_common_empty);
    }

    private void setJstbView() {
        overlayThread = new OverlayThread();
        handler = new Handler();
        mCarLogoAdapter = new CarLogoAdapter(getContext(), mCarLogoBeans);
        mListAdapter = new AppWrapperExpandableListAdapter(mCarLogoAdapter);
        mBinding.listViewAll.setAdapter(mListAdapter);
    }

    @Override
    public void requestData() {
        // Resetting the counter makes a reload replace the main list. The logo tab fetches only
        // when nothing has been loaded yet.
        if (mBinding.rbJspx.isChecked()) {
            pageNum = 1;
            getDocumentList("7", "", pageNum++, "");
        } else if (mCarLogoBeans.size() == 0) {
            getCarLogo("1");
        }
    }

    private void setListener() {
        mBinding.ivClose.setOnClickListener(v -> mBinding.rlayoutBanner.setVisibility(View.GONE));
        mBinding.rgPxtb.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.rb_jspx:
                    mBinding.rvJspx.setVisibility(View.VISIBLE);
                    mBinding.layoutAll.setVisibility(View.GONE);
                    mBinding.ivSelected.setVisibility(View.VISIBLE);
                    mBinding.ivSelected2.setVisibility(View.GONE);
                    break;
                case R.id.rb_jstb:
                    // Logos are fetched on the first switch to this tab and kept afterwards.
                    if (mCarLogoBeans.size() == 0)
                        getCarLogo("8");
                    mBinding.rvJspx.setVisibility(View.GONE);
                    mBinding.layoutAll.setVisibility(View.VISIBLE);
                    mBinding.ivSelected.setVisibility(View.GONE);
                    mBinding.ivSelected2.setVisibility(View.VISIBLE);
                    break;
            }
        });

        mAdapter.setOnLoadMoreListener(() -> {
            getDocumentList("7", "", pageNum++, "");
        }, mBinding.rvJspx);

        // Opens the document detail for the tapped record, passing its id.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            Bundle bundle = new Bundle();
            bundle.putString("fromType", "pxtb");
            bundle.putString("documentId", mAdapter.getData().get(position).id);
            NavigateUtils.startActivity(DocumentInfoActivity.class, bundle);
        });

        mSearchAdapter.setOnLoadMoreListener(() -> {
            getDocumentList("", title, searchPageNum++, "search");
        }, mBinding.recyclerView);

        mSearchAdapter.setOnItemClickListener((adapter, view, position) -> {
            Bundle bundle = new Bundle();
            bundle.putString("fromType", "pxtb");
            bundle.putString("documentId", mSearchAdapter.getData().get(position).id);
            NavigateUtils.startActivity(DocumentInfoActivity.class, bundle);
            // Dropping focus runs the focus listener, which hides the search list and the
            // keyboard.
            mBinding.etSearch.clearFocus();
        });

        mBinding.ivClear.setOnClickListener(v -> {
            // Focus is cleared before the text is emptied, so afterTextChanged sees no focus and
            // sends no search for the empty text.
            mBinding.etSearch.clearFocus();
            mBinding.etSearch.setText("");
        });

        mBinding.etSearch.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                mBinding.recyclerView.setVisibility(View.VISIBLE);
                // Each focus gain restarts the search from page 1 with the last keyword.
                searchPageNum = 1;
                getDocumentList("", title, searchPageNum++, "search");
                mBinding.etSearch.setHint("");
            } else {
                hideSearchList();
                mBinding.etSearch.setHint("请输入关键字搜索");
            }
        });

        mBinding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (mBinding.etSearch.hasFocus()) {
                    title = s.toString();
                    searchPageNum = 1;
                    getDocumentList("", title, searchPageNum++, "search");
                }
            }
        });

        mBinding.indexBarView.setOnTouchLetterChangeListenner((isTouched, touchLetter, position) -> {
            int navClickPostion = 0;
            // Each group takes one header row plus its child rows in the flat list, so the touched
            // group's header comes after all earlier groups. With groups of 3 and 2 children,
            // touching position 2 selects row (3+1)+(2+1)=7.
            for (int i = 0; i < position; i++) {
                navClickPostion += mListAdapter.getChildrenCount(i) + 1;
            }

            mBinding.listViewAll.setSelection(navClickPostion);
            mBinding.textviewChar.setText(touchLetter);
            mBinding.textviewChar.setVisibility(View.VISIBLE);
            // Removing the pending hide first restarts the 1.5-second timer, so the letter overlay
            // stays visible while the finger keeps moving.
            handler.removeCallbacks(overlayThread);
            handler.postDelayed(overlayThread, 1500);
        });

        // position picks the group and modelPosition picks the logo inside it. That logo's code
        // and name are passed to the list screen.
        mCarLogoAdapter.setModelCallBack((position, modelPosition) -> {
            Bundle bundle = new Bundle();
            bundle.putString("carLogoCode", mCarLogoBeans.get(position).carLogoList.get(modelPosition).logoCode);
            bundle.putString("carLogoName", mCarLogoBeans.get(position).carLogoList.get(modelPosition).logoName);
            NavigateUtils.startActivity(JstbListActivity.class, bundle);
        });
    }

    /**
     * The pageNum parameter shadows the field and holds the page actually requested. Page 1
     * replaces the adapter's data and any later page appends to it. An empty type targets the main
     * list; any other value targets the search list.
     */
    private void getDocumentList(String docType, String keyword, int pageNum, String type) {
        JyjHttpRequest.getDocumentList(HttpParams.getDocumentList(docType, "", keyword, "", "", pageNum))
                .subscribe(new ProgressSubscriber<DocumentListBean>(getActivity()) {
                    @Override
                    public void onStart() {
                        // Search requests skip the ProgressSubscriber start behaviour, which only
                        // the main list uses.
                        if (TextUtils.isEmpty(type))
                            super.onStart();
                    }

                    @Override
                    public void onNext(DocumentListBean userInfo) {
                        if (TextUtils.isEmpty(type)) {
                            if (pageNum == 1)
                                mAdapter.setNewData(userInfo.records);
                            else
                                mAdapter.addData(userInfo.records);

                            // A page with fewer than 10 records is taken as the last one: the
                            // footer shows the end and further loading is turned off. A full page
                            // keeps loading enabled.
                            if (userInfo.records.size() < 10) {
                                mAdapter.loadMoreEnd(false);
                                mAdapter.setEnableLoadMore(false);
                            } else
                                mAdapter.setEnableLoadMore(true);

                            mAdapter.loadMoreComplete();
                        } else {
                            if (pageNum == 1)
                                mSearchAdapter.setNewData(userInfo.records);
                            else
                                mSearchAdapter.addData(userInfo.records);

                            if (userInfo.records.size() < 10) {
                                mSearchAdapter.loadMoreEnd(false);
                                mSearchAdapter.setEnableLoadMore(false);
                            } else
                                mSearchAdapter.setEnableLoadMore(true);

                            mSearchAdapter.loadMoreComplete();
                        }
                    }
                });
    }

    private void getCarLogo(String logoType) {
        JyjHttpRequest.getCarLogo(HttpParams.getCarLogo(logoType))
                .subscribe(new ProgressSubscriber<ArrayList<CarLogoBean>>(getActivity()) {

                    @Override
                    public void onNext(ArrayList<CarLogoBean> carLogoBeans) {
                        // New groups are appended to the list the logo adapter shares. Every group
                        // is then expanded, and the index letters are extended with each new
                        // group's firstWord.
                        mCarLogoBeans.addAll(carLogoBeans);
                        for (int i = 0; i < mListAdapter.getGroupCount(); i++) {
                            mBinding.listViewAll.expandGroup(i);
                        }
                        mCarLogoAdapter.notifyDataSetChanged();
                        for (CarLogoBean bean : carLogoBeans) {
                            letters.add(bean.firstWord);
                        }
                        mBinding.indexBarView.setLetters(letters);
                    }
                });
    }

    /**
     * 隐藏搜索列表
     */
    public void hideSearchList() {
        // Hides the results and dismisses the soft keyboard bound to the search box's window.
        mBinding.recyclerView.setVisibility(View.GONE);
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(mBinding.etSearch.getWindowToken(), 0);
    }

    // 设置浮动视窗效果线程
    private class OverlayThread implements Runnable {
        /**
         * Posted through the fragment's Handler after the delay, this hides the letter overlay
         * that the index bar showed.
         */
        @Override
        public void run() {
            if (mBinding.textviewChar != null)
                mBinding.textviewChar.setVisibility(View.GONE);
        }
    }
}
