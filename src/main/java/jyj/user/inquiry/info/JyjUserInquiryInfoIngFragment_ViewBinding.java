/*
 * Fills the fragment's list and cancel-button fields from the given view, failing if either id is
 * missing or has another view type, and sets both fields back to null on unbind.
 */
package jyj.user.inquiry.info;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalnoren.b2bautozimall.R;

public class JyjUserInquiryInfoIngFragment_ViewBinding implements Unbinder {
  private JyjUserInquiryInfoIngFragment target;

  @UiThread
  public JyjUserInquiryInfoIngFragment_ViewBinding(JyjUserInquiryInfoIngFragment target,
      View source) {
    this.target = target;

    target.mLvInfoMore = Utils.findRequiredViewAsType(source, R.id.lv_infomore, "field 'mLvInfoMore'", ListView.class);
    target.mTvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'mTvCancel'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JyjUserInquiryInfoIngFragment target = this.target;
    // The target is cleared on the first unbind, so a second call throws instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLvInfoMore = null;
    target.mTvCancel = null;
  }
}
