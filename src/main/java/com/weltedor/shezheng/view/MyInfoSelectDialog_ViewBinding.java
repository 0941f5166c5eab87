/*
 * Finds the rv_select RecyclerView and assigns it to the dialog's rvSelect field, and clears that
 * field again on unbind. The one-argument constructor searches the dialog's window decor view, so
 * the dialog's content view must be set before binding.
 */
package com.weltedor.shezheng.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weltedor.shezheng.R;

public class MyInfoSelectDialog_ViewBinding implements Unbinder {
    private MyInfoSelectDialog target;

    @UiThread
    public MyInfoSelectDialog_ViewBinding(MyInfoSelectDialog target) {
        // getWindow() gives the view tree that setContentView populated.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyInfoSelectDialog_ViewBinding(MyInfoSelectDialog target, View source) {
        this.target = target;

        // Fails if rv_select is absent or not a RecyclerView.
        target.rvSelect = Utils.findRequiredViewAsType(source, R.id.rv_select, "field 'rvSelect'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyInfoSelectDialog target = this.target;
        // Nulling target makes a second unbind throw instead of silently passing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvSelect = null;
    }
}
