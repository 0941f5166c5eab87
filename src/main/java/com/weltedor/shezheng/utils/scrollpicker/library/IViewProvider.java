/*
 * Supplies picker item views: a layout resource to inflate, binding of an optional model into it,
 * and restyling when its selection state changes.
 */
package com.weltedor.shezheng.utils.scrollpicker.library;

import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public interface IViewProvider<T> {

    @LayoutRes
    int resLayout();

    /**
     * The model may be null, so implementations must bind without one.
     */
    void onBindView(@NonNull View view, @Nullable T model);

    void updateView(@NonNull View view, boolean isSelected);
}
