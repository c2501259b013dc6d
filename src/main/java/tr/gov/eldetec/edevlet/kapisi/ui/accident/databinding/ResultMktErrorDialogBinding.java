/*
 * Binds the error result dialog layout. inflate creates a detached view tree, and bind requires a
 * status container, a status icon and a content text view below the root, in that order. Only the
 * ConstraintLayout root is stored, so callers reach the icon and text through getRoot(). When a
 * view is missing, the lookups stop there and the exception names that view's id.
 */
package tr.gov.eldetec.edevlet.kapisi.ui.accident.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tr.gov.eldetec.edevlet.kapisi.R;

public final class ResultMktErrorDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ResultMktErrorDialogBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ResultMktErrorDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.result_mkt_error_dialog, null, false));
  }

  @NonNull
  public static ResultMktErrorDialogBinding bind(@NonNull View rootView) {
    // Every required child must be present; otherwise the first missing id is reported.
    int id;
    // Example: if the status icon is missing, the container lookup succeeds, id equals
    // R.id.result_dialog_status_icon at the break, and the content text is never searched for.
    missingId: {
      id = R.id.result_dialog_status_container;
      // A LinearLayout is expected at this id; findChildViewById searches only the views below
      // rootView.
      LinearLayout resultDialogStatusContainer = ViewBindings.findChildViewById(rootView, id);
      if (resultDialogStatusContainer == null) {
        break missingId;
      }

      id = R.id.result_dialog_status_icon;
      ImageView resultDialogStatusIcon = ViewBindings.findChildViewById(rootView, id);
      if (resultDialogStatusIcon == null) {
        break missingId;
      }

      id = R.id.result_dialog_txt_content;
      TextView resultDialogTxtContent = ViewBindings.findChildViewById(rootView, id);
      if (resultDialogTxtContent == null) {
        break missingId;
      }

      // Reached only after all three lookups pass; the root must be a ConstraintLayout for the
      // cast.
      return new ResultMktErrorDialogBinding((ConstraintLayout) rootView);
    }
    // Converts the id left in place at the failed lookup into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
