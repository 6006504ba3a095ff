/*
 * Binds the search activity's views into its fields and clears them again. The constructor looks
 * up each view by id under a source view and assigns it, failing if a view is missing or has the
 * wrong type. unbind sets the same fields to null and may run only once.
 */
package jyj.home.search;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalnoren.b2bautozimall.R;

public class JyjSearchActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind. A null value means the bindings were already
   * cleared.
   */
  private JyjSearchActivity target;

  @UiThread
  public JyjSearchActivity_ViewBinding(JyjSearchActivity target) {
    // Uses the window's decor view as the root, so each id is searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JyjSearchActivity_ViewBinding(JyjSearchActivity target, View source) {
    this.target = target;

    // layoutKey is bound as a plain View with no type check, unlike every other field here.
    target.layoutKey = Utils.findRequiredView(source, R.id.layout_key, "field 'layoutKey'");
    target.buttonDel = Utils.findRequiredViewAsType(source, R.id.right_button_del, "field 'buttonDel'", Button.class);
    target.tvSpinner = Utils.findRequiredViewAsType(source, R.id.tv_spinner, "field 'tvSpinner'", TextView.class);
    target.editText = Utils.findRequiredViewAsType(source, R.id.yy_navigation_bar_edittext, "field 'editText'", EditText.class);
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListView.class);
    target.viewEmpty = Utils.findRequiredViewAsType(source, R.id.view_empty, "field 'viewEmpty'", ImageView.class);
    target.listviewKey = Utils.findRequiredViewAsType(source, R.id.listview_key, "field 'listviewKey'", ListView.class);
    target.viewEmptyKey = Utils.findRequiredViewAsType(source, R.id.view_empty_key, "field 'viewEmptyKey'", TextView.class);
    target.mFlSearchShadow = Utils.findRequiredViewAsType(source, R.id.fl_search_shadow, "field 'mFlSearchShadow'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JyjSearchActivity target = this.target;
    // Clearing target before nulling the fields makes a second unbind call throw instead of
    // running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutKey = null;
    target.buttonDel = null;
    target.tvSpinner = null;
    target.editText = null;
    target.listview = null;
    target.viewEmpty = null;
    target.listviewKey = null;
    target.viewEmptyKey = null;
    target.mFlSearchShadow = null;
  }
}
