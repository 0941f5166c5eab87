package com.weltedor.shezheng.view;

import android.content.Context;
import android.util.AttributeSet;

import com.weltedor.shezheng.utils.NestedListView;

/**
 * ListView for use inside a ScrollView: shows all rows at full height (see NestedListView).
 */
public class ListViewForScrollView extends NestedListView {

    public ListViewForScrollView(Context context) {
        super(context);
    }

    public ListViewForScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ListViewForScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
