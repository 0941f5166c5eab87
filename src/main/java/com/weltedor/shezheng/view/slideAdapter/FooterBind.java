/*
 * Single callback receiving an ItemView holder and an int position.
 */
package com.weltedor.shezheng.view.slideAdapter;

public interface FooterBind {

    void onBind(ItemView holder, int position);
}
