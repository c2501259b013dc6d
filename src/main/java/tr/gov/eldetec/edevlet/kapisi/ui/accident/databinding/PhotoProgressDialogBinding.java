/*
 * Binds the photo progress dialog layout. inflate builds the detached tree, and bind requires a
 * progress bar and a text view below the root, checked in that order. The binding keeps only the
 * root, so callers reach the progress bar and text through getRoot(). A missing view ends bind
 * with an exception that names its id.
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

public final class PhotoProgressDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public PhotoProgressDialogBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static PhotoProgressDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.photo_progress_dialog, null, false));
  }

  @NonNull
  public static PhotoProgressDialogBinding bind(@NonNull View rootView) {
    // Every required child must be present; otherwise the first missing id is reported.
    int id;
    missingId: {
      // Looked up first, so if both views are missing the message names this progress bar id
      // rather than the text id.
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

      // Built only after both lookups pass; the root must be a ConstraintLayout.
      return new PhotoProgressDialogBinding((ConstraintLayout) rootView);
    }
    // getResourceName turns the id that failed into a readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
