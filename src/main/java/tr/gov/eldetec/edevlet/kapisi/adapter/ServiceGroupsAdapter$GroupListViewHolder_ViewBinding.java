/*
 * Binds the three view fields of a service-group row holder by looking each one up by id in the
 * row's view, then releases them on unbind. The name and container views are cast to their field
 * types, while the bottom border is fetched as a plain View.
 */
package tr.gov.eldetec.edevlet.kapisi.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import tr.gov.eldetec.edevlet.kapisi.R;

public class ServiceGroupsAdapter$GroupListViewHolder_ViewBinding<T extends ServiceGroupsAdapter.GroupListViewHolder> implements Unbinder {
  protected T target;

  public ServiceGroupsAdapter$GroupListViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.mGroupName = Utils.findRequiredViewAsType(source, R.id.txt_group_item, "field 'mGroupName'", TextView.class);
    target.mGroupContainer = Utils.findRequiredViewAsType(source, R.id.container_group_item, "field 'mGroupContainer'", RelativeLayout.class);
    // No type is checked here because the field is declared as View, so any view with this id is
    // accepted.
    target.mBottomOrder = Utils.findRequiredView(source, R.id.bottom_border_one_element, "field 'mBottomOrder'");
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }

    target.mGroupName = null;
    target.mGroupContainer = null;
    target.mBottomOrder = null;

    // Clearing the target makes any later unbind call throw instead of repeating the cleanup.
    this.target = null;
  }
}
