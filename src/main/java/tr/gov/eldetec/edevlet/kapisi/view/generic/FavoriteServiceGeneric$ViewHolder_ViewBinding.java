/*
 * Wires a FavoriteServiceGeneric.ViewHolder to its card layout and releases it again. The
 * constructor finds the card, the two auto-resizing text views, the circular logo and the delete
 * and progress containers by id in the source view. It assigns each to the target, with Utils
 * failing when a required view is missing or has the wrong type. unbind sets the same six fields
 * and the target to null, and because the target is cleared last, a second call throws instead of
 * repeating the work.
 */
package tr.gov.eldetec.edevlet.kapisi.view.generic;

import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import tr.gov.eldetec.edevlet.kapisi.R;
import tr.gov.eldetec.edevlet.kapisi.module.AutoResizeTextView;

public class FavoriteServiceGeneric$ViewHolder_ViewBinding<T extends FavoriteServiceGeneric.ViewHolder>
  implements Unbinder
{
  protected T target;

  public FavoriteServiceGeneric$ViewHolder_ViewBinding(T target, View source)
  {
    // The target is stored first so unbind can later clear the same holder.
    this.target = target;
    target.cardView = Utils.findRequiredViewAsType(source, R.id.item_search_card, "field 'cardView'", CardView.class);
    target.mInstitutionName = Utils.findRequiredViewAsType(source, R.id.txt_institution_name, "field 'mInstitutionName'", AutoResizeTextView.class);
    target.mServiceName = Utils.findRequiredViewAsType(source, R.id.txt_service_name, "field 'mServiceName'", AutoResizeTextView.class);
    target.mInstitutionLogo = Utils.findRequiredViewAsType(source, R.id.img_institution_logo, "field 'mInstitutionLogo'", CircleImageView.class);
    target.mDeleteFavoriteContainer = Utils.findRequiredViewAsType(source, R.id.item_delete_favorite_container, "field 'mDeleteFavoriteContainer'", RelativeLayout.class);
    target.mDeleteProgressContainer = Utils.findRequiredViewAsType(source, R.id.item_progress_container, "field 'mDeleteProgressContainer'", RelativeLayout.class);
  }

  @Override
  public void unbind()
  {
    T target = this.target;
    if (target == null)
      throw new IllegalStateException("Bindings already cleared.");
    target.cardView = null;
    target.mInstitutionName = null;
    target.mServiceName = null;
    target.mInstitutionLogo = null;
    target.mDeleteFavoriteContainer = null;
    target.mDeleteProgressContainer = null;
    this.target = null;
  }
}
