/*
 * Binds the RecyclerView of MunicipalityCityListActivity on top of the bindings made by
 * BaseActivity_ViewBinding, whose constructor runs first and whose unbind runs last.
 */
package tr.gov.eldetec.edevlet.kapisi.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import tr.gov.eldetec.edevlet.kapisi.R;

public class MunicipalityCityListActivity_ViewBinding extends BaseActivity_ViewBinding {

  private MunicipalityCityListActivity target;

  public MunicipalityCityListActivity_ViewBinding(MunicipalityCityListActivity target,
      View source) {
    super(target, source);

    this.target = target;

    // Throws if the layout has no view with this id or that view is not a RecyclerView.
    target.municipalityRecyclerView = Utils.findRequiredViewAsType(source,
        R.id.municipality_list_recyclerview, "field 'municipalityRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MunicipalityCityListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.municipalityRecyclerView = null;

    // Own fields are cleared first, then the base class releases its bindings.
    super.unbind();
  }
}
