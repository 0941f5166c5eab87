/*
 * Fills the nine view fields of TestNetWorkStateActivity from a source view and later sets them
 * all back to null. These are the error, empty-detail, empty-list and no-network panels with their
 * texts, plus an outer layout. Binding must come before unbind, and unbind may run only once per
 * instance.
 */
package com.weltedor.shezheng.activity.firsthomepage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weltedor.shezheng.R;

public class TestNetWorkStateActivity_ViewBinding implements Unbinder {
  private TestNetWorkStateActivity target;

  @UiThread
  public TestNetWorkStateActivity_ViewBinding(TestNetWorkStateActivity target) {
    // Using the decor view lets the lookups cover the full view tree of the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TestNetWorkStateActivity_ViewBinding(TestNetWorkStateActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the source or the view is not of the expected
    // class, and the quoted field name appears in that error.
    target.tvNetError = Utils.findRequiredViewAsType(source, R.id.tv_net_error, "field 'tvNetError'", TextView.class);
    target.netError = Utils.findRequiredViewAsType(source, R.id.net_error, "field 'netError'", LinearLayout.class);
    target.tvDetailEmpty = Utils.findRequiredViewAsType(source, R.id.tv_detail_empty, "field 'tvDetailEmpty'", TextView.class);
    target.detailsEmptyData = Utils.findRequiredViewAsType(source, R.id.details_empty_data, "field 'detailsEmptyData'", LinearLayout.class);
    target.tvListEmpty = Utils.findRequiredViewAsType(source, R.id.tv_list_empty, "field 'tvListEmpty'", TextView.class);
    target.listEmptyData = Utils.findRequiredViewAsType(source, R.id.list_empty_data, "field 'listEmptyData'", LinearLayout.class);
    target.tvNoNet = Utils.findRequiredViewAsType(source, R.id.tv_no_net, "field 'tvNoNet'", TextView.class);
    target.noNetwork = Utils.findRequiredViewAsType(source, R.id.no_network, "field 'noNetwork'", LinearLayout.class);
    target.llLayout = Utils.findRequiredViewAsType(source, R.id.ll_layout, "field 'llLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TestNetWorkStateActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call fail the null check above.
    this.target = null;

    // Nulling every field drops the activity's references to the views, so they are not kept after
    // unbinding.
    target.tvNetError = null;
    target.netError = null;
    target.tvDetailEmpty = null;
    target.detailsEmptyData = null;
    target.tvListEmpty = null;
    target.listEmptyData = null;
    target.tvNoNet = null;
    target.noNetwork = null;
    target.llLayout = null;
  }
}
