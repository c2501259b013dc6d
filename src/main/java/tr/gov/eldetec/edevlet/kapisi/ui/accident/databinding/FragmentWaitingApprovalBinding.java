/*
 * Binds the fragment_waiting_approval layout and keeps only its check-approval button and its
 * Lottie loading animation, besides the root. bind requires a longer list of ids in a fixed order:
 * guidelines, info images, dividers, logo cards, the breadcrumb and driver-page containers, the
 * two included error layouts and two introduction texts. It throws on the first one that is
 * absent. inflate creates the tree unattached and routes it through the same check, so both entry
 * points enforce the same layout contract.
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

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import tr.gov.eldetec.edevlet.kapisi.R;
import tr.gov.eldetec.edevlet.kapisi.common.ui.databinding.IncludeNoConnectionBinding;
import tr.gov.eldetec.edevlet.kapisi.common.ui.databinding.IncludeSystemErrorBinding;

/**
 * A view holder whose final fields are set once, exposing two child views plus the root.
 */
public final class FragmentWaitingApprovalBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final MaterialButton btnMktCheckApproval;

  /**
   * The animation view found under id mkt_loading_animation; starting or stopping it is left to
   * the caller.
   */
  @NonNull
  public final LottieAnimationView mktLoadingAnimation;

  /**
   * Takes the three references as given with no lookup or check; bind is the path that verifies
   * them against a layout.
   */
  public FragmentWaitingApprovalBinding(@NonNull NestedScrollView rootView,
      @NonNull MaterialButton btnMktCheckApproval,
      @NonNull LottieAnimationView mktLoadingAnimation) {
    this.rootView = rootView;
    this.btnMktCheckApproval = btnMktCheckApproval;
    this.mktLoadingAnimation = mktLoadingAnimation;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWaitingApprovalBinding inflate(@NonNull LayoutInflater inflater) {
    // The tree is inflated with no parent and not attached, so the caller decides where the
    // returned root goes.
    return bind(inflater.inflate(R.layout.fragment_waiting_approval, null, false));
  }

  @NonNull
  public static FragmentWaitingApprovalBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing id is reported.
    int id;
    // Every failed lookup breaks out of this block with id set to the id it was seeking; only a
    // full pass reaches the return inside it.
    missingId: {
      id = R.id.btn_mkt_check_approval;
      MaterialButton btnMktCheckApproval = ViewBindings.findChildViewById(rootView, id);
      if (btnMktCheckApproval == null) {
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

      // Required for the layout to bind even though no field keeps it.
      id = R.id.mkt_driver_page_content_container;
      ConstraintLayout mktDriverPageContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (mktDriverPageContentContainer == null) {
        break missingId;
      }

      id = R.id.mkt_loading_animation;
      LottieAnimationView mktLoadingAnimation = ViewBindings.findChildViewById(rootView, id);
      if (mktLoadingAnimation == null) {
        break missingId;
      }

      // The include root is looked up under rootView; this local only renames rootView.
      View noConnectionView = rootView;
      id = R.id.no_connection_view;
      View no_connection_view = ViewBindings.findChildViewById(noConnectionView, id);
      if (no_connection_view == null) {
        break missingId;
      }
      // Runs the include's own bind so that its checks apply whenever this layout is bound, though
      // the result is not kept in a field.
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

      // The cast needs a NestedScrollView root; a different root type fails here with
      // ClassCastException rather than with the missing-id error.
      return new FragmentWaitingApprovalBinding((NestedScrollView) rootView, btnMktCheckApproval,
          mktLoadingAnimation);
    }
    // id holds the lookup that failed; for example, if mkt_loading_animation is absent, the
    // message names that resource and no binding is created.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
