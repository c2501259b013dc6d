/*
 * Binds the four view fields of a search-result row holder by looking each one up by id in the
 * row's view, and clears them again on unbind. Each lookup is required and cast to the field's
 * type. The constructor fills the fields and unbind empties them, so unbind is valid only once per
 * binding.
 */
package tr.gov.eldetec.edevlet.kapisi.adapter;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import tr.gov.eldetec.edevlet.kapisi.R;
import tr.gov.eldetec.edevlet.kapisi.module.AutoResizeTextView;

public class SearchResultListAdapter$SearchResultViewHolder_ViewBinding<T extends SearchResultListAdapter.SearchResultViewHolder> implements Unbinder {
  protected T target;

  public SearchResultListAdapter$SearchResultViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // The quoted strings name the target field and are used only in the error reported when a view
    // is missing or has the wrong type.
    target.cardView = Utils.findRequiredViewAsType(source, R.id.item_institution_container, "field 'cardView'", RelativeLayout.class);
    target.mInstitutionName = Utils.findRequiredViewAsType(source, R.id.txt_institution_name, "field 'mInstitutionName'", AutoResizeTextView.class);
    target.mServiceName = Utils.findRequiredViewAsType(source, R.id.txt_service_name, "field 'mServiceName'", AutoResizeTextView.class);
    target.mInstitutionLogo = Utils.findRequiredViewAsType(source, R.id.img_institution_logo, "field 'mInstitutionLogo'", CircleImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // The target reference is nulled at the end of unbind, so a second call finds null here and
    // throws instead of clearing the fields twice.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }

    target.cardView = null;
    target.mInstitutionName = null;
    target.mServiceName = null;
    target.mInstitutionLogo = null;

    this.target = null;
  }
}
