/*
 * Butter Knife binding that sets the fragment's pull-to-refresh list and empty-state text from
 * source, and clears them again on unbind.
 */
package jyj.user.inquiry.list;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obdator.commonwidget.pull2refresh.PullToRefreshListView;
import com.jalnoren.b2bautozimall.R;

/**
 * Binds the fragment's 2 views. Each lookup throws if the id is missing from source or the view
 * is of another type.
 */
public class JyjUserInquiryFragment_ViewBinding implements Unbinder {
  private JyjUserInquiryFragment target;

  @UiThread
  public JyjUserInquiryFragment_ViewBinding(JyjUserInquiryFragment target, View source) {
    this.target = target;

    target.mListView = Utils.findRequiredViewAsType(source, R.id.ptl_inquiry, "field 'mListView'", PullToRefreshListView.class);
    target.mTvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'mTvEmpty'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JyjUserInquiryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the target here is what makes a second unbind throw above.
    this.target = null;

    // Nulling the fields lets the fragment outlive its view without holding the old views.
    target.mListView = null;
    target.mTvEmpty = null;
  }
}
