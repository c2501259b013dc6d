/*
 * Binds the general progress dialog layout. inflate creates the detached tree, and bind checks
 * that a progress bar and then a text view exist below a ConstraintLayout root. Only the root is
 * stored, so callers reach the two views through getRoot(). A missing view raises an exception
 * naming the id that was not found.
 */
package tr.gov.eldetec.edevlet.kapisi.ui.accident.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tr.gov.eldetec.edevlet.kapisi.R;

public final class ProgressDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ProgressDialogBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.progress_dialog, null, false));
  }

  @NonNull
  public static ProgressDialogBinding bind(@NonNull View rootView) {
    // Every required child must be present; otherwise the first missing id is reported.
    int id;
    missingId: {
      // Checked before the text view; if the progress bar is absent, the text id is never looked
      // up and the progress bar id is reported.
      id = R.id.mkt_fragment_progressBar;
      ProgressBar mktFragmentProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (mktFragmentProgressBar == null) {
        break missingId;
      }

      id = R.id.mkt_progress_content;
      TextView mktProgressContent = ViewBindings.findChildViewById(rootView, id);
      if (mktProgressContent == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout's root is not a ConstraintLayout.
      return new ProgressDialogBinding((ConstraintLayout) rootView);
    }
    // Turns the numeric id that failed into its resource name so the NullPointerException message
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
