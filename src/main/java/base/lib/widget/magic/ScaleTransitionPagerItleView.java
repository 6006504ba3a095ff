package base.lib.widget.magic;

import android.content.Context;

/**
 * The scaling title of com.obdator.basejava.widget.magic under the name the mall screens import.
 */
public class ScaleTransitionPagerItleView extends com.obdator.basejava.widget.magic.ScaleTransitionPagerItleView {

    public ScaleTransitionPagerItleView(Context context) {
        super(context);
    }
}
