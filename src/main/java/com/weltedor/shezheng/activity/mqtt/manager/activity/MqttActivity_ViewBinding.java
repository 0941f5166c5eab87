/*
 * Binds the views of the MqttActivity layout into the activity's fields and wires its clicks, then
 * undoes both. The constructor looks up each required view by id under a root view and assigns it
 * to the matching field on the target. For the first four execute buttons it also keeps the view
 * and attaches a debouncing listener that forwards the click to target.onViewClicked. The fifth
 * and sixth execute buttons are bound as fields only. unbind clears every field and detaches the
 * four listeners, and it works once per binding: a second call throws.
 */
package com.weltedor.shezheng.activity.mqtt.manager.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weltedor.shezheng.R;

public class MqttActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; null here is how unbind tells that the binding
   * was already cleared.
   */
  private MqttActivity target;

  /**
   * Kept only so unbind can remove the listener later; just the four rows that get click handling
   * have one of these.
   */
  private View func1ExecView;
  private View func2ExecView;
  private View func3ExecView;
  private View func4ExecView;

  @UiThread
  public MqttActivity_ViewBinding(MqttActivity target) {
    // With no root given, the search covers the whole window by starting at the decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MqttActivity_ViewBinding(final MqttActivity target, View source) {
    this.target = target;

    View view;
    // The description string goes into the error raised when the id is missing from the layout or
    // the view has another type, so a layout change fails here at bind time.
    target.func1Name = Utils.findRequiredViewAsType(source, R.id.func1_name, "field 'func1Name'", TextView.class);
    target.func1Param = Utils.findRequiredViewAsType(source, R.id.func1_param, "field 'func1Param'", EditText.class);
    // The view is looked up and then cast in two steps because the same view is kept both as the
    // field and as the holder of the listener.
    view = Utils.findRequiredView(source, R.id.func1_exec, "field 'func1Exec' and method 'onViewClicked'");
    target.func1Exec = Utils.castView(view, R.id.func1_exec, "field 'func1Exec'", Button.class);
    func1ExecView = view;
    // The debouncing listener drops quick repeat clicks, so a double tap runs onViewClicked once
    // rather than twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four buttons call the same method, so onViewClicked has to tell them apart by the id
        // of p0.
        target.onViewClicked(p0);
      }
    });
    target.func1 = Utils.findRequiredViewAsType(source, R.id.func1, "field 'func1'", RelativeLayout.class);
    target.func2Name = Utils.findRequiredViewAsType(source, R.id.func2_name, "field 'func2Name'", TextView.class);
    target.func2Param = Utils.findRequiredViewAsType(source, R.id.func2_param, "field 'func2Param'", EditText.class);
    view = Utils.findRequiredView(source, R.id.func2_exec, "field 'func2Exec' and method 'onViewClicked'");
    target.func2Exec = Utils.castView(view, R.id.func2_exec, "field 'func2Exec'", Button.class);
    func2ExecView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.func2 = Utils.findRequiredViewAsType(source, R.id.func2, "field 'func2'", RelativeLayout.class);
    target.func3Name = Utils.findRequiredViewAsType(source, R.id.func3_name, "field 'func3Name'", TextView.class);
    target.func3Param = Utils.findRequiredViewAsType(source, R.id.func3_param, "field 'func3Param'", EditText.class);
    view = Utils.findRequiredView(source, R.id.func3_exec, "field 'func3Exec' and method 'onViewClicked'");
    target.func3Exec = Utils.castView(view, R.id.func3_exec, "field 'func3Exec'", Button.class);
    func3ExecView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.func3 = Utils.findRequiredViewAsType(source, R.id.func3, "field 'func3'", RelativeLayout.class);
    target.func4Name = Utils.findRequiredViewAsType(source, R.id.func4_name, "field 'func4Name'", TextView.class);
    target.func4Param = Utils.findRequiredViewAsType(source, R.id.func4_param, "field 'func4Param'", EditText.class);
    view = Utils.findRequiredView(source, R.id.func4_exec, "field 'func4Exec' and method 'onViewClicked'");
    target.func4Exec = Utils.castView(view, R.id.func4_exec, "field 'func4Exec'", Button.class);
    func4ExecView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.func4 = Utils.findRequiredViewAsType(source, R.id.func4, "field 'func4'", RelativeLayout.class);
    target.func5Name = Utils.findRequiredViewAsType(source, R.id.func5_name, "field 'func5Name'", TextView.class);
    target.func5Param = Utils.findRequiredViewAsType(source, R.id.func5_param, "field 'func5Param'", EditText.class);
    // The fifth and sixth execute buttons get no listener here, so this binding does nothing when
    // they are clicked.
    target.func5Exec = Utils.findRequiredViewAsType(source, R.id.func5_exec, "field 'func5Exec'", Button.class);
    target.func5 = Utils.findRequiredViewAsType(source, R.id.func5, "field 'func5'", RelativeLayout.class);
    target.func6Name = Utils.findRequiredViewAsType(source, R.id.func6_name, "field 'func6Name'", TextView.class);
    target.func6Param = Utils.findRequiredViewAsType(source, R.id.func6_param, "field 'func6Param'", EditText.class);
    target.func6Exec = Utils.findRequiredViewAsType(source, R.id.func6_exec, "field 'func6Exec'", Button.class);
    target.func6 = Utils.findRequiredViewAsType(source, R.id.func6, "field 'func6'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MqttActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the clearing starts makes any later call stop at the guard above.
    this.target = null;

    target.func1Name = null;
    target.func1Param = null;
    target.func1Exec = null;
    target.func1 = null;
    target.func2Name = null;
    target.func2Param = null;
    target.func2Exec = null;
    target.func2 = null;
    target.func3Name = null;
    target.func3Param = null;
    target.func3Exec = null;
    target.func3 = null;
    target.func4Name = null;
    target.func4Param = null;
    target.func4Exec = null;
    target.func4 = null;
    target.func5Name = null;
    target.func5Param = null;
    target.func5Exec = null;
    target.func5 = null;
    target.func6Name = null;
    target.func6Param = null;
    target.func6Exec = null;
    target.func6 = null;

    // Each anonymous listener holds the target, so detaching it stops the views from keeping the
    // activity reachable after unbind.
    func1ExecView.setOnClickListener(null);
    func1ExecView = null;
    func2ExecView.setOnClickListener(null);
    func2ExecView = null;
    func3ExecView.setOnClickListener(null);
    func3ExecView = null;
    func4ExecView.setOnClickListener(null);
    func4ExecView = null;
  }
}
