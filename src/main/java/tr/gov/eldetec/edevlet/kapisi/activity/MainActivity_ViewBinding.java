/*
 * Looks up each view the main activity's layout needs, by id, from a source view, casts it and
 * stores it in the matching field of the target activity. The view with id main_fab is stored as
 * mProfileImage and also gets a click listener that forwards clicks to callProfileActivity. The
 * binding keeps its own reference to that view so the listener can be removed later. After
 * construction, unbind clears every field, the listener and the target, and it may run only once.
 */
package tr.gov.eldetec.edevlet.kapisi.activity;

import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import tr.gov.eldetec.edevlet.kapisi.R;

public class MainActivity_ViewBinding<T extends MainActivity> implements Unbinder {
  /**
   * Holds the activity until unbind. Null means the bindings were already cleared, and unbind
   * checks for that.
   */
  protected T target;

  /**
   * Kept apart from target.mProfileImage because unbind nulls that field before it removes the
   * click listener.
   */
  private View fabView;

  public MainActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type. The quoted
    // text names the field in that error.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.main_toolbar, "field 'toolbar'", Toolbar.class);
    target.secondToolbar = Utils.findRequiredViewAsType(source, R.id.main_second, "field 'secondToolbar'", Toolbar.class);
    target.thirdToolbar = Utils.findRequiredViewAsType(source, R.id.main_third, "field 'thirdToolbar'", Toolbar.class);
    target.spinnerNav = Utils.findRequiredViewAsType(source, R.id.spinner_nav, "field 'spinnerNav'", Spinner.class);
    target.contentFrame = Utils.findRequiredViewAsType(source, R.id.content_frame, "field 'contentFrame'", FrameLayout.class);
    target.secondFrame = Utils.findRequiredViewAsType(source, R.id.content_second_frame, "field 'secondFrame'", FrameLayout.class);
    target.mCollapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.main_collapsing, "field 'mCollapsingToolbarLayout'", CollapsingToolbarLayout.class);
    // One lookup serves both the field and the click binding, so the description names both.
    View view = Utils.findRequiredView(source, R.id.main_fab, "field 'mProfileImage' and method 'callProfileActivity'");
    target.mProfileImage = Utils.castView(view, R.id.main_fab, "field 'mProfileImage'", CircleImageView.class);
    fabView = view;
    // The debouncing listener ignores quick repeat clicks, so a double tap does not call
    // callProfileActivity twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.callProfileActivity(view);
      }
    });
    target.mBackDropImage = Utils.findRequiredViewAsType(source, R.id.main_backdrop, "field 'mBackDropImage'", ImageView.class);
    target.appbarLayout = Utils.findRequiredViewAsType(source, R.id.main_appbar, "field 'appbarLayout'", AppBarLayout.class);
    target.mBaseContainer = Utils.findRequiredViewAsType(source, R.id.main_container, "field 'mBaseContainer'", CoordinatorLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind fails here instead of dereferencing a null target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbar = null;
    target.secondToolbar = null;
    target.thirdToolbar = null;
    target.spinnerNav = null;
    target.contentFrame = null;
    target.secondFrame = null;
    target.mCollapsingToolbarLayout = null;
    target.mProfileImage = null;
    target.mBackDropImage = null;
    target.appbarLayout = null;
    target.mBaseContainer = null;

    // Dropping the listener releases the anonymous class, which still refers to the activity.
    fabView.setOnClickListener(null);
    this.fabView = null;
    this.target = null;
  }
}
