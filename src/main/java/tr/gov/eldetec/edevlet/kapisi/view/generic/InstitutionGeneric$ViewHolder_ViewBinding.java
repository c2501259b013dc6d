/*
 * Assigns the institution group row holder's container, title, logo and border fields from views
 * found by id, and nulls them on unbind. Unbinding twice throws because target is cleared after
 * the first call.
 */
package tr.gov.eldetec.edevlet.kapisi.view.generic;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import tr.gov.eldetec.edevlet.kapisi.R;

public class InstitutionGeneric$ViewHolder_ViewBinding<T extends InstitutionGeneric.ViewHolder> implements Unbinder {
  protected T target;

  public InstitutionGeneric$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is missing or the view has another type.
    target.container = Utils.findRequiredViewAsType(source, R.id.expand_layout_container, "field 'container'", LinearLayout.class);
    target.institutionTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'institutionTitle'", TextView.class);
    target.institutionLogo = Utils.findRequiredViewAsType(source, R.id.img_logo, "field 'institutionLogo'", ImageView.class);
    // Bound as a plain View; InstitutionGeneric only sets its background color.
    target.institutionBorderColor = Utils.findRequiredView(source, R.id.view_border, "field 'institutionBorderColor'");
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means this binding was already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.container = null;
    target.institutionTitle = null;
    target.institutionLogo = null;
    target.institutionBorderColor = null;

    this.target = null;
  }
}
