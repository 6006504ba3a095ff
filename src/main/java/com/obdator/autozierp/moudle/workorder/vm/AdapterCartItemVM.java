/*
 * Holds the display state for one cart row built from a project item. Count edits and delete taps
 * go through the messenger to receivers tagged with OrderMaterialSelectVM's simple name plus "1"
 * or "2", so one receiver can tell the two events apart.
 */
package com.obdator.autozierp.moudle.workorder.vm;

import android.databinding.ObservableField;
import android.text.TextUtils;
import android.view.View;

import com.obdator.autozierp.moudle.washcar.bean.PrejectListBean;
import com.obdator.autozierp.utils.RMB;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.kelin.mvvmlight.messenger.Messenger;

public class AdapterCartItemVM {

  private PrejectListBean.Items mItem;
  public ObservableField<Double> cartCount = new ObservableField<>(1.0);
  public ObservableField<Integer> maxCount = new ObservableField<>(10);
  /**
   * The new count is stored on the shared item before broadcasting, so the receiver sees the
   * updated selectCount.
   */
  public ReplyCommand<Double> onValueChanged = new ReplyCommand<>(aDouble -> {
    mItem.selectCount = aDouble;
    Messenger.getDefault().send(mItem, OrderMaterialSelectVM.class.getSimpleName() + "1");
  });
  public ObservableField<String> price = new ObservableField<>("0");
  public ObservableField<String> name = new ObservableField<>("");
  public ObservableField<Integer> visible = new ObservableField<>(View.GONE);
  public ObservableField<Integer> isCheck = new ObservableField<>(View.GONE);
  public ReplyCommand delCommand = new ReplyCommand(() -> {
    Messenger.getDefault().send(mItem, OrderMaterialSelectVM.class.getSimpleName() + "2");
  });

  public AdapterCartItemVM(PrejectListBean.Items item, int visible, String type) {
    mItem = item;
    this.visible.set(visible);
    // The check indicator is shown for every type except "check".
    isCheck.set("check".equals(type) ? View.GONE : View.VISIBLE);
    name.set(item.name);
    // For "check" the price is the total stock value, avgPrice times stockNumber, formatted by
    // RMB. Other types use sellPrice, falling back to price when sellPrice is empty.
    if("check".equals(type)){
      price.set("¥" + RMB.formatPrice(item.avgPrice * item.stockNumber));
    } else {
      price.set("¥" + (TextUtils.isEmpty(item.sellPrice) ? item.price : item.sellPrice));
    }
    // A count of exactly 1 is treated as the default and replaced by workHour, or by 1 when
    // workHour is null. For example, workHour "2.5" gives 2.5, while an existing count of 3 is
    // kept. The line after this writes the result back to the item.
    cartCount.set(item.selectCount == 1 ? Double.parseDouble(item.workHour == null ? "1" : item.workHour) : item.selectCount);
    item.selectCount = cartCount.get();
    // The cap is the stock truncated to an int, so 7.9 in stock allows at most 7.
    maxCount.set((int) item.stockNumber);
  }
}
