/*
 * Pairs a layout resource id with a float height ratio; both are set by the constructor.
 */
package com.weltedor.shezheng.view.slideAdapter;

/**
 * Normal Item
 */
class NormalItem {
    int layoutId;
    float heightRatio;

    NormalItem(int layoutId, float heightRatio) {
        this.layoutId = layoutId;
        this.heightRatio = heightRatio;
    }
}
