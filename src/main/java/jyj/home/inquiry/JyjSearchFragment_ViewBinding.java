/*
 * Looks up the search fragment's eleven views under a given root view and assigns them to its
 * package-visible fields, then sets those fields to null on unbind so the fragment stops referring
 * to them.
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

import com.obdator.autozierp.R;

public class JyjSearchFragment_ViewBinding implements Unbinder {
    private JyjSearchFragment target;

    @UiThread
    public JyjSearchFragment_ViewBinding(JyjSearchFragment target, View source) {
        this.target = target;

        // The fragment passes its own inflated root as source. Any id not found under it, or found
        // on a view of another class, throws at once, so every bound field is non-null once the
        // constructor returns.
        target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'mEtSearch'", EditText.class);
        target.mIvClear = Utils.findRequiredViewAsType(source, com.jalnoren.b2bautozimall.R.id.iv_clear, "field 'mIvClear'", ImageView.class);
        target.mRvSearch = Utils.findRequiredViewAsType(source, com.jalnoren.b2bautozimall.R.id.rv_pj_search, "field 'mRvSearch'", RecyclerView.class);
        target.mRvChoosePj = Utils.findRequiredViewAsType(source, com.jalnoren.b2bautozimall.R.id.rv_choose_pj, "field 'mRvChoosePj'", RecyclerView.class);
        target.mRvCommonPj = Utils.findRequiredViewAsType(source, com.jalnoren.b2bautozimall.R.id.rv_common_pj, "field 'mRvCommonPj'", RecyclerView.class);
        target.mLayoutSearch = Utils.findRequiredViewAsType(source, com.obdator.module_yyc.R.id.layout_search, "field 'mLayoutSearch'", LinearLayout.class);
        // This lookup is untyped because the field is a plain View; the fragment uses it only as a
        // focus target when the search box is reset.
        target.mViewSearch = Utils.findRequiredView(source, com.jalnoren.b2bautozimall.R.id.view_search, "field 'mViewSearch'");
        target.mTvConfirm = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'mTvConfirm'", TextView.class);
        target.mTvPj = Utils.findRequiredViewAsType(source, com.jalnoren.b2bautozimall.R.id.tv_pj, "field 'mTvPj'", TextView.class);
        target.mLayout = Utils.findRequiredViewAsType(source, com.jalnoren.b2bautozimall.R.id.ll_container, "field 'mLayout'", RelativeLayout.class);
        target.mIvVoice = Utils.findRequiredViewAsType(source, com.obdator.module_yyc.R.id.iv_voice, "field 'mIvVoice'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        JyjSearchFragment target = this.target;
        // A second call throws because target is set to null first; after unbinding, fragment code
        // touching these fields sees null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mEtSearch = null;
        target.mIvClear = null;
        target.mRvSearch = null;
        target.mRvChoosePj = null;
        target.mRvCommonPj = null;
        target.mLayoutSearch = null;
        target.mViewSearch = null;
        target.mTvConfirm = null;
        target.mTvPj = null;
        target.mLayout = null;
        target.mIvVoice = null;
    }
}
