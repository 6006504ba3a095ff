package com.obdator.basejava.base_rv.decoration;

/**
 * Even spacing around grid and list items, as used across the modules.
 */
public class SpacesItemDecoration extends com.obdator.autozierp.widget.SpacesItemDecoration {

    public SpacesItemDecoration(int space) {
        super(space);
    }
}
