package com.weltedor.shezheng.view.slideAdapter;

/**
 * Package-private, so only slideAdapter classes can supply item view types.
 */
interface IItemType {
    /**
     * ItemViewType回调
     *
     * @param position 布局位置，不包含Header
     */
    int type(Object item, int position);
}
