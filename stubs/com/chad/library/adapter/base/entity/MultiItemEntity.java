/* Stand-in for BaseRecyclerViewAdapterHelper (not served by any registry): an item that tells BaseMultiItemQuickAdapter which layout type it uses. */
package com.chad.library.adapter.base.entity;

public interface MultiItemEntity {
    int getItemType();
}
