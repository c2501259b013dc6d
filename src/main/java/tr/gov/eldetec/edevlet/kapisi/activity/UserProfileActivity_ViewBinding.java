/*
 * Fills the UserProfileActivity's view fields from a root view and hooks clicks on the profile
 * image and the edit button to setProfileImage and refreshUserInfo. The constructor does all
 * lookups at once, and the required lookups fail with the quoted field description when an id is
 * missing from the layout. The two clickable views are also kept in this object so that unbind can
 * detach their listeners. unbind clears every field and can run only once per binding.
 */
package tr.gov.eldetec.edevlet.kapisi.activity;

import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pnikosis.materialishprogress.ProgressWheel;

import tr.gov.eldetec.edevlet.kapisi.R;

public class UserProfileActivity_ViewBinding<T extends UserProfileActivity> implements Unbinder {
  protected T target;

  /**
   * Raw reference kept only so unbind can remove the click listener after the target's own field
   * has been nulled.
   */
  private View profileImageView;

  private View editFabView;

  public UserProfileActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.mTitleContainer = Utils.findRequiredViewAsType(source, R.id.profile_title_container, "field 'mTitleContainer'", LinearLayout.class);
    // One lookup serves both the field and the click handler, so the view is found once, then
    // cast, and the same object is stored here.
    View view = Utils.findRequiredView(source, R.id.profile_image, "field 'mProfileImage' and method 'setProfileImage'");
    target.mProfileImage = Utils.castView(view, R.id.profile_image, "field 'mProfileImage'", ImageView.class);
    profileImageView = view;
    // The debouncing listener drops rapid repeated clicks, so setProfileImage is not fired twice
    // by a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setProfileImage(p0);
      }
    });
    target.mContainerProgress = Utils.findRequiredViewAsType(source, R.id.profile_progress_container, "field 'mContainerProgress'", RelativeLayout.class);
    target.mEdkProgressWheel = Utils.findRequiredViewAsType(source, R.id.profile_progress_service, "field 'mEdkProgressWheel'", ProgressWheel.class);
    // The local view variable is reused for the second clickable view; editFabView is filled from
    // it before it is reassigned.
    view = Utils.findRequiredView(source, R.id.profile_editfab, "field 'mEditFab' and method 'refreshUserInfo'");
    target.mEditFab = Utils.castView(view, R.id.profile_editfab, "field 'mEditFab'", FloatingActionButton.class);
    editFabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.refreshUserInfo(p0);
      }
    });
    target.mRootContainer = Utils.findRequiredViewAsType(source, R.id.profile_root_container, "field 'mRootContainer'", CoordinatorLayout.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.profile_tabs, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.profile_viewpager, "field 'viewPager'", ViewPager.class);
    target.appbarLayout = Utils.findRequiredViewAsType(source, R.id.profile_appbar, "field 'appbarLayout'", AppBarLayout.class);
    target.profileName = Utils.findRequiredViewAsType(source, R.id.profile_name, "field 'profileName'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.profile_toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // this.target is set to null at the end of unbind, so a second call reaches this throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTitleContainer = null;
    target.mProfileImage = null;
    target.mContainerProgress = null;
    target.mEdkProgressWheel = null;
    target.mEditFab = null;
    target.mRootContainer = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.appbarLayout = null;
    target.profileName = null;
    target.toolbar = null;

    // Listeners are cleared because each anonymous listener captures target and would keep the
    // activity reachable through the view.
    profileImageView.setOnClickListener(null);
    profileImageView = null;
    editFabView.setOnClickListener(null);
    editFabView = null;

    this.target = null;
  }
}
