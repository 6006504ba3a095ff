/*
 * Loads a paged list of selectable work items of one of several kinds into a recycler adapter,
 * then hands the user's selection back to another screen. refresh resets the page counter and
 * remembers the kind. getData asks the model for the current page. Its success callback casts the
 * response to the bean for that kind, wraps each entry as an adapter row, and advances pageNo only
 * when a full page of ten came back. saveCommand later reads the same adapter data, keeps the
 * entries flagged selected, sends them under the "updateProjects" token and closes the activity.
 */
package com.obdator.module_yyc.module.workorder.viewmodel;

import android.databinding.ObservableField;

import com.obdator.basejava.base.BaseFragment;
import com.obdator.basejava.base_mvvm.BaseViewModel;
import com.obdator.basejava.base_mvvm.DataBack;
import com.obdator.basejava.base_rv.HeaderItem;
import com.obdator.basejava.base_rv.MultipleItem;
import com.obdator.module_yyc.databinding.YycFragmentProjectListBinding;
import com.obdator.module_yyc.module.workorder.adapter.WorkProjectAdapter;
import com.obdator.module_yyc.module.workorder.model.WorkProjectListModel;
import com.obdator.module_yyc.module.workorder.model.bean.DropPartBean;
import com.obdator.module_yyc.module.workorder.model.bean.DropServiceBean;
import com.obdator.module_yyc.module.workorder.model.bean.ServiceObdatorBean;
import com.obdator.module_yyc.module.workorder.model.bean.ServicePackageBean;
import com.obdator.module_yyc.module.workorder.model.bean.ServiceProjectBean;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.kelin.mvvmlight.messenger.Messenger;

import java.util.ArrayList;

import rx.Observable;

public class WorkProjectListViewModel extends BaseViewModel<WorkProjectListModel, YycFragmentProjectListBinding> {
    /**
     * Holds the displayed rows; getData appends to it and saveCommand reads the selection back out
     * of it.
     */
    private WorkProjectAdapter mAdapter;
    /**
     * Next page to request, starting at 1; refresh resets it and only a full page increments it.
     */
    private int pageNo = 1;
    /**
     * Kind chosen at the last refresh. saveCommand switches on this field, while getData's
     * callback switches on its own type argument. It stays empty until refresh runs, so before
     * that saveCommand matches no case.
     */
    private String type = "";

    /**
     * Bound to the view; recomputed after every successful load and true while the adapter holds
     * at least one row.
     */
    public ObservableField<Boolean> showBtn = new ObservableField<>(false);


    public WorkProjectListViewModel(BaseFragment fragment) {
        super(fragment);
        initModel(new WorkProjectListModel());
        mAdapter = new WorkProjectAdapter();
    }

    public WorkProjectAdapter getAdapter() {
        return mAdapter;
    }

    /**
     * Resetting pageNo to 1 before the request makes the success callback clear the adapter
     * instead of appending.
     */
    public void refresh(String type, String client, String dateStart, String dateEnd) {
        pageNo = 1;
        this.type = type;
        getData(type, client, dateStart, dateEnd);
    }

    /**
     * Also serves load-more, so it sends whatever pageNo the previous full page advanced it to,
     * passed to the model as a decimal string. The callback captures this call's type, not the
     * field.
     */
    public void getData(String type, String client, String dateStart, String dateEnd) {
        mModel.getData(new DataBack() {
            @Override
            public void onSuccess(Object data) {
                mBinding.srfLayout.setRefreshing(false);

                // Only the first page replaces the contents; later pages are appended below the
                // rows already shown.
                if (pageNo == 1) {
                    mAdapter.setNewData(new ArrayList<>());
                    mAdapter.notifyDataSetChanged();
                }
                // Each case label picks the bean class the raw response is cast to, and two labels
                // fall through to one shared branch. A type matching no label adds nothing, but
                // showBtn is still recomputed.
                switch (type) {
                    case "\u5957\u9910":
                        ServicePackageBean packageBean = (ServicePackageBean) data;
                        for (ServicePackageBean.ListBean servicePackage : packageBean.list) {
                            // A package becomes a header row whose children are its project
                            // entries (type code 1) followed by its goods entries (type code 2).
                            HeaderItem item = new HeaderItem(servicePackage);
                            for (ServicePackageBean.DiServicePackageProjectArrayBean diServicePackageProjectArrayBean : servicePackage.diServicePackageProjectArray) {
                                MultipleItem projectItem = new MultipleItem(1, diServicePackageProjectArrayBean);
                                item.addSubItem(projectItem);
                            }
                            for (ServicePackageBean.DiServicePackageGoodsArrayBean diServicePackageGoodsArrayBean : servicePackage.diServicePackageGoodsArray) {
                                MultipleItem goodsItem = new MultipleItem(2, diServicePackageGoodsArrayBean);
                                item.addSubItem(goodsItem);
                            }
                            mAdapter.addData(item);
                        }
                        // Ten is the page size. For example, 10 packages on page 1 set pageNo to 2
                        // for the next load, and 4 packages on page 2 end paging with pageNo left
                        // at 2.
                        if (packageBean.list.size() < 10) {
                            mAdapter.loadMoreEnd(true);
                        } else {
                            mAdapter.loadMoreComplete();
                            pageNo++;
                        }
                        break;
                    case "\u9879\u76ee":
                        ServiceProjectBean projectBean = (ServiceProjectBean) data;
                        for (ServiceProjectBean.ListBean listBean : projectBean.list) {
                            // Flat rows, one per entry, with type code 3; the other kinds below
                            // use codes 4, 5 and 6 the same way.
                            mAdapter.addData(new MultipleItem(3, listBean));
                        }
                        if (projectBean.list.size() < 10) {
                            mAdapter.loadMoreEnd(true);
                        } else {
                            mAdapter.loadMoreComplete();
                            pageNo++;
                        }
                        break;
                    case "\u81ea\u8425":
                    case "\u5546\u57ce":
                        ServiceObdatorBean obdatorBean = (ServiceObdatorBean) data;
                        for (ServiceObdatorBean.ListBean listBean : obdatorBean.list) {
                            mAdapter.addData(new MultipleItem(4, listBean));
                        }
                        if (obdatorBean.list.size() < 10) {
                            mAdapter.loadMoreEnd(true);
                        } else {
                            mAdapter.loadMoreComplete();
                            pageNo++;
                        }
                        break;
                    case "\u81ea\u5efa\u9879\u76ee":
                        DropServiceBean dropServiceBean = (DropServiceBean) data;
                        for (DropServiceBean.ItemsBean itemsBean : dropServiceBean.items) {
                            mAdapter.addData(new MultipleItem(5, itemsBean));
                        }
                        if (dropServiceBean.items.size() < 10) {
                            mAdapter.loadMoreEnd(true);
                        } else {
                            mAdapter.loadMoreComplete();
                            pageNo++;
                        }
                        break;
                    case "\u81ea\u5efa\u6750\u6599":
                        DropPartBean dropPartBean = (DropPartBean) data;
                        for (DropPartBean.ItemsBean itemsBean : dropPartBean.items) {
                            mAdapter.addData(new MultipleItem(6, itemsBean));
                        }
                        if (dropPartBean.items.size() < 10) {
                            mAdapter.loadMoreEnd(true);
                        } else {
                            mAdapter.loadMoreComplete();
                            pageNo++;
                        }
                        break;
                }

                // Counts every row held in the adapter's data list.
                showBtn.set(mAdapter.getData().size() > 0);
            }

            @Override
            public void onFailure(String message) {
                // The base callback handles the message first, then the spinner stops and
                // load-more is marked failed. pageNo is unchanged, so a retry requests the same
                // page again.
                super.onFailure(message);
                mBinding.srfLayout.setRefreshing(false);
                mAdapter.loadMoreFail();
            }
        }, type, client, dateStart, dateEnd, pageNo + "");
    }

    /**
     * Collects the selected entries for the current kind, broadcasts them, then finishes the host
     * activity. The list is sent before finish() runs.
     */
    public ReplyCommand saveCommand = new ReplyCommand(() -> {
        switch (type) {
            case "\u5957\u9910":
                ArrayList<ServicePackageBean.ListBean> select_package = new ArrayList<>();
                // Only header rows carry package beans, so other rows are filtered out before the
                // cast.
                Observable.from(mAdapter.getData())
                        .filter(string -> string instanceof HeaderItem)
                        .map(string -> (ServicePackageBean.ListBean) ((HeaderItem) string).getData())
                        .filter(string -> string.isSelected)
                        .subscribe(listBean -> {
                            select_package.add(listBean);
                        });
                // An empty list is still sent when nothing is selected; each branch uses the same
                // token.
                Messenger.getDefault().send(select_package, "updateProjects");
                mFragment.getActivity().finish();
                break;
            case "\u9879\u76ee":
                ArrayList<ServiceProjectBean.ListBean> select_pro = new ArrayList<>();
                // Every row is cast straight to MultipleItem and then to this kind's bean, relying
                // on getData having filled the adapter with this kind only.
                Observable.from(mAdapter.getData())
                        .map(string -> (ServiceProjectBean.ListBean) ((MultipleItem) string).getData())
                        .filter(bean -> bean.isSelected)
                        .subscribe(listBean -> {
                            select_pro.add(listBean);
                        });
                Messenger.getDefault().send(select_pro, "updateProjects");
                mFragment.getActivity().finish();
                break;
            case "\u81ea\u8425":
            case "\u5546\u57ce":
                ArrayList<ServiceObdatorBean.ListBean> select_obdator = new ArrayList<>();
                // Both labels that share this branch read their rows as the same bean class,
                // matching how getData built them.
                Observable.from(mAdapter.getData())
                        .map(string -> (ServiceObdatorBean.ListBean) ((MultipleItem) string).getData())
                        .filter(bean -> bean.isSelected)
                        .subscribe(listBean -> {
                            select_obdator.add(listBean);
                        });
                Messenger.getDefault().send(select_obdator, "updateProjects");
                mFragment.getActivity().finish();
                break;
            case "\u81ea\u5efa\u9879\u76ee":
                ArrayList<DropServiceBean.ItemsBean> select_dropService = new ArrayList<>();
                Observable.from(mAdapter.getData())
                        .map(string -> (DropServiceBean.ItemsBean) ((MultipleItem) string).getData())
                        .filter(bean -> bean.isSelected)
                        .subscribe(listBean -> {
                            select_dropService.add(listBean);
                        });
                Messenger.getDefault().send(select_dropService, "updateProjects");
                mFragment.getActivity().finish();
                break;
            case "\u81ea\u5efa\u6750\u6599":
                ArrayList<DropPartBean.ItemsBean> select_dropPart = new ArrayList<>();
                Observable.from(mAdapter.getData())
                        .map(string -> (DropPartBean.ItemsBean) ((MultipleItem) string).getData())
                        .filter(bean -> bean.isSelected)
                        .subscribe(listBean -> {
                            select_dropPart.add(listBean);
                        });
                Messenger.getDefault().send(select_dropPart, "updateProjects");
                mFragment.getActivity().finish();
                break;
        }
    });
}
