/*
 * Binds the search activity's back icon, tab indicator, guide overlay layout and guide image to
 * its fields through ButterKnife lookups, and clears those fields again on unbind.
 */
package jyj.home.inquiry;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obdator.module_yyc.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class JyjSearchActivity_ViewBinding implements Unbinder {
    private JyjSearchActivity target;

    @UiThread
    public JyjSearchActivity_ViewBinding(JyjSearchActivity target) {
        // With no root view given, the lookups search the activity window's decor view, so each
        // bound id must exist somewhere in the activity's content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public JyjSearchActivity_ViewBinding(JyjSearchActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has another class, so a layout that
        // drops one of these ids fails at bind time.
        target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
        target.mMagicIndicator = Utils.findRequiredViewAsType(source, com.jalnoren.b2bautozimall.R.id.magic_indicator, "field 'mMagicIndicator'", MagicIndicator.class);
        target.mLayoutGuide = Utils.findRequiredViewAsType(source, com.jalnoren.b2bautozimall.R.id.flayout_guide, "field 'mLayoutGuide'", FrameLayout.class);
        target.mIvGuide06 = Utils.findRequiredViewAsType(source, com.jalnoren.b2bautozimall.R.id.iv_guide_06, "field 'mIvGuide06'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        JyjSearchActivity target = this.target;
        // A second unbind throws because target is set to null on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvBack = null;
        target.mMagicIndicator = null;
        target.mLayoutGuide = null;
        target.mIvGuide06 = null;
    }
}
