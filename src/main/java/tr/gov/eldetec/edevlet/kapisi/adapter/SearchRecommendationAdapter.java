/*
 * Lists recommended search query strings, one AutoResizeTextView per row, and passes taps on the
 * text to an ItemClickListener with the holder's adapter position. The listener is given to
 * holders when they are created, so it has to be set before the list first lays out rows. The
 * adapter reads the caller's ArrayList directly, and its size is the row count.
 */
package tr.gov.eldetec.edevlet.kapisi.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;

import tr.gov.eldetec.edevlet.kapisi.R;
import tr.gov.eldetec.edevlet.kapisi.listeners.ItemClickListener;
import tr.gov.eldetec.edevlet.kapisi.module.AutoResizeTextView;

public class SearchRecommendationAdapter extends RecyclerView.Adapter<SearchRecommendationAdapter.SearchRecommendationViewHolder> {

    private ArrayList<String> services;
    private ItemClickListener itemClickListener;

    public void setOnItemClickListener(ItemClickListener clickListener) {
        this.itemClickListener = clickListener;
    }

    public SearchRecommendationAdapter(Context context,ArrayList<String> services) {
        this.services = services;
    }

    @Override
    public SearchRecommendationViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View rowView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.list_item_recommendation, viewGroup, false);
        return new SearchRecommendationViewHolder(rowView,itemClickListener);
    }

    @Override
    public void onBindViewHolder(SearchRecommendationViewHolder searchRecommendationViewHolder, int position) {
        // The text is reset at every bind, so a recycled row never keeps an earlier query.
        searchRecommendationViewHolder.mRecommendationQuery.setText(services.get(position));
    }

    @Override
    public int getItemCount() {
        return services.size();
    }

    /**
     * Inner holder whose query text view is itself the tap target.
     */
    class SearchRecommendationViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.txt_recommendation_query)
        AutoResizeTextView mRecommendationQuery;

        private ItemClickListener clickListener;

        SearchRecommendationViewHolder(View itemView, ItemClickListener itemClickListener) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            clickListener = itemClickListener;
            mRecommendationQuery.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // getAdapterPosition returns RecyclerView.NO_POSITION (-1) if the row was removed or
            // the data changed before the next layout, and that value is passed on as is.
            clickListener.onItemClick(v, getAdapterPosition());
        }
    }
}
