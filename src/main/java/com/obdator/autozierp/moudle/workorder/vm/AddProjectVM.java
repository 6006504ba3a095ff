/*
 * Backs the form for creating a new service project. Editing text triggers accounting, which
 * multiplies hours by unit price into mPrice and the shown labour fee. addProject validates, then
 * submits the name, class ids, hours, unit price and that total, and on success hands the created
 * item back to the calling activity. getDefaultWorkPrice can pre-fill the unit price from the
 * server for the user's organisation code.
 */
package com.obdator.autozierp.moudle.workorder.vm;

import android.app.Activity;
import android.content.Intent;
import android.databinding.ObservableField;
import android.text.TextUtils;

import base.lib.util.ToastUtils;

import com.obdator.autozierp.api.HttpParams;
import com.obdator.autozierp.api.ProgressSubscriber;
import com.obdator.autozierp.api.RequestApi;
import com.obdator.autozierp.api.RetrofitService;
import com.obdator.autozierp.moudle.base.AddActivityVM;
import com.obdator.autozierp.moudle.login.bean.SaveUserUtils;
import com.obdator.autozierp.moudle.workorder.model.AddProjectClassBean;
import com.obdator.autozierp.moudle.workorder.model.AddResultBean;
import com.obdator.autozierp.moudle.workorder.model.DefaultWorkPriceBean;
import com.obdator.autozierp.utils.TxtUtils;
import com.kelin.mvvmlight.command.ReplyCommand;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class AddProjectVM extends AddActivityVM {
  public ObservableField<String> mProjetName = new ObservableField<>("");
  public ObservableField<String> mProjetClass = new ObservableField<>("");
  /**
   * Hours start at 1, so entering only a unit price is enough for a non-zero total.
   */
  public ObservableField<String> mProjetHour = new ObservableField<>("1");
  public ObservableField<String> mProjetUnitPrice = new ObservableField<>("");
  public ObservableField<String> mProjetPrice = new ObservableField<>("工时费:0.00");
  private RequestApi mRequestApi;
  private AddProjectClassBean.ListBean bean;
  /**
   * Recalculates the total on every text change.
   */
  public ReplyCommand<String> afterTextChangedCommand = new ReplyCommand<>(s -> {
    accounting();
  });

  /**
   * Only accounting writes this, so the submitted total is whatever the last recalculation
   * produced.
   */
  private float mPrice;
  public ReplyCommand ok = new ReplyCommand(()->{
    addProject();
  });

  public AddProjectVM(RequestApi requestApi) {
    mRequestApi = requestApi;
  }

  public void setBean(AddProjectClassBean.ListBean bean) {
    this.bean = bean;
    mProjetClass.set(bean.kzServiceName);
  }

  /**
   * The four checks run in order: name, hours, unit price, then a picked class. The first failure
   * shows a toast and stops.
   */
  public void addProject() {
    if (TextUtils.isEmpty(mProjetName.get())) {
      ToastUtils.showToast("请输入项目名称");
      return;
    }
    if (TextUtils.isEmpty(mProjetHour.get())) {
      ToastUtils.showToast("请输入工时");
      return;
    }
    if (TextUtils.isEmpty(mProjetUnitPrice.get())) {
      ToastUtils.showToast("请输入工时单价");
      return;
    }
    if (bean == null) {
      ToastUtils.showToast("请选择项目分类");
      return;
    }
    // mPrice is sent as plain float text, for example 160.0, not as the two-decimal label.
    mRequestApi.addServiceItems(
      HttpParams.addServiceItems(mProjetName.get(), bean.idMdmService, bean.kzServiceName, mProjetHour.get(), mProjetUnitPrice.get(), "" + mPrice))
      .compose(RetrofitService.applySchedulers())
      .map(new RetrofitService.HttpResultFunc<>())
      .subscribe(new ProgressSubscriber<AddResultBean>() {

        // The same result contract as adding a material applies: a one-entry list holding a map
        // from pkId to item, under "data".
        @Override public void onNext(AddResultBean addResultBean) {
          if (addResultBean != null) {
            ArrayList<Map<String, AddResultBean.ItemsBean>> list = new ArrayList<>();
            Map<String, AddResultBean.ItemsBean> map = new HashMap<>();
            map.put(addResultBean.items.pkId, addResultBean.items);
            list.add(map);

            Intent data = new Intent();
            data.putExtra("data", list);

            mActivity.setResult(Activity.RESULT_OK, data);
            mActivity.finish();
          }
        }
      });
  }

  public void getDefaultWorkPrice() {
    mRequestApi.queryDefaultWorkPrice(SaveUserUtils.getOrgCode()).compose(RetrofitService.applySchedulers())
    .map(new RetrofitService.HttpResultFunc<>())
    .subscribe(new ProgressSubscriber<DefaultWorkPriceBean>() {
      @Override
      public void onNext(DefaultWorkPriceBean defaultWorkPriceBean) {
        // Only the unit price is set here.
        mProjetUnitPrice.set(defaultWorkPriceBean.items);
      }
    });
  }

  public void clear() {
    mProjetName.set("");
    mProjetClass.set("");
    mProjetHour.set("");
    mProjetUnitPrice.set("");
    mProjetPrice.set("工时费:0.00");
    bean = null;
  }

  /**
   * For example, hours "2" and unit price "80" give mPrice 160.0 and the label 工时费:160.00.
   */
  public void accounting() {
    mPrice = TxtUtils.s2Float(mProjetHour.get()) * TxtUtils.s2Float(mProjetUnitPrice.get());
    mProjetPrice.set(String.format("工时费:%.2f", mPrice));
  }
}
