package com.yy.common.util;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.StateListDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.jalnoren.b2bautozimall.R;
import com.yy.libs.org.json.JSONArray;
import com.yy.libs.org.json.JSONObject;

import java.security.MessageDigest;

/**
 * Small helpers grouped by subject: YYAdditions.cell (list cells), .string, .view, .jsonObject.
 */
public class YYAdditions {
    public static final Cell cell = new Cell();
    public static final StringAdditions string = new StringAdditions();
    public static final ViewAdditions view = new ViewAdditions();
    public static final JsonObjectAdditions jsonObject = new JsonObjectAdditions();

    public static boolean isNull(Object object) {
        return object == null;
    }

    public static boolean isNotNull(Object object) {
        return object != null;
    }

    /**
     * Cells are tagged with an identifier when created; a recycled view is reused only when it
     * carries the same identifier. Section and plain cells wrap the layout in a white container
     * (id yy_cell_cantainter_bg) with a divider line under it.
     */
    public static class Cell {
        private static final int COLOR_DIVIDER = 0xFFE5E5E5;
        private static final int COLOR_PRESSED = 0xFFEEEEEE;

        public boolean needCreateView(View view, String identifier) {
            return view == null || !identifier.equals(view.getTag());
        }

        public boolean needCreateCellSection(View view, String identifier) {
            return needCreateView(view, identifier);
        }

        public boolean needCreateCellPlain(View view, String identifier) {
            return needCreateView(view, identifier);
        }

        public View viewIdentifier(Context context, int layoutId, View view, String identifier) {
            if (!needCreateView(view, identifier)) {
                return view;
            }
            View created = LayoutInflater.from(context).inflate(layoutId, null);
            created.setTag(identifier);
            return created;
        }

        public View sectionCellIdentifier(Context context, int layoutId, View view, String identifier) {
            if (!needCreateView(view, identifier)) {
                return view;
            }
            LinearLayout cellView = new LinearLayout(context);
            cellView.setOrientation(LinearLayout.VERTICAL);
            FrameLayout container = new FrameLayout(context);
            container.setId(R.id.yy_cell_cantainter_bg);
            container.setBackgroundColor(Color.WHITE);
            LayoutInflater.from(context).inflate(layoutId, container, true);
            cellView.addView(container, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            View divider = new View(context);
            divider.setBackgroundColor(COLOR_DIVIDER);
            cellView.addView(divider, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
            cellView.setTag(identifier);
            return cellView;
        }

        public View plainCellIdentifier(Context context, int layoutId, View view, String identifier) {
            return sectionCellIdentifier(context, layoutId, view, identifier);
        }

        /**
         * Styles the cell at index of count cells in its group: the divider shows under every cell
         * but the last, and a selectable cell darkens while pressed.
         */
        public void psectionCellStyleFormat(View cellView, int index, int count, boolean selectable) {
            View container = cellView.findViewById(R.id.yy_cell_cantainter_bg);
            if (selectable) {
                StateListDrawable background = new StateListDrawable();
                background.addState(new int[]{android.R.attr.state_pressed}, new ColorDrawable(COLOR_PRESSED));
                background.addState(new int[]{}, new ColorDrawable(Color.WHITE));
                container.setBackgroundDrawable(background);
            } else {
                container.setBackgroundColor(Color.WHITE);
            }
            divider(cellView).setVisibility(index < count - 1 ? View.VISIBLE : View.GONE);
        }

        public void plainCellStyleFormatWhite(View cellView, boolean showDivider) {
            cellView.findViewById(R.id.yy_cell_cantainter_bg).setBackgroundColor(Color.WHITE);
            divider(cellView).setVisibility(showDivider ? View.VISIBLE : View.GONE);
        }

        private View divider(View cellView) {
            ViewGroup group = (ViewGroup) cellView;
            return group.getChildAt(group.getChildCount() - 1);
        }
    }

    public static class StringAdditions {
        /** Lower-case hex MD5 of the UTF-8 bytes, e.g. md5("") is "d41d8cd98f00b204e9800998ecf8427e". */
        public String md5(String text) {
            try {
                byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"));
                StringBuilder builder = new StringBuilder();
                for (byte b : digest) {
                    builder.append(String.format("%02x", b & 0xff));
                }
                return builder.toString();
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }

        /** Full-width characters to half-width (the ideographic space becomes a plain space). */
        public String ToDBC(String input) {
            char[] chars = input.toCharArray();
            for (int i = 0; i < chars.length; i++) {
                if (chars[i] == 12288) {
                    chars[i] = ' ';
                } else if (chars[i] > 65280 && chars[i] < 65375) {
                    chars[i] = (char) (chars[i] - 65248);
                }
            }
            return new String(chars);
        }
    }

    public static class ViewAdditions {
        public View loadXmlFile(Context context, int layoutId) {
            return LayoutInflater.from(context).inflate(layoutId, null);
        }

        /** The laid-out height, or the measured height of a view not laid out yet. */
        public int height(View v) {
            if (v.getHeight() > 0) {
                return v.getHeight();
            }
            int unspecified = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            v.measure(unspecified, unspecified);
            return v.getMeasuredHeight();
        }
    }

    public static class JsonObjectAdditions {
        /**
         * Groups the items by the upper-cased first letter of their key field ("#" when it is not
         * A-Z): {"A":[...], "B":[...]}; items keep their order within a group.
         */
        public JSONObject pinyinSortFrom(JSONArray array, String key) {
            JSONObject groups = new JSONObject();
            for (int i = 0; i < array.length(); i++) {
                JSONObject item = array.getJSONObject(i);
                String value = item.stringForKey(key).trim().toUpperCase();
                String letter = value.length() > 0 && value.charAt(0) >= 'A' && value.charAt(0) <= 'Z' ? value.substring(0, 1) : "#";
                JSONArray group = groups.optJSONArray(letter);
                if (group == null) {
                    group = new JSONArray();
                    groups.put(letter, group);
                }
                group.put(item);
            }
            return groups;
        }
    }
}
