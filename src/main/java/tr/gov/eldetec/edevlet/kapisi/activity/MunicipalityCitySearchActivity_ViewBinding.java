/*
 * Assigns the toolbar and city RecyclerView of MunicipalityCitySearchActivity from the source view
 * by id, and throws if either is missing or has the wrong type. unbind nulls both fields and the
 * target.
 */
package tr.gov.eldetec.edevlet.kapisi.activity;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import tr.gov.eldetec.edevlet.kapisi.R;

public class MunicipalityCitySearchActivity_ViewBinding<T extends MunicipalityCitySearchActivity> implements Unbinder {
  protected T target;

  public MunicipalityCitySearchActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.mCityList = Utils.findRequiredViewAsType(source, R.id.municipality_list_recyclerview, "field 'mCityList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Calling unbind a second time fails here, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbar = null;
    target.mCityList = null;

    this.target = null;
  }
}
