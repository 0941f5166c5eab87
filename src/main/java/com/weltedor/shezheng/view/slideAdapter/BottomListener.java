/*
 * Declares one callback that receives an ItemView together with a SlideAdapter.
 */
package com.weltedor.shezheng.view.slideAdapter;

/**
 * RecyclerView 滑倒低的回调
 */
public interface BottomListener {

    void onBottom(ItemView itemView, SlideAdapter adapter);
}
