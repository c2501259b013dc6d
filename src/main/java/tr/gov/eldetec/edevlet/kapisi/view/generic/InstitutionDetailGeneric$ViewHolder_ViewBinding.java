/*
 * Connects the detail row holder's fields, including the ripple container and bottom border, to
 * views found by id in an inflated row, and releases them on unbind. Construction must come before
 * any field access. unbind works once and throws if called again after target was cleared.
 */
package tr.gov.eldetec.edevlet.kapisi.view.generic;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import tr.gov.eldetec.edevlet.kapisi.R;

public class InstitutionDetailGeneric$ViewHolder_ViewBinding<T extends InstitutionDetailGeneric.ViewHolder> implements Unbinder {
  protected T target;

  public InstitutionDetailGeneric$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the field when the id is missing or the view has a
    // different type.
    target.mRippleView = Utils.findRequiredViewAsType(source, R.id.rippleView, "field 'mRippleView'", RelativeLayout.class);
    target.serviceName = Utils.findRequiredViewAsType(source, R.id.txt_service_name, "field 'serviceName'", TextView.class);
    // The border is kept as a plain View; bindView only sets its visibility.
    target.mBottomBorder = Utils.findRequiredView(source, R.id.bottom_border_one_element, "field 'mBottomBorder'");
    target.imageLovedContainer = Utils.findRequiredViewAsType(source, R.id.item_image_loved_container, "field 'imageLovedContainer'", RelativeLayout.class);
    target.progressContainer = Utils.findRequiredViewAsType(source, R.id.item_progress_container, "field 'progressContainer'", RelativeLayout.class);
    target.imageLovedOn = Utils.findRequiredViewAsType(source, R.id.item_image_loved_yes, "field 'imageLovedOn'", ImageView.class);
    target.imageLovedOff = Utils.findRequiredViewAsType(source, R.id.item_image_loved_no, "field 'imageLovedOff'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Null here means unbind already ran for this binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRippleView = null;
    target.serviceName = null;
    target.mBottomBorder = null;
    target.imageLovedContainer = null;
    target.progressContainer = null;
    target.imageLovedOn = null;
    target.imageLovedOff = null;

    this.target = null;
  }
}
