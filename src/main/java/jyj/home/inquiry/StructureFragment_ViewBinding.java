/*
 * Binds views of StructureFragment's layout into its fields in ButterKnife's Unbinder style: the
 * constructor looks up each id under the given root view and assigns it, and unbind nulls the same
 * fields again. The ids come from three different R classes, so the layout depends on resources
 * from more than one module. Construct it after the view is inflated, and call unbind at most
 * once.
 */
package jyj.home.inquiry;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;

import base.lib.widget.PaintView;
import base.lib.widget.circlecar.PaintView1;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalnoren.b2bautozimall.R;

public class StructureFragment_ViewBinding implements Unbinder {
  private StructureFragment target;

  @UiThread
  public StructureFragment_ViewBinding(StructureFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent under source or the view is not of the named class,
    // and the quoted field name appears in that error.
    target.mPaintView1 = Utils.findRequiredViewAsType(source, R.id.paintView1, "field 'mPaintView1'", PaintView.class);
    target.mPaintView2 = Utils.findRequiredViewAsType(source, R.id.paintView2, "field 'mPaintView2'", PaintView.class);
    target.mRbAllCar = Utils.findRequiredViewAsType(source, R.id.rb_all_car, "field 'mRbAllCar'", RadioButton.class);
    target.mRbTopCar = Utils.findRequiredViewAsType(source, R.id.rb_top_car, "field 'mRbTopCar'", RadioButton.class);
    target.mRbBottomCar = Utils.findRequiredViewAsType(source, R.id.rb_bottom_car, "field 'mRbBottomCar'", RadioButton.class);
    target.mRgCar = Utils.findRequiredViewAsType(source, R.id.rg_car, "field 'mRgCar'", RadioGroup.class);
    // No class is given here, so the view is assigned as found, with no type check.
    target.mDrawLayout = Utils.findRequiredView(source, R.id.draw_layout, "field 'mDrawLayout'");
    target.mEtSearch = Utils.findRequiredViewAsType(source, com.obdator.autozierp.R.id.et_search, "field 'mEtSearch'", EditText.class);
    target.mIvVoice = Utils.findRequiredViewAsType(source, com.obdator.module_yyc.R.id.iv_voice, "field 'mIvVoice'", ImageView.class);
    target.mRvSearch = Utils.findRequiredViewAsType(source, R.id.rv_pj_search, "field 'mRvSearch'", RecyclerView.class);
    target.mIvClear = Utils.findRequiredViewAsType(source, R.id.iv_clear, "field 'mIvClear'", ImageView.class);
    target.mLayoutAllCar = Utils.findRequiredViewAsType(source, R.id.layout_all_car, "field 'mLayoutAllCar'", ConstraintLayout.class);
    target.mFrontView = Utils.findRequiredViewAsType(source, R.id.front_view, "field 'mFrontView'", ImageView.class);
    target.mPaintView = Utils.findRequiredViewAsType(source, R.id.paint_view, "field 'mPaintView'", PaintView1.class);
    target.mSeekBar = Utils.findRequiredViewAsType(source, R.id.seek_bar, "field 'mSeekBar'", SeekBar.class);
    target.mLayoutSeek = Utils.findRequiredViewAsType(source, R.id.layout_seek, "field 'mLayoutSeek'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StructureFragment target = this.target;
    // A second unbind fails here; target is cleared before the fields so this binding no longer
    // refers to the fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the fragment's references to the old view hierarchy so those views
    // can be garbage-collected.
    target.mPaintView1 = null;
    target.mPaintView2 = null;
    target.mRbAllCar = null;
    target.mRbTopCar = null;
    target.mRbBottomCar = null;
    target.mRgCar = null;
    target.mDrawLayout = null;
    target.mEtSearch = null;
    target.mIvVoice = null;
    target.mRvSearch = null;
    target.mIvClear = null;
    target.mLayoutAllCar = null;
    target.mFrontView = null;
    target.mPaintView = null;
    target.mSeekBar = null;
    target.mLayoutSeek = null;
  }
}
