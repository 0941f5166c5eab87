package com.weltedor.shezheng.view.slideAdapter;

/**
 * The item arrives as Object, so implementations cast it to their data type.
 */
public interface IItemBind {
    /**
     * Data & View绑定的回调接口
     *
     * @param position 布局位置，不包含Header
     */
    void bind(ItemView holder, Object item, int position);
}
