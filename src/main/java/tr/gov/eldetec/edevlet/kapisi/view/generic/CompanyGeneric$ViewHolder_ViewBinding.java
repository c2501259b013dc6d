/*
 * Wires a CompanyGeneric.ViewHolder to its group row: the constructor finds the container, title,
 * logo and border views by id in the source view and stores them on the target, failing through
 * Utils if one is missing or of the wrong type. The border is looked up as a plain View with no
 * type check. unbind clears the four fields and the target, and throws if called again.
 */
package tr.gov.eldetec.edevlet.kapisi.view.generic;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import tr.gov.eldetec.edevlet.kapisi.R;

public class CompanyGeneric$ViewHolder_ViewBinding<T extends CompanyGeneric.ViewHolder>
  implements Unbinder
{
  protected T target;

  public CompanyGeneric$ViewHolder_ViewBinding(T target, View source)
  {
    this.target = target;
    target.container = Utils.findRequiredViewAsType(source, R.id.expand_layout_container, "field 'container'", LinearLayout.class);
    target.institutionTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'institutionTitle'", TextView.class);
    target.institutionLogo = Utils.findRequiredViewAsType(source, R.id.img_logo, "field 'institutionLogo'", ImageView.class);
    target.institutionBorderColor = Utils.findRequiredView(source, R.id.view_border, "field 'institutionBorderColor'");
  }

  @Override
  public void unbind()
  {
    T target = this.target;
    if (target == null)
      throw new IllegalStateException("Bindings already cleared.");
    target.container = null;
    target.institutionTitle = null;
    target.institutionLogo = null;
    target.institutionBorderColor = null;
    this.target = null;
  }
}
