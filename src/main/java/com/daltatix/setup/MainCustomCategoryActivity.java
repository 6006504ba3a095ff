/*
 * Editor for the home category navigation. Two requests load independently: the user's saved
 * entries into the drag grid and the full catalogue into the lower grid. Each catalogue item's
 * flag marks it as already added, and setFlag keeps the flags in step with every add and remove.
 * Save numbers the drag grid's current order from 1 and posts it as JSON; the screen closes only
 * when the server reports success.
 */
package com.daltatix.setup;

import android.os.Bundle;
import android.widget.GridView;

import base.lib.util.ToastUtils;

import com.common.topnewgrid.view.DragGrid;
import com.daltatix.setup.adapter.CCategoryDragAdapter;
import com.daltatix.setup.adapter.CCategoryListAdapter;
import com.daltatix.setup.bean.CustomNavListBean;
import com.daltatix.setup.bean.CustomNavSelectedListBean;
import com.daltatix.setup.bean.NavigationCustomBean;
import com.jalnoren.b2bautozimall.R;
import com.net.entity.HttpResult;
import com.net.http.HttpParams;
import com.net.http.HttpRequest;
import com.net.subscribers.ProgressSubscriber;
import com.utils.GsonUtil;
import com.yy.activity.base.YYNavActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 自定义首页分类导航：上方是我的导航（长按拖动排序，点击删除），下方是全部导航（点击未添加的一项加入），保存后首页按此显示
 */
public class MainCustomCategoryActivity extends YYNavActivity {
    /**
     * Top grid; its getNewData list is both where taps add items and what save sends.
     */
    private CCategoryDragAdapter mDragAdapter;
    private CCategoryListAdapter mListAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        navAddContentView(R.layout.activity_main_custom_category);
        navBar.setTitle("自定义分类");
        navBar.showRightButton(true);
        navBar.setRightButtonText("保存");

        DragGrid dragGrid = (DragGrid) findViewById(R.id.grid_my);
        GridView listGrid = (GridView) findViewById(R.id.grid_all);
        mDragAdapter = new CCategoryDragAdapter(this, new ArrayList<>());
        mListAdapter = new CCategoryListAdapter(this, new ArrayList<>());
        dragGrid.setAdapter(mDragAdapter);
        listGrid.setAdapter(mListAdapter);

        // 我的导航：点击删除，全部导航中的同一项改回可添加
        dragGrid.setOnItemClickListener((parent, view, position, id) -> {
            // The id is read before removal, because after removal the position may point at
            // another item.
            String navigationId = mDragAdapter.getItem(position).navigationId;
            mDragAdapter.setRemoveItem(position);
            setFlag(navigationId, false);
        });
        // 全部导航：点击未添加的一项加入我的导航
        listGrid.setOnItemClickListener((parent, view, position, id) -> {
            CustomNavListBean.CustomNavigationListBean item = mListAdapter.getItem(position);
            // Items already added are ignored, so a tap cannot add a duplicate.
            if (item.flag) return;
            CustomNavSelectedListBean selected = new CustomNavSelectedListBean();
            selected.navigationId = item.navigationId;
            selected.navigationName = item.navigationName;
            selected.imgUrl = item.imgUrl;
            // The new entry is appended at the end of the list and the grid repainted.
            mDragAdapter.getNewData().add(selected);
            mDragAdapter.notifyDataSetChanged();
            setFlag(item.navigationId, true);
        });

        // The two loads are not ordered; each one fills only its own grid.
        HttpRequest.myCustomNavigation(new HttpParams()).subscribe(new ProgressSubscriber<NavigationCustomBean>(this) {
            @Override
            public void onNext(NavigationCustomBean bean) {
                mDragAdapter.setData(bean.list);
            }
        });
        HttpRequest.customNavigationList(new HttpParams()).subscribe(new ProgressSubscriber<CustomNavListBean>(this) {
            @Override
            public void onNext(CustomNavListBean bean) {
                mListAdapter.setData(bean.list);
            }
        });
    }

    private void setFlag(String navigationId, boolean flag) {
        // Every catalogue item with the id is updated; with no match nothing changes, but the grid
        // is still repainted.
        for (int i = 0; i < mListAdapter.getCount(); i++) {
            if (mListAdapter.getItem(i).navigationId.equals(navigationId)) {
                mListAdapter.getItem(i).flag = flag;
            }
        }
        mListAdapter.notifyDataSetChanged();
    }

    /**
     * 保存：我的导航按当前顺序编号后提交
     */
    @Override
    public void navBarOnClickWithRightButton() {
        List<CustomNavSelectedListBean> mine = mDragAdapter.getNewData();
        for (int i = 0; i < mine.size(); i++) {
            // Example: three entries in their dragged order get navigationSort "1", "2" and "3".
            mine.get(i).navigationSort = String.valueOf(i + 1);
        }
        // The list is sent as a Gson JSON string.
        HttpRequest.saveCustomNavigation(HttpParams.saveCustomNavigation(GsonUtil.GsonString(mine)))
                .subscribe(new ProgressSubscriber<HttpResult>(this) {
                    @Override
                    public void onNext(HttpResult httpResult) {
                        if (httpResult.getStatus().isSuccess()) {
                            ToastUtils.showToast("保存成功");
                            // Closes only on success; on failure the server message is shown and
                            // the screen stays open so the user can retry.
                            finish();
                        } else {
                            ToastUtils.showToast(httpResult.getStatus().msg);
                        }
                    }
                });
    }
}
