/*
 * Wires a CompanyContentGeneric.ViewHolder to the views of its row layout and later releases them.
 * The constructor looks up each of the five views by id in the source view and stores it on the
 * target holder, with Utils failing when a view is missing or has the wrong type. unbind nulls the
 * same fields and then the target, so it must follow construction and may run only once per
 * binding.
 */
package tr.gov.eldetec.edevlet.kapisi.view.generic;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import tr.gov.eldetec.edevlet.kapisi.R;

public class CompanyContentGeneric$ViewHolder_ViewBinding<T extends CompanyContentGeneric.ViewHolder>
  implements Unbinder
{
  protected T target;

  public CompanyContentGeneric$ViewHolder_ViewBinding(T target, View source)
  {
    this.target = target;
    target.serviceName = Utils.findRequiredViewAsType(source, R.id.txt_service_name, "field 'serviceName'", TextView.class);
    target.imageLovedContainer = Utils.findRequiredViewAsType(source, R.id.item_image_loved_container, "field 'imageLovedContainer'", RelativeLayout.class);
    target.progressContainer = Utils.findRequiredViewAsType(source, R.id.item_progress_container, "field 'progressContainer'", RelativeLayout.class);
    target.imageLovedOn = Utils.findRequiredViewAsType(source, R.id.item_image_loved_yes, "field 'imageLovedOn'", ImageView.class);
    target.imageLovedOff = Utils.findRequiredViewAsType(source, R.id.item_image_loved_no, "field 'imageLovedOff'", ImageView.class);
  }

  @Override
  public void unbind()
  {
    T target = this.target;
    // A second unbind finds the target already cleared and throws rather than returning quietly.
    if (target == null)
      throw new IllegalStateException("Bindings already cleared.");
    target.serviceName = null;
    target.imageLovedContainer = null;
    target.progressContainer = null;
    target.imageLovedOn = null;
    target.imageLovedOff = null;
    this.target = null;
  }
}
