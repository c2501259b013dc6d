/*
 * Binds one row of the item_car layout, giving typed access to the row container, its radio button
 * and its text view. bind requires five ids, two guidelines included, and throws a
 * NullPointerException naming the first absent one; inflate creates an unattached row and calls
 * bind. Field names differ from their ids: mktItemCarContainer comes from item_container,
 * mktItemCarRadio from radio_car_select and mktItemCarSeriesNumber from txt_platen_number.
 */
package tr.gov.eldetec.edevlet.kapisi.ui.accident.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tr.gov.eldetec.edevlet.kapisi.R;

/**
 * Holds the root plus three child views of a single row; each row needs its own instance.
 */
public final class ItemCarBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout mktItemCarContainer;

  @NonNull
  public final RadioButton mktItemCarRadio;

  @NonNull
  public final AppCompatTextView mktItemCarSeriesNumber;

  public ItemCarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout mktItemCarContainer, @NonNull RadioButton mktItemCarRadio,
      @NonNull AppCompatTextView mktItemCarSeriesNumber) {
    this.rootView = rootView;
    this.mktItemCarContainer = mktItemCarContainer;
    this.mktItemCarRadio = mktItemCarRadio;
    this.mktItemCarSeriesNumber = mktItemCarSeriesNumber;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCarBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the row gets no layout params from a list until its caller attaches it.
    return bind(inflater.inflate(R.layout.item_car, null, false));
  }

  @NonNull
  public static ItemCarBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.guideline1;
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      // Found by searching the root's children, so this is a view inside the root, not the root
      // itself.
      id = R.id.item_container;
      ConstraintLayout mktItemCarContainer = ViewBindings.findChildViewById(rootView, id);
      if (mktItemCarContainer == null) {
        break missingId;
      }

      id = R.id.radio_car_select;
      RadioButton mktItemCarRadio = ViewBindings.findChildViewById(rootView, id);
      if (mktItemCarRadio == null) {
        break missingId;
      }

      id = R.id.txt_platen_number;
      AppCompatTextView mktItemCarSeriesNumber = ViewBindings.findChildViewById(rootView, id);
      if (mktItemCarSeriesNumber == null) {
        break missingId;
      }

      // The cast requires the row's root to be a ConstraintLayout.
      return new ItemCarBinding((ConstraintLayout) rootView, mktItemCarContainer, mktItemCarRadio,
          mktItemCarSeriesNumber);
    }
    // Reached only through a break; id names the first missing view, such as radio_car_select when
    // the radio is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
