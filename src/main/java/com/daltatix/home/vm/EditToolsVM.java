/*
 * Backs a screen for editing workbench shortcuts: the user's current tools, a sectioned list of
 * every available tool and a row of group tabs. getWorkBench and getAllWorkBench fill these from
 * the server, getHeightByHeadPos lets a tab find where its group starts in the sectioned list, and
 * saveWorkBench posts the edited selection and closes the screen on success.
 */
package com.daltatix.home.vm;

import android.app.Activity;
import android.view.View;

import base.lib.util.ToastUtils;

import com.daltatix.home.adapter.WorkBenchAdapter;
import com.daltatix.home.adapter.WorkBenchHeadAdapter;
import com.daltatix.home.adapter.WorkBenchSectionAdapter;
import com.daltatix.home.model.AllWorkBenchBean;
import com.daltatix.home.model.SectionItem;
import com.daltatix.home.model.WorkBenchBean;
import com.kelin.mvvmlight.messenger.Messenger;
import com.net.entity.HttpResult;
import com.net.http.HttpParams;
import com.net.http.HttpRequest;
import com.net.subscribers.ProgressSubscriber;
import com.jalnoren.b2bautozimall.R;

import java.util.ArrayList;

import rx.Observable;

public class EditToolsVM {

    private Activity mActivity;
    private WorkBenchAdapter mWorkBenchAdapter;
    private WorkBenchHeadAdapter headAdapter;
    private ArrayList<SectionItem<WorkBenchBean.WorkBench>> mSectionItems = new ArrayList<>();
    private WorkBenchSectionAdapter mSectionAdapter;


    public EditToolsVM(Activity activity) {
        this.mActivity = activity;

        // Both tool adapters are put in edit mode. The section adapter is handed mSectionItems,
        // the list that getAllWorkBench later fills.
        mWorkBenchAdapter = new WorkBenchAdapter();
        mWorkBenchAdapter.setEdit(true);

        mSectionAdapter = new WorkBenchSectionAdapter(mSectionItems);
        mSectionAdapter.setEdit(true);

        headAdapter = new WorkBenchHeadAdapter();

    }

    public WorkBenchAdapter getWorkBenchAdapter() {
        return mWorkBenchAdapter;
    }

    public WorkBenchSectionAdapter getSectionAdapter() {
        return mSectionAdapter;
    }

    public WorkBenchHeadAdapter getHeadAdapter() {
        return headAdapter;
    }

    public void getWorkBench() {
        HttpRequest.getMyWorkbenchNavigation(HttpParams.getMyWorkbenchNavigation())
                .subscribe(new ProgressSubscriber<WorkBenchBean>(mActivity) {
                    @Override
                    public void onNext(WorkBenchBean bean) {
                        // Every current tool is marked with flag true before it is displayed.
                        Observable.from(bean.list).subscribe(workBench -> {
                            workBench.flag = true;
                        });
                        mWorkBenchAdapter.setNewData(bean.list);
                    }
                });
    }

    public void getAllWorkBench() {
        HttpRequest.getAllWorkbenchNavigation(HttpParams.getAllWorkbenchNavigation("1"))
                .subscribe(new ProgressSubscriber<AllWorkBenchBean>(mActivity) {
                    @Override
                    public void onNext(AllWorkBenchBean bean) {
                        // Each group adds a header item followed by its tools. A group with a null
                        // list adds only its header. The list is never cleared, so a second call
                        // appends another copy. Each group also gets a left tab.
                        ArrayList<AllWorkBenchBean.LeftTab> tabs = new ArrayList<>();
                        for (int i = 0; i < bean.list.size(); i++) {
                            AllWorkBenchBean.AllWorkBench workBench = bean.list.get(i);
                            mSectionItems.add(new SectionItem(true, workBench.name, workBench.level));
                            tabs.add(new AllWorkBenchBean.LeftTab(workBench.name, 1));
                            if (workBench.list == null) continue;
                            for (WorkBenchBean.WorkBench work : workBench.list) {
                                mSectionItems.add(new SectionItem(work));
                            }
                        }
                        // Items were added to mSectionItems rather than passed through setNewData,
                        // so the section adapter is only told to redraw. The tabs are passed in as
                        // a new list.
                        mSectionAdapter.notifyDataSetChanged();
                        headAdapter.setNewData(tabs);
                    }
                });
    }

    public void saveWorkBench(String json) {
        HttpRequest.saveWorkbenchNavigation(HttpParams.saveWorkbenchNavigation(json))
                .subscribe(new ProgressSubscriber<HttpResult>(mActivity) {

                    @Override
                    public void onNext(HttpResult httpResult) {
                        // On success the user is told, "editTools" is broadcast for listeners and
                        // the activity closes. On failure the server message is shown and the
                        // screen stays open.
                        if (httpResult.getStatus().isSuccess()) {
                            ToastUtils.showToast("设置成功");
                            Messenger.getDefault().sendNoMsg("editTools");
                            mActivity.finish();
                        } else {
                            ToastUtils.showToast(httpResult.getStatus().msg);
                        }
                    }

                });
    }

    /**
     * pos counts headers from 1, not list positions. Example: items [header, tool, tool, header,
     * tool] with pos 2 stop at index 3 and return that row's top. pos 0, a negative pos or one
     * past the last header returns 0.
     */
    public int getHeightByHeadPos(int pos) {
        int tmp = 0;
        for (int i = 0; i < mSectionItems.size(); i++) {
            SectionItem item = mSectionItems.get(i);
            if (!item.isHeader) {
                continue;
            } else {
                tmp++;
                if (tmp == pos) {
                    return getHeightByView(i);
                }
            }
        }
        return 0;
    }

    /**
     * Returns the top edge of the row's flayout_tool view, or 0 when the adapter cannot supply
     * that view.
     */
    private int getHeightByView(int position) {
        View view = mSectionAdapter.getViewByPosition(position, R.id.flayout_tool);
        if (view != null) {
            return view.getTop();
        }
        return 0;
    }

}
