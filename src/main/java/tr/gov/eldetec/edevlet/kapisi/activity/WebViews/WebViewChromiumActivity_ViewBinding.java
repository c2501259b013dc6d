/*
 * Adds this activity's web view, spinner, progress container and toolbar bindings on top of the
 * base activity bindings. The constructor calls super first, then looks up each required id in the
 * source view, and unbind clears the same fields after the base unbind.
 */
package tr.gov.eldetec.edevlet.kapisi.activity.WebViews;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.internal.Utils;

import com.pnikosis.materialishprogress.ProgressWheel;

import org.xwalk.core.XWalkView;

import tr.gov.eldetec.edevlet.kapisi.R;
import tr.gov.eldetec.edevlet.kapisi.activity.BaseActivity_ViewBinding;

public class WebViewChromiumActivity_ViewBinding<T extends WebViewChromiumActivity> extends BaseActivity_ViewBinding<T> {
  public WebViewChromiumActivity_ViewBinding(T target, View source) {
    super(target, source);

    target.xWalkWebView = Utils.findRequiredViewAsType(source, R.id.xwalkWebView, "field 'xWalkWebView'", XWalkView.class);
    target.edkProgressWheel = Utils.findRequiredViewAsType(source, R.id.progress_service, "field 'edkProgressWheel'", ProgressWheel.class);
    target.containerProgress = Utils.findRequiredViewAsType(source, R.id.container_progress, "field 'containerProgress'", RelativeLayout.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local before super.unbind, so these fields can still be cleared
    // whatever the superclass does with its own reference.
    T target = this.target;

    super.unbind();

    target.xWalkWebView = null;
    target.edkProgressWheel = null;
    target.containerProgress = null;
    target.mToolbar = null;
  }
}
