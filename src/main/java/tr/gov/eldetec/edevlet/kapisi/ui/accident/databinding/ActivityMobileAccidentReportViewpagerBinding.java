/*
 * Binds the activity_mobile_accident_report_viewpager layout. bind checks that four views exist
 * under the root: a progress bar, the toolbar and two included error views. It then keeps only the
 * root and the toolbar. inflate builds the layout with no parent and passes it through bind, so
 * both entry points share the same checks and the same failure message.
 */
package tr.gov.eldetec.edevlet.kapisi.ui.accident.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;

import tr.gov.eldetec.edevlet.kapisi.R;
import tr.gov.eldetec.edevlet.kapisi.common.ui.databinding.IncludeNoConnectionBinding;
import tr.gov.eldetec.edevlet.kapisi.common.ui.databinding.IncludeSystemErrorWithTryBinding;

@SuppressWarnings("CanBeFinal")
public final class ActivityMobileAccidentReportViewpagerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialToolbar toolbarMktPage;

  public ActivityMobileAccidentReportViewpagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialToolbar toolbarMktPage) {
    this.rootView = rootView;
    this.toolbarMktPage = toolbarMktPage;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMobileAccidentReportViewpagerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.activity_mobile_accident_report_viewpager, null, false));
  }

  @NonNull
  public static ActivityMobileAccidentReportViewpagerBinding bind(@NonNull View rootView) {
    // Each missing required view breaks out with its ID for the error message.
    int id;
    // A break leaves this block before the return, and id still holds the ID of the lookup that
    // failed. As a result, only the first missing view, in this fixed order, is reported.
    missingId: {
      id = R.id.progress_service_page;
      ProgressBar progressServicePage = ViewBindings.findChildViewById(rootView, id);
      if (progressServicePage == null) {
        break missingId;
      }

      id = R.id.toolbar_mkt_page;
      MaterialToolbar toolbarMktPage = ViewBindings.findChildViewById(rootView, id);
      if (toolbarMktPage == null) {
        break missingId;
      }

      id = R.id.web_no_connection_view;
      View webNoConnectionView = ViewBindings.findChildViewById(rootView, id);
      if (webNoConnectionView == null) {
        break missingId;
      }
      // The include's own binding is built here and then dropped; this class keeps no reference to
      // it.
      IncludeNoConnectionBinding.bind(webNoConnectionView);

      id = R.id.web_system_error;
      View webSystemError = ViewBindings.findChildViewById(rootView, id);
      if (webSystemError == null) {
        break missingId;
      }
      IncludeSystemErrorWithTryBinding.bind(webSystemError);

      // The cast throws ClassCastException if the layout's top view is not a ConstraintLayout.
      return new ActivityMobileAccidentReportViewpagerBinding((ConstraintLayout) rootView,
          toolbarMktPage);
    }
    // For example, without the toolbar, id is R.id.toolbar_mkt_page, and the message ends in that
    // entry's resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
