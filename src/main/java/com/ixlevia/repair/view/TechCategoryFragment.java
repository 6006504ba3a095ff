/*
 * Shows the child categories of one category as expandable rows and leads the user toward
 * documents. newInstance stores every input in the argument Bundle, initViews reads them back and
 * wires the list, and requestData fetches the first level of children as Level0Item groups.
 * Tapping a leaf, or a group already at levelMax, opens DocumentListActivity with that category's
 * code and the car context. Any other group collapses, re-expands cached children, or fetches them
 * through loadChildren, which stamps level and levelMax on each result. requestData uses mAdapter,
 * so initViews must have run first.
 */
package com.ixlevia.repair.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;

import com.base.BaseFragment;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.ixlevia.inquiry.model.CarLogoBean;
import com.ixlevia.repair.adapter.TechCategorySecondAdapter;
import com.ixlevia.repair.model.Level0Item;
import com.ixlevia.repair.model.Level1Item;
import com.ixlevia.repair.model.TechCategoryBean;
import com.jalnoren.b2bautozimall.R;
import com.jalnoren.b2bautozimall.databinding.ManualsFragTechCategoryBinding;
import com.net.http.HttpParams;
import com.net.subscribers.ProgressSubscriber;

import java.util.ArrayList;

import jyj.net.JyjHttpRequest;

/**
 * 维修资料分类抽屉：所选分类的下级分类；未到最深层级的分组点开列出其下级，最深层级的分类打开资料列表
 */
public class TechCategoryFragment extends BaseFragment<ManualsFragTechCategoryBinding> {
    private TechCategorySecondAdapter mAdapter;
    private TechCategoryBean mCategory;
    private String categoryName;
    private int levelMax;
    private String carModelName;
    private String carModelCode;
    private CarLogoBean mCarLogoBean;

    /**
     * The direct assignment to mCategory is only a shortcut. initViews reads every value back from
     * the Bundle, which the system keeps when it recreates the fragment.
     */
    public static TechCategoryFragment newInstance(TechCategoryBean data, String categoryName, int levelMax, String carModelName,
                                                   String carModelCode, CarLogoBean carLogoBean) {
        TechCategoryFragment fragment = new TechCategoryFragment();
        fragment.mCategory = data;
        Bundle args = new Bundle();
        args.putSerializable("category", data);
        args.putString("categoryName", categoryName);
        args.putInt("levelMax", levelMax);
        args.putString("carModelName", carModelName);
        args.putString("carModelCode", carModelCode);
        args.putSerializable("carLogoBean", carLogoBean);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.manuals_frag_tech_category;
    }

    @Override
    protected void initViews() {
        // Restoring from the arguments rather than the fields means a fragment rebuilt by the
        // system, without newInstance's direct assignment, still gets its data.
        mCategory = (TechCategoryBean) getArguments().getSerializable("category");
        categoryName = getArguments().getString("categoryName");
        levelMax = getArguments().getInt("levelMax");
        carModelName = getArguments().getString("carModelName");
        carModelCode = getArguments().getString("carModelCode");
        mCarLogoBean = (CarLogoBean) getArguments().getSerializable("carLogoBean");
        mBinding.tvTitle.setText(mCategory.name);
        // Casts the parent to RepairFragment, so this fragment must be hosted inside one; any
        // other parent throws ClassCastException on click.
        mBinding.buttonLeft.setOnClickListener(v -> ((RepairFragment) getParentFragment()).closeRight());
        mAdapter = new TechCategorySecondAdapter(new ArrayList<>());
        mBinding.rvList.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.rvList.setAdapter(mAdapter);
        // A leaf always opens its documents. A group decides by its depth, then by whether it is
        // expanded, then by whether its children are already cached.
        mAdapter.setOnItemClickListener((adapter, v, position) -> {
            MultiItemEntity item = mAdapter.getData().get(position);
            if (item instanceof Level1Item) {
                openDocuments(((Level1Item) item).mTechCategoryBean);
                return;
            }
            Level0Item group = (Level0Item) item;
            // A group at its type's deepest level has nothing below it, so it behaves like a leaf.
            // For example, level 3 with levelMax 3 opens documents, while level 2 with levelMax 3
            // goes on to expand or fetch.
            if (group.mTechCategoryBean.level >= group.mTechCategoryBean.levelMax) {
                openDocuments(group.mTechCategoryBean);
            } else if (group.isExpanded()) {
                mAdapter.collapse(position);
            } else if (!group.getSubItems().isEmpty()) {
                mAdapter.expand(position);
            } else {
                loadChildren(group.mTechCategoryBean, children -> {
                    for (TechCategoryBean child : children) group.addSubItem(new Level1Item(child));
                    // Looks up the group's position again after the asynchronous reply, because
                    // other groups may have expanded or collapsed in the meantime. The header
                    // count is added so the value matches the layout position that expand takes.
                    mAdapter.expand(mAdapter.getData().indexOf(group) + mAdapter.getHeaderLayoutCount());
                });
            }
        });
    }

    @Override
    public void requestData() {
        // Replaces the whole list with fresh top-level groups, dropping any expanded state and
        // cached children.
        loadChildren(mCategory, children -> {
            ArrayList<MultiItemEntity> items = new ArrayList<>();
            for (TechCategoryBean child : children) items.add(new Level0Item(child));
            mAdapter.setNewData(items);
        });
    }

    /**
     * Receives the children from one successful fetch.
     */
    private interface Children {
        void on(ArrayList<TechCategoryBean> children);
    }

    private void loadChildren(TechCategoryBean parent, Children callback) {
        // Children sit one level below their parent. For example, a parent at level 1 asks for
        // level 2, which is sent as the string "2".
        int level = parent.level + 1;
        JyjHttpRequest.getTechCategory(HttpParams.getTechCategory(parent.id, parent.code, level + "", carModelCode))
                .subscribe(new ProgressSubscriber<ArrayList<TechCategoryBean>>(getActivity()) {
                    @Override
                    public void onNext(ArrayList<TechCategoryBean> beans) {
                        for (TechCategoryBean bean : beans) {
                            // Overrides the depth values with the computed level and the
                            // fragment-wide levelMax. The tap handler's depth check relies on
                            // these stamped values, not on what the server sent.
                            bean.level = level;
                            bean.levelMax = levelMax;
                        }
                        callback.on(beans);
                    }
                });
    }

    private void openDocuments(TechCategoryBean bean) {
        Intent intent = new Intent(getContext(), DocumentListActivity.class);
        // Only the tapped category's code is passed; categoryName is the name this fragment was
        // opened with, not the tapped row's name.
        intent.putExtra("categoryCode", bean.code);
        intent.putExtra("categoryName", categoryName);
        intent.putExtra("carModelName", carModelName);
        intent.putExtra("carModelCode", carModelCode);
        intent.putExtra("carLogoBean", mCarLogoBean);
        startActivity(intent);
    }
}
