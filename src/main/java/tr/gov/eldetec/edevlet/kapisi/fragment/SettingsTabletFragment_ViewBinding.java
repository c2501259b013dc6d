/*
 * Binds the four views of SettingsTabletFragment and wires three containers to its
 * showLoginHistoryPage, changePassword and changeNetworkType methods. The constructor fails when
 * an id is missing from the layout or holds a view of another type. unbind clears the fields and
 * click listeners and can run only once.
 */
package tr.gov.eldetec.edevlet.kapisi.fragment;

import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pnikosis.materialishprogress.ProgressWheel;

import tr.gov.eldetec.edevlet.kapisi.R;

public class SettingsTabletFragment_ViewBinding implements Unbinder {
  private SettingsTabletFragment target;

  /**
   * The containers are kept so unbind can remove their click listeners.
   */
  private View loginHistoryContainer;
  private View changePassContainer;
  private View networkModeContainer;

  public SettingsTabletFragment_ViewBinding(final SettingsTabletFragment target, View source) {
    this.target = target;

    target.mSettingsContainerProgress = Utils.findRequiredViewAsType(source, R.id.settings_container_progress, "field 'mSettingsContainerProgress'", RelativeLayout.class);
    target.mSettingsProgress = Utils.findRequiredViewAsType(source, R.id.settings_progress, "field 'mSettingsProgress'", ProgressWheel.class);
    target.mPushOff = Utils.findRequiredViewAsType(source, R.id.settings_switch, "field 'mPushOff'", SwitchCompat.class);
    target.mNetworkModeStatus = Utils.findRequiredViewAsType(source, R.id.settings_network_mode_status, "field 'mNetworkModeStatus'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.settings_login_container, "method 'showLoginHistoryPage'");
    loginHistoryContainer = view;
    // A DebouncingOnClickListener ignores a repeat click that comes right after the first, so a
    // double tap opens one page.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showLoginHistoryPage(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.settings_change_pass_container, "method 'changePassword'");
    changePassContainer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changePassword(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.settings_network_mode_container, "method 'changeNetworkType'");
    networkModeContainer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeNetworkType(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SettingsTabletFragment target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSettingsContainerProgress = null;
    target.mSettingsProgress = null;
    target.mPushOff = null;
    target.mNetworkModeStatus = null;

    // Removing the listeners drops their references to the fragment along with the views.
    loginHistoryContainer.setOnClickListener(null);
    loginHistoryContainer = null;
    changePassContainer.setOnClickListener(null);
    changePassContainer = null;
    networkModeContainer.setOnClickListener(null);
    networkModeContainer = null;
  }
}
