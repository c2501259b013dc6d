/*
 * Binds the policy layout, rooted in a NestedScrollView, to typed fields for its next button, the
 * plate-number and document-number preview texts, the brand-year title and the insurance list.
 * Both inflate and bind end in bind, which verifies thirty children by ID in a fixed order. It
 * keeps five of them along with the root and passes them to the constructor. Unlike the other
 * bindings, this layout has no included sub-layouts to wrap.
 */
package tr.gov.eldetec.edevlet.kapisi.ui.accident.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import tr.gov.eldetec.edevlet.kapisi.R;

public final class FragmentPolicyBinding implements ViewBinding {
  @NonNull
  public final androidx.core.widget.NestedScrollView rootView;

  @NonNull
  public final MaterialButton btnManualNext;

  @NonNull
  public final TextView previewTxtPlateNo;

  @NonNull
  public final TextView previewTxtVehicleDocumentNo;

  /**
   * An Epoxy RecyclerView: this binding only exposes it, and filling its rows is left to the code
   * that holds the binding.
   */
  @NonNull
  public final EpoxyRecyclerView rclMktInsuranceList;

  @NonNull
  public final TextView txtTitleBrandYear;

  public FragmentPolicyBinding(@NonNull androidx.core.widget.NestedScrollView rootView,
      @NonNull MaterialButton btnManualNext, @NonNull TextView previewTxtPlateNo,
      @NonNull TextView previewTxtVehicleDocumentNo, @NonNull EpoxyRecyclerView rclMktInsuranceList,
      @NonNull TextView txtTitleBrandYear) {
    this.rootView = rootView;
    this.btnManualNext = btnManualNext;
    this.previewTxtPlateNo = previewTxtPlateNo;
    this.previewTxtVehicleDocumentNo = previewTxtVehicleDocumentNo;
    this.rclMktInsuranceList = rclMktInsuranceList;
    this.txtTitleBrandYear = txtTitleBrandYear;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and attachToRoot false, the new tree is returned detached, and the caller is
    // responsible for adding getRoot() to a container.
    return bind(inflater.inflate(R.layout.fragment_policy, null, false));
  }

  @NonNull
  public static FragmentPolicyBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Labeled block: the first missing child breaks out with id set to its ID. Only a run where
    // all thirty lookups succeed reaches the constructor call.
    missingId: {
      id = R.id.btn_manual_next;
      MaterialButton btnManualNext = ViewBindings.findChildViewById(rootView, id);
      if (btnManualNext == null) {
        break missingId;
      }

      // Checked for presence only. This and most lookups below are not stored, yet a layout
      // without any of them cannot be bound.
      id = R.id.container_mkt_vehicle_licence_plate;
      ConstraintLayout containerMktVehicleLicencePlate = ViewBindings.findChildViewById(rootView, id);
      if (containerMktVehicleLicencePlate == null) {
        break missingId;
      }

      // Guidelines only position other views, yet each of the five guidelines is still required
      // for bind to succeed.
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

      id = R.id.guideline3;
      Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.guideline_birth_date;
      Guideline guidelineBirthDate = ViewBindings.findChildViewById(rootView, id);
      if (guidelineBirthDate == null) {
        break missingId;
      }

      id = R.id.guideline_vehicle_licence;
      Guideline guidelineVehicleLicence = ViewBindings.findChildViewById(rootView, id);
      if (guidelineVehicleLicence == null) {
        break missingId;
      }

      // The four info images are verified but not kept; references to them must be taken from the
      // layout tree by ID.
      id = R.id.img_approve_info;
      AppCompatImageView imgApproveInfo = ViewBindings.findChildViewById(rootView, id);
      if (imgApproveInfo == null) {
        break missingId;
      }

      id = R.id.img_car_info;
      AppCompatImageView imgCarInfo = ViewBindings.findChildViewById(rootView, id);
      if (imgCarInfo == null) {
        break missingId;
      }

      id = R.id.img_driver_info;
      AppCompatImageView imgDriverInfo = ViewBindings.findChildViewById(rootView, id);
      if (imgDriverInfo == null) {
        break missingId;
      }

      id = R.id.img_final_info;
      AppCompatImageView imgFinalInfo = ViewBindings.findChildViewById(rootView, id);
      if (imgFinalInfo == null) {
        break missingId;
      }

      id = R.id.item_divider;
      View itemDivider = ViewBindings.findChildViewById(rootView, id);
      if (itemDivider == null) {
        break missingId;
      }

      id = R.id.item_divider_2;
      View itemDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (itemDivider2 == null) {
        break missingId;
      }

      id = R.id.item_divider_3;
      View itemDivider3 = ViewBindings.findChildViewById(rootView, id);
      if (itemDivider3 == null) {
        break missingId;
      }

      // Logo containers 0 through 3 are each required; a layout with fewer cards makes bind throw
      // at the first absent one.
      id = R.id.logo_container_0;
      MaterialCardView logoContainer0 = ViewBindings.findChildViewById(rootView, id);
      if (logoContainer0 == null) {
        break missingId;
      }

      id = R.id.logo_container_1;
      MaterialCardView logoContainer1 = ViewBindings.findChildViewById(rootView, id);
      if (logoContainer1 == null) {
        break missingId;
      }

      id = R.id.logo_container_2;
      MaterialCardView logoContainer2 = ViewBindings.findChildViewById(rootView, id);
      if (logoContainer2 == null) {
        break missingId;
      }

      id = R.id.logo_container_3;
      MaterialCardView logoContainer3 = ViewBindings.findChildViewById(rootView, id);
      if (logoContainer3 == null) {
        break missingId;
      }

      id = R.id.mkt_breadcrumb_container;
      ConstraintLayout mktBreadcrumbContainer = ViewBindings.findChildViewById(rootView, id);
      if (mktBreadcrumbContainer == null) {
        break missingId;
      }

      id = R.id.mkt_policy_insurance_title;
      TextView mktPolicyInsuranceTitle = ViewBindings.findChildViewById(rootView, id);
      if (mktPolicyInsuranceTitle == null) {
        break missingId;
      }

      id = R.id.mkt_policy_page_insurance_card;
      MaterialCardView mktPolicyPageInsuranceCard = ViewBindings.findChildViewById(rootView, id);
      if (mktPolicyPageInsuranceCard == null) {
        break missingId;
      }

      id = R.id.mkt_policy_page_vehicle_licence_card;
      MaterialCardView mktPolicyPageVehicleLicenceCard = ViewBindings.findChildViewById(rootView, id);
      if (mktPolicyPageVehicleLicenceCard == null) {
        break missingId;
      }

      id = R.id.mkt_policy_vehicle_licence_title;
      TextView mktPolicyVehicleLicenceTitle = ViewBindings.findChildViewById(rootView, id);
      if (mktPolicyVehicleLicenceTitle == null) {
        break missingId;
      }

      id = R.id.preview_birth_date_container;
      ConstraintLayout previewBirthDateContainer = ViewBindings.findChildViewById(rootView, id);
      if (previewBirthDateContainer == null) {
        break missingId;
      }

      id = R.id.preview_txt_plate_no;
      TextView previewTxtPlateNo = ViewBindings.findChildViewById(rootView, id);
      if (previewTxtPlateNo == null) {
        break missingId;
      }

      id = R.id.preview_txt_vehicle_document_no;
      TextView previewTxtVehicleDocumentNo = ViewBindings.findChildViewById(rootView, id);
      if (previewTxtVehicleDocumentNo == null) {
        break missingId;
      }

      // The cast runs after twenty-six lookups. A root that is not a NestedScrollView therefore
      // throws ClassCastException here, but only once the earlier children are all found.
      NestedScrollView root = (NestedScrollView) rootView;

      id = R.id.rcl_mkt_insurance_list;
      EpoxyRecyclerView rclMktInsuranceList = ViewBindings.findChildViewById(rootView, id);
      if (rclMktInsuranceList == null) {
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

      id = R.id.txt_title_brand_year;
      TextView txtTitleBrandYear = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleBrandYear == null) {
        break missingId;
      }

      // Arguments follow the constructor's order: the cast root first, then the button, the two
      // preview texts, the list and the brand-year title.
      return new FragmentPolicyBinding(root,
          btnManualNext, previewTxtPlateNo, previewTxtVehicleDocumentNo, rclMktInsuranceList,
          txtTitleBrandYear);
    }
    // Example: if guideline3 is absent, the checks for btn_manual_next through guideline2 pass and
    // the block exits with id at R.id.guideline3. None of the later lookups run, and the message
    // names guideline3 by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
