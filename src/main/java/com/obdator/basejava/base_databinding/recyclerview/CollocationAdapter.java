package com.obdator.basejava.base_databinding.recyclerview;

/**
 * RecyclerView binding adapters (itemView/items/adapter/itemIds and layoutManager) of the module
 * layouts; the same ones as the shared library's.
 */
public class CollocationAdapter extends base.lib.databinding.recyclerview.CollocationAdapter {
}
