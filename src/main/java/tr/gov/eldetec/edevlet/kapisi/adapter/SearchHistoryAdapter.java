/*
 * Lists past search strings in a RecyclerView, one row per array element, and reports taps on a
 * row's text to a listener. onCreateViewHolder inflates a row and passes it the listener set at
 * that time. Binding puts history[position] into the row's auto-resizing text view.
 */
package tr.gov.eldetec.edevlet.kapisi.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import tr.gov.eldetec.edevlet.kapisi.R;
import tr.gov.eldetec.edevlet.kapisi.listener.ItemClickListener;
import tr.gov.eldetec.edevlet.kapisi.module.AutoResizeTextView;

public class SearchHistoryAdapter extends RecyclerView.Adapter {

	private Context context;
	/**
	 * The array is kept as given; the item count is its length, so an empty array shows no rows.
	 */
	private String[] history;
	private ItemClickListener itemClickListener;

	public void setOnItemClickListener(ItemClickListener itemClickListener) {
		this.itemClickListener = itemClickListener;
	}

	public SearchHistoryAdapter(Context context, String[] history) {
		this.context = context;
		this.history = history;
	}

	@Override
	public SearchRecommendationViewHolder onCreateViewHolder(ViewGroup viewGroup, int position) {

		View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.list_item_search_history, viewGroup, false);

		SearchRecommendationViewHolder holder = new SearchRecommendationViewHolder(view, itemClickListener);

		return holder;
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		bindViewHolder((SearchRecommendationViewHolder)holder, position);
	}

	public void bindViewHolder(SearchRecommendationViewHolder searchRecommendationViewHolder, int position) {
		String recommendationText = history[position];

		searchRecommendationViewHolder.mSearchHistory.setText(recommendationText);
	}

	@Override
	public int getItemCount() {
		return history.length;
	}


	class SearchRecommendationViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

		@BindView(R.id.txt_search_history) AutoResizeTextView mSearchHistory;

		private ItemClickListener itemClickListener;

		SearchRecommendationViewHolder(View itemView, ItemClickListener ic) {
			super(itemView);

			ButterKnife.bind(this, itemView);

			itemClickListener = ic;

			// Only the text view takes taps, so a tap elsewhere in the row never reaches the
			// listener; the reported position is read at tap time.
			mSearchHistory.setOnClickListener(this);
		}

		@Override
		public void onClick(View v) {

			itemClickListener.onItemClick(v, getAdapterPosition());
		}

	}
}
