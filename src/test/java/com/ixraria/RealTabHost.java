package com.ixraria;

import android.widget.TabHost;

import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowViewGroup;

/**
 * The tab host as the framework runs it: Robolectric's own ShadowTabHost puts every tab's indicator
 * straight into the TabHost frame, so bottom tabs lie over each other and can't be tapped. With
 * this shadow (no @Implementation methods) TabHost, TabSpec and TabWidget run their framework code.
 */
@Implements(TabHost.class)
public class RealTabHost extends ShadowViewGroup {

    @Implements(TabHost.TabSpec.class)
    public static class RealTabSpec {
    }
}
