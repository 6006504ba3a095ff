/*
 * Keeps the menu items in a list and, in step with it, one text row per item in the vertical
 * layout that is the popup's content, so a row's child index equals its item's position. Each
 * row's click handler captures that position and item, marks it selected, closes the popup and
 * then calls the listener. The selection is a single index, and every time it changes or a row is
 * added all rows are recoloured: orange for the selected one, grey for the rest.
 */
package com.obdator.commonwidget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Drop-down list of titled items (showAsDropDown under a view); picking one closes the menu and
 * reports the item with its id and position. The selected item is drawn highlighted.
 */
public class PopMenu extends PopupWindow {

    public static class Item {
        public int id;
        public String title;

        public Item(String title, int id) {
            this.title = title;
            this.id = id;
        }
    }

    public interface OnItemSelectedListener {
        void selected(View view, Item item, int position);
    }

    private final Context mContext;
    private final LinearLayout mList;
    private final List<Item> mItems = new ArrayList<>();
    private OnItemSelectedListener mListener;
    /**
     * -1 means nothing is selected, so every row is drawn grey.
     */
    private int mSelected = -1;

    public PopMenu(Context context) {
        super(context);
        mContext = context;
        mList = new LinearLayout(context);
        mList.setOrientation(LinearLayout.VERTICAL);
        mList.setBackgroundColor(Color.WHITE);
        setContentView(mList);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Focusable with outside touches allowed, so the popup takes input and a tap outside it
        // closes it.
        setFocusable(true);
        setOutsideTouchable(true);
    }

    public void addItem(String title, int id) {
        Item item = new Item(title, id);
        // Taken before adding, so the first item gets 0; the click handler keeps this value.
        int position = mItems.size();
        mItems.add(item);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, mContext.getResources().getDisplayMetrics());
        TextView row = new TextView(mContext);
        row.setText(title);
        row.setPadding(padding * 2, padding, padding * 2, padding);
        // The menu is dismissed before the listener runs, so the listener sees it already closed.
        row.setOnClickListener(v -> {
            setSelectedPosition(position);
            dismiss();
            if (mListener != null) {
                mListener.selected(v, item, position);
            }
        });
        mList.addView(row);
        // A new row starts with no set colour, so all rows are recoloured, including the new one
        // if it is already the selected position.
        showSelected();
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        mListener = listener;
    }

    /**
     * Any index is stored as is; one that matches no row leaves every row grey.
     */
    public void setSelectedPosition(int position) {
        mSelected = position;
        showSelected();
    }

    private void showSelected() {
        for (int i = 0; i < mList.getChildCount(); i++) {
            ((TextView) mList.getChildAt(i)).setTextColor(i == mSelected ? Color.parseColor("#FF6A00") : Color.parseColor("#333333"));
        }
    }
}
