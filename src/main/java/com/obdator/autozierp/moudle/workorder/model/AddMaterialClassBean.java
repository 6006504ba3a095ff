/*
 * Holds the shop's material category tree: each ListBean has an id, a name and child nodes of the
 * same type, so the tree can be of any depth. ListBean is Parcelable so that a category, together
 * with its whole subtree, can travel between components in an Intent or Bundle.
 */
package com.obdator.autozierp.moudle.workorder.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * The shop's material categories, each with its sub-categories in nodes.
 */
public class AddMaterialClassBean {
    public List<ListBean> items;

    public static class ListBean implements Parcelable {
        public String pkId;
        public String name;
        public List<ListBean> nodes;

        protected ListBean(Parcel in) {
            pkId = in.readString();
            name = in.readString();
            // Reads back in the same order writeToParcel writes: pkId, name, nodes. The same
            // CREATOR rebuilds child nodes, so the whole subtree is restored recursively.
            nodes = in.createTypedArrayList(CREATOR);
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(pkId);
            dest.writeString(name);
            // Writes each child through its own writeToParcel, which recurses down the tree. A
            // null nodes list is written as a -1 length and read back as null.
            dest.writeTypedList(nodes);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Parcelable types must expose this static CREATOR; unparcelling a ListBean and reading
         * nodes both go through it.
         */
        public static final Creator<ListBean> CREATOR = new Creator<ListBean>() {
            @Override
            public ListBean createFromParcel(Parcel in) {
                return new ListBean(in);
            }

            @Override
            public ListBean[] newArray(int size) {
                return new ListBean[size];
            }
        };
    }
}
