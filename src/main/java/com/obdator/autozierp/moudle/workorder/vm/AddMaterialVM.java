/*
 * Backs the form for creating a new material. The screen fills the bindable text fields, and
 * pickers supply the brand, unit and class through the setters, which also update the shown text.
 * The ok command calls addMaterial, which validates, sends the request, and on success returns the
 * created item to the calling activity and closes it. That activity comes from the inherited
 * mActivity field.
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
import com.obdator.autozierp.moudle.purchase.model.BrandBean;
import com.obdator.autozierp.moudle.workorder.model.AddMaterialClassBean;
import com.obdator.autozierp.moudle.workorder.model.AddMaterialUnitBean;
import com.obdator.autozierp.moudle.workorder.model.AddResultBean;
import com.obdator.autozierp.utils.TxtUtils;
import com.kelin.mvvmlight.command.ReplyCommand;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class AddMaterialVM extends AddActivityVM {
  public ObservableField<String> mMaterialName = new ObservableField<>("");
  public ObservableField<String> mMaterialClass = new ObservableField<>("");
  public ObservableField<String> mMaterialBrand = new ObservableField<>("");
  public ObservableField<String> mMaterialModel = new ObservableField<>("");
  /**
   * Defaults to the same unit text that is sent when no unit is picked.
   */
  public ObservableField<String> mMaterialUnit = new ObservableField<>("个");
  public ObservableField<String> mMaterialOe = new ObservableField<>("");
  public ObservableField<String> mMaterialCode = new ObservableField<>("");
  private RequestApi mRequestApi;
  public ReplyCommand ok = new ReplyCommand(() -> {
    addMaterial();
  });
  private BrandBean.ValueBean brandBean;
  private AddMaterialUnitBean.ListBean unitBean;
  private AddMaterialClassBean.ListBean classBean;

  public AddMaterialVM(RequestApi requestApi) {
    mRequestApi = requestApi;
  }

  /**
   * Each setter keeps the picked object for submission and mirrors its name into the bound text,
   * so each needs a non-null argument.
   */
  public void setBrandBean(BrandBean.ValueBean brandBean) {
    this.brandBean = brandBean;
    mMaterialBrand.set(brandBean.brandName);
  }

  public void setUnitBean(AddMaterialUnitBean.ListBean unitBean) {
    this.unitBean = unitBean;
    mMaterialUnit.set(unitBean.unitName);
  }

  public void setClassBean(AddMaterialClassBean.ListBean classBean) {
    this.classBean = classBean;
    mMaterialClass.set(classBean.name);
  }

  /**
   * Name and class are required. Brand, model, unit, OE and code are optional: brand sends an
   * empty string and unit falls back to "个" when not picked.
   */
  public void addMaterial() {
    if (TextUtils.isEmpty(mMaterialName.get())) {
      ToastUtils.showToast("请输入材料名称");
      return;
    }
    if (classBean == null) {
      ToastUtils.showToast("请选择材料分类");
      return;
    }

    mRequestApi.addMaterial(HttpParams.addMaterial(mMaterialName.get(),
      brandBean == null ? "" : brandBean.brandName,
      TxtUtils.empty(mMaterialModel.get()),
      unitBean == null ? "个" : unitBean.unitName,
      classBean == null ? "" : classBean.pkId, classBean == null ? "" : classBean.name, TxtUtils.empty(mMaterialOe.get()),TxtUtils.empty(mMaterialCode.get())))
      .compose(RetrofitService.applySchedulers())
      .map(new RetrofitService.HttpResultFunc<>())
      .subscribe(new ProgressSubscriber<AddResultBean>() {
        // A null result leaves the screen open. Otherwise the result is wrapped as a one-entry
        // list holding a map keyed by the item's pkId, for example [{pkId -> item}], and placed
        // under the "data" extra with RESULT_OK.
        @Override public void onNext(AddResultBean s) {
          if (s!=null){
            ArrayList<Map<String, AddResultBean.ItemsBean>> list = new ArrayList<>();
            Map<String, AddResultBean.ItemsBean> map = new HashMap<>();
            map.put(s.items.pkId,s.items);
            list.add(map);
            Intent data = new Intent();
            data.putExtra("data",list);
            mActivity.setResult(Activity.RESULT_OK,data);
            mActivity.finish();
          }
        }
      });
  }

  /**
   * Resets the text and the picked objects. The unit text becomes empty rather than its initial
   * value, though submission still falls back to "个".
   */
  public void clear() {
    mMaterialName.set("");
    mMaterialClass.set("");
    mMaterialBrand.set("");
    mMaterialModel.set("");
    mMaterialUnit.set("");
    mMaterialOe.set("");
    mMaterialCode.set("");
    unitBean = null;
    classBean = null;
    brandBean = null;
  }
}
