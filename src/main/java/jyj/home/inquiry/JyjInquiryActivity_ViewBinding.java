/*
 * Binds fifty-eight views of a JyjInquiryActivity to fields of that activity by id and, in unbind,
 * sets those fields back to null. The constructors run the lookups one after another, each
 * asserting that the view exists and, for typed lookups, that it has the stated class. If one
 * lookup throws, the fields assigned before it keep their views and the later ones are left as
 * they were. unbind may run once per binding, and the activity's fields read null after it.
 */
package jyj.home.inquiry;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obdator.autozierp.R;
import com.obdator.commonwidget.HorizontalPicker;
import com.obdator.commonwidget.pull2refresh.PullToRefreshRecyclerViewEmptySupport;

public class JyjInquiryActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound; kept only so unbind can reach its fields, and set to null there to
     * mark the binding finished.
     */
    private JyjInquiryActivity target;

    /**
     * Both constructors are marked for the main thread, matching Android's rule that views are
     * touched only on the UI thread.
     */
    @UiThread
    public JyjInquiryActivity_ViewBinding(JyjInquiryActivity target) {
        // Searches from the window's decor view, so the layout must already be attached to the
        // window; a null target fails here on getWindow.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public JyjInquiryActivity_ViewBinding(JyjInquiryActivity target, View source) {
        this.target = target;

        // Bare R in this file is com.obdator.autozierp.R; most ids below name
        // com.jalnoren.b2bautozimall.R and a few com.obdator.module_yyc.R, and each reference
        // compiles only while that R class declares the id.
        target.mEtVin = Utils.findRequiredViewAsType(source, R.id.et_vin, "field 'mEtVin'", EditText.class);
        // iv_scan here and iv_back further down are the ids taken from module_yyc's R class.
        target.mIvScan = Utils.findRequiredViewAsType(source, com.obdator.module_yyc.R.id.iv_scan, "field 'mIvScan'", ImageView.class);
        target.mTvChoose = Utils.findRequiredViewAsType(source, com.jalnoren.b2bautozimall.R.id.tv_choose, "field 'mTvChoose'", TextView.class);
        target.mLayoutCar = Utils.findRequiredViewAsType(source, R.id.layout_car, "field 'mLayoutCar'", LinearLayout.class);
        target.mIvCar = Utils.findRequiredViewAsType(source, com.jalnoren.b2bautozimall.R.id.iv_car, "field 'mIvCar'", ImageView.class);
        target.mTvCarType = Utils.findRequiredViewAsType(source, com.jalnoren.b2bautozimall.R.id.tv_carType, "field 'mTvCarType'", TextView.class);
        target.mTvDel = Utils.findRequiredViewAsType(source, com.jalnoren.b2bautozimall.R.id.tv_del, "field 'mTvDel'", TextView.class);
        target.mTvChange = Utils.findRequiredViewAsType(source, com.jalnoren.b2bautozimall.R.id.tv_change, "field 'mTvChange'", ImageView.class);
        // The last argument fixes the class the found view is checked against; changing a view's
        // type in the layout means changing it here and in the activity's field.
        target.mLayoutEmpty = Utils.findRequiredViewAsType(source, com.jalnoren.b2bautozimall.R.id.layout_empty, "field 'mLayoutEmpty'", FrameLayout.class);
        target.mLayoutPj = Utils.findRequiredViewAsType(source, com.jalnoren.b2bautozimall.R.id.layout_pj, "field 'mLayoutPj'", RelativeLayout.class);
        target.mLayoutAdd = Utils.findRequiredViewAsType(source, com.jalnoren.b2bautozimall.R.id.layout_add, "field 'mLayoutAdd'", LinearLayout.class);
        target.mTvSubmit = Utils.findRequiredViewAsType(source, com.jalnoren.b2bautozimall.R.id.tv_submit, "field 'mTvSubmit'", TextView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, com.jalnoren.b2bautozimall.R.id.rv_pj, "field 'mRecyclerView'", RecyclerView.class);
        // The view at drawer_layout must be the support-library DrawerLayout or a subclass of it.
        target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
        // The radio group and its two buttons are bound separately; the buttons are looked up from
        // the same source root, not from inside the group.
        target.mRbRadio = Utils.findRequiredViewAsType(source, com.jalnoren.b2bautozimall.R.id.rg_radio, "field 'mRbRadio'", RadioGroup.class);
        target.mRbNeed = Utils.findRequiredViewAsType(source, R.id.rb_need, "field 'mRbNeed'", RadioButton.class);
        target.mRbNoNeed = Utils.findRequiredViewAsType(source, R.id.rb_no_need, "field 'mRbNoNeed'", RadioButton.class);
        target.mEtOe = Utils.findRequiredViewAsType(source, com.jalnoren.b2bautozimall.R.id.et_oe, "field 'mEtOe'", EditText.class);
        target.mEtReMark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'mEtReMark'", EditText.class);
        // HorizontalPicker comes from the commonwidget library and is checked by class just like
        // the platform views.
        target.mPicker = Utils.findRequiredViewAsType(source, com.jalnoren.b2bautozimall.R.id.hpicker_pj_num, "field 'mPicker'", HorizontalPicker.class);
        // The image, camera and delete views come in three numbered sets of ids, each needing its
        // own binding here and its own reset in unbind.
        target.mIvImage1 = Utils.findRequiredViewAsType(source, com.jalnoren.b2bautozimall.R.id.iv_image1, "field 'mIvImage1'", ImageView.class);
        target.mIvImage2 = Utils.findRequiredViewAsType(source, com.jalnoren.b2bautozimall.R.id.iv_image2, "field 'mIvImage2'", ImageView.class);
        target.mIvImage3 = Utils.findRequiredViewAsType(source, com.jalnoren.b2bautozimall.R.id.iv_image3, "field 'mIvImage3'", ImageView.class);
        target.mIvCamera1 = Utils.findRequiredViewAsType(source, com.jalnoren.b2bautozimall.R.id.iv_camera1, "field 'mIvCamera1'", ImageView.class);
        target.mIvCamera2 = Utils.findRequiredViewAsType(source, com.jalnoren.b2bautozimall.R.id.iv_camera2, "field 'mIvCamera2'", ImageView.class);
        target.mIvCamera3 = Utils.findRequiredViewAsType(source, com.jalnoren.b2bautozimall.R.id.iv_camera3, "field 'mIvCamera3'", ImageView.class);
        target.mIvDel1 = Utils.findRequiredViewAsType(source, com.jalnoren.b2bautozimall.R.id.iv_del1, "field 'mIvDel1'", ImageView.class);
        target.mIvDel2 = Utils.findRequiredViewAsType(source, com.jalnoren.b2bautozimall.R.id.iv_del2, "field 'mIvDel2'", ImageView.class);
        target.mIvDel3 = Utils.findRequiredViewAsType(source, com.jalnoren.b2bautozimall.R.id.iv_del3, "field 'mIvDel3'", ImageView.class);
        target.mTvPj = Utils.findRequiredViewAsType(source, com.jalnoren.b2bautozimall.R.id.tv_pj, "field 'mTvPj'", TextView.class);
        target.mTvPjDel = Utils.findRequiredViewAsType(source, com.jalnoren.b2bautozimall.R.id.tv_pj_del, "field 'mTvPjDel'", TextView.class);
        target.mTvChooseGoods = Utils.findRequiredViewAsType(source, com.jalnoren.b2bautozimall.R.id.tv_choose_goods, "field 'mTvChooseGoods'", TextView.class);
        target.mLayoutGoods = Utils.findRequiredViewAsType(source, com.jalnoren.b2bautozimall.R.id.layout_goods, "field 'mLayoutGoods'", LinearLayout.class);
        target.mTvGoOn = Utils.findRequiredViewAsType(source, com.jalnoren.b2bautozimall.R.id.tv_go_on, "field 'mTvGoOn'", TextView.class);
        target.mIvDelGoods = Utils.findRequiredViewAsType(source, com.jalnoren.b2bautozimall.R.id.iv_del_goods, "field 'mIvDelGoods'", ImageView.class);
        // Bound as PullToRefreshRecyclerViewEmptySupport from commonwidget, unlike the plain
        // RecyclerView bound to rv_pj above.
        target.mRvGoods = Utils.findRequiredViewAsType(source, com.jalnoren.b2bautozimall.R.id.rv_goods, "field 'mRvGoods'", PullToRefreshRecyclerViewEmptySupport.class);
        target.tvAddCartAnimation = Utils.findRequiredViewAsType(source, com.jalnoren.b2bautozimall.R.id.tv_add_cart_animation, "field 'tvAddCartAnimation'", TextView.class);
        // Looked up on its own by view_empty; this binding does not connect it to mRvGoods.
        target.emptyView = Utils.findRequiredViewAsType(source, com.jalnoren.b2bautozimall.R.id.view_empty, "field 'emptyView'", TextView.class);
        target.mIvBack = Utils.findRequiredViewAsType(source, com.obdator.module_yyc.R.id.iv_back, "field 'mIvBack'", ImageView.class);
        target.mIvCart = Utils.findRequiredViewAsType(source, com.jalnoren.b2bautozimall.R.id.button_cart, "field 'mIvCart'", ImageView.class);
        target.mIvMsgNum = Utils.findRequiredViewAsType(source, com.jalnoren.b2bautozimall.R.id.textview_msg_num, "field 'mIvMsgNum'", TextView.class);
        target.mLayoutCart = Utils.findRequiredViewAsType(source, com.jalnoren.b2bautozimall.R.id.layout_cart, "field 'mLayoutCart'", FrameLayout.class);
        target.mTvSeller = Utils.findRequiredViewAsType(source, com.jalnoren.b2bautozimall.R.id.tv_seller, "field 'mTvSeller'", TextView.class);
        target.mLayoutSeller = Utils.findRequiredViewAsType(source, com.jalnoren.b2bautozimall.R.id.layout_seller, "field 'mLayoutSeller'", LinearLayout.class);
        // rb_yc, rb_pp and rb_dz are checked as CheckBox, whereas rb_need and rb_no_need above are
        // checked as RadioButton.
        target.mRbYc = Utils.findRequiredViewAsType(source, com.jalnoren.b2bautozimall.R.id.rb_yc, "field 'mRbYc'", CheckBox.class);
        target.mRbPp = Utils.findRequiredViewAsType(source, com.jalnoren.b2bautozimall.R.id.rb_pp, "field 'mRbPp'", CheckBox.class);
        target.mRbDz = Utils.findRequiredViewAsType(source, com.jalnoren.b2bautozimall.R.id.rb_dz, "field 'mRbDz'", CheckBox.class);
        // The flayout_guide id is also bound by JyjSearchActivity; each activity gets the instance
        // found in its own window.
        target.mLayoutGuide = Utils.findRequiredViewAsType(source, com.jalnoren.b2bautozimall.R.id.flayout_guide, "field 'mLayoutGuide'", FrameLayout.class);
        target.mIvGuide04 = Utils.findRequiredViewAsType(source, com.jalnoren.b2bautozimall.R.id.iv_guide_04, "field 'mIvGuide04'", ImageView.class);
        target.mIvGuide05 = Utils.findRequiredViewAsType(source, com.jalnoren.b2bautozimall.R.id.iv_guide_05, "field 'mIvGuide05'", ImageView.class);
        target.mLayoutSelectCar = Utils.findRequiredViewAsType(source, com.jalnoren.b2bautozimall.R.id.layout_select_car, "field 'mLayoutSelectCar'", LinearLayout.class);
        target.mTvManualSelect = Utils.findRequiredViewAsType(source, com.jalnoren.b2bautozimall.R.id.tv_manual_select, "field 'mTvManualSelect'", TextView.class);
        target.mTvScan = Utils.findRequiredViewAsType(source, com.jalnoren.b2bautozimall.R.id.tv_scan, "field 'mTvScan'", TextView.class);
        target.mTvNote = Utils.findRequiredViewAsType(source, com.jalnoren.b2bautozimall.R.id.tv_note, "field 'mTvNote'", TextView.class);
        target.mEtVinCode = Utils.findRequiredViewAsType(source, com.jalnoren.b2bautozimall.R.id.et_vin_code, "field 'mEtVinCode'", EditText.class);
        target.mUserInfoTv = Utils.findRequiredViewAsType(source, com.jalnoren.b2bautozimall.R.id.tv_user_info, "field 'mUserInfoTv'", TextView.class);
        // findRequiredView checks only that the view exists, so the field receives a plain View.
        target.infoView = Utils.findRequiredView(source, com.jalnoren.b2bautozimall.R.id.ll_info, "field 'infoView'");
        // Last lookup, so it is reached only when every earlier view was found and had the right
        // class.
        target.mShowTbView = Utils.findRequiredViewAsType(source, com.jalnoren.b2bautozimall.R.id.tb_show, "field 'mShowTbView'", ToggleButton.class);
    }

    /**
     * Subclasses that override unbind must call this version, or these fields stay set and the
     * double-unbind check is skipped.
     */
    @Override
    @CallSuper
    public void unbind() {
        JyjInquiryActivity target = this.target;
        // A second unbind on the same binding lands here, because the first one left target null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping each view reference keeps the activity from holding the views after unbinding;
        // code reading these fields afterwards gets null.
        target.mEtVin = null;
        target.mIvScan = null;
        target.mTvChoose = null;
        target.mLayoutCar = null;
        target.mIvCar = null;
        target.mTvCarType = null;
        target.mTvDel = null;
        target.mTvChange = null;
        target.mLayoutEmpty = null;
        target.mLayoutPj = null;
        target.mLayoutAdd = null;
        target.mTvSubmit = null;
        target.mRecyclerView = null;
        target.drawerLayout = null;
        target.mRbRadio = null;
        target.mRbNeed = null;
        target.mRbNoNeed = null;
        target.mEtOe = null;
        target.mEtReMark = null;
        target.mPicker = null;
        target.mIvImage1 = null;
        target.mIvImage2 = null;
        target.mIvImage3 = null;
        target.mIvCamera1 = null;
        target.mIvCamera2 = null;
        target.mIvCamera3 = null;
        target.mIvDel1 = null;
        target.mIvDel2 = null;
        target.mIvDel3 = null;
        target.mTvPj = null;
        target.mTvPjDel = null;
        target.mTvChooseGoods = null;
        target.mLayoutGoods = null;
        target.mTvGoOn = null;
        target.mIvDelGoods = null;
        target.mRvGoods = null;
        target.tvAddCartAnimation = null;
        target.emptyView = null;
        target.mIvBack = null;
        target.mIvCart = null;
        target.mIvMsgNum = null;
        target.mLayoutCart = null;
        target.mTvSeller = null;
        target.mLayoutSeller = null;
        target.mRbYc = null;
        target.mRbPp = null;
        target.mRbDz = null;
        target.mLayoutGuide = null;
        target.mIvGuide04 = null;
        target.mIvGuide05 = null;
        target.mLayoutSelectCar = null;
        target.mTvManualSelect = null;
        target.mTvScan = null;
        target.mTvNote = null;
        target.mEtVinCode = null;
        target.mUserInfoTv = null;
        target.infoView = null;
        target.mShowTbView = null;
    }
}
