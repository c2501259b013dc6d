/*
 * Shows pairs of title and value strings from two parallel lists, one row per title, each row
 * rendered by a ProfileDetailInfoLayout. The row count comes from the titles list alone, and
 * values is read at the same index. A shorter values list therefore leaves its trailing rows with
 * a dash, and a longer one has its extra entries never shown.
 */
package tr.gov.eldetec.edevlet.kapisi.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import tr.gov.eldetec.edevlet.kapisi.R;
import tr.gov.eldetec.edevlet.kapisi.listeners.ItemClickListener;
import tr.gov.eldetec.edevlet.kapisi.view.ProfileDetailInfoLayout;

public class PersonalInfoAdapter extends RecyclerView.Adapter<PersonalInfoAdapter.PersonalInfoViewHolder> {
    private List<String> values;
    private List<String> titles;
    private ItemClickListener itemClickListener;


    public PersonalInfoAdapter(Context context, List<String> titles, List<String> values) {
        this.titles = titles;
        this.values = values;
    }

    @Override
    public PersonalInfoViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View rowView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.personal_info_list_item, viewGroup, false);
        return new PersonalInfoViewHolder(rowView, itemClickListener);
    }

    @Override
    public void onBindViewHolder(PersonalInfoViewHolder viewHolder, int position) {
        // Titles without a matching value are shown with a dash
        if (position < values.size()) {
            // For example, with 3 titles and 2 values, positions 0 and 1 show values and position
            // 2 shows "-".
            viewHolder.personalInfo.setContentText(values.get(position));
        } else {
            viewHolder.personalInfo.setContentText("-");
        }

        viewHolder.personalInfo.setTitleText(titles.get(position));
        // Visibility is forced on at every bind, so a recycled row is always shown.
        viewHolder.personalInfo.setVisibility(View.VISIBLE);
    }

    @Override
    public int getItemCount() {
        return titles.size();
    }


    /**
     * An inner, non-static class, so each holder keeps a reference to its adapter.
     */
    class PersonalInfoViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.layout_info_name_surname)
        ProfileDetailInfoLayout personalInfo;

        private ItemClickListener clickListener;

        /**
         * The holder attaches itself to no view as a click listener, so onClick runs only if some
         * other code registers it.
         */
        PersonalInfoViewHolder(View itemView, ItemClickListener itemClickListener) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            clickListener = itemClickListener;
        }

        @Override
        public void onClick(View v) {
            clickListener.onItemClick(v, getLayoutPosition());
        }

    }


}
