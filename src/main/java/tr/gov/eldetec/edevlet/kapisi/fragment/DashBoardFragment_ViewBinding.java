/*
 * Binds DashBoardFragment's two views. The constructor looks up the RecyclerView and the progress
 * RelativeLayout in the source view by id and writes them into the fragment's fields, failing when
 * either is missing or of another type. unbind clears those fields and drops the target.
 */
package tr.gov.eldetec.edevlet.kapisi.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import tr.gov.eldetec.edevlet.kapisi.R;

/**
 * DashBoardFragment_ViewBinding for fragments.
 *
 * Bindings used for finding views (RecyclerView, RelativeLayout)
 * by using ButterKnife.
 *
 */

public class DashBoardFragment_ViewBinding<T extends DashBoardFragment> implements Unbinder {
  protected T target;

  public DashBoardFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.serviceRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview_recommended_services, "field 'serviceRecyclerView'", RecyclerView.class);
    target.mContainerProgress = Utils.findRequiredViewAsType(source, R.id.profile_progress_container, "field 'mContainerProgress'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target is already null after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.serviceRecyclerView = null;
    target.mContainerProgress = null;

    this.target = null;
  }
}
