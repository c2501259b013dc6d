/*
 * Binds the photo item layout to typed view references. inflate builds a detached view tree from
 * the layout resource, and bind checks five descendant views by id, in order, before wrapping them
 * with the root in a new binding. Every view that bind finds is kept as a public field, so callers
 * reach both card containers and all three image views directly. A missing view stops the checks
 * at that point and is reported by its resource name.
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

public final class ItemPhotoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CardView addedPhotoContainer;

  @NonNull
  public final CardView defaultImageContainer;

  @NonNull
  public final AppCompatImageView defaultPhoto;

  @NonNull
  public final AppCompatImageView photoAdded;

  @NonNull
  public final AppCompatImageView photoDelete;

  /**
   * Stores references only; no lookups or checks happen here, which is why bind is the usual way
   * to obtain an instance.
   */
  public ItemPhotoBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView addedPhotoContainer, @NonNull CardView defaultImageContainer,
      @NonNull AppCompatImageView defaultPhoto, @NonNull AppCompatImageView photoAdded,
      @NonNull AppCompatImageView photoDelete) {
    this.rootView = rootView;
    this.addedPhotoContainer = addedPhotoContainer;
    this.defaultImageContainer = defaultImageContainer;
    this.defaultPhoto = defaultPhoto;
    this.photoAdded = photoAdded;
    this.photoDelete = photoDelete;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.item_photo, null, false));
  }

  @NonNull
  public static ItemPhotoBinding bind(@NonNull View rootView) {
    // Every required child must be present; otherwise the first missing id is reported.
    int id;
    // Example: if photo_added is missing, the three lookups before it succeed, id equals
    // R.id.photo_added when break runs, and the exception below names that resource rather than
    // photo_delete.
    missingId: {
      id = R.id.added_photo_container;
      CardView addedPhotoContainer = ViewBindings.findChildViewById(rootView, id);
      if (addedPhotoContainer == null) {
        break missingId;
      }

      id = R.id.default_image_container;
      CardView defaultImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (defaultImageContainer == null) {
        break missingId;
      }

      id = R.id.default_photo;
      AppCompatImageView defaultPhoto = ViewBindings.findChildViewById(rootView, id);
      if (defaultPhoto == null) {
        break missingId;
      }

      id = R.id.photo_added;
      AppCompatImageView photoAdded = ViewBindings.findChildViewById(rootView, id);
      if (photoAdded == null) {
        break missingId;
      }

      id = R.id.photo_delete;
      AppCompatImageView photoDelete = ViewBindings.findChildViewById(rootView, id);
      if (photoDelete == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout's root is not a ConstraintLayout.
      return new ItemPhotoBinding((ConstraintLayout) rootView, addedPhotoContainer,
          defaultImageContainer, defaultPhoto, photoAdded, photoDelete);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
