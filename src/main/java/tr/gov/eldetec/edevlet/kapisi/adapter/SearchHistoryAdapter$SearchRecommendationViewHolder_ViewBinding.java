/*
 * Finds the search-history row's text view by id, checks that it is an AutoResizeTextView and
 * stores it in the holder's mSearchHistory field. Unbind nulls that field and the held holder, and
 * throws if it is called a second time.
 */
package tr.gov.eldetec.edevlet.kapisi.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import tr.gov.eldetec.edevlet.kapisi.R;
import tr.gov.eldetec.edevlet.kapisi.module.AutoResizeTextView;

public class SearchHistoryAdapter$SearchRecommendationViewHolder_ViewBinding implements Unbinder {
  private SearchHistoryAdapter.SearchRecommendationViewHolder target;

  public SearchHistoryAdapter$SearchRecommendationViewHolder_ViewBinding(
      SearchHistoryAdapter.SearchRecommendationViewHolder target, View source) {
    this.target = target;

    target.mSearchHistory = Utils.findRequiredViewAsType(source, R.id.txt_search_history, "field 'mSearchHistory'", AutoResizeTextView.class);
  }

  @Override
  public void unbind() {
    SearchHistoryAdapter.SearchRecommendationViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSearchHistory = null;
  }
}
