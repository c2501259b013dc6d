/*
 * Wraps the view tree of the fragment_information layout in typed fields, so callers reach its
 * buttons, description input, location card, car list and error overlays without doing their own
 * lookups. A caller either calls inflate, which builds a detached tree, or passes an existing tree
 * to bind. bind walks a fixed list of child IDs and stops at the first one it cannot find. It then
 * reports that ID in a NullPointerException, and it calls the constructor only when every ID was
 * found. The finished object holds references and does no work of its own.
 */
package tr.gov.eldetec.edevlet.kapisi.ui.accident.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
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
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import tr.gov.eldetec.edevlet.kapisi.R;
import tr.gov.eldetec.edevlet.kapisi.common.ui.databinding.IncludeNoConnectionBinding;
import tr.gov.eldetec.edevlet.kapisi.common.ui.databinding.IncludeSystemErrorBinding;

/**
 * Every field is final and set once by the constructor, so a recreated view tree needs a new
 * instance rather than an update of this one.
 */
public final class FragmentInformationBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootScrollView;

  @NonNull
  public final Button locationEditButton;

  @NonNull
  public final MaterialButton manualNextButton;

  @NonNull
  public final TextInputEditText accidentDescriptionInput;

  /**
   * bind fills this from mkt_accident_information_content_container, not from
   * container_mkt_vehicle_licence_plate, which bind also requires but does not keep.
   */
  @NonNull
  public final ConstraintLayout contentContainer;

  /**
   * bind fills this with the same object as rootScrollView, because it passes the root for both
   * arguments, so the two fields are interchangeable.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final MaterialCardView locationChangeCard;

  /**
   * Nested binding built from the no_connection_view child, giving typed access to the views of
   * that included layout.
   */
  @NonNull
  public final IncludeNoConnectionBinding noConnectionBinding;

  @NonNull
  public final EpoxyRecyclerView carListView;

  /**
   * Built the same way as noConnectionBinding, from the system_error_view child.
   */
  @NonNull
  public final IncludeSystemErrorBinding systemErrorBinding;

  @NonNull
  public final AppCompatTextView locationText;

  /**
   * Stores its arguments as given and checks none of them; bind is the path that ensures each one
   * was actually found in the tree.
   */
  public FragmentInformationBinding(@NonNull NestedScrollView rootScrollView,
      @NonNull Button locationEditButton, @NonNull MaterialButton manualNextButton,
      @NonNull TextInputEditText accidentDescriptionInput, @NonNull ConstraintLayout contentContainer,
      @NonNull NestedScrollView scrollView, @NonNull MaterialCardView locationChangeCard,
      @NonNull IncludeNoConnectionBinding noConnectionBinding,
      @NonNull EpoxyRecyclerView carListView, @NonNull IncludeSystemErrorBinding systemErrorBinding,
      @NonNull AppCompatTextView locationText) {
    this.rootScrollView = rootScrollView;
    this.locationEditButton = locationEditButton;
    this.manualNextButton = manualNextButton;
    this.accidentDescriptionInput = accidentDescriptionInput;
    this.contentContainer = contentContainer;
    this.scrollView = scrollView;
    this.locationChangeCard = locationChangeCard;
    this.noConnectionBinding = noConnectionBinding;
    this.carListView = carListView;
    this.systemErrorBinding = systemErrorBinding;
    this.locationText = locationText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Returns the top of the tree, which is the same NestedScrollView also held as scrollView.
    return rootScrollView;
  }

  @NonNull
  public static FragmentInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent with attachToRoot false yields a tree attached to nothing, so the
    // caller must add getRoot() to a container itself. Layout parameters on the root XML element
    // are not resolved against any parent here.
    return bind(inflater.inflate(R.layout.fragment_information, null, false));
  }

  @NonNull
  public static FragmentInformationBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress and is reassigned before each one, so after a break
    // it names exactly the view that was missing.
    int id;
    // Labeled block used as an early exit: any break jumps past the return to the error code
    // below, and only a run in which every lookup succeeds reaches the constructor. Order decides
    // the message: if both btn_location_edit and btn_manual_next are absent, btn_location_edit is
    // reported because it is looked up first.
    missingId: {
      id = R.id.btn_location_edit;
      // findChildViewById searches below rootView, not rootView itself, and yields null when
      // nothing matches. The declared type comes from the generic result, so a view of another
      // class under this ID fails with a ClassCastException at assignment.
      Button locationEditButton = ViewBindings.findChildViewById(rootView, id);
      if (locationEditButton == null) {
        break missingId;
      }

      id = R.id.btn_manual_next;
      MaterialButton manualNextButton = ViewBindings.findChildViewById(rootView, id);
      if (manualNextButton == null) {
        break missingId;
      }

      // Required for bind to succeed, but the result is not passed to the constructor. The
      // guidelines, images, dividers, logo cards and titles that follow work the same way, so
      // removing any of them from the layout makes bind throw even though no field refers to them.
      id = R.id.container_mkt_vehicle_licence_plate;
      ConstraintLayout containerMktVehicleLicencePlate = ViewBindings.findChildViewById(rootView, id);
      if (containerMktVehicleLicencePlate == null) {
        break missingId;
      }

      id = R.id.edit_accident_description;
      TextInputEditText accidentDescriptionInput = ViewBindings.findChildViewById(rootView, id);
      if (accidentDescriptionInput == null) {
        break missingId;
      }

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

      id = R.id.mkt_accident_information_accident_description;
      MaterialCardView mktAccidentInformationAccidentDescription = ViewBindings.findChildViewById(rootView, id);
      if (mktAccidentInformationAccidentDescription == null) {
        break missingId;
      }

      id = R.id.mkt_accident_information_content_container;
      ConstraintLayout mktAccidentInformationContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (mktAccidentInformationContentContainer == null) {
        break missingId;
      }

      id = R.id.mkt_accident_information_description_title;
      TextView mktAccidentInformationDescriptionTitle = ViewBindings.findChildViewById(rootView, id);
      if (mktAccidentInformationDescriptionTitle == null) {
        break missingId;
      }

      // The root is cast rather than looked up, because the lookup helper never returns rootView
      // itself. If the layout's root is not a NestedScrollView this throws ClassCastException, and
      // since the cast sits partway through the sequence, any earlier missing ID is reported
      // instead.
      NestedScrollView rootScrollView = (NestedScrollView) rootView;

      id = R.id.mkt_breadcrumb_container;
      ConstraintLayout mktBreadcrumbContainer = ViewBindings.findChildViewById(rootView, id);
      if (mktBreadcrumbContainer == null) {
        break missingId;
      }

      id = R.id.mkt_location_change_card;
      MaterialCardView mktLocationChangeCard = ViewBindings.findChildViewById(rootView, id);
      if (mktLocationChangeCard == null) {
        break missingId;
      }

      id = R.id.mkt_policy_insurance_title;
      TextView mktPolicyInsuranceTitle = ViewBindings.findChildViewById(rootView, id);
      if (mktPolicyInsuranceTitle == null) {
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

      id = R.id.no_connection_view;
      View noConnectionView = ViewBindings.findChildViewById(rootView, id);
      if (noConnectionView == null) {
        break missingId;
      }
      // Wraps the found container in its own binding type; what that bind requires inside the
      // included layout is decided there, not here.
      IncludeNoConnectionBinding noConnectionBinding = IncludeNoConnectionBinding.bind(noConnectionView);

      id = R.id.rcl_mkt_car_list;
      EpoxyRecyclerView rclMktCarList = ViewBindings.findChildViewById(rootView, id);
      if (rclMktCarList == null) {
        break missingId;
      }

      id = R.id.system_error_view;
      View systemErrorView = ViewBindings.findChildViewById(rootView, id);
      if (systemErrorView == null) {
        break missingId;
      }
      IncludeSystemErrorBinding systemErrorBinding = IncludeSystemErrorBinding.bind(systemErrorView);

      id = R.id.text_input_accident_description;
      TextInputLayout textInputAccidentDescription = ViewBindings.findChildViewById(rootView, id);
      if (textInputAccidentDescription == null) {
        break missingId;
      }

      id = R.id.txt_car_helper_description;
      AppCompatTextView txtCarHelperDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtCarHelperDescription == null) {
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

      id = R.id.txt_location_helper_description;
      AppCompatTextView txtLocationHelperDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtLocationHelperDescription == null) {
        break missingId;
      }

      id = R.id.txt_location_text;
      AppCompatTextView txtLocationText = ViewBindings.findChildViewById(rootView, id);
      if (txtLocationText == null) {
        break missingId;
      }

      // Arguments follow the constructor order: rootScrollView appears twice, filling both the
      // root and scrollView, while rcl_mkt_car_list becomes carListView and txt_location_text
      // becomes locationText.
      return new FragmentInformationBinding(rootScrollView, locationEditButton,
          manualNextButton, accidentDescriptionInput, mktAccidentInformationContentContainer, rootScrollView,
          mktLocationChangeCard, noConnectionBinding, rclMktCarList, systemErrorBinding,
          txtLocationText);
    }
    // getResourceName turns the numeric ID into its package:type/name form, so the exception
    // message points at the missing view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
