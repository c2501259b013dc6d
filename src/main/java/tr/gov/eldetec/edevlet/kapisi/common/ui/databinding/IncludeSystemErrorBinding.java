package tr.gov.eldetec.edevlet.kapisi.common.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of the included system-error view. Its screens only bind it, so it keeps just the root.
 */
public final class IncludeSystemErrorBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  private IncludeSystemErrorBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeSystemErrorBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new IncludeSystemErrorBinding(rootView);
  }
}
