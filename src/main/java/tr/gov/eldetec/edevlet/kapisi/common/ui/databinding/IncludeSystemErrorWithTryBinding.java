package tr.gov.eldetec.edevlet.kapisi.common.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of the included system-error view with its try-again action. Its screens only bind it,
 * so it keeps just the root.
 */
public final class IncludeSystemErrorWithTryBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  private IncludeSystemErrorWithTryBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeSystemErrorWithTryBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new IncludeSystemErrorWithTryBinding(rootView);
  }
}
