/*
 * Binds the views of the fragment_driver_car layout to typed fields for screen code that shows a
 * person's details alongside a car list. inflate inflates that layout with no parent and passes
 * the root to bind. bind requires each listed child id in turn and throws at the first one
 * missing, naming its resource. When all are present it wraps the two included layouts in their
 * own bindings and stores a chosen subset of views, including both vehicle cards and the car list.
 * getRoot returns the scroll view root.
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
import com.google.android.material.card.MaterialCardView;

import tr.gov.eldetec.edevlet.kapisi.R;
import tr.gov.eldetec.edevlet.kapisi.common.ui.databinding.IncludeNoConnectionBinding;
import tr.gov.eldetec.edevlet.kapisi.common.ui.databinding.IncludeSystemErrorBinding;

/**
 * All fields are final and filled once by the constructor. bind is the intended way to obtain an
 * instance whose fields all point into one view tree.
 */
public final class FragmentDriverCarBinding implements ViewBinding {
  /**
   * The layout root, cast to NestedScrollView by bind and returned by getRoot.
   */
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final Button btnDifferentCar;

  @NonNull
  public final Button btnManualNext;

  @NonNull
  public final Button btnNoVehicleAddCar;

  /**
   * This field is filled from the view with id mkt_driver_page_content_container, not from an id
   * spelled like the field.
   */
  @NonNull
  public final ConstraintLayout mktDriverPageContainer;

  /**
   * Holds the same object as rootView, since bind passes the one cast root for both.
   */
  @NonNull
  public final NestedScrollView rootScroll;

  /**
   * Both the vehicle card and the empty-vehicle card are required to exist in the layout. Which
   * one is visible is left to the code using the binding.
   */
  @NonNull
  public final MaterialCardView mktVehicleCard;

  @NonNull
  public final MaterialCardView mktVehicleEmptyCard;

  /**
   * A nested binding for the included no-connection layout. Its inner views are reached through
   * it.
   */
  @NonNull
  public final IncludeNoConnectionBinding noConnectionView;

  @NonNull
  public final TextView previewTxtNameSurname;

  @NonNull
  public final TextView previewTxtPhoneNumber;

  /**
   * The car list is an EpoxyRecyclerView, so its rows are supplied through an Epoxy controller or
   * models rather than a plain adapter.
   */
  @NonNull
  public final EpoxyRecyclerView rclMktCarList;

  @NonNull
  public final IncludeSystemErrorBinding systemErrorView;

  /**
   * The constructor does no validation. Passing null here would only fail later, where a field is
   * used.
   */
  public FragmentDriverCarBinding(@NonNull NestedScrollView rootView,
      @NonNull Button btnDifferentCar, @NonNull Button btnManualNext,
      @NonNull Button btnNoVehicleAddCar, @NonNull ConstraintLayout mktDriverPageContainer,
      @NonNull NestedScrollView rootScroll, @NonNull MaterialCardView mktVehicleCard,
      @NonNull MaterialCardView mktVehicleEmptyCard, @NonNull IncludeNoConnectionBinding noConnectionView,
      @NonNull TextView previewTxtNameSurname, @NonNull TextView previewTxtPhoneNumber,
      @NonNull EpoxyRecyclerView rclMktCarList, @NonNull IncludeSystemErrorBinding systemErrorView) {
    this.rootView = rootView;
    this.btnDifferentCar = btnDifferentCar;
    this.btnManualNext = btnManualNext;
    this.btnNoVehicleAddCar = btnNoVehicleAddCar;
    this.mktDriverPageContainer = mktDriverPageContainer;
    this.rootScroll = rootScroll;
    this.mktVehicleCard = mktVehicleCard;
    this.mktVehicleEmptyCard = mktVehicleEmptyCard;
    this.noConnectionView = noConnectionView;
    this.previewTxtNameSurname = previewTxtNameSurname;
    this.previewTxtPhoneNumber = previewTxtPhoneNumber;
    this.rclMktCarList = rclMktCarList;
    this.systemErrorView = systemErrorView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDriverCarBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToRoot false means the root's layout_* attributes get no parent to
    // apply to. The caller attaches the returned root.
    return bind(inflater.inflate(R.layout.fragment_driver_car, null, false));
  }

  /**
   * The given root must be a NestedScrollView that contains every id checked below. Otherwise no
   * binding is returned.
   */
  @NonNull
  public static FragmentDriverCarBinding bind(@NonNull View rootView) {
    // Tracks the id under lookup. When a lookup fails it still holds that id for the error message
    // after the block.
    int id;
    // A break from this labeled block skips the return and falls through to the throw. For
    // example, if btn_different_car and btn_manual_next are found but btn_no_vehicle_add_car is
    // not, id holds btn_no_vehicle_add_car at exit.
    missingId: {
      id = R.id.btn_different_car;
      Button btnDifferentCar = ViewBindings.findChildViewById(rootView, id);
      if (btnDifferentCar == null) {
        break missingId;
      }

      id = R.id.btn_manual_next;
      Button btnManualNext = ViewBindings.findChildViewById(rootView, id);
      if (btnManualNext == null) {
        break missingId;
      }

      id = R.id.btn_no_vehicle_add_car;
      Button btnNoVehicleAddCar = ViewBindings.findChildViewById(rootView, id);
      if (btnNoVehicleAddCar == null) {
        break missingId;
      }

      id = R.id.container_mkt_vehicle_licence_plate;
      // Looked up only to enforce that it exists. Like the guidelines, dividers, logos and titles
      // below, it is not kept in the binding.
      ConstraintLayout containerMktVehicleLicencePlate = ViewBindings.findChildViewById(rootView, id);
      if (containerMktVehicleLicencePlate == null) {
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

      id = R.id.mkt_breadcrumb_container;
      ConstraintLayout mktBreadcrumbContainer = ViewBindings.findChildViewById(rootView, id);
      if (mktBreadcrumbContainer == null) {
        break missingId;
      }

      id = R.id.mkt_driver_card;
      MaterialCardView mktDriverCard = ViewBindings.findChildViewById(rootView, id);
      if (mktDriverCard == null) {
        break missingId;
      }

      id = R.id.mkt_driver_page_content_container;
      ConstraintLayout mktDriverPageContainer = ViewBindings.findChildViewById(rootView, id);
      if (mktDriverPageContainer == null) {
        break missingId;
      }

      // The cast sits between lookups. A root of another type throws ClassCastException here once
      // every earlier id was found, instead of the missing-view error.
      NestedScrollView rootScroll = (NestedScrollView) rootView;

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

      id = R.id.mkt_vehicle_card;
      MaterialCardView mktVehicleCard = ViewBindings.findChildViewById(rootView, id);
      if (mktVehicleCard == null) {
        break missingId;
      }

      id = R.id.mkt_vehicle_empty_card;
      MaterialCardView mktVehicleEmptyCard = ViewBindings.findChildViewById(rootView, id);
      if (mktVehicleEmptyCard == null) {
        break missingId;
      }

      id = R.id.no_connection_view;
      // An include's id resolves to the included layout's root view, which is then bound by that
      // layout's own binding class.
      View noConnectionView = ViewBindings.findChildViewById(rootView, id);
      if (noConnectionView == null) {
        break missingId;
      }
      IncludeNoConnectionBinding binding_noConnectionView = IncludeNoConnectionBinding.bind(noConnectionView);

      id = R.id.preview_birth_date_container;
      // The birth date container is required even though no field exposes it.
      ConstraintLayout previewBirthDateContainer = ViewBindings.findChildViewById(rootView, id);
      if (previewBirthDateContainer == null) {
        break missingId;
      }

      id = R.id.preview_txt_nameSurname;
      TextView previewTxtNameSurname = ViewBindings.findChildViewById(rootView, id);
      if (previewTxtNameSurname == null) {
        break missingId;
      }

      id = R.id.preview_txt_phone_number;
      TextView previewTxtPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (previewTxtPhoneNumber == null) {
        break missingId;
      }

      id = R.id.rcl_mkt_car_list;
      // Required like the others. A layout without the list fails binding instead of leaving
      // rclMktCarList null.
      EpoxyRecyclerView rclMktCarList = ViewBindings.findChildViewById(rootView, id);
      if (rclMktCarList == null) {
        break missingId;
      }

      id = R.id.system_error_view;
      View systemErrorView = ViewBindings.findChildViewById(rootView, id);
      if (systemErrorView == null) {
        break missingId;
      }
      IncludeSystemErrorBinding binding_systemErrorView = IncludeSystemErrorBinding.bind(systemErrorView);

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

      id = R.id.txt_no_vehicle_description;
      AppCompatTextView txtNoVehicleDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtNoVehicleDescription == null) {
        break missingId;
      }

      id = R.id.txt_no_vehicle_title;
      TextView txtNoVehicleTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtNoVehicleTitle == null) {
        break missingId;
      }

      // rootView is cast again for the first argument. It is the same instance as rootScroll.
      return new FragmentDriverCarBinding((NestedScrollView) rootView, btnDifferentCar,
          btnManualNext, btnNoVehicleAddCar, mktDriverPageContainer, rootScroll, mktVehicleCard,
          mktVehicleEmptyCard, binding_noConnectionView, previewTxtNameSurname, previewTxtPhoneNumber,
          rclMktCarList, binding_systemErrorView);
    }
    // getResourceName converts the numeric id into its resource name, so the message names the
    // view, for example one ending in id/btn_no_vehicle_add_car.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is reported. Ids after it in the lookup order are never checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
