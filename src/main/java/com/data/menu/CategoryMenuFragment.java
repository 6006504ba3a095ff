/*
 * A two-tab drawer that lists part categories in an expandable list. Tab 0 loads maintenance
 * categories and tab 1 car-model categories, each as level 1 under parent "0". Child rows load
 * lazily: the first click on a group whose categoryList is null requests level 2 for that group's
 * id, and the result is attached to the matching group. mIndex records the current tab so these
 * loads use the same endpoint as the tab. Tapping a child, or the all-categories cell, opens
 * QueryResultActivity with the car model read from the fragment tagged "数据".
 */
package com.data.menu;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import base.lib.util.NavBarUtils;
import base.lib.util.ToastUtils;

import com.base.BaseFragment;
import com.data.CarDataQueryFragment;
import com.data.QueryResultActivity;
import com.data.model.CategoryListBean;
import com.net.http.HttpParams;
import com.net.http.HttpRequest;
import com.net.subscribers.ProgressSubscriber;
import com.jalnoren.b2bautozimall.R;
import com.jalnoren.b2bautozimall.databinding.FragmentCategoryMenuBinding;
import com.yy.common.util.YYImageDownloader;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.FragmentContainerHelper;

import rx.Observable;

public class CategoryMenuFragment extends BaseFragment<FragmentCategoryMenuBinding> implements ExpandableListView.OnChildClickListener, ExpandableListView.OnGroupClickListener {
    //保养件，车型件
    private ArrayList<String> mTitles = new ArrayList<>();
    private CategoryExpandableAdapter mAdapter;
    /**
     * Replaced whole by level 1 loads and changed in place by level 2 loads. The adapter reads it
     * directly, so a reassignment needs only notifyDataSetChanged.
     */
    private List<CategoryListBean.CategoryBean> mData = new ArrayList<>();
    private FragmentContainerHelper mFragmentContainerHelper = new FragmentContainerHelper();
    /**
     * Tab index: 0 selects the wearing endpoint and any other value the part endpoint, in both
     * switchPages and onGroupClick.
     */
    private int mIndex = 0;

    @Override
    protected void initViews() {
        // The order of the titles sets the tab indexes that switchPages receives.
        mTitles.add("保养件");
        mTitles.add("车型件");
        NavBarUtils.setClickTabs(mFragmentContainerHelper, true, mBinding.magicIndicator, mTitles, index -> switchPages(index));
        // The fragment tagged "数据" must exist and be a CarDataQueryFragment, or this cast and the
        // calls after it fail.
        mBinding.buttonLeft.setOnClickListener(v -> ((CarDataQueryFragment) getActivity().getSupportFragmentManager().findFragmentByTag("数据")).getDrawerLayout().closeDrawer(Gravity.RIGHT));
        mAdapter = new CategoryExpandableAdapter();
        mBinding.listviewMaintain.setAdapter(mAdapter);
        mBinding.listviewMaintain.setOnChildClickListener(this);
        mBinding.listviewMaintain.setOnGroupClickListener(this);
        mBinding.cellOrderAll.setOnClickListener(v -> {
            // Unlike a child click, this path sends an empty productId and does not check for an
            // empty carModelId before starting the activity.
            String carModelId = ((CarDataQueryFragment) getActivity().getSupportFragmentManager().findFragmentByTag("数据")).getCarModelId();
            String carModelName = ((CarDataQueryFragment) getActivity().getSupportFragmentManager().findFragmentByTag("数据")).getCarModelName();
            Intent intent = new Intent(getContext(), QueryResultActivity.class);
            intent.putExtra("carModelId", carModelId);
            intent.putExtra("carModelName", carModelName);
            intent.putExtra("productId", "");
            intent.putExtra("Type", "category");
            getActivity().startActivity(intent);
        });

        // The first load fills tab 0, which matches the starting value of mIndex.
        getWearingDatas("0", "1");
    }

    /**
     * Each tab switch reloads level 1 and replaces mData, which drops any children loaded under
     * the other tab.
     */
    private void switchPages(int index) {
        mIndex = index;
        if(index == 0){
            getWearingDatas("0", "1");
        }else {
            getPartDatas("0", "1");
        }
    }

    private void getWearingDatas(String parentId, String level) {
        HttpRequest.wearingCategoryList(HttpParams.categoryList(parentId, level))
                .subscribe(new ProgressSubscriber<CategoryListBean>(getActivity()) {
                    @Override
                    public void onNext(CategoryListBean bean) {
                        // A null response or null list leaves the current data and display
                        // unchanged.
                        if (bean == null) return;
                        if (bean.categoryList == null) return;
                        // For level 2, only groups whose id equals parentId get the children. If
                        // no group matches, the response is dropped, though the list still
                        // refreshes.
                        if ("2".equals(level)) {
                            Observable.from(mData)
                                    .filter(item -> TextUtils.equals(item.id, parentId))
                                    .subscribe(item -> item.categoryList = bean.categoryList);
                        } else {
                            mData = bean.categoryList;
                        }
                        mAdapter.notifyDataSetChanged();
                    }
                });
    }

    /**
     * Mirrors getWearingDatas, but uses the part-category endpoint for tab 1.
     */
    private void getPartDatas(String parentId, String level) {
        HttpRequest.partCategoryList(HttpParams.categoryList(parentId, level))
                .subscribe(new ProgressSubscriber<CategoryListBean>(getActivity()) {
                    @Override
                    public void onNext(CategoryListBean bean) {
                        if (bean == null) return;
                        if (bean.categoryList == null) return;
                        if ("2".equals(level)) {
                            Observable.from(mData)
                                    .filter(item -> TextUtils.equals(item.id, parentId))
                                    .subscribe(item -> item.categoryList = bean.categoryList);
                        } else {
                            mData = bean.categoryList;
                        }
                        mAdapter.notifyDataSetChanged();
                    }
                });
    }

    @Override
    public boolean onChildClick(ExpandableListView expandableListView, View view, int groupPosition, int childPosition, long id) {
        // The child index is valid only because getChildrenCount counts this group's loaded list.
        CategoryListBean.CategoryBean bean = mData.get(groupPosition).categoryList.get(childPosition);
        String carModelId = ((CarDataQueryFragment) getActivity().getSupportFragmentManager().findFragmentByTag("数据")).getCarModelId();
        String carModelName = ((CarDataQueryFragment) getActivity().getSupportFragmentManager().findFragmentByTag("数据")).getCarModelName();
        // A null or empty car model shows a toast and does not navigate.
        if(TextUtils.isEmpty(carModelId)){
            ToastUtils.showToast("请先选择车型！");
            return false;
        }
        Intent intent = new Intent(getContext(), QueryResultActivity.class);
        intent.putExtra("carModelId", carModelId);
        intent.putExtra("carModelName", carModelName);
        intent.putExtra("productId", bean.productId);
        intent.putExtra("Type", "category");
        getActivity().startActivity(intent);
        // Returning false does not consume the click, so the list's default handling still runs.
        return false;
    }

    @Override
    public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
        CategoryListBean.CategoryBean bean = mData.get(groupPosition);
        // Only a null categoryList triggers a load; an empty but non-null list is never fetched
        // again. Returning false lets the group expand at once, showing zero children until the
        // response arrives and notifyDataSetChanged redraws it.
        if (bean.categoryList == null) {
            if(mIndex == 0) {
                getWearingDatas(bean.id, "2");
            }else {
                getPartDatas(bean.id, "2");
            }
        }
        return false;
    }

    public static CategoryMenuFragment newInstance() {
        Bundle args = new Bundle();
        CategoryMenuFragment fragment = new CategoryMenuFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Reads the outer mData on every call instead of holding its own copy.
     */
    private class CategoryExpandableAdapter extends BaseExpandableListAdapter {

        @Override
        public int getGroupCount() {
            return mData.size();
        }

        @Override
        public int getChildrenCount(int groupPosition) {
            // Groups not yet loaded report 0 children, so expanding them shows nothing and does
            // not throw.
            if (mData.get(groupPosition).categoryList == null) return 0;
            return mData.get(groupPosition).categoryList.size();
        }

        @Override
        public Object getGroup(int groupPosition) {
            // getGroup and getChild return null, so code needing the data reads mData by position
            // instead.
            return null;
        }

        @Override
        public Object getChild(int groupPosition, int childPosition) {
            return null;
        }

        @Override
        public long getGroupId(int groupPosition) {
            return groupPosition;
        }

        @Override
        public long getChildId(int groupPosition, int childPosition) {
            return childPosition;
        }

        @Override
        public boolean hasStableIds() {
            // Ids are plain positions and change when mData is replaced, so they are not reported
            // as stable.
            return false;
        }

        @Override
        public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
            CategoryGroupViewHolder holder;
            // The holder is built once per inflated view and fetched from its tag on reuse, which
            // avoids repeated lookups.
            if (convertView == null) {
                convertView = View.inflate(getActivity(), R.layout.category_group_item, null);
                holder = new CategoryGroupViewHolder();
                holder.ivCategoryIcon = (ImageView) convertView.findViewById(R.id.imageview_select);
                holder.tvCategoryName = (TextView) convertView.findViewById(com.obdator.autozierp.R.id.textview_label);
                holder.ivArrow = (ImageView) convertView.findViewById(R.id.iv_arrow);
                convertView.setTag(holder);
            } else {
                holder = (CategoryGroupViewHolder) convertView.getTag();
            }
            CategoryListBean.CategoryBean bean = mData.get(groupPosition);
            // The arrow's selected state follows expansion, and it is set on every bind so
            // recycled group views stay correct.
            holder.ivArrow.setSelected(isExpanded);
            holder.tvCategoryName.setText(bean.name);
            YYImageDownloader.downloadImage(bean.imgPath, holder.ivCategoryIcon, com.obdator.netlib.R.drawable.image_default);
            return convertView;
        }

        @Override
        public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
            View view;
            CategoryChildViewHolder holder;
            CategoryListBean.CategoryBean bean = mData.get(groupPosition).categoryList.get(childPosition);
            if (convertView == null) {
                view = View.inflate(getActivity(), R.layout.category_child_item, null);
                holder = new CategoryChildViewHolder();
                holder.tvCategoryChild = (TextView) view.findViewById(R.id.tv_category_child);
                view.setTag(holder);
            } else {
                holder = (CategoryChildViewHolder) convertView.getTag();
                view = convertView;
            }
            holder.tvCategoryChild.setText(bean.name);
            return view;
        }

        @Override
        public boolean isChildSelectable(int groupPosition, int childPosition) {
            // Returning true keeps child rows enabled, so taps reach onChildClick.
            return true;
        }
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_category_menu;
    }

    /**
     * Caches the group row's views for reuse through the view tag.
     */
    private static class CategoryGroupViewHolder {
        ImageView ivCategoryIcon;
        TextView tvCategoryName;
        ImageView ivArrow;
    }

    private static class CategoryChildViewHolder {
        TextView tvCategoryChild;
    }
}
