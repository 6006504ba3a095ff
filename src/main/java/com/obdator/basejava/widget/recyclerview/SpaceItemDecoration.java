package com.obdator.basejava.widget.recyclerview;

/**
 * Even spacing around list items.
 */
public class SpaceItemDecoration extends com.obdator.autozierp.widget.SpacesItemDecoration {

    public SpaceItemDecoration(int space) {
        super(space);
    }
}
