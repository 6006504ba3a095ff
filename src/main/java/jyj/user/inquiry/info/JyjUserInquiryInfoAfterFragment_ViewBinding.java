/*
 * Wires the fragment's eleven bound view fields to views found by id under a source view, and
 * clears them again on unbind. The constructor fails through findRequiredViewAsType when a view is
 * absent or of the wrong type. unbind may run only once per binding.
 */
package jyj.user.inquiry.info;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalnoren.b2bautozimall.R;

public class JyjUserInquiryInfoAfterFragment_ViewBinding implements Unbinder {
  private JyjUserInquiryInfoAfterFragment target;

  /**
   * Runs on the UI thread. Each lookup's description string names the field, so a missing or
   * mistyped view can be reported against it.
   */
  @UiThread
  public JyjUserInquiryInfoAfterFragment_ViewBinding(JyjUserInquiryInfoAfterFragment target,
      View source) {
    this.target = target;

    target.mLayoutBuy = Utils.findRequiredViewAsType(source, R.id.llayout_buy, "field 'mLayoutBuy'", LinearLayout.class);
    target.mLayoutZy = Utils.findRequiredViewAsType(source, R.id.layout_zy, "field 'mLayoutZy'", LinearLayout.class);
    target.mLayoutTyp = Utils.findRequiredViewAsType(source, R.id.layout_typ, "field 'mLayoutTyp'", LinearLayout.class);
    target.mTvZyGoods = Utils.findRequiredViewAsType(source, R.id.tv_zy_goods, "field 'mTvZyGoods'", TextView.class);
    target.mTvZyNum = Utils.findRequiredViewAsType(source, R.id.tv_zy_num, "field 'mTvZyNum'", TextView.class);
    target.mTvZyMoney = Utils.findRequiredViewAsType(source, R.id.tv_zy_money, "field 'mTvZyMoney'", TextView.class);
    target.mTvJyGoods = Utils.findRequiredViewAsType(source, R.id.tv_jy_goods, "field 'mTvJyGoods'", TextView.class);
    target.mTvJyNum = Utils.findRequiredViewAsType(source, R.id.tv_jy_num, "field 'mTvJyNum'", TextView.class);
    target.mTvJyMoney = Utils.findRequiredViewAsType(source, R.id.tv_jy_money, "field 'mTvJyMoney'", TextView.class);
    target.mTvBuy = Utils.findRequiredViewAsType(source, R.id.tv_buy, "field 'mTvBuy'", TextView.class);
    target.mELvInfoAfter = Utils.findRequiredViewAsType(source, R.id.elv_info_after, "field 'mELvInfoAfter'", ExpandableListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JyjUserInquiryInfoAfterFragment target = this.target;
    // A second unbind throws instead of silently nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped first, so this binding no longer holds the fragment even
    // though the fields are cleared below.
    this.target = null;

    // Nulling every bound field releases the views, and it means any later access to them fails
    // with a NullPointerException.
    target.mLayoutBuy = null;
    target.mLayoutZy = null;
    target.mLayoutTyp = null;
    target.mTvZyGoods = null;
    target.mTvZyNum = null;
    target.mTvZyMoney = null;
    target.mTvJyGoods = null;
    target.mTvJyNum = null;
    target.mTvJyMoney = null;
    target.mTvBuy = null;
    target.mELvInfoAfter = null;
  }
}
