/*
 * Shows a paged, searchable list of check bills and opens one of two detail screens when an entry
 * is tapped. The view model runs the queries and owns the adapter, while the activity keeps only
 * the page counter and keyword and decides when to ask for data. Each fresh load (resume, search
 * key, pull to refresh) resets the counter to 1 and then advances it, so later load-more calls
 * continue from page 2. A Messenger message tagged "complete" ends the pull-to-refresh spinner,
 * and all of this activity's Messenger registrations are dropped in onDestroy.
 */
package com.obdator.autozierp.moudle.check.view;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import base.lib.util.NavigateUtils;
import base.lib.widget.recyclerview.decoration.SpacesItemDecoration;

import com.obdator.autozierp.R;
import com.obdator.autozierp.databinding.ActivityCheckListBinding;
import com.obdator.autozierp.injector.component.DaggerCommonActivityComponent;
import com.obdator.autozierp.moudle.base.BaseActivity;
import com.obdator.autozierp.moudle.base.LayoutTitleInputVM;
import com.obdator.autozierp.moudle.check.adapter.CheckListAdapter;
import com.obdator.autozierp.moudle.check.model.CheckBean;
import com.obdator.autozierp.moudle.check.vm.CheckListVM;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.kelin.mvvmlight.messenger.Messenger;

import javax.inject.Inject;

/**
 * 盘点单列表
 */
public class CheckListActivity extends BaseActivity<ActivityCheckListBinding> {

    @Inject
    LayoutTitleInputVM inputVM;
    @Inject
    CheckListVM checkListVM;

    /**
     * Next page number to request. Each load passes the current value and then post-increments it,
     * so after a reset to 1 the first call asks for page 1 and the counter is left at 2 for the
     * next load-more.
     */
    private int _curPage = 1;
    /**
     * Keyword sent with every query. The text watcher updates it on each edit, not only when
     * search is submitted, so refresh and load-more use whatever is currently typed.
     */
    private String _keyWord = "";
    /**
     * Minimum gap in milliseconds between accepted item-child clicks, measured against
     * lastClickTime.
     */
    private static final int FAST_CLICK_DELAY_TIME = 1000;
    private long lastClickTime = 0;

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_check_list;
    }

    @Override
    protected void initInjector() {
        DaggerCommonActivityComponent.builder()
                .appComponent(getAppComponent())
                .activityComponent(getActivityComponent())
                .build()
                .inject(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Every resume starts again from page 1 with the kept keyword, so returning from a detail
        // screen fetches the first page again.
        _curPage = 1;
        getData(_curPage++, _keyWord);
    }

    @Override
    protected void initViews() {
        mBinding.setViewModel(checkListVM);
        initInputVM();
        initRv();
        addListener();
    }

    /**
     * 初始化recycleview
     */
    private void initRv() {
        mBinding.rvCheck.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rvCheck.setHasFixedSize(true);
        mBinding.rvCheck.addItemDecoration(new SpacesItemDecoration(0, (int) getResources().getDimension(R.dimen.dimen_10)));
        // Binding the adapter to the RecyclerView first gives setEmptyView(int) a parent to
        // inflate its layout into.
        mBinding.rvCheck.setAdapter(checkListVM.getCheckListAdapter());
        checkListVM.getCheckListAdapter().bindToRecyclerView(mBinding.rvCheck);
        checkListVM.getCheckListAdapter().setEmptyView(R.layout.adapter_common_empty);
    }


    /**
     * 初始化标题栏VM
     */
    private void initInputVM() {
        // The flag matches the token that addListener registers under for voice text.
        inputVM.setFlag("checkvoice");
        inputVM.setHint("请输入盘点单号查询");
        inputVM.setRight("新建");
        // Tapping the title bar's right-hand button only calls the view model's addCheck.
        inputVM.rightCommand = new ReplyCommand<String>(() -> checkListVM.addCheck());
        mBinding.layoutTitle.setViewModel(inputVM);
    }

    /**
     * 获取数据
     */
    private void getData(int page, String keyWord) {
        // All paging and keyword queries go through here to the view model; results reach the
        // screen through the shared adapter, not through a return value.
        checkListVM.queryPageCollatList(page, keyWord);
    }

    /**
     * 添加监听事件
     */
    private void addListener() {
        // Text received under "checkvoice" is written into the search box, which also updates
        // _keyWord through the text watcher below but does not start a search.
        Messenger.getDefault().register(this, "checkvoice", String.class, (String voiceText) -> {
            mBinding.layoutTitle.etSearch.setText(voiceText);
        });
        // A "complete" message stops the pull-to-refresh spinner; without it, the spinner started
        // by a pull would keep turning.
        Messenger.getDefault().register(this, "complete", () -> {
            mBinding.swipeRefreshLayout.setRefreshing(false);
        });
        //搜索框回车搜索监听
        mBinding.layoutTitle.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action runs a query, resetting to page 1. The listener returns
                // true for every action, so other editor actions are consumed as well.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    _keyWord = v.getText().toString();
                    _curPage = 1;
                    getData(_curPage++, _keyWord);
                }
                return true;
            }
        });
        mBinding.layoutTitle.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                _keyWord = editable.toString();
            }
        });
        //下拉刷新
        mBinding.swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull resets paging the same way a search does and reloads page 1 with the
                // current keyword.
                _curPage = 1;
                getData(_curPage++, _keyWord);
            }
        });
        //加载更多监听事件
        checkListVM.getCheckListAdapter().setOnLoadMoreListener(() -> {
            // Load-more requests the page the counter holds and then advances it: after a reset,
            // the first load-more asks for page 2 and leaves the counter at 3.
            getData(_curPage++, _keyWord);
        }, mBinding.rvCheck);

        //adapter子控件监听事件
        checkListVM.getCheckListAdapter().setOnItemChildClickListener((adapter, view, position) -> {
            // Taps within 1000 ms of the last accepted tap are dropped. For example, after a tap
            // accepted at 5000 ms, a tap at 5600 ms is ignored and lastClickTime stays at 5000, so
            // a tap at 6000 ms passes.
            long curClickTime = System.currentTimeMillis();
            if ((curClickTime - lastClickTime) >= FAST_CLICK_DELAY_TIME) {
                lastClickTime = curClickTime;
                switch (view.getId()) {
                    case R.id.tv_check:
                        // The tapped bill's pkId is passed under "idCollate" to whichever screen
                        // is opened.
                        CheckBean checkBean = ((CheckListAdapter) adapter).getData().get(position);
                        //传递订单id
                        Bundle bundle = new Bundle();
                        bundle.putString("idCollate", checkBean.getPkId());
                        //状态为“6400”时进入盘点页，否则进入“查看差异”
                        if ("6400".equals(checkBean.getBillStatus())) {
                            NavigateUtils.startActivity(CheckListActivity.this, CheckActivity.class, bundle);
                        } else {
                            NavigateUtils.startActivity(CheckListActivity.this, CheckDiffActivity.class, bundle);
                        }
                        break;
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering drops both Messenger handlers set up in addListener, so no message reaches
        // this activity after it is destroyed.
        Messenger.getDefault().unregister(this);
    }
}
