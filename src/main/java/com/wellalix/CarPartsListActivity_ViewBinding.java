/*
 * Binds the views of CarPartsListActivity's layout into its fields by resource id, and clears them
 * on unbind. Lookups start from a given root view, or from the window's decor view by default.
 * Butter Knife's findRequiredViewAsType throws when an id is absent or its view has the wrong
 * class, so every bound id must exist in the layout. unbind is allowed once; a second call throws
 * IllegalStateException.
 */
package com.wellalix;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalnoren.b2bautozimall.R;

public class CarPartsListActivity_ViewBinding implements Unbinder {
  private CarPartsListActivity target;

  /**
   * Needs the activity's content view to be set already, because it searches the decor view.
   */
  @UiThread
  public CarPartsListActivity_ViewBinding(CarPartsListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CarPartsListActivity_ViewBinding(CarPartsListActivity target, View source) {
    this.target = target;

    target.mTvComplete = Utils.findRequiredViewAsType(source, R.id.tv_complete, "field 'mTvComplete'", TextView.class);
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'mEmptyView'", TextView.class);
    target.mIvClear = Utils.findRequiredViewAsType(source, R.id.iv_clear, "field 'mIvClear'", ImageView.class);
    target.mTvSelectCount = Utils.findRequiredViewAsType(source, R.id.tv_select_count, "field 'mTvSelectCount'", TextView.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.listview, "field 'mListView'", ListView.class);
    // These two ids come from other modules' R classes, so those modules' layouts must be merged
    // into this screen's layout.
    target.mEtSearch = Utils.findRequiredViewAsType(source, com.obdator.autozierp.R.id.et_search, "field 'mEtSearch'", EditText.class);
    target.mIvVoice = Utils.findRequiredViewAsType(source, com.obdator.module_yyc.R.id.iv_voice, "field 'mIvVoice'", ImageView.class);
    target.navigationTitle = Utils.findRequiredViewAsType(source, R.id.navigation_bar_title, "field 'navigationTitle'", TextView.class);
    target.textCartCount = Utils.findRequiredViewAsType(source, R.id.textview_msg_num, "field 'textCartCount'", TextView.class);
    target.navigationRightButton = Utils.findRequiredViewAsType(source, R.id.navigation_bar_right_button, "field 'navigationRightButton'", ImageView.class);
    target.navigationLeftButton = Utils.findRequiredViewAsType(source, R.id.navigation_bar_left_button, "field 'navigationLeftButton'", Button.class);
  }

  /**
   * Clears the target reference before nulling the fields, so an unbind repeated later fails on
   * the null check.
   */
  @CallSuper
  @Override
  public void unbind() {
    CarPartsListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's view fields are null and must not be used.
    target.mTvComplete = null;
    target.mEmptyView = null;
    target.mIvClear = null;
    target.mTvSelectCount = null;
    target.mListView = null;
    target.mEtSearch = null;
    target.mIvVoice = null;
    target.navigationTitle = null;
    target.textCartCount = null;
    target.navigationRightButton = null;
    target.navigationLeftButton = null;
  }
}
