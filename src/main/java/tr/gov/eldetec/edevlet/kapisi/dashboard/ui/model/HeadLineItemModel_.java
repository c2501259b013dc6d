/*
 * Epoxy list model for a headline row that carries a DashboardItem and a callback taking that
 * item. Each setter calls onMutation before assigning, so Epoxy can reject changes once the model
 * has been added to a controller. addTo records the model's state for debug validation, and
 * handlePreBind and handlePostBind later check that state has not changed. equals and hashCode
 * cover both fields, so Epoxy's diffing treats a new item or a new callback as a changed row.
 */
package tr.gov.eldetec.edevlet.kapisi.dashboard.ui.model;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import builders.HeadLineItemModelBuilder;

import entity.DashboardItem;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

/**
 * Overrides of the inherited builder methods narrow the return type to HeadLineItemModel_, so a
 * chain such as id(...).dashboardItem(...).listener(...) keeps the subtype throughout.
 */
public class HeadLineItemModel_ extends HeadLineItemModel implements GeneratedModel<holders.HeadLineItemHolder>, HeadLineItemModelBuilder {
  private OnModelBoundListener<HeadLineItemModel_, holders.HeadLineItemHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<HeadLineItemModel_, holders.HeadLineItemHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<HeadLineItemModel_, holders.HeadLineItemHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<HeadLineItemModel_, holders.HeadLineItemHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Runs after super.addTo so the state captured for validation is the state the controller
    // actually holds; handlePreBind and handlePostBind compare against it.
    addWithDebugValidation(controller);
  }

  @Override
  public HeadLineItemModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  public DashboardItem dashboardItem() {
    return dashboardItem;
  }

  @Override
  public HeadLineItemModel_ dashboardItem(DashboardItem dashboardItem) {
    // onMutation has to come before the assignment, so a model that is already added fails before
    // its data changes and the controller's diff stays consistent.
    onMutation();
    this.dashboardItem = dashboardItem;
    return this;
  }

  public Function1<? super DashboardItem, Unit> listener() {
    return listener;
  }

  @Override
  public HeadLineItemModel_ listener(Function1<? super DashboardItem, Unit> listener) {
    onMutation();
    this.listener = listener;
    return this;
  }

  @Override
  public void handlePreBind(final com.airbnb.epoxy.EpoxyViewHolder holder,
      holders.HeadLineItemHolder object,
      final int position) {
    // Detects a change made between adding the model and Epoxy binding it, and reports the adapter
    // position.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final holders.HeadLineItemHolder object, int position) {
    // Same check after binding, so a change made inside the bind call itself is caught too.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public HeadLineItemModel_ show() {
    super.show();
    return this;
  }

  @Override
  public HeadLineItemModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public HeadLineItemModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public HeadLineItemModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public HeadLineItemModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public HeadLineItemModel_ id(CharSequence key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public HeadLineItemModel_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public HeadLineItemModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public HeadLineItemModel_ spanSizeOverride(
      @Nullable com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public HeadLineItemModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public HeadLineItemModel_ onBind(
      OnModelBoundListener<HeadLineItemModel_, holders.HeadLineItemHolder> listener) {
    onMutation();
    return this;
  }

  @Override
  public HeadLineItemModel_ onUnbind(
      OnModelUnboundListener<HeadLineItemModel_, holders.HeadLineItemHolder> listener) {
    onMutation();
    return this;
  }

  @Override
  public HeadLineItemModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<HeadLineItemModel_, holders.HeadLineItemHolder> listener) {
    onMutation();
    return this;
  }

  @Override
  public HeadLineItemModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<HeadLineItemModel_, holders.HeadLineItemHolder> listener) {
    onMutation();
    return this;
  }

  @Override
  public void unbind(holders.HeadLineItemHolder object) {
    super.unbind(object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, holders.HeadLineItemHolder object) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, holders.HeadLineItemHolder object) {
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public HeadLineItemModel_ reset() {
    // Fields are cleared before super.reset so a reused model starts with no item and no callback;
    // both nulls are handled by equals and hashCode.
    dashboardItem = null;
    listener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof HeadLineItemModel_)) return false;
    if (!super.equals(o)) return false;
    HeadLineItemModel_ that = (HeadLineItemModel_) o;
    // Null-safe comparison: two models whose dashboardItem is null both count as equal here, and a
    // null on only one side makes them unequal.
    if (dashboardItem != null ? !dashboardItem.equals(that.dashboardItem) : that.dashboardItem != null) return false;
    // The callback is compared with its own equals, so whether two distinct callback objects match
    // depends on that implementation, and a mismatch makes Epoxy rebind the row.
    if (listener != null ? !listener.equals(that.listener) : that.listener != null) return false;
    return true;
  }

  @Override
  public int hashCode() {
    int result = androidx.camera.core.internal.b.a(super.hashCode(), 31, 0, 31, 0, 31, 0, 31, 0, 31);
    // Null fields add 0. With R as the value from the line above, D the item's hash and L the
    // callback's hash, the result is (R + D) * 31 + L; for example R=1, D=2, L=3 gives 3*31+3 =
    // 96.
    result = (result + (dashboardItem != null ? dashboardItem.hashCode() : 0)) * 31;
    result = result + (listener != null ? listener.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only dashboardItem is printed; the callback is left out. The parent's string is appended
    // after the closing brace.
    return "HeadLineItemModel_{" +
        "dashboardItem=" + dashboardItem +
        "}" + super.toString();
  }
}
