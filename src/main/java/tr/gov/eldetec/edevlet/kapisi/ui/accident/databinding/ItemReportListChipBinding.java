/*
 * Binds a chip list item whose ConstraintLayout root must contain a Chip with the chip id. inflate
 * creates the detached tree and bind confirms that chip is present before wrapping the root. Only
 * the root is kept in the binding, so callers reach the chip through getRoot(). If the chip is
 * missing, the exception message names its id.
 */
package tr.gov.eldetec.edevlet.kapisi.ui.accident.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.Chip;

import tr.gov.eldetec.edevlet.kapisi.R;

public final class ItemReportListChipBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ItemReportListChipBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReportListChipBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.item_report_list_chip, null, false));
  }

  @NonNull
  public static ItemReportListChipBinding bind(@NonNull View rootView) {
    // Every required child must be present; otherwise the first missing id is reported.
    int id;
    // The single lookup means any failure always reports R.id.chip, and findChildViewById searches
    // only below the root.
    missingId: {
      id = R.id.chip;
      Chip chip = ViewBindings.findChildViewById(rootView, id);
      if (chip == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new ItemReportListChipBinding((ConstraintLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
