/*
 * Attaches the title text field and the expandable list field of
 * DiseaseRiskIndexOfHouseGermsAdapter.MyHolder to the views of an inflated row, and detaches them
 * again. ButterKnife.bind in MyHolder's constructor creates this binding, and unbind clears the
 * holder's fields.
 */
package com.weltedor.shezheng.activity.firsthomepage.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weltedor.shezheng.R;
import com.weltedor.shezheng.activity.disease.SuperExpandableListView;

public class DiseaseRiskIndexOfHouseGermsAdapter$MyHolder_ViewBinding implements Unbinder {
  private DiseaseRiskIndexOfHouseGermsAdapter.MyHolder target;

  @UiThread
  public DiseaseRiskIndexOfHouseGermsAdapter$MyHolder_ViewBinding(
      DiseaseRiskIndexOfHouseGermsAdapter.MyHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the row layout lacks the id or the view has another type,
    // and the error message names the field.
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.expandHouseList = Utils.findRequiredViewAsType(source, R.id.expand_house_list, "field 'expandHouseList'", SuperExpandableListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DiseaseRiskIndexOfHouseGermsAdapter.MyHolder target = this.target;
    // A binding can be cleared only once; a second call to unbind fails here before any field is
    // touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleName = null;
    target.expandHouseList = null;
  }
}
