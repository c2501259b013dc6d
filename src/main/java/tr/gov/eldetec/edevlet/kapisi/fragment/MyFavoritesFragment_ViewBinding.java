/*
 * Binds the three views of MyFavoritesFragment by id. The constructor finds each required view in
 * the inflated layout, checks its type and stores it in the fragment's field, and unbind sets
 * those fields back to null.
 */
package tr.gov.eldetec.edevlet.kapisi.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import tr.gov.eldetec.edevlet.kapisi.R;

public class MyFavoritesFragment_ViewBinding<T extends MyFavoritesFragment> implements Unbinder {
  protected T target;

  public MyFavoritesFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.mFavoriteServices = Utils.findRequiredViewAsType(source, R.id.favorite_services_list, "field 'mFavoriteServices'", RecyclerView.class);
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.favorite_services_empty_view, "field 'mEmptyView'", TextView.class);
    target.mFavoriteServicesContainer = Utils.findRequiredViewAsType(source, R.id.favorite_services_container, "field 'mFavoriteServicesContainer'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target is cleared at the end of the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mFavoriteServices = null;
    target.mEmptyView = null;
    target.mFavoriteServicesContainer = null;

    this.target = null;
  }
}
