/*
 * Binds a municipality row's name text, service count text, logo image and RippleView into the
 * holder by id, and unbind sets all four back to null and drops the holder. Each lookup throws if
 * its id is missing or its view has another type.
 */
package tr.gov.eldetec.edevlet.kapisi.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import tr.gov.eldetec.edevlet.kapisi.R;
import tr.gov.eldetec.edevlet.kapisi.view.RippleView;

public class MunicipalityListAdapter$VerticalItemHolder_ViewBinding<T extends MunicipalityListAdapter.VerticalItemHolder> implements Unbinder {
  protected T target;

  public MunicipalityListAdapter$VerticalItemHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.mServiceName = Utils.findRequiredViewAsType(source, R.id.txt_municipality_name, "field 'mServiceName'", TextView.class);
    target.mMunicipalityServiceNumber = Utils.findRequiredViewAsType(source, R.id.txt_municipality_service_size, "field 'mMunicipalityServiceNumber'", TextView.class);
    target.mMunicipalityLogo = Utils.findRequiredViewAsType(source, R.id.img_municipality_logo, "field 'mMunicipalityLogo'", ImageView.class);
    target.mRippleView = Utils.findRequiredViewAsType(source, R.id.rippleView, "field 'mRippleView'", RippleView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Calling unbind twice throws, since the first call clears target at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mServiceName = null;
    target.mMunicipalityServiceNumber = null;
    target.mMunicipalityLogo = null;
    target.mRippleView = null;

    this.target = null;
  }
}
