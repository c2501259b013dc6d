/*
 * Gives typed access to the fragment_introduction layout: the manual-next, involve and start
 * buttons, the content container, and the no-connection and system-error overlays. inflate builds
 * a detached tree and hands it to bind. bind resolves each required child in a fixed order and
 * throws a NullPointerException naming the first missing ID; otherwise it constructs the holder.
 */
package tr.gov.eldetec.edevlet.kapisi.ui.accident.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import tr.gov.eldetec.edevlet.kapisi.R;
import tr.gov.eldetec.edevlet.kapisi.common.ui.databinding.IncludeNoConnectionBinding;
import tr.gov.eldetec.edevlet.kapisi.common.ui.databinding.IncludeSystemErrorBinding;

/**
 * All fields are final and assigned only in the constructor, so each instance is tied to one view
 * tree.
 */
public final class FragmentIntroductionBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootScrollView;

  @NonNull
  public final Button manualNextButton;

  @NonNull
  public final MaterialButton involveButton;

  @NonNull
  public final MaterialButton startButton;

  /**
   * bind fills this from mkt_introduction_content_container; the parent container is also required
   * but not kept.
   */
  @NonNull
  public final ConstraintLayout contentContainer;

  @NonNull
  public final IncludeNoConnectionBinding noConnectionBinding;

  @NonNull
  public final IncludeSystemErrorBinding systemErrorBinding;

  /**
   * Assigns its arguments as given; nothing here verifies them, because bind does that before
   * calling.
   */
  public FragmentIntroductionBinding(@NonNull NestedScrollView rootScrollView,
      @NonNull Button manualNextButton, @NonNull MaterialButton involveButton,
      @NonNull MaterialButton startButton, @NonNull ConstraintLayout contentContainer,
      @NonNull IncludeNoConnectionBinding noConnectionBinding,
      @NonNull IncludeSystemErrorBinding systemErrorBinding) {
    this.rootScrollView = rootScrollView;
    this.manualNextButton = manualNextButton;
    this.involveButton = involveButton;
    this.startButton = startButton;
    this.contentContainer = contentContainer;
    this.noConnectionBinding = noConnectionBinding;
    this.systemErrorBinding = systemErrorBinding;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootScrollView;
  }

  @NonNull
  public static FragmentIntroductionBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToRoot false leaves the tree detached, so the caller attaches
    // getRoot() where it belongs.
    return bind(inflater.inflate(R.layout.fragment_introduction, null, false));
  }

  @NonNull
  public static FragmentIntroductionBinding bind(@NonNull View rootView) {
    // Last ID attempted; after a break, this is the ID reported in the exception.
    int id;
    // Each failed lookup breaks out of this block to the throw below, and reaching the return
    // means every listed view was found. For example, if only introduction_card_2 is absent, the
    // three buttons resolve, the fourth lookup breaks, and the message names introduction_card_2.
    missingId: {
      id = R.id.btn_manual_next;
      Button manualNextButton = ViewBindings.findChildViewById(rootView, id);
      if (manualNextButton == null) {
        break missingId;
      }

      id = R.id.btn_mkt_involve;
      MaterialButton involveButton = ViewBindings.findChildViewById(rootView, id);
      if (involveButton == null) {
        break missingId;
      }

      id = R.id.btn_mkt_start;
      MaterialButton startButton = ViewBindings.findChildViewById(rootView, id);
      if (startButton == null) {
        break missingId;
      }

      // Must exist for bind to succeed, although no field keeps it; the same holds for the parent
      // container and the text views below.
      id = R.id.introduction_card_2;
      MaterialCardView introductionCard2 = ViewBindings.findChildViewById(rootView, id);
      if (introductionCard2 == null) {
        break missingId;
      }

      // Cast because the lookup helper only searches below rootView. A root of another type throws
      // ClassCastException, but only after the four earlier lookups have passed.
      NestedScrollView rootScrollView = (NestedScrollView) rootView;

      id = R.id.mkt_introduction_content_container;
      ConstraintLayout mktIntroductionContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (mktIntroductionContentContainer == null) {
        break missingId;
      }

      id = R.id.mkt_introduction_parent_container;
      ConstraintLayout mktIntroductionParentContainer = ViewBindings.findChildViewById(rootView, id);
      if (mktIntroductionParentContainer == null) {
        break missingId;
      }

      id = R.id.no_connection_view;
      View noConnectionView = ViewBindings.findChildViewById(rootView, id);
      if (noConnectionView == null) {
        break missingId;
      }
      // Wraps the found container in its own binding; any checks inside that layout belong to
      // IncludeNoConnectionBinding.bind.
      IncludeNoConnectionBinding noConnectionBinding = IncludeNoConnectionBinding.bind(noConnectionView);

      id = R.id.system_error_view;
      View systemErrorView = ViewBindings.findChildViewById(rootView, id);
      if (systemErrorView == null) {
        break missingId;
      }
      IncludeSystemErrorBinding systemErrorBinding = IncludeSystemErrorBinding.bind(systemErrorView);

      id = R.id.txt_introduction_item_2_explanation;
      AppCompatTextView txtIntroductionItem2Explanation = ViewBindings.findChildViewById(rootView, id);
      if (txtIntroductionItem2Explanation == null) {
        break missingId;
      }

      id = R.id.txt_introduction_item_2_title;
      AppCompatTextView txtIntroductionItem2Title = ViewBindings.findChildViewById(rootView, id);
      if (txtIntroductionItem2Title == null) {
        break missingId;
      }

      id = R.id.txt_introduction_main_description;
      AppCompatTextView txtIntroductionMainDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtIntroductionMainDescription == null) {
        break missingId;
      }

      id = R.id.txt_introduction_main_description_1;
      AppCompatTextView txtIntroductionMainDescription1 = ViewBindings.findChildViewById(rootView, id);
      if (txtIntroductionMainDescription1 == null) {
        break missingId;
      }

      id = R.id.txt_introduction_main_title;
      AppCompatTextView txtIntroductionMainTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtIntroductionMainTitle == null) {
        break missingId;
      }

      return new FragmentIntroductionBinding(rootScrollView, manualNextButton,
          involveButton, startButton, mktIntroductionContentContainer, noConnectionBinding,
          systemErrorBinding);
    }
    // Converts the numeric ID to its resource name, so the message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
