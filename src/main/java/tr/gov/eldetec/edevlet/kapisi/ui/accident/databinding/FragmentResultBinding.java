/*
 * Checks that an inflated result-screen view tree has all its required children and exposes the
 * root plus a button and two text views. inflate passes a new tree to bind. bind looks up each
 * required ID in order and, at the first absent one, throws a NullPointerException carrying that
 * ID's resource name. Both included error views are checked through their own bindings. Only after
 * every check passes does bind build the holder from the first and last two views found.
 */
package tr.gov.eldetec.edevlet.kapisi.ui.accident.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import tr.gov.eldetec.edevlet.kapisi.R;
import tr.gov.eldetec.edevlet.kapisi.common.ui.databinding.IncludeNoConnectionBinding;
import tr.gov.eldetec.edevlet.kapisi.common.ui.databinding.IncludeSystemErrorBinding;

/**
 * Keeps the result layout's root plus the three children callers reach directly.
 */
public final class FragmentResultBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  /**
   * The view bound to ID btn_manual_next.
   */
  @NonNull
  public final Button manualNextButton;

  /**
   * The view bound to ID txt_result_main_title.
   */
  @NonNull
  public final AppCompatTextView mainTitle;

  /**
   * The view bound to ID txt_result_page_main_description.
   */
  @NonNull
  public final AppCompatTextView mainDescription;

  /**
   * Stores the given views without checking them. bind supplies them in the order root, button,
   * title, description, so swapping the two text-view arguments would swap the fields.
   */
  public FragmentResultBinding(@NonNull NestedScrollView rootView,
      @NonNull Button manualNextButton, @NonNull AppCompatTextView mainTitle,
      @NonNull AppCompatTextView mainDescription) {
    this.rootView = rootView;
    this.manualNextButton = manualNextButton;
    this.mainTitle = mainTitle;
    this.mainDescription = mainDescription;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and attachToRoot false: the tree stays unattached until the caller adds
    // getRoot() to a container.
    return bind(inflater.inflate(R.layout.fragment_result, null, false));
  }

  @NonNull
  public static FragmentResultBinding bind(@NonNull View rootView) {
    // Each required child view is checked in order; the first missing one is reported.
    int id;
    // Breaking out leaves id on the ID that failed; for example, a missing guideline2 exits with
    // id equal to R.id.guideline2, after btn_manual_next and guideline1 were found.
    missingId: {
      id = R.id.btn_manual_next;
      Button manualNextButton = ViewBindings.findChildViewById(rootView, id);
      if (manualNextButton == null) {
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

      id = R.id.mkt_breadcrumb_container;
      ConstraintLayout mktBreadcrumbContainer = ViewBindings.findChildViewById(rootView, id);
      if (mktBreadcrumbContainer == null) {
        break missingId;
      }

      id = R.id.mkt_driver_page_content_container;
      ConstraintLayout mktDriverPageContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (mktDriverPageContentContainer == null) {
        break missingId;
      }

      // The root is cast only after seventeen checks pass, so a root of another type shows up as a
      // ClassCastException only in that case.
      NestedScrollView nestedScrollView = (NestedScrollView) rootView;

      id = R.id.mkt_result_card;
      MaterialCardView mktResultCard = ViewBindings.findChildViewById(rootView, id);
      if (mktResultCard == null) {
        break missingId;
      }

      id = R.id.no_connection_view;
      View noConnectionView = ViewBindings.findChildViewById(rootView, id);
      if (noConnectionView == null) {
        break missingId;
      }
      // Each include is validated by its own binding's bind, so a view missing inside the include
      // stops binding here as well.
      IncludeNoConnectionBinding.bind(noConnectionView);

      id = R.id.system_error_view;
      View systemErrorView = ViewBindings.findChildViewById(rootView, id);
      if (systemErrorView == null) {
        break missingId;
      }
      IncludeSystemErrorBinding.bind(systemErrorView);

      id = R.id.txt_result_main_title;
      AppCompatTextView txtResultMainTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtResultMainTitle == null) {
        break missingId;
      }

      id = R.id.txt_result_page_main_description;
      AppCompatTextView txtResultPageMainDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtResultPageMainDescription == null) {
        break missingId;
      }

      // The button found first and the last two text views become the public fields; the other
      // views only have to be present.
      return new FragmentResultBinding(nestedScrollView, manualNextButton,
          txtResultMainTitle, txtResultPageMainDescription);
    }
    // getResourceName turns the failing ID into its full name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
