/*
 * Assigns the fragment's three view fields from views found by id in the inflated layout, and sets
 * them back to null on unbind.
 */
package tr.gov.eldetec.edevlet.kapisi.fragment;

import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pnikosis.materialishprogress.ProgressWheel;

import tr.gov.eldetec.edevlet.kapisi.R;

public class WebViewChromiumFragment_ViewBinding implements Unbinder {
  private WebViewChromiumFragment target;

  public WebViewChromiumFragment_ViewBinding(WebViewChromiumFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has another type, naming
    // the field in its message.
    target.mServiceWebPage = Utils.findRequiredViewAsType(source, R.id.webview_service_page, "field 'mServiceWebPage'", WebView.class);
    target.mEdkProgressWheel = Utils.findRequiredViewAsType(source, R.id.progress_service, "field 'mEdkProgressWheel'", ProgressWheel.class);
    target.mContainerProgress = Utils.findRequiredViewAsType(source, R.id.container_progress, "field 'mContainerProgress'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    WebViewChromiumFragment target = this.target;
    // Unbinding works once; a second call throws because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mServiceWebPage = null;
    target.mEdkProgressWheel = null;
    target.mContainerProgress = null;
  }
}
