/*
 * Presents one project item as a selectable material row with a price, a name, a stock label and a
 * chosen quantity. Both the tap and the quantity change update the shared item and send it to
 * receivers tagged with OrderMaterialSelectVM's simple name. Because both use the same tag, the
 * receiver cannot tell the two events apart by tag.
 */
package com.obdator.autozierp.moudle.workorder.vm;

import android.databinding.ObservableField;

import com.obdator.autozierp.moudle.washcar.bean.PrejectListBean;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.kelin.mvvmlight.messenger.Messenger;

public class AdapterMaterialVM {

  private PrejectListBean.Items mItem;
  public boolean isEdit;
  public ObservableField<String> materialPrice = new ObservableField<>();
  public ObservableField<String> materialName = new ObservableField<>();
  public ObservableField<Double> selectCount = new ObservableField<>(1d);
  public ObservableField<String> count = new ObservableField<>("0");
  public ObservableField<Integer> stockCount = new ObservableField<>(65531);
  public ObservableField<Boolean> selected = new ObservableField<>(false);
  public ObservableField<Boolean> isCheck = new ObservableField<>(false);
  /**
   * In edit mode the selection is not toggled, but the item is still broadcast.
   */
  public ReplyCommand selectCommand = new ReplyCommand(() -> {
    if (!isEdit) {
      selected.set(!selected.get());
      mItem.isSelect = selected.get();
    }
    Messenger.getDefault().send(mItem, OrderMaterialSelectVM.class.getSimpleName());
  });
  public ReplyCommand<Double> onValueChanged = new ReplyCommand<>(aDouble -> {
    mItem.selectCount = aDouble;
    Messenger.getDefault().send(mItem, OrderMaterialSelectVM.class.getSimpleName());
  });

  public AdapterMaterialVM(PrejectListBean.Items item, String type) {
    mItem = item;
    isCheck.set("check".equals(type));
    // Check mode shows avgPrice, and the other modes show sellPrice.
    materialPrice.set("¥" + ("check".equals(type) ? item.avgPrice : item.sellPrice));
    materialName.set(item.showName);
    count.set("库存：" + item.getStockNumber());
    selected.set(item.isSelect);
    selectCount.set(mItem.selectCount);
  }
  public AdapterMaterialVM(PrejectListBean.Items item, String type,boolean isEdit) {
      // The constructor delegates first, so isEdit is false while the other constructor runs and
      // only takes effect for later taps.
      this(item,type);
      this.isEdit = isEdit;
  }

  public PrejectListBean.Items getItem() {
    return mItem;
  }

  /**
   * Replaces the item that later commands act on; the bound fields are not refreshed to match it.
   */
  public void setItem(PrejectListBean.Items item) {
    mItem = item;
  }
}
