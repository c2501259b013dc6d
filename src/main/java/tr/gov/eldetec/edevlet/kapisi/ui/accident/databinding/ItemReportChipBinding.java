/*
 * Binds a layout whose root view is itself a Chip, so bind only casts the root and there are no
 * child lookups.
 */
package tr.gov.eldetec.edevlet.kapisi.ui.accident.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.chip.Chip;

import tr.gov.eldetec.edevlet.kapisi.R;

public final class ItemReportChipBinding implements ViewBinding {
  @NonNull
  public final Chip rootView;

  public ItemReportChipBinding(@NonNull Chip rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReportChipBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.item_report_chip, null, false));
  }

  @NonNull
  public static ItemReportChipBinding bind(@NonNull View rootView) {
    // With no child lookups there is no later failure point, so a null root is rejected explicitly
    // here.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the inflated root is not a Chip.
    return new ItemReportChipBinding((Chip) rootView);
  }
}
