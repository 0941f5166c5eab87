/*
 * Contract for a scroll picker's view side, covering how an item is restyled by selection and how
 * many items show, with which line color and selected offset.
 */
package com.weltedor.shezheng.utils.scrollpicker.library;

import android.view.View;

public interface IPickerViewOperation {

    void updateView(View view, boolean isSelected);

    int getVisibleItemNumber();

    int getLineColor();

    /**
     * 获取选中的偏离位置
     */
    int getSelectedItemOffset();

}
