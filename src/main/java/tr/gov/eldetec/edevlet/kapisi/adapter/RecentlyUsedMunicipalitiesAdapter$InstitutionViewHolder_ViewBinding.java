/*
 * Fills the holder's card, logo, institution name and service text fields from a grid cell by id.
 * unbind clears the same four fields and the target reference. Each lookup throws if the id is
 * missing or the view has the wrong type, and a second unbind throws too.
 */
package tr.gov.eldetec.edevlet.kapisi.adapter;

import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import tr.gov.eldetec.edevlet.kapisi.R;

public class RecentlyUsedMunicipalitiesAdapter$InstitutionViewHolder_ViewBinding<T extends RecentlyUsedMunicipalitiesAdapter.InstitutionViewHolder> implements Unbinder {
  protected T target;

  public RecentlyUsedMunicipalitiesAdapter$InstitutionViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.cardView = Utils.findRequiredViewAsType(source, R.id.card_view, "field 'cardView'", CardView.class);
    target.institutionLogo = Utils.findRequiredViewAsType(source, R.id.img_institution_logo, "field 'institutionLogo'", ImageView.class);
    target.institutionName = Utils.findRequiredViewAsType(source, R.id.txt_institution_name, "field 'institutionName'", TextView.class);
    target.serviceName = Utils.findRequiredViewAsType(source, R.id.txt_service_name, "field 'serviceName'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // The check relies on target being nulled at the end of the first unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.cardView = null;
    target.institutionLogo = null;
    target.institutionName = null;
    target.serviceName = null;

    this.target = null;
  }
}
