/*
 * Edits the user's workbench tools, with EditToolsVM owning the three adapters, the loads and the
 * save. initViews sets up the chosen-tools grid with drag reordering, the sectioned grid of all
 * tools, and the left group list. It then sets the listeners before asking the view model for both
 * lists. The two grids stay in step through each entry's flag, which setFlag updates by
 * navigationCode whenever a tool is added or removed. Confirm renumbers the chosen tools in their
 * on-screen order and saves them as JSON.
 */
package com.daltatix.home.view;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.helper.ItemTouchHelper;

import com.base.BaseActivity;
import com.daltatix.home.dragview.ItemDragCallBack;
import com.daltatix.home.model.SectionItem;
import com.daltatix.home.model.WorkBenchBean;
import com.daltatix.home.vm.EditToolsVM;
import com.jalnoren.b2bautozimall.R;
import com.jalnoren.b2bautozimall.databinding.ActivityEditToolsBinding;
import com.utils.GsonUtil;

import java.util.List;

/**
 * 编辑工作台工具：上方是我的工具（点击移除，长按拖动排序），下方是全部工具（点击加入），完成后保存
 */
public class EditToolsActivity extends BaseActivity<ActivityEditToolsBinding> {
    private EditToolsVM mEditToolsVM;

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_edit_tools;
    }

    @Override
    protected void initViews() {
        mEditToolsVM = new EditToolsVM(this);
        mBinding.setViewModel(mEditToolsVM);

        mBinding.rvDrag.setLayoutManager(new GridLayoutManager(this, 4));
        mBinding.rvDrag.setAdapter(mEditToolsVM.getWorkBenchAdapter());
        // The drag callback reorders this same adapter's data, so the order the user drags into is
        // the order the confirm handler reads from getData().
        new ItemTouchHelper(new ItemDragCallBack(mEditToolsVM.getWorkBenchAdapter())).attachToRecyclerView(mBinding.rvDrag);

        mBinding.rvTools.setLayoutManager(new GridLayoutManager(this, 4));
        // Nested scrolling is off so rvTools scrolls as part of nsvRight, the view the left group
        // list scrolls with smoothScrollTo.
        mBinding.rvTools.setNestedScrollingEnabled(false);
        mBinding.rvTools.setAdapter(mEditToolsVM.getSectionAdapter());

        mBinding.rvLeft.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rvLeft.setAdapter(mEditToolsVM.getHeadAdapter());

        // Listeners are attached before the two loads start, so rows that arrive are clickable at
        // once.
        setListener();
        mEditToolsVM.getWorkBench();
        mEditToolsVM.getAllWorkBench();
    }

    private void setListener() {
        mBinding.tvCancel.setOnClickListener(v -> finish());
        mBinding.tvConfirm.setOnClickListener(v -> {
            List<WorkBenchBean.WorkBench> mine = mEditToolsVM.getWorkBenchAdapter().getData();
            // navigationSort is rewritten from the current order, starting at 1. Example: tools
            // dragged into the order C, A, B get "1", "2" and "3".
            for (int i = 0; i < mine.size(); i++) {
                mine.get(i).navigationSort = String.valueOf(i + 1);
            }
            mEditToolsVM.saveWorkBench(GsonUtil.GsonString(mine));
        });

        // 我的工具：点击移除，全部工具中的同一项改回可添加
        mEditToolsVM.getWorkBenchAdapter().setOnItemClickListener((adapter, view, position) -> {
            // The item is read before remove(), because afterwards the same position holds the
            // next tool.
            WorkBenchBean.WorkBench removed = mEditToolsVM.getWorkBenchAdapter().getItem(position);
            mEditToolsVM.getWorkBenchAdapter().remove(position);
            setFlag(removed.navigationCode, false);
        });

        // 全部工具：点击未添加的一项加入我的工具
        mEditToolsVM.getSectionAdapter().setOnItemClickListener((adapter, view, position) -> {
            SectionItem<WorkBenchBean.WorkBench> item = mEditToolsVM.getSectionAdapter().getItem(position);
            // isHeader is tested first because a header row holds no entry. A flagged entry is
            // already in the chosen grid, so tapping it again adds no duplicate.
            if (item.isHeader || item.t.flag) return;
            mEditToolsVM.getWorkBenchAdapter().addData(item.t);
            setFlag(item.t.navigationCode, true);
        });

        // 左侧分组：右侧滚到该组
        mEditToolsVM.getHeadAdapter().setOnItemClickListener((adapter, view, position) -> {
            mEditToolsVM.getHeadAdapter().setCurName(mEditToolsVM.getHeadAdapter().getItem(position).name);
            // The scroll target is rvTools's top inside the scrolled content plus the offset the
            // view model computes for that group's header.
            mBinding.nsvRight.smoothScrollTo(0, mBinding.rvTools.getTop() + mEditToolsVM.getHeightByHeadPos(position + 1));
        });
    }

    private void setFlag(String navigationCode, boolean flag) {
        // Every non-header row with a matching code is updated, so a tool listed under more than
        // one group changes everywhere. The whole grid is then redrawn.
        for (SectionItem<WorkBenchBean.WorkBench> item : mEditToolsVM.getSectionAdapter().getData()) {
            if (!item.isHeader && item.t.navigationCode.equals(navigationCode)) {
                item.t.flag = flag;
            }
        }
        mEditToolsVM.getSectionAdapter().notifyDataSetChanged();
    }
}
