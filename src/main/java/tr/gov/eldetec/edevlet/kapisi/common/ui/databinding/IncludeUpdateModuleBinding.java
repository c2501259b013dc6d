package tr.gov.eldetec.edevlet.kapisi.common.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of the included update-module view. Its screens only bind it, so it keeps just the root.
 */
public final class IncludeUpdateModuleBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  private IncludeUpdateModuleBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeUpdateModuleBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new IncludeUpdateModuleBinding(rootView);
  }
}
