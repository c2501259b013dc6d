/*
 * Binds the views of the fragment_dash_point layout to typed fields so callers need no repeated
 * findViewById calls. inflate builds the layout without a parent and hands it to bind. bind walks
 * a fixed list of required child IDs, stops at the first one that is absent and throws naming it,
 * and otherwise passes the found views to the constructor. An instance only holds the references
 * it was given and does no lookups after construction; callers reach the layout through getRoot or
 * the public fields.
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
 * Implements ViewBinding so code that handles any binding can get the root through getRoot; every
 * field is final and set once in the constructor.
 */
public final class FragmentDashPointBinding implements ViewBinding {
  /**
   * Root of the inflated hierarchy, the same object that was passed to bind and that getRoot
   * returns.
   */
  @NonNull
  public final NestedScrollView rootScrollView;

  @NonNull
  public final Button btnManualNext;

  @NonNull
  public final ConstraintLayout contentContainer;

  /**
   * The sixteen image fields from here through imgRightMiddlePoint are the point images found by
   * bind; each must exist in the layout under its matching img_..._point ID, or bind throws before
   * any instance is created.
   */
  @NonNull
  public final AppCompatImageView imgBackLeftPoint;

  @NonNull
  public final AppCompatImageView imgBackPoint;

  @NonNull
  public final AppCompatImageView imgBackRightPoint;

  @NonNull
  public final AppCompatImageView imgFrontLeftPoint;

  @NonNull
  public final AppCompatImageView imgFrontPoint;

  @NonNull
  public final AppCompatImageView imgFrontRightPoint;

  @NonNull
  public final AppCompatImageView imgLeftBackDoorPoint;

  @NonNull
  public final AppCompatImageView imgLeftBackPoint;

  @NonNull
  public final AppCompatImageView imgLeftFrontDoorPoint;

  @NonNull
  public final AppCompatImageView imgLeftFrontPoint;

  @NonNull
  public final AppCompatImageView imgLeftMiddlePoint;

  @NonNull
  public final AppCompatImageView imgRightBackDoorPoint;

  @NonNull
  public final AppCompatImageView imgRightBackPoint;

  @NonNull
  public final AppCompatImageView imgRightFrontDoorPoint;

  @NonNull
  public final AppCompatImageView imgRightFrontPoint;

  @NonNull
  public final AppCompatImageView imgRightMiddlePoint;

  /**
   * Holds the same NestedScrollView as rootScrollView, because bind passes the root view as both
   * the first and the last constructor argument; no separate scroll view is looked up.
   */
  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Arguments are positional and sixteen of them share the type AppCompatImageView, so reordering
   * them still compiles but wires images to the wrong fields; bind, the only caller shown, passes
   * them in field declaration order.
   */
  public FragmentDashPointBinding(@NonNull NestedScrollView rootScrollView,
      @NonNull Button btnManualNext, @NonNull ConstraintLayout contentContainer,
      @NonNull AppCompatImageView imgBackLeftPoint, @NonNull AppCompatImageView imgBackPoint,
      @NonNull AppCompatImageView imgBackRightPoint, @NonNull AppCompatImageView imgFrontLeftPoint,
      @NonNull AppCompatImageView imgFrontPoint, @NonNull AppCompatImageView imgFrontRightPoint,
      @NonNull AppCompatImageView imgLeftBackDoorPoint,
      @NonNull AppCompatImageView imgLeftBackPoint,
      @NonNull AppCompatImageView imgLeftFrontDoorPoint,
      @NonNull AppCompatImageView imgLeftFrontPoint,
      @NonNull AppCompatImageView imgLeftMiddlePoint,
      @NonNull AppCompatImageView imgRightBackDoorPoint,
      @NonNull AppCompatImageView imgRightBackPoint,
      @NonNull AppCompatImageView imgRightFrontDoorPoint,
      @NonNull AppCompatImageView imgRightFrontPoint,
      @NonNull AppCompatImageView imgRightMiddlePoint, @NonNull NestedScrollView scrollView) {
    // References are stored as given with no null checks; the @NonNull annotations are the only
    // guard when this constructor is called directly rather than through bind.
    this.rootScrollView = rootScrollView;
    this.btnManualNext = btnManualNext;
    this.contentContainer = contentContainer;
    this.imgBackLeftPoint = imgBackLeftPoint;
    this.imgBackPoint = imgBackPoint;
    this.imgBackRightPoint = imgBackRightPoint;
    this.imgFrontLeftPoint = imgFrontLeftPoint;
    this.imgFrontPoint = imgFrontPoint;
    this.imgFrontRightPoint = imgFrontRightPoint;
    this.imgLeftBackDoorPoint = imgLeftBackDoorPoint;
    this.imgLeftBackPoint = imgLeftBackPoint;
    this.imgLeftFrontDoorPoint = imgLeftFrontDoorPoint;
    this.imgLeftFrontPoint = imgLeftFrontPoint;
    this.imgLeftMiddlePoint = imgLeftMiddlePoint;
    this.imgRightBackDoorPoint = imgRightBackDoorPoint;
    this.imgRightBackPoint = imgRightBackPoint;
    this.imgRightFrontDoorPoint = imgRightFrontDoorPoint;
    this.imgRightFrontPoint = imgRightFrontPoint;
    this.imgRightMiddlePoint = imgRightMiddlePoint;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Returns the stored root rather than searching, so repeated calls give the same view without
    // any lookup.
    return rootScrollView;
  }

  @NonNull
  public static FragmentDashPointBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and attachToRoot false, so the root's layout parameters are not
    // resolved against a container and the caller must attach the view itself; the result goes
    // straight through bind, so a layout missing a required ID throws from here as well.
    return bind(inflater.inflate(R.layout.fragment_dash_point, null, false));
  }

  /**
   * Builds a binding for an already inflated view; rootView must be the layout's root and a
   * NestedScrollView, otherwise the cast further down throws ClassCastException, and only after
   * every lookup before it has succeeded.
   */
  @NonNull
  public static FragmentDashPointBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; on the first missing one, id holds its resource ID.
    int id;
    // Every null lookup jumps out of this labeled block with break and skips the return, so
    // control reaches the exception code only when a lookup failed, and id still holds the ID that
    // failed.
    missingId: {
      // Assigning id before each lookup is what lets the error message name the right view; moving
      // a lookup without its assignment would report the wrong ID.
      id = R.id.btn_manual_next;
      Button btnManualNext = ViewBindings.findChildViewById(rootView, id);
      if (btnManualNext == null) {
        break missingId;
      }

      id = R.id.content_container;
      ConstraintLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      // Guidelines, dividers, logo containers, the info and car images, the breadcrumb and content
      // containers and the two text views are required here too, although the constructor receives
      // none of them, so removing any of them from the layout makes bind throw.
      id = R.id.guideline1;
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      // For example, if the layout lacks guideline2, the lookups for btn_manual_next,
      // content_container and guideline1 succeed, id becomes R.id.guideline2, the null result
      // breaks out, and the exception message ends with a name of the form package:id/guideline2.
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

      id = R.id.img_back_left_point;
      AppCompatImageView imgBackLeftPoint = ViewBindings.findChildViewById(rootView, id);
      if (imgBackLeftPoint == null) {
        break missingId;
      }

      id = R.id.img_back_point;
      AppCompatImageView imgBackPoint = ViewBindings.findChildViewById(rootView, id);
      if (imgBackPoint == null) {
        break missingId;
      }

      id = R.id.img_back_right_point;
      AppCompatImageView imgBackRightPoint = ViewBindings.findChildViewById(rootView, id);
      if (imgBackRightPoint == null) {
        break missingId;
      }

      id = R.id.img_car_info;
      AppCompatImageView imgCarInfo = ViewBindings.findChildViewById(rootView, id);
      if (imgCarInfo == null) {
        break missingId;
      }

      id = R.id.img_dash_point_car;
      AppCompatImageView imgDashPointCar = ViewBindings.findChildViewById(rootView, id);
      if (imgDashPointCar == null) {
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

      id = R.id.img_front_left_point;
      AppCompatImageView imgFrontLeftPoint = ViewBindings.findChildViewById(rootView, id);
      if (imgFrontLeftPoint == null) {
        break missingId;
      }

      id = R.id.img_front_point;
      AppCompatImageView imgFrontPoint = ViewBindings.findChildViewById(rootView, id);
      if (imgFrontPoint == null) {
        break missingId;
      }

      id = R.id.img_front_right_point;
      AppCompatImageView imgFrontRightPoint = ViewBindings.findChildViewById(rootView, id);
      if (imgFrontRightPoint == null) {
        break missingId;
      }

      id = R.id.img_left_back_door_point;
      AppCompatImageView imgLeftBackDoorPoint = ViewBindings.findChildViewById(rootView, id);
      if (imgLeftBackDoorPoint == null) {
        break missingId;
      }

      id = R.id.img_left_back_point;
      AppCompatImageView imgLeftBackPoint = ViewBindings.findChildViewById(rootView, id);
      if (imgLeftBackPoint == null) {
        break missingId;
      }

      id = R.id.img_left_front_door_point;
      AppCompatImageView imgLeftFrontDoorPoint = ViewBindings.findChildViewById(rootView, id);
      if (imgLeftFrontDoorPoint == null) {
        break missingId;
      }

      id = R.id.img_left_front_point;
      AppCompatImageView imgLeftFrontPoint = ViewBindings.findChildViewById(rootView, id);
      if (imgLeftFrontPoint == null) {
        break missingId;
      }

      id = R.id.img_left_middle_point;
      AppCompatImageView imgLeftMiddlePoint = ViewBindings.findChildViewById(rootView, id);
      if (imgLeftMiddlePoint == null) {
        break missingId;
      }

      id = R.id.img_right_back_door_point;
      AppCompatImageView imgRightBackDoorPoint = ViewBindings.findChildViewById(rootView, id);
      if (imgRightBackDoorPoint == null) {
        break missingId;
      }

      id = R.id.img_right_back_point;
      AppCompatImageView imgRightBackPoint = ViewBindings.findChildViewById(rootView, id);
      if (imgRightBackPoint == null) {
        break missingId;
      }

      id = R.id.img_right_front_door_point;
      AppCompatImageView imgRightFrontDoorPoint = ViewBindings.findChildViewById(rootView, id);
      if (imgRightFrontDoorPoint == null) {
        break missingId;
      }

      id = R.id.img_right_front_point;
      AppCompatImageView imgRightFrontPoint = ViewBindings.findChildViewById(rootView, id);
      if (imgRightFrontPoint == null) {
        break missingId;
      }

      id = R.id.img_right_middle_point;
      AppCompatImageView imgRightMiddlePoint = ViewBindings.findChildViewById(rootView, id);
      if (imgRightMiddlePoint == null) {
        break missingId;
      }

      // Divider IDs are fetched as plain View, so a widget of any type carrying these IDs passes
      // the check.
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

      id = R.id.mkt_dash_point_content_container;
      ConstraintLayout mktDashPointContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (mktDashPointContentContainer == null) {
        break missingId;
      }

      // This cast comes after the lookups above, so a wrong root type is only detected once all of
      // them have passed; this local becomes the constructor's final argument.
      NestedScrollView rootScrollView = (NestedScrollView) rootView;

      // The include target is looked up as a plain View and then handed to
      // IncludeNoConnectionBinding.bind; an absent include breaks out like any other missing view.
      id = R.id.no_connection_view;
      View noConnectionView = ViewBindings.findChildViewById(rootView, id);
      if (noConnectionView == null) {
        break missingId;
      }
      // The nested binding is kept only in a local, and any exception thrown by
      // IncludeNoConnectionBinding.bind propagates from this call before the remaining lookups
      // run.
      IncludeNoConnectionBinding binding_noConnectionView = IncludeNoConnectionBinding.bind(noConnectionView);

      id = R.id.system_error_view;
      View systemErrorView = ViewBindings.findChildViewById(rootView, id);
      if (systemErrorView == null) {
        break missingId;
      }
      // Same pattern for the system error include, bound after the no-connection include and
      // before the two text views are checked.
      IncludeSystemErrorBinding binding_systemErrorView = IncludeSystemErrorBinding.bind(systemErrorView);

      // The two text views are the last requirements; once both are found, every lookup in the
      // block has succeeded and the binding can be built.
      id = R.id.txt_dash_point_main_description;
      AppCompatTextView txtDashPointMainDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtDashPointMainDescription == null) {
        break missingId;
      }

      id = R.id.txt_dash_point_main_title;
      AppCompatTextView txtDashPointMainTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtDashPointMainTitle == null) {
        break missingId;
      }

      // Both the first argument and the final rootScrollView argument come from the same rootView
      // cast.
      return new FragmentDashPointBinding((NestedScrollView) rootView, btnManualNext,
          contentContainer, imgBackLeftPoint, imgBackPoint, imgBackRightPoint, imgFrontLeftPoint,
          imgFrontPoint, imgFrontRightPoint, imgLeftBackDoorPoint, imgLeftBackPoint,
          imgLeftFrontDoorPoint, imgLeftFrontPoint, imgLeftMiddlePoint, imgRightBackDoorPoint,
          imgRightBackPoint, imgRightFrontDoorPoint, imgRightFrontPoint, imgRightMiddlePoint,
          rootScrollView);
    }
    // Reached only through a break; getResourceName turns the integer ID into its
    // package:type/entry name, and throws Resources.NotFoundException instead if rootView's
    // resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    // The thrown message names the absent ID, so a caller that inflated the wrong or an outdated
    // layout learns which view is missing at bind time instead of holding a binding with a null
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
