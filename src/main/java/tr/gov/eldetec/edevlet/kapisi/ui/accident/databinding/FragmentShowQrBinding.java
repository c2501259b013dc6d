/*
 * Wraps the view tree of the fragment_show_qr layout so a caller gets typed references to the QR
 * status button, the QR image, its container, the two included error panels and the
 * sub-description text. inflate builds the tree without a parent and passes it to bind, which
 * looks up every id the layout must hold before it creates the object. Guidelines, info images,
 * dividers, logo cards, the breadcrumb container and three introduction texts must also be
 * present, but only seven references are kept as fields. A missing id stops binding with a
 * NullPointerException naming that id, so a layout edit that drops or renames a required view
 * fails on the first bind.
 */
package tr.gov.eldetec.edevlet.kapisi.ui.accident.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import tr.gov.eldetec.edevlet.kapisi.R;
import tr.gov.eldetec.edevlet.kapisi.common.ui.databinding.IncludeNoConnectionBinding;
import tr.gov.eldetec.edevlet.kapisi.common.ui.databinding.IncludeSystemErrorBinding;

/**
 * The fields are final and set only in the constructor, so one instance stays tied to the single
 * view tree it was built from.
 */
public final class FragmentShowQrBinding implements ViewBinding {
  /**
   * The layout's top-level view, returned by getRoot; bind gets it by casting the view it was
   * given.
   */
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final MaterialButton btnMktCheckQrStatus;

  @NonNull
  public final AppCompatImageView mktQrContentQr;

  @NonNull
  public final ConstraintLayout mktQrContentContainer;

  /**
   * A nested binding for the included no-connection layout, built by
   * IncludeNoConnectionBinding.bind from the view with id no_connection_view rather than held as a
   * plain view.
   */
  @NonNull
  public final IncludeNoConnectionBinding noConnectionView;

  @NonNull
  public final IncludeSystemErrorBinding systemErrorView;

  @NonNull
  public final AppCompatTextView txtIntroductionSubDescription;

  /**
   * Stores the given references without checking them, so a caller that bypasses bind must pass
   * views that come from the same tree.
   */
  public FragmentShowQrBinding(@NonNull NestedScrollView rootView,
      @NonNull MaterialButton btnMktCheckQrStatus, @NonNull AppCompatImageView mktQrContentQr,
      @NonNull ConstraintLayout mktQrContentContainer,
      @NonNull IncludeNoConnectionBinding noConnectionView,
      @NonNull IncludeSystemErrorBinding systemErrorView,
      @NonNull AppCompatTextView txtIntroductionSubDescription) {
    this.rootView = rootView;
    this.btnMktCheckQrStatus = btnMktCheckQrStatus;
    this.mktQrContentQr = mktQrContentQr;
    this.mktQrContentContainer = mktQrContentContainer;
    this.noConnectionView = noConnectionView;
    this.systemErrorView = systemErrorView;
    this.txtIntroductionSubDescription = txtIntroductionSubDescription;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShowQrBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToRoot false, the returned root is not attached anywhere; the
    // caller adds it to a container or hands it to its host.
    return bind(inflater.inflate(R.layout.fragment_show_qr, null, false));
  }

  @NonNull
  public static FragmentShowQrBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing id is reported.
    int id;
    // The labelled block lets each failed lookup jump straight to the error code after it, with id
    // still holding the id that failed; a full pass returns from inside the block instead.
    missingId: {
      id = R.id.btn_mkt_check_qr_status;
      MaterialButton btnMktCheckQrStatus = ViewBindings.findChildViewById(rootView, id);
      if (btnMktCheckQrStatus == null) {
        break missingId;
      }

      // Guidelines are looked up only to require that they exist; they are not stored, yet a
      // missing one still aborts binding.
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

      // Dividers are typed as plain View, so any view class carrying these ids passes the check.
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

      // The field mktQrContentQr is filled from id mkt_generate_qr_content, so the field name and
      // the layout id differ; search by this id when editing the layout.
      id = R.id.mkt_generate_qr_content;
      AppCompatImageView mktQrContentQr = ViewBindings.findChildViewById(rootView, id);
      if (mktQrContentQr == null) {
        break missingId;
      }

      id = R.id.mkt_qr_content_container;
      ConstraintLayout mktQrContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (mktQrContentContainer == null) {
        break missingId;
      }

      // The include's root is searched for under rootView; this local is just rootView under
      // another name.
      View noConnectionView = rootView;
      id = R.id.no_connection_view;
      View no_connection_view = ViewBindings.findChildViewById(noConnectionView, id);
      if (no_connection_view == null) {
        break missingId;
      }
      // The include's inner views are bound only after its root is found, so a missing include
      // root is reported as no_connection_view rather than as an inner id.
      IncludeNoConnectionBinding binding_noConnectionView = IncludeNoConnectionBinding.bind(no_connection_view);

      View systemErrorView = rootView;
      id = R.id.system_error_view;
      View system_error_view = ViewBindings.findChildViewById(systemErrorView, id);
      if (system_error_view == null) {
        break missingId;
      }
      IncludeSystemErrorBinding binding_systemErrorView = IncludeSystemErrorBinding.bind(system_error_view);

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

      id = R.id.txt_introduction_qr_title;
      AppCompatTextView txtIntroductionQrTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtIntroductionQrTitle == null) {
        break missingId;
      }

      id = R.id.txt_introduction_sub_description;
      AppCompatTextView txtIntroductionSubDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtIntroductionSubDescription == null) {
        break missingId;
      }

      // The cast requires the layout root to be a NestedScrollView; any other root type throws
      // ClassCastException here, after every lookup has passed.
      return new FragmentShowQrBinding((NestedScrollView) rootView, btnMktCheckQrStatus,
          mktQrContentQr, mktQrContentContainer, binding_noConnectionView, binding_systemErrorView,
          txtIntroductionSubDescription);
    }
    // Reached only through a break, so id is the first one not found; for example, if guideline2
    // is absent, id was just set to R.id.guideline2 and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    // The message appends the full resource name, in package:type/entry form, to the fixed prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
