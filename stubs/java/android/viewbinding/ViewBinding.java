// Stand-in for the viewbinding library (android.viewbinding, not served): the interface ViewDataBinding implements.
package android.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
