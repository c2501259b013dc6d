/*
 * Binds the three views of MyFavoritesTabletFragment from its inflated layout and clears them
 * again on unbind. findRequiredViewAsType fails when an id is missing from the layout or holds a
 * view of another type.
 */
package tr.gov.eldetec.edevlet.kapisi.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import tr.gov.eldetec.edevlet.kapisi.R;

public class MyFavoritesTabletFragment_ViewBinding implements Unbinder {
  private MyFavoritesTabletFragment target;

  public MyFavoritesTabletFragment_ViewBinding(MyFavoritesTabletFragment target, View source) {
    this.target = target;

    target.mFavoriteServices = Utils.findRequiredViewAsType(source, R.id.favorite_services_list, "field 'mFavoriteServices'", RecyclerView.class);
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.favorite_services_empty_view, "field 'mEmptyView'", TextView.class);
    target.mFavoriteServicesContainer = Utils.findRequiredViewAsType(source, R.id.favorite_services_container, "field 'mFavoriteServicesContainer'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    MyFavoritesTabletFragment target = this.target;
    // unbind works only once; a second call throws because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFavoriteServices = null;
    target.mEmptyView = null;
    target.mFavoriteServicesContainer = null;
  }
}
