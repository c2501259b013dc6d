/*
 * Adds the RecyclerView of MunicipalityListActivity to the base bindings from
 * BaseActivity_ViewBinding, set up after them and cleared before them.
 */
package tr.gov.eldetec.edevlet.kapisi.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import tr.gov.eldetec.edevlet.kapisi.R;

public class MunicipalityListActivity_ViewBinding extends BaseActivity_ViewBinding {

  private MunicipalityListActivity target;

  public MunicipalityListActivity_ViewBinding(MunicipalityListActivity target, View source) {
    super(target, source);

    this.target = target;

    // Required lookup: a missing or wrongly typed view throws at bind time.
    target.municipalityRecyclerView = Utils.findRequiredViewAsType(source,
        R.id.municipality_list_recyclerview, "field 'municipalityRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MunicipalityListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.municipalityRecyclerView = null;

    // The base class releases its own bindings and repeats the double-unbind check for them.
    super.unbind();
  }
}
