/*
 * Connects the content row holder's view fields to views found by id in an inflated row, and
 * clears them again on unbind. The constructor must run before any field is read. unbind may run
 * only once: a second call throws because target is already null.
 */
package tr.gov.eldetec.edevlet.kapisi.view.generic;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import tr.gov.eldetec.edevlet.kapisi.R;

public class InstitutionContentGeneric$ViewHolder_ViewBinding<T extends InstitutionContentGeneric.ViewHolder> implements Unbinder {
  /**
   * Holder whose fields get filled; unbind sets it to null, which marks the binding as released.
   */
  protected T target;

  public InstitutionContentGeneric$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the field when the id is absent from the layout or
    // the view has another type.
    target.serviceName = Utils.findRequiredViewAsType(source, R.id.txt_service_name, "field 'serviceName'", TextView.class);
    target.imageLovedContainer = Utils.findRequiredViewAsType(source, R.id.item_image_loved_container, "field 'imageLovedContainer'", RelativeLayout.class);
    target.progressContainer = Utils.findRequiredViewAsType(source, R.id.item_progress_container, "field 'progressContainer'", RelativeLayout.class);
    target.imageLovedOn = Utils.findRequiredViewAsType(source, R.id.item_image_loved_yes, "field 'imageLovedOn'", ImageView.class);
    target.imageLovedOff = Utils.findRequiredViewAsType(source, R.id.item_image_loved_no, "field 'imageLovedOff'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.serviceName = null;
    target.imageLovedContainer = null;
    target.progressContainer = null;
    target.imageLovedOn = null;
    target.imageLovedOff = null;

    this.target = null;
  }
}
