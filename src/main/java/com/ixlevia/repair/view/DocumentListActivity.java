/*
 * Shows a paged, searchable list of repair documents for one car model, and lets the user narrow
 * it through a category tree picked in a drop-down grid. On resume it either reloads the list or,
 * while no category type is known yet, first asks the server for the parent chain of the incoming
 * category code. That lookup fills the type, the tree depth (two or three levels) and the
 * breadcrumb beans. Refresh, search, load-more and a leaf pick in the popup all go through
 * getDocumentList and share the pageNum counter. Each caller passes the counter and then advances
 * it.
 */
package com.ixlevia.repair.view;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import base.lib.util.NavigateUtils;
import base.lib.widget.popwindow.CommonPopWindow;
import base.lib.widget.recyclerview.decoration.SpacesItemDecoration;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.news.R;
import com.ixlevia.repair.adapter.DocumentListAdapter;
import com.ixlevia.repair.adapter.TechCategoryGridAdapter;
import com.ixlevia.repair.model.DocumentListBean;
import com.ixlevia.repair.model.ParentTechCategory;
import com.ixlevia.repair.model.TechBean;
import com.ixlevia.repair.model.TechCategoryBean;
import com.net.http.HttpParams;
import com.net.subscribers.ProgressSubscriber;
import com.yy.activity.base.YYBaseActivity;

import java.util.ArrayList;

import jyj.net.JyjHttpRequest;

import rx.Observable;

/**
 * 维修资料列表
 */
public class DocumentListActivity extends YYBaseActivity implements CommonPopWindow.ViewInterface {
    public static final String FROM_FLAG = "from_flag";

    @BindView(com.obdator.module_yyc.R.id.iv_back)
    ImageView mIvBack;
    @BindView(com.jalnoren.b2bautozimall.R.id.tv_title)
    TextView mTvTitle;
    @BindView(com.jalnoren.b2bautozimall.R.id.tv_category)
    TextView mTvCategory;
    @BindView(com.obdator.autozierp.R.id.et_search)
    EditText mEtSearch;
    @BindView(R.id.line)
    View line;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout mRefreshLayout;
    @BindView(com.jalnoren.b2bautozimall.R.id.rv_list)
    RecyclerView mRvList;

    private DocumentListAdapter mAdapter;
    private TechCategoryGridAdapter mGridadapter;

    /**
     * Next page to request. Callers pass the current value and post-increment it, so a first
     * request for page 1 leaves 2 here for the next load-more. Every fresh load resets it to 1.
     */
    private int pageNum = 1;
    /**
     * Stays null until the parent lookup or a leaf pick in the popup sets it. onResume uses that
     * to decide whether the parent chain must be fetched before any list request.
     */
    private String categoryType;
    private String categoryCode;
    private String pCategoryName;
    private String carModelName;
    private String carModelCode;
    private CommonPopWindow popWindow;

    /**
     * Breadcrumb beans: third is the current category, second its parent and first the
     * grandparent. first stays null for a two-level tree unless a level-1 pick in the popup sets
     * it.
     */
    private TechBean firstTechBean, secondTechBean, thirdTechBean;

    /**
     * Tree depth, 2 or 3, set from the parent lookup. getTechCategory stamps it on every bean it
     * builds, so grid clicks can tell branches from leaves.
     */
    private int levelMax;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.jalnoren.b2bautozimall.R.layout.mall_activity_document_list);
        ButterKnife.bind(this);

        categoryCode = getIntent().getStringExtra("categoryCode");
        pCategoryName = getIntent().getStringExtra("categoryName");
        carModelName = getIntent().getStringExtra("carModelName");
        carModelCode = getIntent().getStringExtra("carModelCode");

        mTvTitle.setText(carModelName);

        mAdapter = new DocumentListAdapter();
        mRvList.setLayoutManager(new LinearLayoutManager(this));
        mRvList.setHasFixedSize(true);
        mRvList.setAdapter(mAdapter);
        // Binds the adapter to the list so the empty view, given as a layout id, can be inflated
        // against it.
        mAdapter.bindToRecyclerView(mRvList);
        mAdapter.setEmptyView(com.jalnoren.b2bautozimall.R.layout.adapter_common_empty);
        setListener();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every return to this screen, so the list always restarts at page 1 and keeps the
        // current search text and category.
        pageNum = 1;
        if (!TextUtils.isEmpty(categoryType))
            getDocumentList(categoryType, categoryCode, mEtSearch.getText().toString(), carModelCode, pageNum++);
        else
            getParentTechCategory(categoryCode);
    }

    private void setListener() {
        setOnclickListener(mIvBack, mTvCategory);

        // Pull-to-refresh goes back to page 1 with the current category and search text.
        mRefreshLayout.setOnRefreshListener(() -> {
            pageNum = 1;
            getDocumentList(categoryType, categoryCode, mEtSearch.getText().toString(), carModelCode, pageNum++);
        });
        //下一页
        mAdapter.setOnLoadMoreListener(() -> {
            // Asks for whatever page the counter holds; the previous request already advanced it
            // past the last page loaded.
            getDocumentList(categoryType, categoryCode, mEtSearch.getText().toString(), carModelCode, pageNum++);
        }, mRvList);
        //资料详情跳转
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            Bundle bundle = new Bundle();
            bundle.putString("fromType", "wxzl");
            // Passes the car logo extra this screen received on to the detail screen unchanged.
            bundle.putSerializable("carLogoBean", getIntent().getSerializableExtra("carLogoBean"));
            bundle.putString("documentId", mAdapter.getData().get(position).id);
            NavigateUtils.startActivity(DocumentInfoActivity.class, bundle);
        });

        //搜索监听
        mEtSearch.setOnEditorActionListener((v, actionId, event) -> {
            // Only the search key triggers a reload. Returning false leaves the editor's default
            // handling of the action in place.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                pageNum = 1;
                getDocumentList(categoryType, categoryCode, mEtSearch.getText().toString(), carModelCode, pageNum++);
            }
            return false;
        });
    }

    /**
     * 获取车型资料列表
     */
    private void getDocumentList(String categoryType, String documentCode, String keyword, String carModelCode, int pageNum) {
        // The request slot between the car model code and the page number is always sent as an
        // empty string.
        JyjHttpRequest.getDocumentList(HttpParams.getDocumentList(categoryType, documentCode, keyword, carModelCode, "", pageNum))
                .subscribe(new ProgressSubscriber<DocumentListBean>(this) {
                    @Override
                    public void onNext(DocumentListBean documentListBean) {
                        mRefreshLayout.setRefreshing(false);
                        // This pageNum is the parameter captured for this request, not the field.
                        // Page 1 replaces the list and later pages are appended.
                        if (pageNum == 1) {
                            mAdapter.setNewData(documentListBean.records);
                        } else {
                            mAdapter.addData(documentListBean.records);
                        }

                        // A page with fewer than 10 records is treated as the last one, so
                        // load-more is ended and switched off. A full page switches it back on,
                        // for example after a refresh of a list that had ended.
                        if (documentListBean.records.size() < 10) {
                            mAdapter.loadMoreEnd(false);
                            mAdapter.setEnableLoadMore(false);
                        } else {
                            mAdapter.setEnableLoadMore(true);
                        }
                        mAdapter.loadMoreComplete();
                    }

                    @SuppressLint("NewApi")
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Stops the refresh spinner, marks the load-more as failed and points the
                        // page counter back at this page. The list keeps whatever data it already had.
                        mRefreshLayout.setRefreshing(false);
                        mAdapter.loadMoreFail();
                        // For example, if page 3 fails the field goes from 4 back to 3, so the
                        // next load-more retries page 3.
                        DocumentListActivity.this.pageNum = pageNum;
                    }
                });
    }

    //获取父分类
    private void getParentTechCategory(String categoryCode) {
        JyjHttpRequest.getParentTechCategory(HttpParams.getParentTechCategory(categoryCode))
                .subscribe(new ProgressSubscriber<ParentTechCategory>(this) {
                    @Override
                    public void onNext(ParentTechCategory parentTechCategory) {
                        // The response holds the current category plus its parent and, for
                        // three-level trees, its grandparent.
                        categoryType = parentTechCategory.techCategory.categoryType;

                        // A missing first category means the tree has two levels. The depth is
                        // written onto each category before it is wrapped in a TechBean, so the
                        // breadcrumb beans carry it.
                        if (parentTechCategory.firstTechCategory == null) {
                            //二级分類
                            levelMax = 2;
                            parentTechCategory.secondTechCategory.levelMax = 2;
                            parentTechCategory.techCategory.levelMax = 2;
                        } else {
                            //三级分类
                            levelMax = 3;
                            parentTechCategory.firstTechCategory.levelMax = 3;
                            parentTechCategory.secondTechCategory.levelMax = 3;
                            parentTechCategory.techCategory.levelMax = 3;

                            firstTechBean = new TechBean(parentTechCategory.firstTechCategory);
                        }
                        secondTechBean = new TechBean(parentTechCategory.secondTechCategory);
                        thirdTechBean = new TechBean(parentTechCategory.techCategory);

                        // The label shows the current category's name. getTechCategory also
                        // compares names against this text to mark the selected grid item.
                        mTvCategory.setText(thirdTechBean.name);

                        pageNum = 1;
                        // The first list load waits for this lookup because categoryType is only
                        // known now.
                        getDocumentList(categoryType, categoryCode, mEtSearch.getText().toString(), carModelCode, pageNum++);
                    }
                })
        ;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case com.obdator.module_yyc.R.id.iv_back: //返回
                finish();
                break;
            case com.jalnoren.b2bautozimall.R.id.tv_category: //分类
                // The popup's breadcrumbs read the beans filled by the parent lookup, so tapping
                // opens it only after that lookup has succeeded.
                if (thirdTechBean != null)
                    showDialog(line);
                break;
        }
    }

    private void showDialog(View line) {
        DisplayMetrics dm1 = getResources().getDisplayMetrics();
        final int screenHeight = dm1.heightPixels;
        final int screenWidth = dm1.widthPixels;
        // Status bar height comes from the system dimension and stays 0 if that resource is not
        // found.
        int statusBarHeight = 0;
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            statusBarHeight = getResources().getDimensionPixelSize(resourceId);
        }

        // The popup is built once and reused. Its height is the screen height minus dimen_50 and
        // the status bar. For example, 1920 − 150 − 72 = 1698 pixels if dimen_50 resolves to 150.
        if (popWindow == null) {
            popWindow = new CommonPopWindow.Builder(this)
                    .setView(com.jalnoren.b2bautozimall.R.layout.mall_layout_document_list)
                    .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, (int) (screenHeight - getResources().getDimension(base.lib.R.dimen.dimen_50) - statusBarHeight))
                    .setAnimationStyle(base.lib.R.style.AnimDown)
                    .setViewOnclickListener(this)
                    .setOutsideTouchable(false)
                    .create();
        }

        // Drops the popup below the divider view so it opens beneath the header.
        popWindow.showAsDropDown(line);
    }

    private void dismissDialog() {
        if (popWindow != null && popWindow.isShowing()) {
            popWindow.dismiss();
        }
    }

    /**
     * Wires the popup layout. The first crumb shows the top-level name passed in, and the second
     * and third crumbs show the intermediate levels above the current category.
     */
    @Override
    public void getChildView(View view, int layoutResId) {
        RecyclerView gridview = view.findViewById(com.jalnoren.b2bautozimall.R.id.rv_list);
        TextView tvCategoryOne = view.findViewById(com.jalnoren.b2bautozimall.R.id.tv_category_one);
        TextView tvCategoryTwo = view.findViewById(com.jalnoren.b2bautozimall.R.id.tv_category_two);
        TextView tvCategoryThree = view.findViewById(com.jalnoren.b2bautozimall.R.id.tv_category_three);
        ImageView ivOne = view.findViewById(com.jalnoren.b2bautozimall.R.id.iv_one);
        ImageView ivTwo = view.findViewById(com.jalnoren.b2bautozimall.R.id.iv_two);
        mGridadapter = new TechCategoryGridAdapter();
        gridview.setLayoutManager(new GridLayoutManager(this, 3));
        gridview.addItemDecoration(new SpacesItemDecoration((int) getResources().getDimension(base.lib.R.dimen.dimen_10), (int) getResources().getDimension(base.lib.R.dimen.dimen_10)));
        gridview.setAdapter(mGridadapter);

        tvCategoryOne.setText(pCategoryName);
        // A two-level tree shows one extra crumb (the parent). A three-level tree shows two
        // (grandparent, then parent).
        if (firstTechBean == null) {
            ivOne.setVisibility(View.VISIBLE);
            tvCategoryTwo.setVisibility(View.VISIBLE);
            tvCategoryTwo.setText(secondTechBean.name);
        } else {
            ivOne.setVisibility(View.VISIBLE);
            tvCategoryTwo.setVisibility(View.VISIBLE);
            ivTwo.setVisibility(View.VISIBLE);
            tvCategoryThree.setVisibility(View.VISIBLE);
            tvCategoryTwo.setText(firstTechBean.name);
            tvCategoryThree.setText(secondTechBean.name);
        }

        // The grid first lists the current category's own level, queried with its id, parent code
        // and level.
        getTechCategory(thirdTechBean.id, thirdTechBean.pcode, thirdTechBean.level, carModelCode);

        // Resets the breadcrumb to the root with a fixed prompt and fills the grid through the
        // adapter's addFirstData instead of a server request.
        tvCategoryOne.setOnClickListener(v -> {
            tvCategoryOne.setText("选择分类");
            tvCategoryTwo.setVisibility(View.GONE);
            tvCategoryThree.setVisibility(View.GONE);
            ivOne.setVisibility(View.GONE);
            ivTwo.setVisibility(View.GONE);

            mGridadapter.addFirstData();
        });

        // Hides the deeper crumbs and queries with the shallower bean's own id and level and an
        // empty parent code.
        tvCategoryTwo.setOnClickListener(v -> {
            ivOne.setVisibility(View.GONE);
            tvCategoryTwo.setVisibility(View.GONE);
            ivTwo.setVisibility(View.GONE);
            tvCategoryThree.setVisibility(View.GONE);
            if (firstTechBean != null)
                getTechCategory(firstTechBean.id, "", firstTechBean.level, carModelCode);
            else
                getTechCategory(secondTechBean.id, "", secondTechBean.level, carModelCode);
        });

        // Drops the third crumb and reloads the level of the second bean, using its parent code.
        tvCategoryThree.setOnClickListener(v -> {
            ivTwo.setVisibility(View.GONE);
            tvCategoryThree.setVisibility(View.GONE);
            getTechCategory(secondTechBean.id, secondTechBean.pcode, secondTechBean.level, carModelCode);
        });

        mGridadapter.setOnItemClickListener((adapter, view1, position) -> {
            TechBean techBean = mGridadapter.getData().get(position);
            // A bean above the tree depth is a branch: the breadcrumb is updated and its children
            // are fetched. Otherwise it is a leaf that picks the document category. For example,
            // with depth 3 a level-1 bean becomes the first crumb and level 2 is requested.
            if (techBean.level < techBean.levelMax) {
                switch (techBean.level) {
                    case 0:
                        tvCategoryThree.setVisibility(View.GONE);
                        tvCategoryTwo.setVisibility(View.GONE);
                        ivOne.setVisibility(View.GONE);
                        ivTwo.setVisibility(View.GONE);

                        tvCategoryOne.setText(techBean.name);
                        break;
                    case 1:
                        firstTechBean = techBean;
                        ivOne.setVisibility(View.VISIBLE);
                        tvCategoryTwo.setVisibility(View.VISIBLE);
                        tvCategoryThree.setVisibility(View.GONE);
                        ivTwo.setVisibility(View.GONE);
                        tvCategoryTwo.setText(techBean.name);
                        break;
                    case 2:
                        secondTechBean = techBean;
                        ivOne.setVisibility(View.VISIBLE);
                        tvCategoryTwo.setVisibility(View.VISIBLE);
                        ivTwo.setVisibility(View.VISIBLE);
                        tvCategoryThree.setVisibility(View.VISIBLE);
                        tvCategoryThree.setText(techBean.name);
                        break;
                }

                // A bean with no code hands its own depth to the tree, and the next fetch stamps
                // that depth on the children.
                if (TextUtils.isEmpty(techBean.code))
                    levelMax = techBean.levelMax;
                getTechCategory(techBean.id, techBean.code, techBean.level + 1, carModelCode);
            } else {

                mTvCategory.setText(techBean.name);
                // The leaf's id and code become the active filter, so later refreshes, searches
                // and resumes keep using it.
                categoryType = techBean.id;
                categoryCode = techBean.code;

                pageNum = 1;
                getDocumentList(categoryType, categoryCode, mEtSearch.getText().toString(), carModelCode, pageNum++);
                dismissDialog();

                // Clears the selection mark on every grid item, then marks only the tapped one.
                Observable.from(mGridadapter.getData()).subscribe(techBean1 -> techBean1.selected = false);
                techBean.selected = true;
                mGridadapter.notifyDataSetChanged();
            }
        });
    }

    //查询分类层级信息
    private void getTechCategory(String id, String pcode, int level, String carModelCode) {
        // The level is sent as a decimal string.
        JyjHttpRequest.getTechCategory(HttpParams.getTechCategory(id, pcode, level + "", carModelCode))
                .subscribe(new ProgressSubscriber<ArrayList<TechCategoryBean>>(this) {
                    @Override
                    public void onNext(ArrayList<TechCategoryBean> techCategoryBeans) {
                        ArrayList<TechBean> techBeans = new ArrayList<>();
                        for (TechCategoryBean techCategoryBean : techCategoryBeans) {
                            // Every bean built here carries the current tree depth, which the item
                            // click compares against the bean's level.
                            techCategoryBean.levelMax = levelMax;

                            TechBean techBean = new TechBean(techCategoryBean);
                            // An item counts as selected when its name matches the category label
                            // on the main screen.
                            techBean.selected = techBean.name.equals(mTvCategory.getText().toString());
                            techBeans.add(techBean);
                        }
                        mGridadapter.setNewData(techBeans);
                    }
                });
    }
}
