/*
 * Connects a MainTabletActivity to its views: the constructor looks up each view by id in source,
 * stores it in the activity's fields, and attaches debounced click listeners that call
 * redirectToMap, redirectToWeb and callInstitution. Required lookups throw when the id is missing,
 * while optional ones leave the field null. unbind reverses this once, nulling the fields and
 * detaching the three listeners; a second call throws.
 */
package tr.gov.eldetec.edevlet.kapisi.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import tr.gov.eldetec.edevlet.kapisi.R;
import tr.gov.eldetec.edevlet.kapisi.view.searchview.SuggestionMaterialSearchView;

public class MainTabletActivity_ViewBinding implements Unbinder {

  /**
   * Set in the constructor and cleared by unbind; null means the bindings were already released.
   */
  private MainTabletActivity target;

  /**
   * Button views are kept so unbind can remove the listeners added to them.
   */
  private View mapButton;
  private View webButton;
  private View callButton;

  public MainTabletActivity_ViewBinding(MainTabletActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.main_toolbar, "field " +
        "'toolbar'", Toolbar.class);
    // Plain findViewById with no required check, so the field is null when the layout lacks this
    // id.
    target.nestedToolbarLayout = source.findViewById(R.id.nested_toolbar);
    target.contentFrame = Utils.findRequiredViewAsType(source, R.id.content_frame, "field " +
        "'contentFrame'", FrameLayout.class);
    // Optional lookups return null when the id is absent, so this field and the three after it may
    // be null on layouts without these views.
    target.mProfileImage = Utils.findOptionalViewAsType(source, R.id.main_fab, "field " +
        "'mProfileImage'", CircleImageView.class);
    target.mDrawerContainer = Utils.findOptionalViewAsType(source, R.id.frame_container, "field" +
        " " +
        "'mDrawerContainer'", FrameLayout.class);
    target.mNestedViewsContainer = Utils.findOptionalViewAsType(source, R.id.container_nested_views, "field" +
        " 'mNestedViewsContainer'", LinearLayout.class);
    target.mSearchView = Utils.findOptionalViewAsType(source, R.id.main_search_view, "field" +
        " " +
        "'mSearchView'", SuggestionMaterialSearchView.class);

    View view;

    // A missing id throws here with a message naming the method, so any layout bound this way
    // needs all three action buttons.
    view = Utils.findRequiredView(source, R.id.institution_action_map, "method 'redirectToMap'");
    mapButton = view;
    // The debouncing listener ignores further clicks until the current one has been handled, so a
    // quick double tap calls redirectToMap once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
          View p0
      ) {
        target.redirectToMap();
      }
    });
    view = Utils.findRequiredView(source, R.id.institution_action_web,
        "method 'redirectToWeb'");
    webButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
          View p0
      ) {
        target.redirectToWeb();
      }
    });
    view = Utils.findRequiredView(source, R.id.institution_action_call, "method " +
        "'callInstitution'");
    callButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
          View p0
      ) {
        target.callInstitution();
      }
    });
  }

  @Override
  public void unbind() {
    MainTabletActivity target = this.target;
    // Guards against a second unbind after the fields were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.nestedToolbarLayout = null;
    target.contentFrame = null;
    target.mProfileImage = null;
    target.mDrawerContainer = null;
    target.mNestedViewsContainer = null;
    target.mSearchView = null;

    // Removing the listeners drops their references to target, so the buttons no longer keep the
    // activity reachable.
    mapButton.setOnClickListener(null);
    mapButton = null;
    webButton.setOnClickListener(null);
    webButton = null;
    callButton.setOnClickListener(null);
    callButton = null;
  }
}
