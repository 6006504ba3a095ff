package com.ixlevia.repair.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.ixlevia.inquiry.model.CarLogoBean;
import com.ixlevia.repair.adapter.TechCategorySecondAdapter;
import com.ixlevia.repair.model.Level0Item;
import com.ixlevia.repair.model.Level1Item;
import com.ixlevia.repair.model.TechCategoryBean;
import com.jalnoren.b2bautozimall.R;
import com.net.http.HttpParams;
import com.net.subscribers.ProgressSubscriber;

import java.util.ArrayList;

import jyj.net.JyjHttpRequest;

/**
 * 维修资料分类抽屉：所选分类的下级分类；未到最深层级的分组点开列出其下级，最深层级的分类打开资料列表
 */
public class TechCategoryFragment extends Fragment {
    private TechCategorySecondAdapter mAdapter;
    private TechCategoryBean mCategory;
    private String categoryName;
    private int levelMax;
    private String carModelName;
    private String carModelCode;
    private CarLogoBean mCarLogoBean;

    public static TechCategoryFragment newInstance(TechCategoryBean data, String categoryName, int levelMax, String carModelName,
                                                   String carModelCode, CarLogoBean carLogoBean) {
        TechCategoryFragment fragment = new TechCategoryFragment();
        fragment.mCategory = data;
        Bundle args = new Bundle();
        args.putString("categoryName", categoryName);
        args.putInt("levelMax", levelMax);
        args.putString("carModelName", carModelName);
        args.putString("carModelCode", carModelCode);
        args.putSerializable("carLogoBean", carLogoBean);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.manuals_frag_tech_category, container, false);
        categoryName = getArguments().getString("categoryName");
        levelMax = getArguments().getInt("levelMax");
        carModelName = getArguments().getString("carModelName");
        carModelCode = getArguments().getString("carModelCode");
        mCarLogoBean = (CarLogoBean) getArguments().getSerializable("carLogoBean");
        ((TextView) view.findViewById(R.id.tv_title)).setText(mCategory.name);
        view.findViewById(R.id.button_left).setOnClickListener(v -> ((RepairFragment) getParentFragment()).closeRight());
        RecyclerView rvList = view.findViewById(R.id.rv_list);
        mAdapter = new TechCategorySecondAdapter(new ArrayList<>());
        rvList.setLayoutManager(new LinearLayoutManager(getContext()));
        rvList.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((adapter, v, position) -> {
            MultiItemEntity item = mAdapter.getData().get(position);
            if (item instanceof Level1Item) {
                openDocuments(((Level1Item) item).mTechCategoryBean);
                return;
            }
            Level0Item group = (Level0Item) item;
            if (group.mTechCategoryBean.level >= group.mTechCategoryBean.levelMax) {
                openDocuments(group.mTechCategoryBean);
            } else if (group.isExpanded()) {
                mAdapter.collapse(position);
            } else if (!group.getSubItems().isEmpty()) {
                mAdapter.expand(position);
            } else {
                loadChildren(group.mTechCategoryBean, children -> {
                    for (TechCategoryBean child : children) group.addSubItem(new Level1Item(child));
                    mAdapter.expand(mAdapter.getData().indexOf(group) + mAdapter.getHeaderLayoutCount());
                });
            }
        });
        loadChildren(mCategory, children -> {
            ArrayList<MultiItemEntity> items = new ArrayList<>();
            for (TechCategoryBean child : children) items.add(new Level0Item(child));
            mAdapter.setNewData(items);
        });
        return view;
    }

    private interface Children {
        void on(ArrayList<TechCategoryBean> children);
    }

    private void loadChildren(TechCategoryBean parent, Children callback) {
        int level = parent.level + 1;
        JyjHttpRequest.getTechCategory(HttpParams.getTechCategory(parent.id, parent.code, level + "", carModelCode))
                .subscribe(new ProgressSubscriber<ArrayList<TechCategoryBean>>(getActivity()) {
                    @Override
                    public void onNext(ArrayList<TechCategoryBean> beans) {
                        for (TechCategoryBean bean : beans) {
                            bean.level = level;
                            bean.levelMax = levelMax;
                        }
                        callback.on(beans);
                    }
                });
    }

    private void openDocuments(TechCategoryBean bean) {
        Intent intent = new Intent(getContext(), DocumentListActivity.class);
        intent.putExtra("categoryCode", bean.code);
        intent.putExtra("categoryName", categoryName);
        intent.putExtra("carModelName", carModelName);
        intent.putExtra("carModelCode", carModelCode);
        intent.putExtra("carLogoBean", mCarLogoBean);
        startActivity(intent);
    }
}
