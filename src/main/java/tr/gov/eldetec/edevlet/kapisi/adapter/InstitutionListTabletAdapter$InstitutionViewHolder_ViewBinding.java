/*
 * Looks up the four views of a tablet institution row by id: the container card, the logo image,
 * the title text and a plain bottom-border view. It stores them in the holder's fields, and unbind
 * nulls them again.
 */
package tr.gov.eldetec.edevlet.kapisi.adapter;

import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import tr.gov.eldetec.edevlet.kapisi.R;

public class InstitutionListTabletAdapter$InstitutionViewHolder_ViewBinding implements Unbinder {
  private InstitutionListTabletAdapter.InstitutionViewHolder target;

  public InstitutionListTabletAdapter$InstitutionViewHolder_ViewBinding(InstitutionListTabletAdapter.InstitutionViewHolder target,
      View source) {
    this.target = target;

    target.institutionContainer = Utils.findRequiredViewAsType(source, R.id.institution_list_item_container, "field 'institutionContainer'", CardView.class);
    target.institutionLogo = Utils.findRequiredViewAsType(source, R.id.institution_list_item_logo, "field 'institutionLogo'", ImageView.class);
    target.institutionName = Utils.findRequiredViewAsType(source, R.id.institution_list_item_title, "field 'institutionName'", TextView.class);
    // The border is looked up without a type check because its field is a plain View, so a view of
    // any class at that id is accepted.
    target.institutionBottomBorder = Utils.findRequiredView(source, R.id.institution_list_item_border, "field 'institutionBottomBorder'");
  }

  @Override
  public void unbind() {
    InstitutionListTabletAdapter.InstitutionViewHolder target = this.target;
    // Only one unbind is allowed; target is nulled right after this check, so a repeated call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.institutionContainer = null;
    target.institutionLogo = null;
    target.institutionName = null;
    target.institutionBottomBorder = null;
  }
}
