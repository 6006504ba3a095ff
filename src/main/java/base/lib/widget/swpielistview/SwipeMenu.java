package base.lib.widget.swpielistview;

import java.util.ArrayList;
import java.util.List;

/**
 * The actions of one row, laid out left to right in the order added.
 */
public class SwipeMenu {
    private final List<SwipeMenuItem> mItems = new ArrayList<>();

    public void addMenuItem(SwipeMenuItem item) {
        mItems.add(item);
    }

    public List<SwipeMenuItem> getMenuItems() {
        return mItems;
    }
}
