/*
 * Single callback receiving an ItemView holder and an int position.
 */
package com.weltedor.shezheng.view.slideAdapter;

public interface HeaderBind {
    /**
     * Header 绑定回调
     */
    void onBind(ItemView holder, int position);
}
