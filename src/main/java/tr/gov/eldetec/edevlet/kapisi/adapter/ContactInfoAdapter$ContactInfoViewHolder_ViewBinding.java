/*
 * Wires the ripple container, logo and text fields of a ContactInfoAdapter row holder to views
 * found by id in the row, and sets them back to null when unbind is called.
 */
package tr.gov.eldetec.edevlet.kapisi.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import tr.gov.eldetec.edevlet.kapisi.R;
import tr.gov.eldetec.edevlet.kapisi.view.RippleView;

public class ContactInfoAdapter$ContactInfoViewHolder_ViewBinding<T extends ContactInfoAdapter.ContactInfoViewHolder> implements Unbinder {
  protected T target;

  public ContactInfoAdapter$ContactInfoViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the field if the id is missing or the view has
    // another type; rippleView must be a RippleView.
    target.rippleContainer = Utils.findRequiredViewAsType(source, R.id.rippleView, "field 'rippleContainer'", RippleView.class);
    target.contactLogo = Utils.findRequiredViewAsType(source, R.id.logo_contact, "field 'contactLogo'", ImageView.class);
    target.personalInfoData = Utils.findRequiredViewAsType(source, R.id.txt_personal_data, "field 'personalInfoData'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rippleContainer = null;
    target.contactLogo = null;
    target.personalInfoData = null;

    // With target cleared, a second unbind call hits the null check above and throws.
    this.target = null;
  }
}
