/*
 * Looks up sixteen views of a JyjInqiyrySearchActivity by id and stores each in a field of that
 * activity; unbind sets those fields back to null. A binding starts in one of the two
 * constructors, which must run after the activity's layout is in place, and ends with one unbind
 * call, since a second call throws. Each typed lookup also checks the view's class, so a layout
 * whose view at an id has another type stops the binding.
 */
package jyj.home.inquiry;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalnoren.b2bautozimall.R;

public class JyjInqiyrySearchActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are filled; unbind sets it to null, which is how a repeated unbind is
     * detected.
     */
    private JyjInqiyrySearchActivity target;

    @UiThread
    public JyjInqiyrySearchActivity_ViewBinding(JyjInqiyrySearchActivity target) {
        // Uses the window's decor view as the search root, so calling this before the content view
        // is set leaves the required views unfound.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public JyjInqiyrySearchActivity_ViewBinding(JyjInqiyrySearchActivity target, View source) {
        this.target = target;

        // Bare R here is com.jalnoren.b2bautozimall.R, while some ids come from other modules' R
        // classes, so each reference compiles only while that R class declares the id; the quoted
        // field name is what the lookup reports when the view is absent.
        target.mTvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'mTvLeft'", TextView.class);
        target.mEtSearch = Utils.findRequiredViewAsType(source, com.obdator.autozierp.R.id.et_search, "field 'mEtSearch'", EditText.class);
        target.mTvSave = Utils.findRequiredViewAsType(source, com.obdator.autozierp.R.id.tv_save, "field 'mTvSave'", TextView.class);
        target.mIvClear = Utils.findRequiredViewAsType(source, R.id.iv_clear, "field 'mIvClear'", ImageView.class);
        target.mRvSearch = Utils.findRequiredViewAsType(source, R.id.rv_pj_search, "field 'mRvSearch'", RecyclerView.class);
        target.mRvChoosePj = Utils.findRequiredViewAsType(source, R.id.rv_choose_pj, "field 'mRvChoosePj'", RecyclerView.class);
        target.mRvCommonPj = Utils.findRequiredViewAsType(source, R.id.rv_common_pj, "field 'mRvCommonPj'", RecyclerView.class);
        target.mTvPjName = Utils.findRequiredViewAsType(source, R.id.tv_pj_name, "field 'mTvPjName'", TextView.class);
        target.mIvPjDel = Utils.findRequiredViewAsType(source, R.id.iv_pj_del, "field 'mIvPjDel'", ImageView.class);
        target.mEtPjOe = Utils.findRequiredViewAsType(source, R.id.et_pj_oe, "field 'mEtPjOe'", EditText.class);
        target.mLayoutPjName = Utils.findRequiredViewAsType(source, R.id.layout_pj_name, "field 'mLayoutPjName'", LinearLayout.class);
        target.mLayoutPjOe = Utils.findRequiredViewAsType(source, R.id.layout_pj_oe, "field 'mLayoutPjOe'", LinearLayout.class);
        target.mLayoutSearch = Utils.findRequiredViewAsType(source, com.obdator.module_yyc.R.id.layout_search, "field 'mLayoutSearch'", LinearLayout.class);
        // Fetched without a type check, so any View class at view_search is accepted.
        target.mViewSearch = Utils.findRequiredView(source, R.id.view_search, "field 'mViewSearch'");
        target.mTvConfirm = Utils.findRequiredViewAsType(source, com.obdator.autozierp.R.id.tv_confirm, "field 'mTvConfirm'", TextView.class);
        target.mLayout = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'mLayout'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        JyjInqiyrySearchActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields means any later unbind stops at the check above.
        this.target = null;

        target.mTvLeft = null;
        target.mEtSearch = null;
        target.mTvSave = null;
        target.mIvClear = null;
        target.mRvSearch = null;
        target.mRvChoosePj = null;
        target.mRvCommonPj = null;
        target.mTvPjName = null;
        target.mIvPjDel = null;
        target.mEtPjOe = null;
        target.mLayoutPjName = null;
        target.mLayoutPjOe = null;
        target.mLayoutSearch = null;
        target.mViewSearch = null;
        target.mTvConfirm = null;
        target.mLayout = null;
    }
}
