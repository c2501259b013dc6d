/*
 * Connects SettingsFragment to its layout. The constructor finds the progress container, the
 * progress wheel and the switch by id and stores them in the fragment. It also attaches click
 * listeners to the login-history and change-password rows that call the matching fragment methods.
 * unbind undoes all of this, and a second call throws IllegalStateException.
 */
package tr.gov.eldetec.edevlet.kapisi.fragment;

import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pnikosis.materialishprogress.ProgressWheel;

import tr.gov.eldetec.edevlet.kapisi.R;

public class SettingsFragment_ViewBinding<T extends SettingsFragment> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can remove the click listener from this row; changePassContainerView
   * serves the same purpose.
   */
  private View loginContainerView;

  private View changePassContainerView;

  public SettingsFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mSettingsContainerProgress = Utils.findRequiredViewAsType(source, R.id.settings_container_progress, "field 'mSettingsContainerProgress'", RelativeLayout.class);
    target.mSettingsProgress = Utils.findRequiredViewAsType(source, R.id.settings_progress, "field 'mSettingsProgress'", ProgressWheel.class);
    target.mPushOff = Utils.findRequiredViewAsType(source, R.id.settings_switch, "field 'mPushOff'", SwitchCompat.class);
    view = Utils.findRequiredView(source, R.id.settings_login_container, "method 'showLoginHistoryPage'");
    loginContainerView = view;
    // DebouncingOnClickListener drops extra clicks that arrive before the current one is handled,
    // so a quick double tap opens the page once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showLoginHistoryPage(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.settings_change_pass_container, "method 'changePassword'");
    changePassContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changePassword(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mSettingsContainerProgress = null;
    target.mSettingsProgress = null;
    target.mPushOff = null;

    // Listeners are removed before the references are dropped, so the rows can no longer call into
    // an unbound fragment.
    loginContainerView.setOnClickListener(null);
    loginContainerView = null;
    changePassContainerView.setOnClickListener(null);
    changePassContainerView = null;

    this.target = null;
  }
}
