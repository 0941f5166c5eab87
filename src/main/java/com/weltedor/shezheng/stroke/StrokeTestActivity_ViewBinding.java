/*
 * Binds the single ListView with id lv_list of a StrokeTestActivity into its lvList field and
 * clears it again in unbind. The one-argument constructor searches from the activity's decor view.
 */
package com.weltedor.shezheng.stroke;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weltedor.shezheng.R;

public class StrokeTestActivity_ViewBinding implements Unbinder {
  private StrokeTestActivity target;

  @UiThread
  public StrokeTestActivity_ViewBinding(StrokeTestActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StrokeTestActivity_ViewBinding(StrokeTestActivity target, View source) {
    this.target = target;

    target.lvList = Utils.findRequiredViewAsType(source, R.id.lv_list, "field 'lvList'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StrokeTestActivity target = this.target;
    // target is set to null before the field is cleared, so a second unbind call throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvList = null;
  }
}
