/*
 * Binds ScanVINSelectActivity's six annotated view fields from a root view by id and sets them
 * back to null on unbind. Each lookup goes through findRequiredViewAsType, which throws if the id
 * is absent or the view has the wrong type, naming the field in the message.
 */
package com;

import android.inputmethodservice.KeyboardView;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalnoren.b2bautozimall.R;

public class ScanVINSelectActivity_ViewBinding implements Unbinder {
  private ScanVINSelectActivity target;

  @UiThread
  public ScanVINSelectActivity_ViewBinding(ScanVINSelectActivity target) {
    // Uses the window's decor view as the root, so every id must be in the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ScanVINSelectActivity_ViewBinding(ScanVINSelectActivity target, View source) {
    this.target = target;

    target.textViewOk = Utils.findRequiredViewAsType(source, R.id.textview_ok, "field 'textViewOk'", TextView.class);
    target.textViewAfresh = Utils.findRequiredViewAsType(source, R.id.textview_afresh, "field 'textViewAfresh'", TextView.class);
    // This id comes from a different R class than the other bindings.
    target.imageViewVin = Utils.findRequiredViewAsType(source, com.obdator.autozierp.R.id.imageView_scan_vin, "field 'imageViewVin'", ImageView.class);
    target.etVinCode = Utils.findRequiredViewAsType(source, R.id.et_vin_code, "field 'etVinCode'", EditText.class);
    target.mKeyboard = Utils.findRequiredViewAsType(source, R.id.keyboard_view, "field 'mKeyboard'", KeyboardView.class);
    target.mIvClear = Utils.findRequiredViewAsType(source, R.id.iv_clear, "field 'mIvClear'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScanVINSelectActivity target = this.target;
    // target is cleared before the fields, so a second unbind call throws instead of running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewOk = null;
    target.textViewAfresh = null;
    target.imageViewVin = null;
    target.etVinCode = null;
    target.mKeyboard = null;
    target.mIvClear = null;
  }
}
