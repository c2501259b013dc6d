/*
 * Wires the card, logo, status badge, two text views and border view of a DashBoardAdapter card
 * holder to views found by id in the card, and sets them back to null when unbind is called.
 */
package tr.gov.eldetec.edevlet.kapisi.adapter;

import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import tr.gov.eldetec.edevlet.kapisi.R;

public class DashBoardAdapter$RecommendedServiceParallaxViewHolder_ViewBinding<T extends DashBoardAdapter.RecommendedServiceParallaxViewHolder> implements Unbinder {
  protected T target;

  public DashBoardAdapter$RecommendedServiceParallaxViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.cardView = Utils.findRequiredViewAsType(source, R.id.card_view, "field 'cardView'", CardView.class);
    target.institutionLogo = Utils.findRequiredViewAsType(source, R.id.img_institution_logo, "field 'institutionLogo'", ImageView.class);
    target.serviceStatusIcon = Utils.findRequiredViewAsType(source, R.id.img_service_status, "field 'serviceStatusIcon'", ImageView.class);
    // institutionName takes the view with id txt_service_name, and serviceName takes the view with
    // txt_institution_name; the adapter writes to them by these field names.
    target.institutionName = Utils.findRequiredViewAsType(source, R.id.txt_service_name, "field 'institutionName'", TextView.class);
    target.serviceName = Utils.findRequiredViewAsType(source, R.id.txt_institution_name, "field 'serviceName'", TextView.class);
    // findRequiredView returns a plain View, so the border may be any view type, while the other
    // lookups also check the class.
    target.institutionBottomBorder = Utils.findRequiredView(source, R.id.view_bottom_border, "field 'institutionBottomBorder'");
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.cardView = null;
    target.institutionLogo = null;
    target.serviceStatusIcon = null;
    target.institutionName = null;
    target.serviceName = null;
    target.institutionBottomBorder = null;

    // With target cleared, a second unbind call hits the null check above and throws.
    this.target = null;
  }
}
