/*
 * Builds the member-card picker screen for one car: the constructor reads the car and the earlier
 * chosen items from the current activity's intent, getCard fetches the customer's cards, and
 * doCard flattens them into one typed row list that the MemberCardAdapter shows. Selections live
 * in several maps keyed by service or part id. Messenger messages from item view models update
 * them as the user taps, and submitCommand rebuilds them from the rows. submitCommand then stores
 * which card group was chosen in preferences and returns the matching maps as the activity result.
 * release must be called to drop the Messenger registrations.
 */
package com.obdator.autozierp.moudle.workorder.vm;

import android.app.Activity;
import android.content.Intent;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.text.TextUtils;

import base.lib.util.ActivityManager;
import base.lib.util.PreferencesUtils;
import base.lib.util.ToastUtils;

import com.obdator.autozierp.R;
import com.obdator.autozierp.api.HttpParams;
import com.obdator.autozierp.api.ProgressSubscriber;
import com.obdator.autozierp.api.RequestApi;
import com.obdator.autozierp.api.RetrofitService;
import com.obdator.autozierp.moudle.base.MultipleItem;
import com.obdator.autozierp.moudle.login.bean.SaveUserUtils;
import com.obdator.autozierp.moudle.selectcar.bean.CarModelInfo;
import com.obdator.autozierp.moudle.washcar.bean.MemberCardListBean;
import com.obdator.autozierp.moudle.washcar.viewmodel.AdapteMemberProjectItemVM;
import com.obdator.autozierp.moudle.washcar.viewmodel.WashListViewModel;
import com.obdator.autozierp.moudle.workorder.adapter.MemberCardAdapter;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.kelin.mvvmlight.messenger.Messenger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class WorkMemberProjectVM {
    public ObservableField<Integer> carLogo = new ObservableField<>(R.mipmap.ic_adavar);
    public ObservableField<String> carLicence = new ObservableField<>("");
    public ObservableField<String> carModel = new ObservableField<>("");
    public ObservableField<String> carOwner = new ObservableField<>("");
    public ObservableField<String> packageName = new ObservableField<>("");
    public ObservableField<Boolean> checkVisible = new ObservableField<>(false);
    /**
     * Chosen services of the group whose memberType is "1", keyed by idService, so one service id
     * holds at most one entry and a later put for the same service replaces the earlier one.
     */
    public HashMap<String, MemberCardListBean.ItemsBean.MemberEntityDetailListBean> selectProjects = new HashMap<>();
    public HashMap<String, MemberCardListBean.ItemsBean.MemberEntityDetailListBean> selectProjects1 = new HashMap<>(); //套餐卡的服务项目
    /**
     * Chosen services of the group whose memberType is neither "1" nor "2", keyed by idService and
     * updated as the user taps through messages from AdapteMemberProjectItemVM2.
     */
    public HashMap<String, MemberCardListBean.ItemsBean.MemberEntityDetailListBean> selectProjects2 = new HashMap<>();
    public HashMap<String, MemberCardListBean.ItemsBean.MemberEntityDetailListBean> totalProjects = new HashMap<>();
    /**
     * Keyed by idPart rather than by service id.
     */
    public HashMap<String, MemberCardListBean.ItemsBean.MemberCardPartDetailListBean> selectMaterials = new HashMap<>();  //套餐卡的配件
    /**
     * Row list shared by reference with the adapter; doCard clears and refills it, and
     * submitCommand reads the selection flags back from it.
     */
    private List<MultipleItem> mData = new ArrayList<>();
    private String type;
    private MemberCardAdapter adapter;
    private final CarModelInfo.ItemBean mCar;
    private final RequestApi requestApi;
    private String mMaintainType = "GD";
    private WashListViewModel.CallBack<MemberCardListBean> callBack;

    public MemberCardAdapter getAdapter() {
        return adapter;
    }

    public WorkMemberProjectVM(RequestApi requestApi) {
        this.requestApi = requestApi;
        // Requires the current activity's intent to carry extras, including a serializable
        // "userCar", since the header fields are filled from that car straight away.
        Bundle bundle = ActivityManager.getCurrentActivity().getIntent().getExtras();
        type = bundle.getString("show_type");
        mCar = (CarModelInfo.ItemBean) bundle.getSerializable("userCar");
        carLicence.set(mCar.carNo);
        carModel.set(mCar.carModel);
        carOwner.set(mCar.customerName + "    " + mCar.cellPhone);
        // "datas" holds the maps returned earlier by submitCommand, in the same order: one service
        // map, or for memberType "2" the service map followed by the part map.
        ArrayList datas = bundle.getCharSequenceArrayList("datas");
        // memberType: "1" count card, "2" package/combo card, otherwise discount card
        String memberType = PreferencesUtils.getString("memberType", "1");
        if (memberType.equals("1")) {
            selectProjects = (HashMap) datas.get(0);
        } else if (memberType.equals("2")) {
            // A group "2" result must carry exactly two maps; any other size leaves both maps
            // empty, so nothing is preselected.
            if (datas.size() == 2) {
                selectProjects1 = (HashMap) datas.get(0);
                selectMaterials = (HashMap) datas.get(1);
            }
        } else {
            selectProjects2 = (HashMap) datas.get(0);
        }

        // The adapter is given mData itself, so later changes to that list show after
        // notifyDataSetChanged; the flag is true only in "show" mode.
        adapter = new MemberCardAdapter(mData, TextUtils.equals(type, "show") ? true : false);
        mMaintainType = ActivityManager.getCurrentActivity().getIntent().getExtras().getString("orderType");
        // The check control is visible only for orderType "GD"; the field's initial "GD" is always
        // overwritten here by the extra.
        checkVisible.set("GD".equals(mMaintainType));
        // Taps on rows of the "1" and "3" groups update their maps at once; the group "2" maps
        // change only when submitCommand rebuilds them.
        Messenger.getDefault().register(this, AdapteMemberProjectItemVM.class.getSimpleName(), MemberCardListBean.ItemsBean.MemberEntityDetailListBean.class,
                bean -> {
                    if (bean.isSelect == true) {
                        selectProjects.put(bean.idService, bean);
                    } else {
                        selectProjects.remove(bean.idService);
                    }
                });
        Messenger.getDefault().register(this, AdapteMemberProjectItemVM2.class.getSimpleName(), MemberCardListBean.ItemsBean.MemberEntityDetailListBean.class,
                bean -> {
                    if (bean.isSelect == true) {
                        selectProjects2.put(bean.idService, bean);
                    } else {
                        selectProjects2.remove(bean.idService);
                    }
                });
    }

    public ReplyCommand carInfoCommand = new ReplyCommand<>(() -> {
    });

    /**
     * Fetches the cards linked to this car and customer under the saved org code; a null or empty
     * list skips doCard, so the rows already shown stay unchanged.
     */
    public void getCard() {
        requestApi.getVipDetailList(HttpParams.queryCustomerDetail(SaveUserUtils.getOrgCode(), mCar.idCar, mCar.idCustomer))
                .compose(RetrofitService.applySchedulers())
                .map(new RetrofitService.HttpResultFunc<>())
                .subscribe(new ProgressSubscriber<List<MemberCardListBean.ItemsBean>>() {
                    @Override
                    public void onNext(List<MemberCardListBean.ItemsBean> cardList) {
                        if (cardList != null && cardList.size() > 0) {
                            doCard(cardList);
                        }
                    }
                });
    }

    /**
     * Rebuilds mData from scratch. Each card gets a type-1 row holding its member entity, then a
     * header row and its detail rows chosen by card type, then a type-6 row with the related car
     * number. Detail rows get isSelect restored from the selection maps, and the card row is
     * marked selected when a saved entry names this card's pkId.
     */
    public void doCard(List<MemberCardListBean.ItemsBean> cardList){
        mData.clear();
        MemberCardListBean.ItemsBean.MemberEntityBean memberEntity;
        if (null != cardList) {
            for (MemberCardListBean.ItemsBean itemsBean : cardList) {
                itemsBean.initCardType();
                memberEntity = itemsBean.memberEntity;
                // Outside "show" mode, YK and CZK cards are skipped entirely, including their
                // detail rows and trailing car-number row.
                if (TextUtils.equals(type, "show")) {
                    mData.add(new MultipleItem(1, memberEntity));
                } else {
                    if ("YK".equals(itemsBean.memberEntity.cardType) || "CZK".equals(itemsBean.memberEntity.cardType)) {
                        continue;
                    } else {
                        mData.add(new MultipleItem(1, memberEntity));
                    }
                }
                if (itemsBean.memberEntityDetailList != null) {
                    if ("JCK".equals(itemsBean.memberEntity.cardType)) {
                        int index = 0;
                        for (MemberCardListBean.ItemsBean.MemberEntityDetailListBean allProject : itemsBean.memberEntityDetailList) {
                            // A blank row flagged isHeader goes before the first detail only, so a
                            // card with an empty service list gets no header.
                            if (index == 0) {
                                MemberCardListBean.ItemsBean.MemberEntityDetailListBean project = new MemberCardListBean.ItemsBean.MemberEntityDetailListBean();
                                project.isHeader = true;
                                mData.add(new MultipleItem(2, project));
                            }
                            index++;
                            // A service is selected only if its saved entry came from this same
                            // card. For example, if service S was picked on card A, the row for S
                            // under card B compares A's idMemberCardEntity with B's and stays
                            // unselected.
                            if (selectProjects.containsKey(allProject.idService)) {
                                if (TextUtils.equals(memberEntity.pkId, selectProjects.get(allProject.idService).idMemberCardEntity)) {
                                    memberEntity.isSelect = true;
                                }
                                allProject.isSelect = TextUtils.equals(selectProjects.get(allProject.idService).idMemberCardEntity, allProject.idMemberCardEntity);
                            } else {
                                allProject.isSelect = false;
                            }
                            // carType tags the row with its card code so submitCommand can route
                            // it to the right map.
                            allProject.carType = "JCK";
                            mData.add(new MultipleItem(2, allProject));

                        }
                        mData.add(new MultipleItem(6, memberEntity.relationCarNo));
                    }
                    if ("TCK".equals(itemsBean.memberEntity.cardType)) {
                        int index = 0;
                        for (MemberCardListBean.ItemsBean.MemberEntityDetailListBean allProject : itemsBean.memberEntityDetailList) {
                            if (index == 0) {
                                MemberCardListBean.ItemsBean.MemberEntityDetailListBean project = new MemberCardListBean.ItemsBean.MemberEntityDetailListBean();
                                project.isHeader = true;
                                mData.add(new MultipleItem(3, project));
                            }
                            index++;
                            // TCK services restore from selectProjects1, the group "2" map that
                            // ZHK cards also use.
                            if (selectProjects1.containsKey(allProject.idService)) {
                                MemberCardListBean.ItemsBean.MemberEntityDetailListBean temp = selectProjects1.get(allProject.idService);
                                if (TextUtils.equals(memberEntity.pkId, selectProjects1.get(allProject.idService).idMemberCardEntity)) {
                                    memberEntity.isSelect = true;
                                }
                                allProject.isSelect = TextUtils.equals(temp.idMemberCardEntity, allProject.idMemberCardEntity);
                            } else {
                                allProject.isSelect = false;
                            }
                            allProject.carType = "TCK";
                            mData.add(new MultipleItem(3, allProject));

                        }

                        if(null != itemsBean.memberCardPartDetailList) {
                            for (MemberCardListBean.ItemsBean.MemberCardPartDetailListBean allProject : itemsBean.memberCardPartDetailList) {
                                // The part header is added only when the card had no service rows
                                // and index is still 0; otherwise the parts follow the services
                                // under the service header.
                                if (index == 0) {
                                    MemberCardListBean.ItemsBean.MemberCardPartDetailListBean project = new MemberCardListBean.ItemsBean.MemberCardPartDetailListBean();
                                    project.isHeader = true;
                                    mData.add(new MultipleItem(3, project));
                                }
                                index++;
                                // Parts match when the saved entry's idMemberCard equals this
                                // card's pkId; rows that don't match keep the isSelect they
                                // arrived with.
                                if (selectMaterials.containsKey(allProject.idPart)) {
                                    if (TextUtils.equals(memberEntity.pkId, selectMaterials.get(allProject.idPart).idMemberCard)) {
                                        memberEntity.isSelect = true;
                                        allProject.isSelect = true;
                                    }
                                }
                                allProject.carType = "TCK";
                                mData.add(new MultipleItem(3, allProject));
                            }
                        }
                        // index counts every service and part row. For example, 3 services and 2
                        // parts give index 5 and total 5, so the type-5 row holding the whole card
                        // is appended after them.
                        int total = (null == itemsBean.memberEntityDetailList ? 0 : itemsBean.memberEntityDetailList.size()) + (null == itemsBean.memberCardPartDetailList ? 0 : itemsBean.memberCardPartDetailList.size());
                        if(index == total){
                            MultipleItem item = new MultipleItem(5, itemsBean);
                            mData.add(item);
                        }
                        mData.add(new MultipleItem(6, memberEntity.relationCarNo));
                    }
                    if ("ZKK".equals(itemsBean.memberEntity.cardType)) {
                        int index = 0;
                        for (MemberCardListBean.ItemsBean.MemberEntityDetailListBean allProject : itemsBean.memberEntityDetailList) {
                            if (index == 0) {
                                MemberCardListBean.ItemsBean.MemberEntityDetailListBean project = new MemberCardListBean.ItemsBean.MemberEntityDetailListBean();
                                project.isHeader = true;
                                mData.add(new MultipleItem(4, project));
                            }
                            // ZKK services restore from selectProjects2; here index is incremented
                            // after the check, which still puts the header before the first row
                            // only.
                            if (selectProjects2.containsKey(allProject.idService)) {
                                MemberCardListBean.ItemsBean.MemberEntityDetailListBean temp = selectProjects2.get(allProject.idService);
                                if (TextUtils.equals(memberEntity.pkId, selectProjects2.get(allProject.idService).idMemberCardEntity)) {
                                    memberEntity.isSelect = true;
                                }
                                allProject.isSelect = TextUtils.equals(temp.idMemberCardEntity, allProject.idMemberCardEntity);
                            } else {
                                allProject.isSelect = false;
                            }
                            index++;
                            allProject.carType = "ZKK";
                            mData.add(new MultipleItem(4, allProject));
                        }
                        mData.add(new MultipleItem(6, memberEntity.relationCarNo));
                    }
                    // ZHK rows share the group "2" maps with TCK, but a selected ZHK part marks
                    // only its own row, not the card row.
                    if ("ZHK".equals(itemsBean.memberEntity.cardType)) {
                        int index = 0;
                        for (MemberCardListBean.ItemsBean.MemberEntityDetailListBean allProject : itemsBean.memberEntityDetailList) {
                            if (index == 0) {
                                MemberCardListBean.ItemsBean.MemberEntityDetailListBean project = new MemberCardListBean.ItemsBean.MemberEntityDetailListBean();
                                project.isHeader = true;
                                mData.add(new MultipleItem(8, project));
                            }
                            index++;
                            if (selectProjects1.containsKey(allProject.idService)) {
                                MemberCardListBean.ItemsBean.MemberEntityDetailListBean temp = selectProjects1.get(allProject.idService);
                                if (TextUtils.equals(memberEntity.pkId, selectProjects1.get(allProject.idService).idMemberCardEntity)) {
                                    memberEntity.isSelect = true;
                                }
                                allProject.isSelect = TextUtils.equals(temp.idMemberCardEntity, allProject.idMemberCardEntity);
                            } else {
                                allProject.isSelect = false;
                            }
                            allProject.carType = "ZHK";
                            mData.add(new MultipleItem(8, allProject));
                        }
                        if(null != itemsBean.memberCardPartDetailList) {
                            for (MemberCardListBean.ItemsBean.MemberCardPartDetailListBean allProject : itemsBean.memberCardPartDetailList) {
                                if (index == 0) {
                                    MemberCardListBean.ItemsBean.MemberCardPartDetailListBean project = new MemberCardListBean.ItemsBean.MemberCardPartDetailListBean();
                                    project.isHeader = true;
                                    mData.add(new MultipleItem(8, project));
                                }
                                index++;
                                if (selectMaterials.containsKey(allProject.idPart)) {
                                    if (TextUtils.equals(memberEntity.pkId, selectMaterials.get(allProject.idPart).idMemberCard)) {
                                        allProject.isSelect = true;
                                    }
                                }
                                allProject.carType = "ZHK";
                                mData.add(new MultipleItem(8, allProject));
                            }
                        }
                        mData.add(new MultipleItem(6, memberEntity.relationCarNo));
                    }
                }

                // In "show" mode YK and CZK cards get a type-7 row holding the whole card plus the
                // car-number row, in place of detail rows.
                if (TextUtils.equals(type, "show")) {
                    if ("YK".equals(itemsBean.memberEntity.cardType)) {
                        mData.add(new MultipleItem(7, itemsBean));
                        mData.add(new MultipleItem(6, memberEntity.relationCarNo));
                    }
                    if ("CZK".equals(itemsBean.memberEntity.cardType)) {
                        mData.add(new MultipleItem(7, itemsBean));
                        mData.add(new MultipleItem(6, memberEntity.relationCarNo));
                    }
                }
            }
            adapter.setNewData(mData);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Rebuilds all four maps from the row flags instead of relying on the maps updated by taps, so
     * every selection visible in the list is captured. Each selected card row saves its group
     * under "memberType". With several selected cards, the last one in list order decides which
     * maps are returned.
     */
    public ReplyCommand submitCommand = new ReplyCommand<>(() -> {
        ArrayList list = new ArrayList();
        selectProjects.clear();
        selectProjects1.clear();
        selectProjects2.clear();
        selectMaterials.clear();
        for (MultipleItem item : mData) {
            if (item.getData() instanceof MemberCardListBean.ItemsBean.MemberEntityBean) {
                MemberCardListBean.ItemsBean.MemberEntityBean entity = (MemberCardListBean.ItemsBean.MemberEntityBean) (item.getData());
                if (entity.isSelect == true) {
                    // JCK maps to "1", TCK and ZHK to "2", and any other selected card type to
                    // "3"; the constructor reads the same key on the next visit to decide how to
                    // read "datas".
                    if (entity.cardType.equals("JCK")) {
                        PreferencesUtils.saveString("memberType", "1");
                    } else if (entity.cardType.equals("TCK") || entity.cardType.equals("ZHK")) {
                        PreferencesUtils.saveString("memberType", "2");
                    } else {
                        PreferencesUtils.saveString("memberType", "3");   //ZKK
                    }
                }
            }
            // Detail rows are routed by their carType tag; any tag other than JCK, TCK or ZHK goes
            // to selectProjects2.
            if (item.getData() instanceof MemberCardListBean.ItemsBean.MemberEntityDetailListBean) {
                MemberCardListBean.ItemsBean.MemberEntityDetailListBean entityBean = (MemberCardListBean.ItemsBean.MemberEntityDetailListBean) (item.getData());
                if (entityBean.carType != null) {
                    if (entityBean.carType.equals("JCK")) {
                        if (entityBean.isSelect) {
                            selectProjects.put(entityBean.idService, entityBean);
                        }
                    } else if (entityBean.carType.equals("TCK") || entityBean.carType.equals("ZHK")) {
                        if (entityBean.isSelect) {
                            selectProjects1.put(entityBean.idService, entityBean);
                        }
                    } else {
                        if (entityBean.isSelect) {
                            selectProjects2.put(entityBean.idService, entityBean);
                        }
                    }
                }
            }
            // Only parts tagged TCK or ZHK are collected, keyed by idPart.
            if (item.getData() instanceof MemberCardListBean.ItemsBean.MemberCardPartDetailListBean) {
                MemberCardListBean.ItemsBean.MemberCardPartDetailListBean partBean = (MemberCardListBean.ItemsBean.MemberCardPartDetailListBean) (item.getData());
                if (partBean.carType != null) {
                    if (partBean.carType.equals("TCK") || partBean.carType.equals("ZHK")) {
                        if (partBean.isSelect) {
                            selectMaterials.put(partBean.idPart, partBean);
                        }
                    }
                }
            }
        }
        // Reads back the stored group; if no card row was selected, whatever value was saved
        // before is used, and the "0" default adds no map.
        if ("1".equals(PreferencesUtils.getString("memberType", "0"))) {
            list.add(selectProjects);
        }
        if ("2".equals(PreferencesUtils.getString("memberType", "0"))) {
            list.add(selectProjects1);
            list.add(selectMaterials);
        }
        if ("3".equals(PreferencesUtils.getString("memberType", "0"))) {
            list.add(selectProjects2);
        }
        // The empty check covers all four maps, not only those placed in list.
        if (selectProjects.size() == 0 && selectProjects1.size() == 0 && selectMaterials.size() == 0 && selectProjects2.size() == 0) {
            ToastUtils.showToast("请选择项目！");
        } else {
            // The caller receives the maps under "data", in the order the constructor expects to
            // find them in "datas".
            Intent intent = new Intent();
            intent.putExtra("data", list);
            ActivityManager.getCurrentActivity().setResult(Activity.RESULT_OK, intent);
            ActivityManager.getCurrentActivity().finish();
        }
    });


    /**
     * Must be called when the screen goes away so Messenger stops delivering row taps to this
     * instance.
     */
    public void release() {
        Messenger.getDefault().unregister(this);
    }
}
