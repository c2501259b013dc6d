/*
 * Wires the three view fields of a CityListAdapter row holder to views found by id in the row, and
 * sets them back to null when unbind is called.
 */
package tr.gov.eldetec.edevlet.kapisi.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import tr.gov.eldetec.edevlet.kapisi.R;

public class CityListAdapter$VerticalItemHolder_ViewBinding<T extends CityListAdapter.VerticalItemHolder> implements Unbinder {
  protected T target;

  public CityListAdapter$VerticalItemHolder_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an error naming the field when the id is missing from the
    // row or the view has another type, so the row layout must contain all three ids.
    target.mServiceName = Utils.findRequiredViewAsType(source, R.id.txt_service_name, "field 'mServiceName'", TextView.class);
    target.mBottomBorder = Utils.findRequiredView(source, R.id.bottom_border_one_element, "field 'mBottomBorder'");
    target.mCityNameContainer = Utils.findRequiredViewAsType(source, R.id.city_name_container, "field 'mCityNameContainer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mServiceName = null;
    target.mBottomBorder = null;
    target.mCityNameContainer = null;

    // With target cleared, a second unbind call hits the null check above and throws.
    this.target = null;
  }
}
