/*
 * Shows a list of city name strings in a RecyclerView, one row per string, and passes row taps to
 * an ItemClickListener. onCreateViewHolder inflates item_city_list and hands the adapter's current
 * listener to a new VerticalItemHolder, which binds its views and listens for clicks on the city
 * container. onBindViewHolder then writes the name and sets the bottom border for that row. Set
 * the listener before rows are created, since each holder keeps the listener it was built with.
 */
package tr.gov.eldetec.edevlet.kapisi.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import tr.gov.eldetec.edevlet.kapisi.R;
import tr.gov.eldetec.edevlet.kapisi.listeners.ItemClickListener;

public class CityListAdapter extends RecyclerView.Adapter<CityListAdapter.VerticalItemHolder> {

    /**
     * The caller's list itself is stored, and getItemCount and onBindViewHolder read it on every
     * call.
     */
    private List<String> cities;

    private ItemClickListener itemClickListener;

    public CityListAdapter(List<String> cities) {
        this.cities = cities;
    }

    public void setOnItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public VerticalItemHolder onCreateViewHolder(ViewGroup parent,
                                               final int viewType) {

        // first inflate the layout
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_city_list, parent, false);

        // use that layout to create the view holder
        return new VerticalItemHolder(v, itemClickListener);
    }

    @Override
    public void onBindViewHolder(VerticalItemHolder verticalItemHolder, int position) {

        // put data into our views (vertical item layout)
        verticalItemHolder.setServiceName(cities.get(position));
        // The whole list size is passed, not the position, so every row gets the same border
        // state.
        verticalItemHolder.updateBottomBorder(cities.size());
    }

    @Override
    public int getItemCount() {
        return cities.size();
    }

    /**
     * VerticalItemHolder: A simple view holder with
     * text views backed by our vertical item layout
     */
    static class VerticalItemHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.city_name_container) LinearLayout mCityNameContainer;
        @BindView(R.id.txt_service_name)        TextView     mServiceName;
        @BindView(R.id.bottom_border_one_element)        View        mBottomBorder;
        private  ItemClickListener itemClickListener;

        VerticalItemHolder(View itemView, ItemClickListener itemClickListener) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.itemClickListener = itemClickListener;

            // Only taps on the city container reach onClick; the rest of the row does not report
            // clicks.
            mCityNameContainer.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Reports the tapped view and the row's position in the current layout.
            itemClickListener.onItemClick(v, getLayoutPosition());
        }

        void setServiceName(CharSequence homeScore) {
            mServiceName.setText(homeScore);
        }

        /**
         * Shows the border only when the list holds at most one entry: a size of 1 gives VISIBLE,
         * while a size of 3 gives GONE on every row.
         */
        void updateBottomBorder(int sizeOfList) {
            if (sizeOfList > 1) {
                mBottomBorder.setVisibility(View.GONE);
            } else {
                mBottomBorder.setVisibility(View.VISIBLE);
            }
        }
    }
}
