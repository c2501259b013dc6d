package tr.gov.eldetec.edevlet.kapisi.common.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of the included no-connection view. Its screens only bind it, so it keeps just the root.
 */
public final class IncludeNoConnectionBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  private IncludeNoConnectionBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeNoConnectionBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new IncludeNoConnectionBinding(rootView);
  }
}
