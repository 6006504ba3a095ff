/*
 * Switches the home screen between five tabs held as fragments in layout_container, plus a drawer
 * fragment in nav_view. Each tab fragment is created on its first visit and afterwards only hidden
 * and shown. switchFrag hides every tab in one transaction and then adds or shows the one
 * requested. Tab 0 depends on login state, so updateFragment removes fragments tied to the old
 * state and rebuilds tab 0. All transactions use commitAllowingStateLoss, which does not throw if
 * the activity's state has already been saved.
 */
package com.daltatix.home.vm;

import android.support.v4.app.FragmentTransaction;

import com.example.news.model.headline.view.HotArticleFragment;
import com.daltatix.home.view.HomeActivity;
import com.daltatix.home.view.LeftFragment;
import com.daltatix.home.view.LogisticsHomeFragment;
import com.daltatix.home.view.PurchaseFragment;
import com.daltatix.home.view.UnLoginMallFragment;
import com.daltatix.home.view.UtilFragment;
import com.daltatix.home.view.WorkFragment;
import com.jalnoren.b2bautozimall.R;
import com.yy.common.util.YYUser;

public class HomeVM {

    private HomeActivity mHomeActivity;
    /**
     * Drawer fragment, added to nav_view by showLeft. It is separate from mAccountFragment below
     * and is not touched by hideFragment.
     */
    private LeftFragment mLeftFragment;
    private UnLoginMallFragment mUnLoginFragment;
    private PurchaseFragment mPurchaseFragment;
    private WorkFragment mWorkFragment;
    private HotArticleFragment mHotArticleFragment;
    private UtilFragment mUtilFragment;
    /**
     * A second LeftFragment instance, used as tab 4 inside layout_container.
     */
    private LeftFragment mAccountFragment;
    private LogisticsHomeFragment mLogisticsHomeFragment;

    public HomeVM(HomeActivity homeActivity) {
        this.mHomeActivity = homeActivity;
    }

    public void updateFragment(String action) {
        // "register" and "login" have no break, so they remove the purchase fragment and then run
        // the "logout" branch as well. Any other action removes nothing. Every action ends by
        // showing tab 0, which is rebuilt for the current login state when its fragment was
        // removed.
        switch (action) {
            case "register":
            case "login":
                if (mPurchaseFragment != null) {
                    mHomeActivity.getSupportFragmentManager()
                            .beginTransaction()
                            .remove(mPurchaseFragment)
                            .commitAllowingStateLoss();
                    // Clearing the field makes switchFrag create a fresh PurchaseFragment instead
                    // of showing the removed one.
                    mPurchaseFragment = null;
                }
            case "logout":
                if (mUnLoginFragment != null) {
                    mHomeActivity.getSupportFragmentManager()
                            .beginTransaction()
                            .remove(mUnLoginFragment)
                            .commitAllowingStateLoss();
                    mUnLoginFragment = null;
                    // The account page is removed only when the unlogged-in fragment existed, so
                    // tab 4 builds a new one.
                    if (mAccountFragment != null) {
                        mHomeActivity.getSupportFragmentManager()
                                .beginTransaction()
                                .remove(mAccountFragment)
                                .commitAllowingStateLoss();
                        mAccountFragment = null;
                    }
                }
                break;
        }
        switchFrag(0);
    }

    public void showLeft() {
        // The first call adds the drawer fragment, and later calls refresh it with setData and
        // show it again.
        if (mLeftFragment == null) {
            mLeftFragment = new LeftFragment();
            mHomeActivity.getSupportFragmentManager()
                    .beginTransaction()
                    .add(R.id.nav_view, mLeftFragment)
                    .commitAllowingStateLoss();
        } else {
            mLeftFragment.setData();
            mHomeActivity.getSupportFragmentManager()
                    .beginTransaction()
                    .show(mLeftFragment)
                    .commitAllowingStateLoss();
        }
    }

    public void switchFrag(int position) {
        FragmentTransaction transaction = mHomeActivity.getSupportFragmentManager().beginTransaction();
        // Hiding every existing tab first leaves only the requested one visible once the
        // transaction commits. An unknown position shows nothing.
        hideFragment(transaction);
        switch (position) {
            case 0: {
                // Tab 0 picks one of three fragments: the guest mall when not logged in, the
                // logistics home when the user can use logistics, and otherwise the purchase page.
                // Existing logistics and purchase fragments are refreshed before they are shown.
                if (!YYUser.getInstance().isLogined()) {
                    if (mUnLoginFragment == null) {
                        mUnLoginFragment = new UnLoginMallFragment();
                        transaction.add(R.id.layout_container, mUnLoginFragment);
                    } else {
                        transaction.show(mUnLoginFragment);
                    }
                } else if (YYUser.getInstance().getCanLoginWULIU()) {
                    if (mLogisticsHomeFragment == null) {
                        mLogisticsHomeFragment = new LogisticsHomeFragment();
                        transaction.add(R.id.layout_container, mLogisticsHomeFragment);
                    } else {
                        mLogisticsHomeFragment.requestData();
                        transaction.show(mLogisticsHomeFragment);
                    }
                } else {
                    if (mPurchaseFragment == null) {
                        mPurchaseFragment = new PurchaseFragment();
                        transaction.add(R.id.layout_container, mPurchaseFragment);
                    } else {
                        mPurchaseFragment.setView();
                        mPurchaseFragment.requestData();
                        transaction.show(mPurchaseFragment);
                    }
                }
            }
            break;
            case 1: {
                if (mWorkFragment == null) {
                    mWorkFragment = new WorkFragment();
                    transaction.add(R.id.layout_container, mWorkFragment);
                } else {
                    // A reused work tab reloads its data on each visit, while tabs 2 to 4 are
                    // shown as they were left.
                    mWorkFragment.requestData();
                    transaction.show(mWorkFragment);
                }
            }
            break;
            case 2: {
                if (mHotArticleFragment == null) {
                    mHotArticleFragment = new HotArticleFragment();
                    transaction.add(R.id.layout_container, mHotArticleFragment);
                } else {
                    transaction.show(mHotArticleFragment);
                }
            }
            break;
            case 3: {
                if (mUtilFragment == null) {
                    mUtilFragment = new UtilFragment();
                    transaction.add(R.id.layout_container, mUtilFragment);
                } else {
                    transaction.show(mUtilFragment);
                }
            }
            break;
            case 4: {
                if (mAccountFragment == null) {
                    mAccountFragment = new LeftFragment();
                    transaction.add(R.id.layout_container, mAccountFragment);
                } else {
                    transaction.show(mAccountFragment);
                }
            }
            break;
        }
        // A single commit applies the hides and the add or show together.
        transaction.commitAllowingStateLoss();
    }

    /**
     * Hides every tab fragment that exists, including all three tab 0 variants. The drawer in
     * nav_view is left alone.
     */
    private void hideFragment(FragmentTransaction transaction) {
        if (mUnLoginFragment != null) {
            transaction.hide(mUnLoginFragment);
        }
        if (mPurchaseFragment != null) {
            transaction.hide(mPurchaseFragment);
        }
        if (mWorkFragment != null) {
            transaction.hide(mWorkFragment);
        }
        if (mHotArticleFragment != null) {
            transaction.hide(mHotArticleFragment);
        }
        if (mUtilFragment != null) {
            transaction.hide(mUtilFragment);
        }
        if (mLogisticsHomeFragment != null) {
            transaction.hide(mLogisticsHomeFragment);
        }
        if (mAccountFragment != null) {
            transaction.hide(mAccountFragment);
        }
    }

}
