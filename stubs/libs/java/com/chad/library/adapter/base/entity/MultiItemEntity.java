// Stand-in for BaseRecyclerViewAdapterHelper 2.x (not served by any registry), written from the app's callers.
package com.chad.library.adapter.base.entity;

/** A row whose view type (and so its layout) comes from the item itself. */
public interface MultiItemEntity {
    int getItemType();
}
