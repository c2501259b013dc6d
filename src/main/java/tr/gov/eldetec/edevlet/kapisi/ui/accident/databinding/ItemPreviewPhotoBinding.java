/*
 * Binds the preview photo item layout, which has a card container and one image view below a
 * ConstraintLayout root. inflate creates the detached tree and bind requires both descendants, in
 * that order, before building the binding. Only the image view is kept as a field beside the root.
 * A missing descendant ends the checks and raises an exception naming its id.
 */
package tr.gov.eldetec.edevlet.kapisi.ui.accident.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tr.gov.eldetec.edevlet.kapisi.R;

public final class ItemPreviewPhotoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView photoAdded;

  public ItemPreviewPhotoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView photoAdded) {
    this.rootView = rootView;
    this.photoAdded = photoAdded;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPreviewPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.item_preview_photo, null, false));
  }

  @NonNull
  public static ItemPreviewPhotoBinding bind(@NonNull View rootView) {
    // Every required child must be present; otherwise the first missing id is reported.
    int id;
    // Example: if added_photo_container is missing, id still equals R.id.added_photo_container at
    // the break and photo_added is never looked up.
    missingId: {
      id = R.id.added_photo_container;
      CardView addedPhotoContainer = ViewBindings.findChildViewById(rootView, id);
      if (addedPhotoContainer == null) {
        break missingId;
      }

      id = R.id.photo_added;
      AppCompatImageView photoAdded = ViewBindings.findChildViewById(rootView, id);
      if (photoAdded == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; the root must be a ConstraintLayout for the cast.
      return new ItemPreviewPhotoBinding((ConstraintLayout) rootView, photoAdded);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
