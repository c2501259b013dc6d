/*
 * Binds the five views of a WholeServicesIntermediary card holder by resource id: the card, the
 * logo image, two text views and the bottom border. findRequiredView fails when an id is missing
 * from the inflated card, and castView converts each view to its field's type. unbind nulls every
 * field, so the holder no longer references the views.
 */
package tr.gov.eldetec.edevlet.kapisi.adapter.headerFooterAdapter;

import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import tr.gov.eldetec.edevlet.kapisi.R;

public class WholeServicesIntermediary$RecommendedServiceParallaxViewHolder$$ViewBinder<T extends WholeServicesIntermediary.RecommendedServiceParallaxViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.card_view, "field 'cardView'");
    target.cardView = finder.castView(view, R.id.card_view, "field 'cardView'");
    view = finder.findRequiredView(source, R.id.img_institution_logo, "field 'institutionLogo'");
    target.institutionLogo = finder.castView(view, R.id.img_institution_logo, "field 'institutionLogo'");
    // institutionName is tied to the txt_service_name view and serviceName to
    // txt_institution_name; bindViewHolder writes its text through these fields.
    view = finder.findRequiredView(source, R.id.txt_service_name, "field 'institutionName'");
    target.institutionName = finder.castView(view, R.id.txt_service_name, "field 'institutionName'");
    view = finder.findRequiredView(source, R.id.txt_institution_name, "field 'serviceName'");
    target.serviceName = finder.castView(view, R.id.txt_institution_name, "field 'serviceName'");
    view = finder.findRequiredView(source, R.id.view_bottom_border, "field 'institutionBottomBorder'");
    // The border is kept as a plain View because only its background color is set.
    target.institutionBottomBorder = view;
  }

  @Override public void unbind(T target) {
    target.cardView = null;
    target.institutionLogo = null;
    target.institutionName = null;
    target.serviceName = null;
    target.institutionBottomBorder = null;
  }
}
