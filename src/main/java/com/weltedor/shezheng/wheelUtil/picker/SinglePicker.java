/*
 * One-wheel picker over its own copy of the given list. The starting index is held in a field
 * until the wheel exists; after that the wheel's value is the selection.
 */
package com.weltedor.shezheng.wheelUtil.picker;

import android.app.Activity;
import android.view.View;
import android.widget.NumberPicker;

import com.weltedor.shezheng.wheelUtil.entity.WheelItem;

import java.util.ArrayList;
import java.util.List;

/**
 * One-wheel picker of items (a WheelItem shows its name, anything else its toString()); 确定
 * hands the chosen index and item to the listener.
 */
public class SinglePicker<T> extends WheelPicker {

    /**
     * Elements are copied in, so later changes to the caller's list do not reach the wheel.
     */
    private final List<T> items = new ArrayList<>();

    private int selectedIndex = 0;

    private NumberPicker wheel;

    private OnItemPickListener<T> onItemPickListener;

    public SinglePicker(Activity activity, List<T> items) {
        super(activity);
        if (items != null) {
            this.items.addAll(items);
        }
    }

    /**
     * Out-of-range indexes are ignored; before show the index is kept for makeCenterView.
     */
    public void setSelectedIndex(int index) {
        if (index >= 0 && index < items.size()) {
            selectedIndex = index;
            if (wheel != null) {
                wheel.setValue(index);
            }
        }
    }

    public void setOnItemPickListener(OnItemPickListener<T> listener) {
        onItemPickListener = listener;
    }

    public int getSelectedIndex() {
        // Once shown, the wheel holds the selection, so scrolling is seen here.
        return wheel != null ? wheel.getValue() : selectedIndex;
    }

    public T getSelectedItem() {
        int index = getSelectedIndex();
        // An empty list still shows one blank entry at index 0, so null is returned then.
        return index < items.size() ? items.get(index) : null;
    }

    private String nameOf(T item) {
        if (item instanceof WheelItem) {
            return ((WheelItem) item).getName();
        }
        // String.valueOf also covers a null item, shown as "null".
        return String.valueOf(item);
    }

    @Override
    protected View makeCenterView() {
        String[] names = new String[items.size()];
        for (int i = 0; i < items.size(); i++) {
            names[i] = nameOf(items.get(i));
        }
        wheel = makeWheel(names, selectedIndex);
        return wheel;
    }

    @Override
    protected void onSubmit() {
        // Nothing to pick from an empty list.
        if (onItemPickListener == null || items.isEmpty()) {
            return;
        }
        // The wheel's value can only be in 0..size-1 here because the list is not empty.
        int index = getSelectedIndex();
        onItemPickListener.onItemPicked(index, items.get(index));
    }

    public interface OnItemPickListener<T> {
        void onItemPicked(int index, T item);
    }
}
