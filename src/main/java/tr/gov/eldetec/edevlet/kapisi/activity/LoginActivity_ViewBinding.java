/*
 * Looks up the login screen's progress container, progress wheel and web view in a view tree and
 * writes them into a LoginActivity's fields, then clears those fields on unbind.
 */
package tr.gov.eldetec.edevlet.kapisi.activity;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pnikosis.materialishprogress.ProgressWheel;

import org.xwalk.core.XWalkView;

import tr.gov.eldetec.edevlet.kapisi.R;

public class LoginActivity_ViewBinding<T extends LoginActivity> implements Unbinder {
  protected T target;

  public LoginActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup names the field so a missing id or wrong view type fails with a readable
    // message.
    target.mContainerProgress = Utils.findRequiredViewAsType(source, R.id.login_progress_container, "field 'mContainerProgress'", RelativeLayout.class);
    target.mEdkProgressWheel = Utils.findRequiredViewAsType(source, R.id.login_progress, "field 'mEdkProgressWheel'", ProgressWheel.class);
    target.mLoginPage = Utils.findRequiredViewAsType(source, R.id.login_webview, "field 'mLoginPage'", XWalkView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // The second unbind finds target already null and throws, so bindings clear only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mContainerProgress = null;
    target.mEdkProgressWheel = null;
    target.mLoginPage = null;

    this.target = null;
  }
}
