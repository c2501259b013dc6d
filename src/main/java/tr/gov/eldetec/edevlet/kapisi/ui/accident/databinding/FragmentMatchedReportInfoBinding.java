/*
 * Binds the fragment_matched_report_info layout. It exposes the manual-next button, two preview
 * text views for an identity number and a plate, and the root scroll view under two names. inflate
 * creates a detached tree for bind. bind resolves every required child in order and throws a
 * NullPointerException naming the first missing ID; otherwise it builds the holder.
 */
package tr.gov.eldetec.edevlet.kapisi.ui.accident.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import tr.gov.eldetec.edevlet.kapisi.R;

public final class FragmentMatchedReportInfoBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootScrollView;

  @NonNull
  public final Button manualNextButton;

  /**
   * Same instance as rootScrollView, because bind passes the root for both.
   */
  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Filled from preview_txt_identity_number.
   */
  @NonNull
  public final TextView identityNumberText;

  /**
   * Filled from preview_txt_plate.
   */
  @NonNull
  public final TextView plateText;

  public FragmentMatchedReportInfoBinding(@NonNull NestedScrollView rootScrollView,
      @NonNull Button manualNextButton, @NonNull NestedScrollView scrollView,
      @NonNull TextView identityNumberText, @NonNull TextView plateText) {
    this.rootScrollView = rootScrollView;
    this.manualNextButton = manualNextButton;
    this.scrollView = scrollView;
    this.identityNumberText = identityNumberText;
    this.plateText = plateText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootScrollView;
  }

  @NonNull
  public static FragmentMatchedReportInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToRoot false means the returned tree stays detached until the
    // caller adds getRoot() to a container.
    return bind(inflater.inflate(R.layout.fragment_matched_report_info, null, false));
  }

  @NonNull
  public static FragmentMatchedReportInfoBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks to the throw with id still holding the ID tried. For example, if
    // guideline_plate is missing, the button, the licence plate container and the identity
    // guideline resolve, the fourth lookup breaks, and the message names guideline_plate.
    missingId: {
      id = R.id.btn_manual_next;
      Button manualNextButton = ViewBindings.findChildViewById(rootView, id);
      if (manualNextButton == null) {
        break missingId;
      }

      // Required for success although not stored; the guidelines, card, title, plate container and
      // introduction texts below are likewise only checked for presence.
      id = R.id.container_mkt_vehicle_licence_plate;
      ConstraintLayout containerMktVehicleLicencePlate = ViewBindings.findChildViewById(rootView, id);
      if (containerMktVehicleLicencePlate == null) {
        break missingId;
      }

      id = R.id.guideline_identity_number;
      Guideline guidelineIdentityNumber = ViewBindings.findChildViewById(rootView, id);
      if (guidelineIdentityNumber == null) {
        break missingId;
      }

      id = R.id.guideline_plate;
      Guideline guidelinePlate = ViewBindings.findChildViewById(rootView, id);
      if (guidelinePlate == null) {
        break missingId;
      }

      // Cast because the helper never returns rootView itself; a root of a different type throws
      // ClassCastException once the four lookups above have passed.
      NestedScrollView rootScrollView = (NestedScrollView) rootView;

      id = R.id.mkt_matched_report_info_card;
      MaterialCardView mktMatchedReportInfoCard = ViewBindings.findChildViewById(rootView, id);
      if (mktMatchedReportInfoCard == null) {
        break missingId;
      }

      id = R.id.mkt_policy_vehicle_licence_title;
      TextView mktPolicyVehicleLicenceTitle = ViewBindings.findChildViewById(rootView, id);
      if (mktPolicyVehicleLicenceTitle == null) {
        break missingId;
      }

      id = R.id.preview_plate_container;
      ConstraintLayout previewPlateContainer = ViewBindings.findChildViewById(rootView, id);
      if (previewPlateContainer == null) {
        break missingId;
      }

      id = R.id.preview_txt_identity_number;
      TextView previewTxtIdentityNumber = ViewBindings.findChildViewById(rootView, id);
      if (previewTxtIdentityNumber == null) {
        break missingId;
      }

      id = R.id.preview_txt_plate;
      TextView previewTxtPlate = ViewBindings.findChildViewById(rootView, id);
      if (previewTxtPlate == null) {
        break missingId;
      }

      id = R.id.txt_introduction_main_description;
      AppCompatTextView txtIntroductionMainDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtIntroductionMainDescription == null) {
        break missingId;
      }

      id = R.id.txt_introduction_main_title;
      AppCompatTextView txtIntroductionMainTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtIntroductionMainTitle == null) {
        break missingId;
      }

      // rootScrollView fills both the root and scrollView arguments, and the preview text views
      // become identityNumberText and plateText.
      return new FragmentMatchedReportInfoBinding(rootScrollView, manualNextButton,
          rootScrollView, previewTxtIdentityNumber, previewTxtPlate);
    }
    // Resource name of the first missing ID, used as the text of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
