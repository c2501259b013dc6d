/*
 * Gives typed access to the onboarding layout, whose root is a NestedScrollView: the start button,
 * the content container and the three included state layouts. inflate builds the tree and defers
 * to bind. bind checks every required child in a fixed order, wraps each include in its own
 * binding and hands six references to the constructor. Many checked views, such as the item
 * images, cards and texts, are not kept, so the binding exposes fewer views than it verifies.
 */
package tr.gov.eldetec.edevlet.kapisi.ui.accident.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import tr.gov.eldetec.edevlet.kapisi.R;
import tr.gov.eldetec.edevlet.kapisi.common.ui.databinding.IncludeNoConnectionBinding;
import tr.gov.eldetec.edevlet.kapisi.common.ui.databinding.IncludeSystemErrorBinding;
import tr.gov.eldetec.edevlet.kapisi.common.ui.databinding.IncludeUpdateModuleBinding;

public final class FragmentOnboardingBinding implements ViewBinding {
  @NonNull
  public final androidx.core.widget.NestedScrollView rootView;

  @NonNull
  public final Button startButton;

  /**
   * Receives the view found under mkt_onboarding_content_container, not under an ID matching this
   * field's name.
   */
  @NonNull
  public final ConstraintLayout contentContainer;

  /**
   * Built from the view with ID module_update_view, so renaming that ID in the layout must be
   * matched in bind, not here.
   */
  @NonNull
  public final IncludeUpdateModuleBinding updateModuleView;

  @NonNull
  public final IncludeNoConnectionBinding noConnectionView;

  @NonNull
  public final IncludeSystemErrorBinding systemErrorView;

  public FragmentOnboardingBinding(
      @NonNull androidx.core.widget.NestedScrollView rootView, @NonNull Button startButton,
      @NonNull ConstraintLayout contentContainer,
      @NonNull IncludeUpdateModuleBinding updateModuleView,
      @NonNull IncludeNoConnectionBinding noConnectionView,
      @NonNull IncludeSystemErrorBinding systemErrorView) {
    this.rootView = rootView;
    this.startButton = startButton;
    this.contentContainer = contentContainer;
    this.updateModuleView = updateModuleView;
    this.noConnectionView = noConnectionView;
    this.systemErrorView = systemErrorView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays unattached and its layout_ parameters unresolved until
    // the caller adds it to a container.
    return bind(inflater.inflate(R.layout.fragment_onboarding, null, false));
  }

  @NonNull
  public static FragmentOnboardingBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // The first lookup that returns null exits this block, leaving id at the ID that failed;
    // reaching the return means every listed child exists.
    missingId: {
      id = R.id.btn_mkt_start;
      Button btnMktStart = ViewBindings.findChildViewById(rootView, id);
      if (btnMktStart == null) {
        break missingId;
      }

      // The item images, cards and title and explanation texts for items 0 to 2 are all required,
      // though none reaches a field. Removing any of them from the layout makes bind throw.
      id = R.id.img_onboarding_item_0;
      ImageView imgOnboardingItem0 = ViewBindings.findChildViewById(rootView, id);
      if (imgOnboardingItem0 == null) {
        break missingId;
      }

      id = R.id.img_onboarding_item_1;
      ImageView imgOnboardingItem1 = ViewBindings.findChildViewById(rootView, id);
      if (imgOnboardingItem1 == null) {
        break missingId;
      }

      id = R.id.img_onboarding_item_2;
      ImageView imgOnboardingItem2 = ViewBindings.findChildViewById(rootView, id);
      if (imgOnboardingItem2 == null) {
        break missingId;
      }

      // The cast happens before the later lookups. A root of another type fails here with
      // ClassCastException rather than the missing-view NullPointerException.
      androidx.core.widget.NestedScrollView root = (androidx.core.widget.NestedScrollView) rootView;

      id = R.id.mkt_onboarding_content_container;
      ConstraintLayout mktOnboardingContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (mktOnboardingContentContainer == null) {
        break missingId;
      }

      // Checked for presence only; the parent container is not stored in the binding.
      id = R.id.mkt_onboarding_parent_container;
      ConstraintLayout mktOnboardingParentContainer = ViewBindings.findChildViewById(rootView, id);
      if (mktOnboardingParentContainer == null) {
        break missingId;
      }

      id = R.id.module_update_view;
      View moduleUpdateView = ViewBindings.findChildViewById(rootView, id);
      if (moduleUpdateView == null) {
        break missingId;
      }
      // The included layout's root is looked up as a plain View and then bound by its own binding
      // class, which reaches the children inside the include.
      IncludeUpdateModuleBinding binding_moduleUpdateView = IncludeUpdateModuleBinding.bind(moduleUpdateView);

      id = R.id.no_connection_view;
      View noConnectionView = ViewBindings.findChildViewById(rootView, id);
      if (noConnectionView == null) {
        break missingId;
      }
      IncludeNoConnectionBinding binding_noConnectionView = IncludeNoConnectionBinding.bind(noConnectionView);

      id = R.id.onboarding_card_0;
      MaterialCardView onboardingCard0 = ViewBindings.findChildViewById(rootView, id);
      if (onboardingCard0 == null) {
        break missingId;
      }

      id = R.id.onboarding_card_1;
      MaterialCardView onboardingCard1 = ViewBindings.findChildViewById(rootView, id);
      if (onboardingCard1 == null) {
        break missingId;
      }

      id = R.id.onboarding_card_2;
      MaterialCardView onboardingCard2 = ViewBindings.findChildViewById(rootView, id);
      if (onboardingCard2 == null) {
        break missingId;
      }

      id = R.id.system_error_view;
      View systemErrorView = ViewBindings.findChildViewById(rootView, id);
      if (systemErrorView == null) {
        break missingId;
      }
      IncludeSystemErrorBinding binding_systemErrorView = IncludeSystemErrorBinding.bind(systemErrorView);

      id = R.id.txt_onboarding_item_0_explanation;
      AppCompatTextView txtOnboardingItem0Explanation = ViewBindings.findChildViewById(rootView, id);
      if (txtOnboardingItem0Explanation == null) {
        break missingId;
      }

      id = R.id.txt_onboarding_item_0_title;
      AppCompatTextView txtOnboardingItem0Title = ViewBindings.findChildViewById(rootView, id);
      if (txtOnboardingItem0Title == null) {
        break missingId;
      }

      id = R.id.txt_onboarding_item_1_explanation;
      AppCompatTextView txtOnboardingItem1Explanation = ViewBindings.findChildViewById(rootView, id);
      if (txtOnboardingItem1Explanation == null) {
        break missingId;
      }

      id = R.id.txt_onboarding_item_1_title;
      AppCompatTextView txtOnboardingItem1Title = ViewBindings.findChildViewById(rootView, id);
      if (txtOnboardingItem1Title == null) {
        break missingId;
      }

      id = R.id.txt_onboarding_item_2_explanation;
      AppCompatTextView txtOnboardingItem2Explanation = ViewBindings.findChildViewById(rootView, id);
      if (txtOnboardingItem2Explanation == null) {
        break missingId;
      }

      id = R.id.txt_onboarding_item_2_title;
      AppCompatTextView txtOnboardingItem2Title = ViewBindings.findChildViewById(rootView, id);
      if (txtOnboardingItem2Title == null) {
        break missingId;
      }

      id = R.id.txt_onboarding_main_description;
      AppCompatTextView txtOnboardingMainDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtOnboardingMainDescription == null) {
        break missingId;
      }

      // Argument order must match the constructor: the cast root first, then the button and
      // content container, then the include bindings in update, no-connection and system-error
      // order.
      return new FragmentOnboardingBinding(root, btnMktStart,
          mktOnboardingContentContainer, binding_moduleUpdateView,
          binding_noConnectionView, binding_systemErrorView);
    }
    // Example: a layout lacking only txt_onboarding_main_description passes all earlier checks and
    // leaves id at that ID. The thrown message then carries its resource name rather than the raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
