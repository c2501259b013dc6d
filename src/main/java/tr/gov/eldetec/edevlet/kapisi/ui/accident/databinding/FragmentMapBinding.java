/*
 * Binds the fragment_map layout, exposing its root ConstraintLayout and one extended floating
 * continue button. bind requires only fab_button_continue and throws a NullPointerException naming
 * that ID when it is absent.
 */
package tr.gov.eldetec.edevlet.kapisi.ui.accident.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import tr.gov.eldetec.edevlet.kapisi.R;

public final class FragmentMapBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ExtendedFloatingActionButton continueButton;

  /**
   * Same object as rootLayout, because bind passes the cast root for both constructor arguments.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  public FragmentMapBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ExtendedFloatingActionButton continueButton,
      @NonNull ConstraintLayout contentLayout) {
    this.rootLayout = rootLayout;
    this.continueButton = continueButton;
    this.contentLayout = contentLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentMapBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: the caller must attach getRoot() itself.
    return bind(inflater.inflate(R.layout.fragment_map, null, false));
  }

  @NonNull
  public static FragmentMapBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fab_button_continue;
      ExtendedFloatingActionButton continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      // Cast rather than looked up, because the helper searches only below rootView; a root that
      // is not a ConstraintLayout throws ClassCastException.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      return new FragmentMapBinding(contentLayout, continueButton, contentLayout);
    }
    // Reached only when the button lookup broke out, so the message always names
    // fab_button_continue.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
