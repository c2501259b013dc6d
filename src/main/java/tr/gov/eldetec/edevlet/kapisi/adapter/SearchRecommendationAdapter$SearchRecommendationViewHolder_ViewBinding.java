/*
 * Binds the recommendation row's AutoResizeTextView into mRecommendationQuery by id, throwing if
 * the id is absent or the view has another type. unbind nulls that field and the target, and a
 * repeated unbind throws.
 */
package tr.gov.eldetec.edevlet.kapisi.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import tr.gov.eldetec.edevlet.kapisi.R;
import tr.gov.eldetec.edevlet.kapisi.module.AutoResizeTextView;

public class SearchRecommendationAdapter$SearchRecommendationViewHolder_ViewBinding<T extends SearchRecommendationAdapter.SearchRecommendationViewHolder> implements Unbinder {
  protected T target;

  public SearchRecommendationAdapter$SearchRecommendationViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.mRecommendationQuery = Utils.findRequiredViewAsType(source, R.id.txt_recommendation_query, "field 'mRecommendationQuery'", AutoResizeTextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRecommendationQuery = null;

    this.target = null;
  }
}
