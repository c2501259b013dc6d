/*
 * Connects an InstitutionDetailActivity to the views of its layout. The constructor looks up each
 * required view by id, stores it in the matching field of the target, and wires three action views
 * so that a click calls redirectToMap, redirectToWeb or callInstitution on the target. The target
 * and the three clickable views are kept so that unbind can later null those fields and detach the
 * listeners. unbind must come after the constructor and may run only once.
 */
package tr.gov.eldetec.edevlet.kapisi.activity;

import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import tr.gov.eldetec.edevlet.kapisi.R;
import tr.gov.eldetec.edevlet.kapisi.module.AutoResizeTextView;

public class InstitutionDetailActivity_ViewBinding<T extends InstitutionDetailActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can remove this view's click listener; the web and call action views are
   * held the same way.
   */
  private View mapActionView;

  private View webActionView;

  private View callActionView;

  public InstitutionDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // If the id is missing from source or the view is of another class, the lookup throws, and the
    // quoted text names the field in the message.
    target.mTitleContainer = Utils.findRequiredViewAsType(source, R.id.institution_linearlayout_title, "field 'mTitleContainer'", LinearLayout.class);
    target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.institution_appbar, "field 'mAppBarLayout'", AppBarLayout.class);
    target.mCollapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.institution_collapsing, "field 'mCollapsingToolbarLayout'", CollapsingToolbarLayout.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.institution_textview_title, "field 'mTitle'", AutoResizeTextView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.institution_toolbar, "field 'mToolbar'", Toolbar.class);
    target.mInstitutionName = Utils.findRequiredViewAsType(source, R.id.institution_textview_name, "field 'mInstitutionName'", TextView.class);
    target.mServiceList = Utils.findRequiredViewAsType(source, R.id.institution_recycler_services, "field 'mServiceList'", RecyclerView.class);
    target.mInstitutionLogo = Utils.findRequiredViewAsType(source, R.id.institution_logo, "field 'mInstitutionLogo'", CircleImageView.class);
    view = Utils.findRequiredView(source, R.id.institution_action_map, "method 'redirectToMap'");
    mapActionView = view;
    // The debouncing listener ignores clicks that follow too closely on each other, so a double
    // tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.redirectToMap();
      }
    });
    view = Utils.findRequiredView(source, R.id.institution_action_web, "method 'redirectToWeb'");
    webActionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.redirectToWeb();
      }
    });
    view = Utils.findRequiredView(source, R.id.institution_action_call, "method 'callInstitution'");
    callActionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.callInstitution();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so a second call throws here instead of failing on
    // the cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTitleContainer = null;
    target.mAppBarLayout = null;
    target.mCollapsingToolbarLayout = null;
    target.mTitle = null;
    target.mToolbar = null;
    target.mInstitutionName = null;
    target.mServiceList = null;
    target.mInstitutionLogo = null;

    // Removing each listener drops the anonymous class that holds the target, so these views stop
    // referring back to the activity.
    mapActionView.setOnClickListener(null);
    mapActionView = null;
    webActionView.setOnClickListener(null);
    webActionView = null;
    callActionView.setOnClickListener(null);
    callActionView = null;

    this.target = null;
  }
}
