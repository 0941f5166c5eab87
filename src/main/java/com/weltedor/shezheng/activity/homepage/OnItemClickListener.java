/*
 * Callback for a click on a list item, given the view and its position.
 */
package com.weltedor.shezheng.activity.homepage;

import android.view.View;

public interface OnItemClickListener {
    void onItemClick(View v, int position);
}
