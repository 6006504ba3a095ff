/*
 * Bottom-sheet dialog that walks the user through a province, city and optional district pick from
 * an AreaBean, using an AddressSelector with series tabs. Picking an item on one tab stores it and
 * feeds that item's child list to the next tab. The lists are cached in fields so that going back
 * to an earlier tab reloads the matching list. Once the last level is picked (city when series is
 * 2, district otherwise), the chosen items go to the listener and the dialog closes. Two inner
 * animator sets scale, tilt and shift a view while the content slides in and out from the bottom.
 */
package com.common.widget;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.flyco.animation.BaseAnimatorSet;
import com.flyco.animation.SlideEnter.SlideBottomEnter;
import com.flyco.animation.SlideExit.SlideBottomExit;
import com.flyco.dialog.widget.base.BottomBaseDialog;
import com.mic.adressselectorlib.AddressSelector;
import com.mic.adressselectorlib.CityInterface;
import com.mic.adressselectorlib.OnItemClickListener;
import com.jalnoren.b2bautozimall.R;
import com.elnelin.authentication.model.AreaBean;

import java.util.ArrayList;

/**
 * <p>描述：选择城市地址Dialog</p>
 */
public class ChooseAddressDialog extends BottomBaseDialog<ChooseAddressDialog> {
    
    private ImageView mIvClose;
    private AddressSelector mAddressSeletorView;
    /**
     * Child lists of the last picked province and city, kept so onTabSelected can show them again
     * without a new pick; each stays null until its parent level has been picked.
     */
    private ArrayList<AreaBean.City> citys;
    private ArrayList<AreaBean.District> districts;
    private AreaBean mAreaBean;
    
    /**
     * Current picks; a later pick on the same tab overwrites them, and the listener receives
     * whatever they hold when the last level is picked.
     */
    private AreaBean.Province mProvince;
    private AreaBean.City mCity;
    private AreaBean.District mDistrict;//第三级不一定有值
    private OnAddressSelectedListaner mListaner;
    private TextView mTitleTv;
    private String mTitle;
    private BaseAnimatorSet mWindowInAs;
    private BaseAnimatorSet mWindowOutAs;
    /**
     * Also passed to setTabAmount, and checked in itemClick to decide whether the city tab ends
     * the flow.
     */
    private int series;//几级地址 2-3级
    
    public ChooseAddressDialog(Context context, View animateView, AreaBean areaBean, String title, int series) {
        super(context, animateView);
        // areaBean must already hold its province list, because onCreateView reads it to fill the
        // first tab.
        mAreaBean = areaBean;
        mTitle = title;
        this.series = series;
    }
    
    @Override
    public View onCreateView() {
        // Content slides up from the bottom on show and back down on dismiss.
        showAnim(new SlideBottomEnter());
        dismissAnim(new SlideBottomExit());
        
        View inflate = View.inflate(mContext, R.layout.layout_choose_address, null);
        mIvClose = (ImageView) inflate.findViewById(R.id.iv_close);
        mAddressSeletorView = (AddressSelector) inflate.findViewById(R.id.address);
        mTitleTv = (TextView) inflate.findViewById(R.id.textView2);
        mTitleTv.setText(mTitle);
        
        mIvClose.setOnClickListener(view -> dismiss());
        // The tab count follows series, so with 2 there is no district tab.
        mAddressSeletorView.setTabAmount(series);
        // The raw cast lets the province list pass as the selector's list type; the first tab
        // starts with provinces.
        mAddressSeletorView.setCities((ArrayList) mAreaBean.province);
        mAddressSeletorView.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void itemClick(AddressSelector selector, CityInterface city, int tabPosition) {
                // tabPosition tells which level was tapped; on tabs 0 and 1 an item whose type
                // does not match its tab is ignored.
                switch (tabPosition) {
                    case 0:
                        if (city instanceof AreaBean.Province) {
                            mProvince = (AreaBean.Province) city;
                            citys = mProvince.city;
                            selector.setCities(citys);
                        }
                        break;
                    case 1:
                        if (city instanceof AreaBean.City) {
                            mCity = (AreaBean.City) city;
                            // In two-level mode the city is the last level, so the district
                            // argument is null and the districts list is never filled.
                            if (series == 2) {
                                if (mListaner != null) {
                                    mListaner.selectedAddress(mProvince, mCity, null);
                                }
                                dismiss();
                                return;
                            }
                            districts = mCity.district;
                            selector.setCities(districts);
                        }
                        break;
                    case 2:
                        // A non-District item on the last tab still closes the dialog, reporting
                        // only province and city.
                        if (city instanceof AreaBean.District) {
                            mDistrict = (AreaBean.District) city;
                            if (mListaner != null) {
                                mListaner.selectedAddress(mProvince, mCity, mDistrict);
                            }
                        } else {
                            if (mListaner != null) {
                                mListaner.selectedAddress(mProvince, mCity, null);
                            }
                        }
                        // The dialog closes whether or not a listener is set.
                        dismiss();
                        break;
                    default:
                        break;
                }
            }
        });
        
        mAddressSeletorView.setOnTabSelectedListener(new AddressSelector.OnTabSelectedListener() {
            @Override
            public void onTabSelected(AddressSelector selector, AddressSelector.Tab tab) {
                // Reloads the cached list for the tab the user jumps back to. For example, tapping
                // tab 1 after picking a district shows the cities of mProvince again, while mCity
                // and mDistrict keep their old values.
                switch (tab.getIndex()) {
                    case 0:
                        selector.setCities((ArrayList) mAreaBean.province);
                        break;
                    case 1:
                        selector.setCities(citys);
                        break;
                    case 2:
                        selector.setCities(districts);
                        break;
                    default:
                        break;
                        
                }
                
            }
            
            @Override
            public void onTabReselected(AddressSelector selector, AddressSelector.Tab tab) {
            
            }
        });
        
        return inflate;
    }
    
    public void setListaner(OnAddressSelectedListaner listaner) {
        mListaner = listaner;
    }
    
    /**
     * Replaces the internal tab listener, which drops the list reloading above; it has an effect
     * only after onCreateView has created the selector and does nothing before that.
     */
    public void setOnTabSelectedListener(AddressSelector.OnTabSelectedListener listener) {
        if (mAddressSeletorView != null) {
            mAddressSeletorView.setOnTabSelectedListener(listener);
        }
    }
    
    
    @Override
    public void setUiBeforShow() {
    
    }
    
    @Override
    protected BaseAnimatorSet getWindowInAs() {
        // Created on first request and reused on every later show.
        if (mWindowInAs == null) {
            
            mWindowInAs = new WindowsInAs();
        }
        return mWindowInAs;
    }
    
    @Override
    protected BaseAnimatorSet getWindowOutAs() {
        if (mWindowOutAs == null) {
            mWindowOutAs = new WindowsOutAs();
        }
        return mWindowOutAs;
    }
    
    public interface OnAddressSelectedListaner {
        void selectedAddress(AreaBean.Province province, AreaBean.City city, AreaBean.District district);
    }
    /**
     * Returned by getWindowOutAs: scales the view from 0.8 back to 1 and moves it down from 10% of
     * screen height above its place to 0 over 350 ms, e.g. from -192 px on a display 1920 px tall.
     */
    class WindowsOutAs extends BaseAnimatorSet {
        
        @Override
        public void setAnimation(View view) {
            // The tilt back from 10 to 0 degrees starts after the 200 ms forward tilt below, so
            // the view rocks forward and returns within 350 ms.
            ObjectAnimator rotationX = ObjectAnimator.ofFloat(view, "rotationX", 10.f, 0f).setDuration(150);
            rotationX.setStartDelay(200);
            
            animatorSet.playTogether(
                    ObjectAnimator.ofFloat(view, "scaleX", 0.8f, 1f).setDuration(350),
                    ObjectAnimator.ofFloat(view, "scaleY", 0.8f, 1f).setDuration(350),
                    ObjectAnimator.ofFloat(view, "rotationX", 0, 10f).setDuration(200),
                    rotationX,
                    ObjectAnimator.ofFloat(view, "translationY", -0.1f * mDisplayMetrics.heightPixels, 0).setDuration(350)
            );
        }
    }
    
    /**
     * Returned by getWindowInAs: the reverse of WindowsOutAs, shrinking the view to 0.8 and
     * lifting it by 10% of screen height while it rocks the same way.
     */
    class WindowsInAs extends BaseAnimatorSet {
        
        @Override
        public void setAnimation(View view) {
            ObjectAnimator rotationX = ObjectAnimator.ofFloat(view, "rotationX", 10.f, 0f).setDuration(150);
            rotationX.setStartDelay(200);
            
            animatorSet.playTogether(
                    ObjectAnimator.ofFloat(view, "scaleX", 1f, 0.8f).setDuration(350),
                    ObjectAnimator.ofFloat(view, "scaleY", 1f, 0.8f).setDuration(350),
                    ObjectAnimator.ofFloat(view, "rotationX", 0, 10f).setDuration(200),
                    rotationX,
                    ObjectAnimator.ofFloat(view, "translationY", 0, -0.1f * mDisplayMetrics.heightPixels).setDuration(350)
            );
        }
    }
}
