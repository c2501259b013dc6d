/*
 * Finds the ProfileDetailInfoLayout of a personal info row by id and assigns it to the holder's
 * personalInfo field. unbind nulls that field and forgets the holder, and a second call throws.
 */
package tr.gov.eldetec.edevlet.kapisi.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import tr.gov.eldetec.edevlet.kapisi.R;
import tr.gov.eldetec.edevlet.kapisi.view.ProfileDetailInfoLayout;

public class PersonalInfoAdapter$PersonalInfoViewHolder_ViewBinding<T extends PersonalInfoAdapter.PersonalInfoViewHolder> implements Unbinder {
  protected T target;

  public PersonalInfoAdapter$PersonalInfoViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Throws if the row layout lacks this id or the view found is not a ProfileDetailInfoLayout.
    target.personalInfo = Utils.findRequiredViewAsType(source, R.id.layout_info_name_surname, "field 'personalInfo'", ProfileDetailInfoLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.personalInfo = null;

    this.target = null;
  }
}
