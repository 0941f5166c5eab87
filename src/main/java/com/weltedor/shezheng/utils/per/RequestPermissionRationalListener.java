/*
 * Callback passing a permission, its rationale flag and a NextAction to answer with.
 */
package com.weltedor.shezheng.utils.per;

public interface RequestPermissionRationalListener {

    void onRequestPermissionRational(String permission, boolean isRational, NextAction nextAction);
}
