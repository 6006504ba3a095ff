package base.lib.widget.swpielistview;

/**
 * Fills the menu that a row of a SwipeMenuListView reveals when swiped left.
 */
public interface SwipeMenuCreator {
    void create(SwipeMenu menu);
}
