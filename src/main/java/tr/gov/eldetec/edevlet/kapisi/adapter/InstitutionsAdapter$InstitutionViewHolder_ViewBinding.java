/*
 * Wires the six view fields of an InstitutionsAdapter row holder, from the card and container to
 * the logo, texts and border, to views found by id in the row, and sets them back to null when
 * unbind is called.
 */
package tr.gov.eldetec.edevlet.kapisi.adapter;

import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import tr.gov.eldetec.edevlet.kapisi.R;

public class InstitutionsAdapter$InstitutionViewHolder_ViewBinding<T extends InstitutionsAdapter.InstitutionViewHolder> implements Unbinder {
  protected T target;

  public InstitutionsAdapter$InstitutionViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each typed lookup fails with an error naming the field when the id is missing or the view
    // has another class, so item_institution_new must hold all six ids.
    target.cardView = Utils.findRequiredViewAsType(source, R.id.card_view, "field 'cardView'", CardView.class);
    target.institutionContainer = Utils.findRequiredViewAsType(source, R.id.item_institution_container, "field 'institutionContainer'", RelativeLayout.class);
    target.institutionLogo = Utils.findRequiredViewAsType(source, R.id.img_institution_logo, "field 'institutionLogo'", ImageView.class);
    target.institutionName = Utils.findRequiredViewAsType(source, R.id.txt_institution_name, "field 'institutionName'", TextView.class);
    target.serviceName = Utils.findRequiredViewAsType(source, R.id.txt_service_name, "field 'serviceName'", TextView.class);
    // findRequiredView returns a plain View, so the border may be any view type.
    target.institutionBottomBorder = Utils.findRequiredView(source, R.id.view_bottom_border, "field 'institutionBottomBorder'");
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.cardView = null;
    target.institutionContainer = null;
    target.institutionLogo = null;
    target.institutionName = null;
    target.serviceName = null;
    target.institutionBottomBorder = null;

    // With target cleared, a second unbind call hits the null check above and throws.
    this.target = null;
  }
}
