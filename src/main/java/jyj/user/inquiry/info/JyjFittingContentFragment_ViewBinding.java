/*
 * Butter Knife binding: the constructor looks up the fragment's three text views and three image
 * views in source and stores them in its fields, and unbind clears them again. It must be built on
 * the UI thread, and unbind may run only once per binding.
 */
package jyj.user.inquiry.info;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * Binds the fragment's 6 views. Each lookup throws if the id is missing from source or the view
 * is of another type.
 */
public class JyjFittingContentFragment_ViewBinding implements Unbinder {
  private JyjFittingContentFragment target;

  @UiThread
  public JyjFittingContentFragment_ViewBinding(JyjFittingContentFragment target, View source) {
    this.target = target;

    target.tvOE = Utils.findRequiredViewAsType(source, com.jalnoren.b2bautozimall.R.id.tv_OE, "field 'tvOE'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, com.jalnoren.b2bautozimall.R.id.tv_count, "field 'tvCount'", TextView.class);
    target.tvNote = Utils.findRequiredViewAsType(source, com.jalnoren.b2bautozimall.R.id.tv_note, "field 'tvNote'", TextView.class);
    target.image1 = Utils.findRequiredViewAsType(source, com.jalnoren.b2bautozimall.R.id.image1, "field 'image1'", ImageView.class);
    target.image2 = Utils.findRequiredViewAsType(source, com.jalnoren.b2bautozimall.R.id.image2, "field 'image2'", ImageView.class);
    target.image3 = Utils.findRequiredViewAsType(source, com.jalnoren.b2bautozimall.R.id.image3, "field 'image3'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JyjFittingContentFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the target here is what makes a second unbind fail the check above.
    this.target = null;

    // Nulling the view fields lets the old views be released while the fragment object itself
    // lives on.
    target.tvOE = null;
    target.tvCount = null;
    target.tvNote = null;
    target.image1 = null;
    target.image2 = null;
    target.image3 = null;
  }
}
