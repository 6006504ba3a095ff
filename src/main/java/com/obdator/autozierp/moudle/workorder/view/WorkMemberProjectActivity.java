/*
 * Shows a customer's member cards as one mixed list of card headers, service rows and part rows,
 * and keeps track of which of them are selected. The injected WorkMemberProjectVM owns the adapter
 * and its data, and getCard runs once the bindings and list are set up. In "show" mode the title
 * changes and the view model's checkVisible is turned off. Row clicks go to updateOtherItem or
 * updateOtherHead, which walk the whole adapter list and keep the selection on one card: choosing
 * anything on one card clears every row of the other cards.
 */
package com.obdator.autozierp.moudle.workorder.view;

import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;

import com.obdator.autozierp.R;
import com.obdator.autozierp.databinding.ActivityWorkMemberProjectBinding;
import com.obdator.autozierp.injector.component.DaggerCommonActivityComponent;
import com.obdator.autozierp.moudle.base.AppBar;
import com.obdator.autozierp.moudle.base.BaseActivity;
import com.obdator.autozierp.moudle.base.MultipleItem;
import com.obdator.autozierp.moudle.washcar.bean.MemberCardListBean;
import com.obdator.autozierp.moudle.workorder.adapter.MemberCardAdapter;
import com.obdator.autozierp.moudle.workorder.vm.WorkMemberProjectVM;

import javax.inject.Inject;

public class WorkMemberProjectActivity extends BaseActivity<ActivityWorkMemberProjectBinding> {

    @Inject
    WorkMemberProjectVM viewModel;
    @Inject
    AppBar mAppbar;

    /**
     * Passing SHOW under the SHOW_TYPE extra opens the view-only mode; any other value, or none,
     * opens the selectable one.
     */
    public static final String SHOW_TYPE = "show_type";
    public static final String SHOW = "show";

    private String type;

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_work_member_project;
    }

    @Override
    protected void initInjector() {
        // viewModel and mAppbar are read in initViews, so they have to be injected before it runs.
        DaggerCommonActivityComponent.builder().appComponent(getAppComponent()).activityComponent(getActivityComponent()).build().inject(this);
    }

    @Override
    protected void initViews() {
        type = getIntent().getStringExtra(SHOW_TYPE);
        if (TextUtils.equals(type, SHOW)) {//仅查看
            mAppbar.setTitle("会员卡");
            viewModel.checkVisible.set(false);
        } else {
            mAppbar.setTitle("会员项目");
        }
        mBinding.toolbar.setAppbar(mAppbar);
        mBinding.setViewModel(viewModel);

        initRecyclerView();

        viewModel.getCard();
    }

    private void initRecyclerView() {
        mBinding.recycleView.setHasFixedSize(true);
        mBinding.recycleView.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recycleView.setAdapter(viewModel.getAdapter());
        viewModel.getAdapter().setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.view_item || view.getId() == R.id.layout_select) {
                // Item rows hold either a part detail or a service detail; the part case passes
                // idPart and idMemberCard, the service case idService and idMemberCardEntity,
                // which updateOtherItem compares against the same fields.
                if (((MultipleItem) adapter.getData().get(position)).getData() instanceof MemberCardListBean.ItemsBean.MemberCardPartDetailListBean) {//已选择普通配件类型
                    MemberCardListBean.ItemsBean.MemberCardPartDetailListBean data = (MemberCardListBean.ItemsBean.MemberCardPartDetailListBean) ((MultipleItem) adapter.getData().get(position)).getData();
                    // Rows with no uses left ignore the click, though the list is still refreshed
                    // below.
                    if (data.unusedNumber > 0) {
                        updateOtherItem((MemberCardAdapter) adapter, data.idPart, data.carType, data.idMemberCard);//添加
                    }
                } else {
                    MemberCardListBean.ItemsBean.MemberEntityDetailListBean data = (MemberCardListBean.ItemsBean.MemberEntityDetailListBean) ((MultipleItem) adapter.getData().get(position)).getData();
                    if (data.unusedNumber > 0) {
                        updateOtherItem((MemberCardAdapter) adapter, data.idService, data.carType, data.idMemberCardEntity);
                    }

                }

            } else if (view.getId() == R.id.item_view_header) {//卡项目头部
                // Header rows carry a MemberEntityBean; its state is flipped here and then pushed
                // down to the rows of its card.
                MemberCardListBean.ItemsBean.MemberEntityBean data = (MemberCardListBean.ItemsBean.MemberEntityBean) ((MultipleItem) adapter.getData().get(position)).getData();
                data.isSelect = !data.isSelect;
                updateOtherHead((MemberCardAdapter) adapter, data.pkId, data.isSelect);
            }
            viewModel.getAdapter().notifyDataSetChanged();
        });
    }

    /**
     * Toggles the tapped item and keeps the selection on one card. Items of other cards are
     * cleared, items of the same card keep their state except the one whose id matches, and the
     * card header ends up selected exactly when at least one of its items is. Example: card A has
     * service s1 selected; tapping s1 again leaves nothing selected, so header A is cleared;
     * tapping service s2 of card B instead clears s1 and header A and selects s2 and header B.
     */
    private void updateOtherItem(MemberCardAdapter adapter, String itemId, String carType, String cardId) {
        boolean isNoItemSelected = true;//用来表示会员卡下的项目是否都未选中
        // Services and parts are checked in separate passes, but both feed the same
        // isNoItemSelected flag, so the header step sees either kind.
        for (MultipleItem item : adapter.getData()) {
            if (item.getData() instanceof MemberCardListBean.ItemsBean.MemberEntityDetailListBean) {
                MemberCardListBean.ItemsBean.MemberEntityDetailListBean data1 = (MemberCardListBean.ItemsBean.MemberEntityDetailListBean) item.getData();
                if (cardId.equals(data1.idMemberCardEntity)) {
                    if (itemId.equals(data1.idService)) {
                        data1.isSelect = !data1.isSelect;//判断是哪一张会员卡下的项目
                    }
                } else {
                    data1.isSelect = false;
                }
                if (isNoItemSelected && data1.isSelect) {//有项目被选中
                    isNoItemSelected = false;
                }
            }

        }
        for (MultipleItem item : adapter.getData()) {
            if (item.getData() instanceof MemberCardListBean.ItemsBean.MemberCardPartDetailListBean) {
                MemberCardListBean.ItemsBean.MemberCardPartDetailListBean data1 = (MemberCardListBean.ItemsBean.MemberCardPartDetailListBean) item.getData();
                if (cardId.equals(data1.idMemberCard)) {
                    if (itemId.equals(data1.idPart)) {
                        data1.isSelect = !data1.isSelect;//判断是哪一张会员卡下的项目
                    }
                } else {
                    data1.isSelect = false;
                }
                if (isNoItemSelected && data1.isSelect) {//有项目被选中
                    isNoItemSelected = false;
                }
            }
        }
        // This pass must come after both item passes because it relies on their final flag.
        for (MultipleItem item : adapter.getData()) {
            if (item.getData() instanceof MemberCardListBean.ItemsBean.MemberEntityBean) {
                MemberCardListBean.ItemsBean.MemberEntityBean data1 = (MemberCardListBean.ItemsBean.MemberEntityBean) item.getData();
                if (data1.pkId.equals(cardId)) {
                    data1.isSelect = !isNoItemSelected;//有项目选中时选中卡头部
                } else {
                    data1.isSelect = false;
                }
            }
        }
        viewModel.getAdapter().notifyDataSetChanged();
    }

    /**
     * Turning a header on selects every item of that card that still has uses left and clears
     * everything on other cards; turning it off clears that card's items too. Example: for a card
     * with two services at 3 and 0 uses left, turning its header on selects only the first
     * service.
     */
    private void updateOtherHead(MemberCardAdapter adapter, String headId, boolean isSelect) {
        for (MultipleItem item : adapter.getData()) {
            if (item.getData() instanceof MemberCardListBean.ItemsBean.MemberEntityDetailListBean) {
                MemberCardListBean.ItemsBean.MemberEntityDetailListBean data1 = (MemberCardListBean.ItemsBean.MemberEntityDetailListBean) item.getData();
                if (!headId.equals(data1.idMemberCardEntity)) {
                    data1.isSelect = false;
                } else {
                    data1.isSelect = data1.unusedNumber > 0 && isSelect;
                }
            }
            if (item.getData() instanceof MemberCardListBean.ItemsBean.MemberCardPartDetailListBean) {
                MemberCardListBean.ItemsBean.MemberCardPartDetailListBean data2 = (MemberCardListBean.ItemsBean.MemberCardPartDetailListBean) item.getData();
                if (!headId.equals(data2.idMemberCard)) {
                    data2.isSelect = false;
                } else {
                    data2.isSelect = data2.unusedNumber > 0 && isSelect;
                }
            }
            if (item.getData() instanceof MemberCardListBean.ItemsBean.MemberEntityBean) {
                MemberCardListBean.ItemsBean.MemberEntityBean data3 = (MemberCardListBean.ItemsBean.MemberEntityBean) item.getData();
                // Headers are matched on pkId, the same id that item rows hold as
                // idMemberCardEntity or idMemberCard.
                if (data3.pkId.equals(headId)) {
                    data3.isSelect = isSelect;
                } else {
                    data3.isSelect = false;
                }
            }

        }
        viewModel.getAdapter().notifyDataSetChanged();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The view model is released when the activity is destroyed.
        viewModel.release();
    }
}
