package com.vellalor.myjustice.common;

/**
 * Marker Interface to be used with {@link BaseRecyclerAdapter}
 * that makes RecyclerView can have different type in one list.
 */
public interface ListItem {

}
