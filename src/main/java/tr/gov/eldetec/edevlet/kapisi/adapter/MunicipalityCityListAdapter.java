/*
 * Shows a list of SubService entries as rows that hold only each entry's city name, and reports
 * taps on a row's container to an ItemClickListener with the row's layout position. The listener
 * is handed to each holder when the holder is created. setOnItemClickListener must therefore be
 * called before the RecyclerView first creates rows, and holders made earlier keep the old value.
 * The adapter reads the caller's list directly, so changes to it appear only after the
 * RecyclerView is notified.
 */
package tr.gov.eldetec.edevlet.kapisi.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import tr.gov.eldetec.db.SubService;
import tr.gov.eldetec.edevlet.kapisi.R;
import tr.gov.eldetec.edevlet.kapisi.listeners.ItemClickListener;

public class MunicipalityCityListAdapter extends RecyclerView.Adapter<MunicipalityCityListAdapter.CityListViewHolder> {

    private List<SubService> cities;
    private ItemClickListener itemClickListener;

    public MunicipalityCityListAdapter(List<SubService> cities) {
        this.cities = cities;
    }

    public void setOnItemClickListener(ItemClickListener clickListener) {
        this.itemClickListener = clickListener;
    }

    @Override
    public CityListViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View rowView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.municipality_group_item, viewGroup, false);
        return new CityListViewHolder(rowView, itemClickListener);
    }

    @Override
    public void onBindViewHolder(CityListViewHolder cityListViewHolder, int position) {
        // The name is set again at every bind, so a recycled row never keeps the previous city's
        // text.
        cityListViewHolder.setGroupName(cities.get(position).getSubServiceCityName());
    }

    @Override
    public int getItemCount() {
        return cities.size();
    }

    static class CityListViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.container_group_item)
        RelativeLayout mCityNameContainer;


        @BindView(R.id.txt_group_item)
        TextView mGroupName;

        private ItemClickListener clickListener;

        CityListViewHolder(View itemView, ItemClickListener itemClickListener) {
            super(itemView);
            // Must run before the listener is attached below, because mCityNameContainer stays
            // null until binding.
            ButterKnife.bind(this, itemView);
            clickListener = itemClickListener;
            mCityNameContainer.setOnClickListener(this);
        }

        void setGroupName(CharSequence name) {
            mGroupName.setText(name);
        }

        @Override
        public void onClick(View v) {
            // getLayoutPosition gives the position as currently laid out, which can differ from
            // the adapter's data right after a change.
            clickListener.onItemClick(v, getLayoutPosition());
        }
    }
}
