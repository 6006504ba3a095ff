/*
 * Static helpers that add or replace fragments in a container view. Each helper commits with
 * commitAllowingStateLoss, so a commit after the host's state is saved does not throw, but the
 * change may be lost if that state is restored. The add helpers never touch the back stack, while
 * both replace helpers push an entry.
 */
package com.utils;

import android.support.annotation.IdRes;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.jalnoren.b2bautozimall.R;

/**
 * Fragment管理
 */
public class FragmentsManager {
    public static void addFragment(FragmentManager fragmentManager, @IdRes int containerViewId, @NonNull Fragment fragment, boolean addAnim) {
        FragmentTransaction ft = fragmentManager.beginTransaction();
        if (addAnim) {
            // Only enter and exit animations are set; pop animations are left unset.
            ft.setCustomAnimations(R.anim.base_slide_right_in, R.anim.base_slide_right_out);
        }
        ft.add(containerViewId, fragment);
        ft.commitAllowingStateLoss();
    }

    /**
     * 指定Tag，有需要可配合findFragmentByTag找到加载的Fragment
     */
    public static void addFragment(FragmentManager fragmentManager, @IdRes int containerViewId, @NonNull Fragment fragment, String tag) {
        FragmentTransaction ft = fragmentManager.beginTransaction();
        ft.add(containerViewId, fragment, tag);
        ft.commitAllowingStateLoss();
    }

    public static void replaceFragment(FragmentManager fragmentManager, @IdRes int containerViewId, @NonNull Fragment newFragment) {
        FragmentTransaction ft = fragmentManager.beginTransaction();
        ft.replace(containerViewId, newFragment);
        ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        // A null name means this entry can only be popped by order, not found by name.
        ft.addToBackStack(null);
        ft.commitAllowingStateLoss();
    }

    /**
     * 指定Tag，有需要可配合findFragmentByTag找到加载的Fragment
     */
    public static void replaceFragment(FragmentManager manager, int layoutId, Fragment fragment, String tag) {
        // With no fragment under this tag, the replace is pushed under the tag as its back stack
        // name; otherwise the stack is popped back to that named entry, and flag 0 keeps that
        // entry while removing the ones above it.
        if (manager.findFragmentByTag(tag) == null) {
            FragmentTransaction ft = manager.beginTransaction();
            ft.replace(layoutId, fragment, tag);
            ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
            ft.addToBackStack(tag);
            ft.commitAllowingStateLoss();
        } else {
            manager.popBackStack(tag, 0);
        }
    }
}
