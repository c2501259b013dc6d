/*
 * Ties the views of the accident approval layout to typed, final fields, so callers can use them
 * without doing their own id lookups. inflate builds the layout with no parent and passes its root
 * to bind. bind walks a fixed list of ids in order and stops at the first one it cannot find among
 * the root's descendants. Many of those lookups only prove that a view exists and are then
 * dropped; only the views kept as fields reach the constructor. A missing view ends in an
 * exception that names its resource, so a partly filled binding is never returned.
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
import tr.gov.eldetec.edevlet.kapisi.common.ui.databinding.IncludeNoConnectionBinding;
import tr.gov.eldetec.edevlet.kapisi.common.ui.databinding.IncludeSystemErrorBinding;

/**
 * Each field is set once by the constructor and never looked up again, so the references are the
 * views that existed in the hierarchy at bind time.
 */
public final class FragmentApprovalBinding implements ViewBinding {
  /**
   * The root of the inflated layout. bind casts the passed root to this type, so any layout bound
   * here must have a NestedScrollView at its top.
   */
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final MaterialButton btnManualNext;

  @NonNull
  public final AppCompatImageView imgHitPoint;

  @NonNull
  public final AppCompatImageView imgScenarioPoint;

  /**
   * bind passes the same root object here as it passes to rootView, so scrollView and rootView
   * always refer to one view.
   */
  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Filled from the view with id mkt_preview_page_content_container, not from a view whose id
   * matches this field's name.
   */
  @NonNull
  public final ConstraintLayout previewPageContainer;

  /**
   * A nested binding built over the included layout's root view. The outer bind only checks that
   * the include's id, no_connection_view, is present before wrapping it.
   */
  @NonNull
  public final IncludeNoConnectionBinding noConnectionView;

  @NonNull
  public final TextView previewTxtDate;

  @NonNull
  public final TextView previewTxtIdentityNumber;

  @NonNull
  public final TextView previewTxtPlate;

  @NonNull
  public final TextView previewTxtReportPlate;

  /**
   * Both list fields are Epoxy recycler views and are stored as found. Setting up their content is
   * left to whoever holds this binding.
   */
  @NonNull
  public final EpoxyRecyclerView rclMktCarList;

  @NonNull
  public final EpoxyRecyclerView rclMktInsuranceListList;

  @NonNull
  public final IncludeSystemErrorBinding systemErrorView;

  @NonNull
  public final AppCompatTextView txtLocationText;

  @NonNull
  public final AppCompatTextView txtScenarioText;

  /**
   * Stores its arguments without checks. Only bind is shown calling it, and bind has already
   * confirmed that each view exists, so any other caller must supply non-null views from the same
   * layout.
   */
  public FragmentApprovalBinding(@NonNull NestedScrollView rootView,
      @NonNull MaterialButton btnManualNext, @NonNull AppCompatImageView imgHitPoint,
      @NonNull AppCompatImageView imgScenarioPoint, @NonNull NestedScrollView scrollView,
      @NonNull ConstraintLayout previewPageContainer,
      @NonNull IncludeNoConnectionBinding noConnectionView, @NonNull TextView previewTxtDate,
      @NonNull TextView previewTxtIdentityNumber, @NonNull TextView previewTxtPlate,
      @NonNull TextView previewTxtReportPlate, @NonNull EpoxyRecyclerView rclMktCarList,
      @NonNull EpoxyRecyclerView rclMktInsuranceListList,
      @NonNull IncludeSystemErrorBinding systemErrorView,
      @NonNull AppCompatTextView txtLocationText, @NonNull AppCompatTextView txtScenarioText) {
    this.rootView = rootView;
    this.btnManualNext = btnManualNext;
    this.imgHitPoint = imgHitPoint;
    this.imgScenarioPoint = imgScenarioPoint;
    this.scrollView = scrollView;
    this.previewPageContainer = previewPageContainer;
    this.noConnectionView = noConnectionView;
    this.previewTxtDate = previewTxtDate;
    this.previewTxtIdentityNumber = previewTxtIdentityNumber;
    this.previewTxtPlate = previewTxtPlate;
    this.previewTxtReportPlate = previewTxtReportPlate;
    this.rclMktCarList = rclMktCarList;
    this.rclMktInsuranceListList = rclMktInsuranceListList;
    this.systemErrorView = systemErrorView;
    this.txtLocationText = txtLocationText;
    this.txtScenarioText = txtScenarioText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentApprovalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and attachToRoot set to false, so the root is not attached
    // anywhere and its layout_ attributes are not resolved against a parent. The caller must place
    // getRoot() into a hierarchy itself.
    return bind(inflater.inflate(R.layout.fragment_approval, null, false));
  }

  @NonNull
  public static FragmentApprovalBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. After a break it still names the view that was not
    // found, which is how the error message identifies it.
    int id;
    // Every break out of this labeled block skips the return and falls through to the throw, so
    // the method either returns a complete binding or throws.
    missingId: {
      id = R.id.btn_manual_next;
      MaterialButton btnManualNext = ViewBindings.findChildViewById(rootView, id);
      if (btnManualNext == null) {
        break missingId;
      }

      // The containers from here through the vehicle licence plate container are looked up only to
      // confirm they are present; none is stored. Deleting any of them from the layout makes bind
      // throw.
      id = R.id.container_mkt_description;
      ConstraintLayout containerMktDescription = ViewBindings.findChildViewById(rootView, id);
      if (containerMktDescription == null) {
        break missingId;
      }

      id = R.id.container_mkt_insurance_list;
      ConstraintLayout containerMktInsuranceList = ViewBindings.findChildViewById(rootView, id);
      if (containerMktInsuranceList == null) {
        break missingId;
      }

      id = R.id.container_mkt_matched_licence_plate;
      ConstraintLayout containerMktMatchedLicencePlate = ViewBindings.findChildViewById(rootView, id);
      if (containerMktMatchedLicencePlate == null) {
        break missingId;
      }

      id = R.id.container_mkt_preview_page_hit_point;
      ConstraintLayout containerMktPreviewPageHitPoint = ViewBindings.findChildViewById(rootView, id);
      if (containerMktPreviewPageHitPoint == null) {
        break missingId;
      }

      id = R.id.container_mkt_preview_page_insurance;
      ConstraintLayout containerMktPreviewPageInsurance = ViewBindings.findChildViewById(rootView, id);
      if (containerMktPreviewPageInsurance == null) {
        break missingId;
      }

      id = R.id.container_mkt_preview_page_location;
      ConstraintLayout containerMktPreviewPageLocation = ViewBindings.findChildViewById(rootView, id);
      if (containerMktPreviewPageLocation == null) {
        break missingId;
      }

      id = R.id.container_mkt_preview_page_photos;
      ConstraintLayout containerMktPreviewPagePhotos = ViewBindings.findChildViewById(rootView, id);
      if (containerMktPreviewPagePhotos == null) {
        break missingId;
      }

      id = R.id.container_mkt_preview_page_plate;
      ConstraintLayout containerMktPreviewPagePlate = ViewBindings.findChildViewById(rootView, id);
      if (containerMktPreviewPagePlate == null) {
        break missingId;
      }

      id = R.id.container_mkt_preview_page_report_date;
      ConstraintLayout containerMktPreviewPageReportDate = ViewBindings.findChildViewById(rootView, id);
      if (containerMktPreviewPageReportDate == null) {
        break missingId;
      }

      id = R.id.container_mkt_vehicle_licence_plate;
      ConstraintLayout containerMktVehicleLicencePlate = ViewBindings.findChildViewById(rootView, id);
      if (containerMktVehicleLicencePlate == null) {
        break missingId;
      }

      // The guidelines, and later the info images, dividers, logo cards and titles, are checked
      // the same way: each must exist, but only img_hit_point and img_scenario_point among them
      // are kept.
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

      id = R.id.guideline_identity_number;
      Guideline guidelineIdentityNumber = ViewBindings.findChildViewById(rootView, id);
      if (guidelineIdentityNumber == null) {
        break missingId;
      }

      id = R.id.guideline_matched_plate;
      Guideline guidelineMatchedPlate = ViewBindings.findChildViewById(rootView, id);
      if (guidelineMatchedPlate == null) {
        break missingId;
      }

      id = R.id.guideline_plate;
      Guideline guidelinePlate = ViewBindings.findChildViewById(rootView, id);
      if (guidelinePlate == null) {
        break missingId;
      }

      id = R.id.guideline_vehicle_licence;
      Guideline guidelineVehicleLicence = ViewBindings.findChildViewById(rootView, id);
      if (guidelineVehicleLicence == null) {
        break missingId;
      }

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

      id = R.id.img_hit_point;
      AppCompatImageView imgHitPoint = ViewBindings.findChildViewById(rootView, id);
      if (imgHitPoint == null) {
        break missingId;
      }

      id = R.id.img_scenario_point;
      AppCompatImageView imgScenarioPoint = ViewBindings.findChildViewById(rootView, id);
      if (imgScenarioPoint == null) {
        break missingId;
      }

      id = R.id.img_warning_icon;
      AppCompatImageView imgWarningIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgWarningIcon == null) {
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

      id = R.id.mkt_accident_information_description_title;
      TextView mktAccidentInformationDescriptionTitle = ViewBindings.findChildViewById(rootView, id);
      if (mktAccidentInformationDescriptionTitle == null) {
        break missingId;
      }

      id = R.id.mkt_accident_information_scenario_title;
      TextView mktAccidentInformationScenarioTitle = ViewBindings.findChildViewById(rootView, id);
      if (mktAccidentInformationScenarioTitle == null) {
        break missingId;
      }

      // The cast happens after the lookups above have run against the plain View. A root that is
      // not a NestedScrollView fails here with a ClassCastException, not with the missing-view
      // exception.
      NestedScrollView rootNestedScrollView = (NestedScrollView) rootView;

      id = R.id.mkt_breadcrumb_container;
      ConstraintLayout mktBreadcrumbContainer = ViewBindings.findChildViewById(rootView, id);
      if (mktBreadcrumbContainer == null) {
        break missingId;
      }

      id = R.id.mkt_matched_licence_title;
      TextView mktMatchedLicenceTitle = ViewBindings.findChildViewById(rootView, id);
      if (mktMatchedLicenceTitle == null) {
        break missingId;
      }

      id = R.id.mkt_matched_report_info_card;
      MaterialCardView mktMatchedReportInfoCard = ViewBindings.findChildViewById(rootView, id);
      if (mktMatchedReportInfoCard == null) {
        break missingId;
      }

      id = R.id.mkt_matched_report_warning_card;
      MaterialCardView mktMatchedReportWarningCard = ViewBindings.findChildViewById(rootView, id);
      if (mktMatchedReportWarningCard == null) {
        break missingId;
      }

      id = R.id.mkt_policy_insurance_title;
      TextView mktPolicyInsuranceTitle = ViewBindings.findChildViewById(rootView, id);
      if (mktPolicyInsuranceTitle == null) {
        break missingId;
      }

      id = R.id.mkt_policy_vehicle_licence_title;
      TextView mktPolicyVehicleLicenceTitle = ViewBindings.findChildViewById(rootView, id);
      if (mktPolicyVehicleLicenceTitle == null) {
        break missingId;
      }

      id = R.id.mkt_preview_card_insurance_title;
      TextView mktPreviewCardInsuranceTitle = ViewBindings.findChildViewById(rootView, id);
      if (mktPreviewCardInsuranceTitle == null) {
        break missingId;
      }

      // This container is the one passed on as previewPageContainer. Other containers checked in
      // this method are discarded.
      id = R.id.mkt_preview_page_content_container;
      ConstraintLayout mktPreviewPageContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (mktPreviewPageContentContainer == null) {
        break missingId;
      }

      id = R.id.mkt_preview_page_hit_point_title;
      TextView mktPreviewPageHitPointTitle = ViewBindings.findChildViewById(rootView, id);
      if (mktPreviewPageHitPointTitle == null) {
        break missingId;
      }

      id = R.id.mkt_preview_page_main_card;
      MaterialCardView mktPreviewPageMainCard = ViewBindings.findChildViewById(rootView, id);
      if (mktPreviewPageMainCard == null) {
        break missingId;
      }

      id = R.id.mkt_preview_report_number_title;
      TextView mktPreviewReportNumberTitle = ViewBindings.findChildViewById(rootView, id);
      if (mktPreviewReportNumberTitle == null) {
        break missingId;
      }

      id = R.id.mkt_warning_content;
      TextView mktWarningContent = ViewBindings.findChildViewById(rootView, id);
      if (mktWarningContent == null) {
        break missingId;
      }

      id = R.id.no_connection_view;
      View noConnectionView = ViewBindings.findChildViewById(rootView, id);
      if (noConnectionView == null) {
        break missingId;
      }
      // Wraps the included layout's root in its own binding type, so the included views are
      // reached through noConnectionView rather than directly from this binding.
      IncludeNoConnectionBinding binding_noConnectionView = IncludeNoConnectionBinding.bind(noConnectionView);

      id = R.id.preview_plate_container;
      ConstraintLayout previewPlateContainer = ViewBindings.findChildViewById(rootView, id);
      if (previewPlateContainer == null) {
        break missingId;
      }

      id = R.id.preview_txt_date;
      TextView previewTxtDate = ViewBindings.findChildViewById(rootView, id);
      if (previewTxtDate == null) {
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

      id = R.id.preview_txt_report_plate;
      TextView previewTxtReportPlate = ViewBindings.findChildViewById(rootView, id);
      if (previewTxtReportPlate == null) {
        break missingId;
      }

      id = R.id.rcl_mkt_car_list;
      EpoxyRecyclerView rclMktCarList = ViewBindings.findChildViewById(rootView, id);
      if (rclMktCarList == null) {
        break missingId;
      }

      id = R.id.rcl_mkt_insurance_list_list;
      EpoxyRecyclerView rclMktInsuranceListList = ViewBindings.findChildViewById(rootView, id);
      if (rclMktInsuranceListList == null) {
        break missingId;
      }

      id = R.id.system_error_view;
      View systemErrorView = ViewBindings.findChildViewById(rootView, id);
      if (systemErrorView == null) {
        break missingId;
      }
      // Like the no-connection include, the system error include is found by its include id first
      // and then wrapped in its own binding.
      IncludeSystemErrorBinding binding_systemErrorView = IncludeSystemErrorBinding.bind(systemErrorView);

      id = R.id.txt_approval_main_description;
      AppCompatTextView txtApprovalMainDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtApprovalMainDescription == null) {
        break missingId;
      }

      id = R.id.txt_approval_main_title;
      AppCompatTextView txtApprovalMainTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtApprovalMainTitle == null) {
        break missingId;
      }

      id = R.id.txt_location_text;
      AppCompatTextView txtLocationText = ViewBindings.findChildViewById(rootView, id);
      if (txtLocationText == null) {
        break missingId;
      }

      id = R.id.txt_scenario_text;
      AppCompatTextView txtScenarioText = ViewBindings.findChildViewById(rootView, id);
      if (txtScenarioText == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded. The root is passed twice, once as rootView
      // and once as scrollView. mktPreviewPageContentContainer becomes previewPageContainer.
      return new FragmentApprovalBinding((NestedScrollView) rootView, btnManualNext, imgHitPoint,
          imgScenarioPoint, rootNestedScrollView, mktPreviewPageContentContainer,
          binding_noConnectionView, previewTxtDate, previewTxtIdentityNumber, previewTxtPlate,
          previewTxtReportPlate, rclMktCarList, rclMktInsuranceListList, binding_systemErrorView,
          txtLocationText, txtScenarioText);
    }
    // getResourceName turns the failing id into its resource name, for example the entry for
    // btn_manual_next when the button is absent. This lets the message name the view rather than a
    // bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, so callers never receive a binding whose required fields
    // are null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
