/*
 * Holds a typed reference to the root FrameLayout of the activity_mobile_accident_report layout.
 * It either inflates that layout itself or wraps a view that was inflated elsewhere.
 */
package tr.gov.eldetec.edevlet.kapisi.ui.accident.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import tr.gov.eldetec.edevlet.kapisi.R;

@SuppressWarnings("CanBeFinal")
public final class ActivityMobileAccidentReportBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public ActivityMobileAccidentReportBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMobileAccidentReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to its
    // window or container.
    return bind(inflater.inflate(R.layout.activity_mobile_accident_report, null, false));
  }

  @NonNull
  public static ActivityMobileAccidentReportBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at run time, so a null argument is rejected here with a named
    // exception.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityMobileAccidentReportBinding((FrameLayout) rootView);
  }
}
