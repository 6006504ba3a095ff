/*
 * Loads the workbench navigation and flattens it into one section list: a header item for each
 * group, followed by that group's entries. The section adapter shows this list, and the head
 * adapter gets one left tab for each group. getPosByHeadPos turns a tab index into that group's
 * header index in the flat list, which works because every group adds exactly one header.
 */
package com.daltatix.home.vm;

import android.app.Activity;

import com.daltatix.home.adapter.WorkBenchHeadAdapter;
import com.daltatix.home.adapter.WorkBenchSectionAdapter;
import com.daltatix.home.model.AllWorkBenchBean;
import com.daltatix.home.model.SectionItem;
import com.daltatix.home.model.WorkBenchBean;
import com.net.http.HttpParams;
import com.net.http.HttpRequest;
import com.net.subscribers.ProgressSubscriber;

import java.util.ArrayList;

/*工作tab*/
public class WorkVM {

    private Activity mActivity;
    private WorkBenchHeadAdapter headAdapter;
    private WorkBenchSectionAdapter mSectionAdapter;
    /**
     * This list is handed to the section adapter in the constructor, so it is changed in place and
     * never replaced.
     */
    private ArrayList<SectionItem<WorkBenchBean.WorkBench>> mSectionItems = new ArrayList<>();

    public WorkVM(Activity context) {
        this.mActivity = context;
        this.mSectionAdapter = new WorkBenchSectionAdapter(mSectionItems);
        this.headAdapter = new WorkBenchHeadAdapter();

    }

    public WorkBenchSectionAdapter getSectionAdapter() {
        return mSectionAdapter;
    }

    public WorkBenchHeadAdapter getHeadAdapter() {
        return headAdapter;
    }

    public void getAllWorkBench() {

        // Always asks for navigation with the fixed parameter "0".
        HttpRequest.getAllWorkbenchNavigation(HttpParams.getAllWorkbenchNavigation("0"))
                .subscribe(new ProgressSubscriber<AllWorkBenchBean>(mActivity) {
                    @Override
                    public void onNext(AllWorkBenchBean value) {
                        // The list is rebuilt on every load. A group whose list is null still gets
                        // its header row. Each group also gets a left tab spanning its one header.
                        mSectionItems.clear();
                        ArrayList<AllWorkBenchBean.LeftTab> tabs = new ArrayList<>();
                        for (AllWorkBenchBean.AllWorkBench workBench : value.list) {
                            mSectionItems.add(new SectionItem(true, workBench.name, workBench.level));
                            tabs.add(new AllWorkBenchBean.LeftTab(workBench.name, 1));
                            if (workBench.list == null)
                                continue;
                            for (WorkBenchBean.WorkBench workBench1 : workBench.list) {
                                mSectionItems.add(new SectionItem(workBench1));
                            }
                        }

                        // The section adapter is told to redraw only after the whole list is
                        // rebuilt, and only then do the tabs get the new data.
                        mSectionAdapter.notifyDataSetChanged();
                        headAdapter.setNewData(tabs);
                    }
                });
    }

    // 根据head的位置来获取section的位置
    public int getPosByHeadPos(int headPos) {
        // Counts headers until it reaches the one whose index is headPos. For items [H,a,b,H,c,H],
        // headPos 1 gives index 3, where count becomes 2. A headPos that is negative or past the
        // last header gives 0.
        int count = 0;
        for (int i = 0; i < mSectionItems.size(); i++) {
            if (mSectionItems.get(i).isHeader) {
                count++;
                if (count - headPos == 1) {
                    return i;
                }
            }
        }
        return 0;
    }


    public void setSelectLeftName(String name) {
        selectedName = name;
    }

    private String selectedName = "";
}
