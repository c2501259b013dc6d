/*
 * Looks up the two views of a city row by id and stores them in the holder's fields. unbind later
 * sets those fields back to null, so the holder no longer references the row's views.
 */
package tr.gov.eldetec.edevlet.kapisi.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import tr.gov.eldetec.edevlet.kapisi.R;

public class MunicipalityCityListAdapter$CityListViewHolder_ViewBinding<T extends MunicipalityCityListAdapter.CityListViewHolder> implements Unbinder {
  protected T target;

  public MunicipalityCityListAdapter$CityListViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field when the id is missing or the
    // view has another type, so a layout mismatch shows up as soon as the holder is built.
    target.mGroupName = Utils.findRequiredViewAsType(source, R.id.txt_group_item, "field 'mGroupName'", TextView.class);
    target.mCityNameContainer = Utils.findRequiredViewAsType(source, R.id.container_group_item, "field 'mCityNameContainer'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first call nulls target at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mGroupName = null;
    target.mCityNameContainer = null;

    this.target = null;
  }
}
