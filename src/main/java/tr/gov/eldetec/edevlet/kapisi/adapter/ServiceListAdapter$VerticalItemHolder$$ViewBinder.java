/*
 * Binds the three views of a ServiceListAdapter row holder by resource id: the name text, the
 * ripple view and the bottom border. findRequiredView fails when an id is absent from the inflated
 * row, and castView converts each view to its field's type. unbind nulls all three fields.
 */
package tr.gov.eldetec.edevlet.kapisi.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import tr.gov.eldetec.edevlet.kapisi.R;
import tr.gov.eldetec.edevlet.kapisi.view.RippleView;

public class ServiceListAdapter$VerticalItemHolder$$ViewBinder<T extends ServiceListAdapter.VerticalItemHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.txt_service_name, "field 'mServiceName'");
    target.mServiceName = finder.castView(view, R.id.txt_service_name, "field 'mServiceName'");
    view = finder.findRequiredView(source, R.id.rippleView, "field 'mRippleView'");
    target.mRippleView = finder.castView(view, R.id.rippleView, "field 'mRippleView'");
    view = finder.findRequiredView(source, R.id.bottom_border_one_element, "field 'mBottomBorder'");
    // mBottomBorder is declared as a plain View, so it takes the found view without a cast.
    target.mBottomBorder = view;
  }

  @Override public void unbind(T target) {
    target.mServiceName = null;
    target.mRippleView = null;
    target.mBottomBorder = null;
  }
}
