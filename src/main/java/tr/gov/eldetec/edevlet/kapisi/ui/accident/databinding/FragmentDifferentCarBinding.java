/*
 * Binds the views of the fragment_different_car layout to typed fields, so screen code can reach
 * them without its own id lookups. inflate builds the layout with no parent and hands the root to
 * bind. bind looks up every required child id in a fixed order, stops at the first one that is
 * absent, and throws with that id's resource name. On success it wraps the two included layouts in
 * their own bindings and keeps only some of the views it checked. getRoot returns the scroll view
 * root that all of these views sit under.
 */
package tr.gov.eldetec.edevlet.kapisi.ui.accident.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import tr.gov.eldetec.edevlet.kapisi.R;
import tr.gov.eldetec.edevlet.kapisi.common.ui.databinding.IncludeNoConnectionBinding;
import tr.gov.eldetec.edevlet.kapisi.common.ui.databinding.IncludeSystemErrorBinding;

/**
 * All fields are final and set once in the constructor. A binding therefore always refers to the
 * one view tree it was built from and cannot be pointed at another.
 */
public final class FragmentDifferentCarBinding implements ViewBinding {
  /**
   * The root of the inflated layout. bind casts it to NestedScrollView, and getRoot returns it.
   */
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final Button btnManualNext;

  @NonNull
  public final CheckBox checkboxAgreement;

  /**
   * The three text inputs are taken directly, not their TextInputLayout wrappers. bind checks that
   * the wrappers exist but keeps no reference to them.
   */
  @NonNull
  public final TextInputEditText editIdentityNumber;

  @NonNull
  public final TextInputEditText editPlateNumber;

  @NonNull
  public final TextInputEditText editVehicleDocumentNumber;

  @NonNull
  public final ConstraintLayout formDifferentCar;

  @NonNull
  public final TextView headerCardFormTitle;

  @NonNull
  public final ImageButton imgScanCard;

  @NonNull
  public final ConstraintLayout mktDifferentVehicleContentContainer;

  /**
   * This is a nested binding, not a raw View. Views inside the included no-connection layout are
   * reached through its fields.
   */
  @NonNull
  public final IncludeNoConnectionBinding noConnectionView;

  /**
   * This is the same object as rootView, because bind casts the one root view for both arguments.
   */
  @NonNull
  public final NestedScrollView rootScroll;

  @NonNull
  public final IncludeSystemErrorBinding systemErrorView;

  /**
   * The constructor stores the references without checking them. Only bind guarantees that each
   * argument was found in the layout.
   */
  public FragmentDifferentCarBinding(@NonNull NestedScrollView rootView,
      @NonNull Button btnManualNext, @NonNull CheckBox checkboxAgreement,
      @NonNull TextInputEditText editIdentityNumber, @NonNull TextInputEditText editPlateNumber,
      @NonNull TextInputEditText editVehicleDocumentNumber,
      @NonNull ConstraintLayout formDifferentCar, @NonNull TextView headerCardFormTitle,
      @NonNull ImageButton imgScanCard, @NonNull ConstraintLayout mktDifferentVehicleContentContainer,
      @NonNull IncludeNoConnectionBinding noConnectionView, @NonNull NestedScrollView rootScroll,
      @NonNull IncludeSystemErrorBinding systemErrorView) {
    this.rootView = rootView;
    this.btnManualNext = btnManualNext;
    this.checkboxAgreement = checkboxAgreement;
    this.editIdentityNumber = editIdentityNumber;
    this.editPlateNumber = editPlateNumber;
    this.editVehicleDocumentNumber = editVehicleDocumentNumber;
    this.formDifferentCar = formDifferentCar;
    this.headerCardFormTitle = headerCardFormTitle;
    this.imgScanCard = imgScanCard;
    this.mktDifferentVehicleContentContainer = mktDifferentVehicleContentContainer;
    this.noConnectionView = noConnectionView;
    this.rootScroll = rootScroll;
    this.systemErrorView = systemErrorView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDifferentCarBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToRoot false, the root gets no layout params from a container.
    // The caller must attach the returned root itself.
    return bind(inflater.inflate(R.layout.fragment_different_car, null, false));
  }

  /**
   * Requires a root that is a NestedScrollView containing every id below; otherwise it throws
   * rather than returning a partial binding.
   */
  @NonNull
  public static FragmentDifferentCarBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked for. After a break it still names the missing view,
    // which the error message after the block relies on.
    int id;
    // Each break leaves this labeled block and skips the return, so control only reaches the throw
    // when a lookup failed. For example, if btn_manual_next is found but card_form_container is
    // not, id holds card_form_container when the block is exited.
    missingId: {
      id = R.id.btn_manual_next;
      Button btnManualNext = ViewBindings.findChildViewById(rootView, id);
      if (btnManualNext == null) {
        break missingId;
      }

      id = R.id.card_form_container;
      // This card is looked up only to require its presence. Its reference is dropped and is not
      // part of the binding.
      MaterialCardView cardFormContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardFormContainer == null) {
        break missingId;
      }

      id = R.id.checkbox_agreement;
      CheckBox checkboxAgreement = ViewBindings.findChildViewById(rootView, id);
      if (checkboxAgreement == null) {
        break missingId;
      }

      id = R.id.divider_subtitle;
      View dividerSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (dividerSubtitle == null) {
        break missingId;
      }

      id = R.id.divider_subtitle_form;
      View dividerSubtitleForm = ViewBindings.findChildViewById(rootView, id);
      if (dividerSubtitleForm == null) {
        break missingId;
      }

      id = R.id.divider_title;
      View dividerTitle = ViewBindings.findChildViewById(rootView, id);
      if (dividerTitle == null) {
        break missingId;
      }

      id = R.id.edit_identity_number;
      TextInputEditText editIdentityNumber = ViewBindings.findChildViewById(rootView, id);
      if (editIdentityNumber == null) {
        break missingId;
      }

      id = R.id.edit_plate_number;
      TextInputEditText editPlateNumber = ViewBindings.findChildViewById(rootView, id);
      if (editPlateNumber == null) {
        break missingId;
      }

      id = R.id.edit_vehicle_document_number;
      TextInputEditText editVehicleDocumentNumber = ViewBindings.findChildViewById(rootView, id);
      if (editVehicleDocumentNumber == null) {
        break missingId;
      }

      id = R.id.form_different_car;
      ConstraintLayout formDifferentCar = ViewBindings.findChildViewById(rootView, id);
      if (formDifferentCar == null) {
        break missingId;
      }

      id = R.id.guideline1;
      // The three guidelines, the dividers, the logo cards and the breadcrumb images are all
      // required in the same way, yet none of them is exposed as a field.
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

      id = R.id.header_card_form_title;
      TextView headerCardFormTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerCardFormTitle == null) {
        break missingId;
      }

      id = R.id.header_card_info;
      TextView headerCardInfo = ViewBindings.findChildViewById(rootView, id);
      if (headerCardInfo == null) {
        break missingId;
      }

      id = R.id.header_phone_number;
      TextView headerPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (headerPhoneNumber == null) {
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

      id = R.id.img_scan_card;
      ImageButton imgScanCard = ViewBindings.findChildViewById(rootView, id);
      if (imgScanCard == null) {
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

      id = R.id.mkt_different_vehicle_content_container;
      ConstraintLayout mktDifferentVehicleContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (mktDifferentVehicleContentContainer == null) {
        break missingId;
      }

      id = R.id.no_connection_view;
      // For an include, the id matches the included layout's root. That root is passed to the
      // included layout's own bind to produce the nested binding.
      View noConnectionView = ViewBindings.findChildViewById(rootView, id);
      if (noConnectionView == null) {
        break missingId;
      }
      IncludeNoConnectionBinding binding_noConnectionView = IncludeNoConnectionBinding.bind(noConnectionView);

      // The cast happens in the middle of the lookups. A root of another type fails here with a
      // ClassCastException instead of the missing-view error, but only once all the earlier ids
      // were found.
      NestedScrollView rootScroll = (NestedScrollView) rootView;

      id = R.id.system_error_view;
      View systemErrorView = ViewBindings.findChildViewById(rootView, id);
      if (systemErrorView == null) {
        break missingId;
      }
      IncludeSystemErrorBinding binding_systemErrorView = IncludeSystemErrorBinding.bind(systemErrorView);

      id = R.id.txt_input_identity_number;
      // The TextInputLayout wrappers are required even though only their inner edit texts are
      // kept.
      TextInputLayout txtInputIdentityNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtInputIdentityNumber == null) {
        break missingId;
      }

      id = R.id.txt_input_plate_number;
      TextInputLayout txtInputPlateNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtInputPlateNumber == null) {
        break missingId;
      }

      id = R.id.txt_input_vehicle_document_number;
      TextInputLayout txtInputVehicleDocumentNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtInputVehicleDocumentNumber == null) {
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

      // rootView is cast again here. It is the same object passed as rootScroll.
      return new FragmentDifferentCarBinding((NestedScrollView) rootView, btnManualNext,
          checkboxAgreement, editIdentityNumber, editPlateNumber, editVehicleDocumentNumber,
          formDifferentCar, headerCardFormTitle, imgScanCard, mktDifferentVehicleContentContainer,
          binding_noConnectionView, rootScroll, binding_systemErrorView);
    }
    // getResources().getResourceName converts the numeric id into its full resource name, so the
    // error message shows a readable name such as one ending in id/card_form_container.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown for the first missing view only. Any later ids are never checked, so fixing one
    // missing id can reveal the next.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
