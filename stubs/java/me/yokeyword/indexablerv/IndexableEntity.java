// Stand-in for the IndexableRecyclerView library: an item grouped by the initial letter of its index field.
package me.yokeyword.indexablerv;

public interface IndexableEntity {
    /** The text (name) whose first letter, or pinyin initial for Chinese, files the item. */
    String getFieldIndexBy();
}
