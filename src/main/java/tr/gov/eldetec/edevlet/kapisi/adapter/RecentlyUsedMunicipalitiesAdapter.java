/*
 * Shows recently used institutions as grid cards with the name, a formatted active service count
 * and a logo. The Context is taken from the parent in onCreateViewHolder and reused in
 * onBindViewHolder, so binding depends on a holder having been created first, which RecyclerView
 * guarantees. A flag fixed at construction chooses the logo source: the network by id for
 * municipalities, or a bundled drawable looked up by name otherwise. Card taps go to the
 * ItemClickListener set before creation, with the holder's position.
 */
package tr.gov.eldetec.edevlet.kapisi.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import java.util.List;

import tr.gov.eldetec.db.Institution;
import tr.gov.eldetec.edevlet.kapisi.R;
import tr.gov.eldetec.edevlet.kapisi.listeners.ItemClickListener;

public class RecentlyUsedMunicipalitiesAdapter extends RecyclerView.Adapter<RecentlyUsedMunicipalitiesAdapter.InstitutionViewHolder> {

    /**
     * Only the reference is final; the adapter reads the caller's list directly.
     */
    private final List<Institution> institutions;
    private ItemClickListener itemClickListener;
    private Context context;
    private boolean isMunicipalityInstitution;

    public void setOnItemClickListener(ItemClickListener clickListener) {
        this.itemClickListener = clickListener;
    }

    public RecentlyUsedMunicipalitiesAdapter(List<Institution> institutions,boolean isMunicipalityInstitution) {
        this.institutions = institutions;
        this.isMunicipalityInstitution = isMunicipalityInstitution;
    }

    @Override
    public InstitutionViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View rowView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.municipality_grid_item, viewGroup, false);
        // Stored here because the constructor receives no Context; every holder creation
        // overwrites it with the parent's context.
        context = viewGroup.getContext();
        return new InstitutionViewHolder(rowView, itemClickListener);
    }

    @Override
    public void onBindViewHolder(InstitutionViewHolder institutionViewHolder, int position) {
        Resources res = context.getResources();
        Institution institution = institutions.get(position);
        // For example, an active count of 5 fills the service_count format with 5.
        String formattedServiceName = res.getString(R.string.service_count, institution.getInstitutionActiveServiceNumber());
        institutionViewHolder.institutionName.setText(institution.getInstitutionName());
        institutionViewHolder.serviceName.setText(formattedServiceName);
        institutionViewHolder.institutionLogo.setDrawingCacheEnabled(true);

        if (isMunicipalityInstitution) {
            // A fixed base plus the id and ".png". Unlike MunicipalityListAdapter, this load keeps
            // Glide's default disk caching.
            String logoURL = "https://static.eldetec.gov.tr/themes/ankara/images/logos/256px/" + institution.getId() + ".png";
            Glide.with(context)
                    .load(logoURL)
                    .asBitmap()
                    .placeholder(R.drawable.municipality_avatar)
                    .error(R.drawable.municipality_avatar)
                    .centerCrop()
                    .into(institutionViewHolder.institutionLogo);
        }else{
            // Other institutions use a bundled drawable named "logo" + id
            int resId = context.getResources().getIdentifier("logo"+institution.getId(),"drawable",context.getPackageName());
            // getIdentifier returns 0 when no drawable exists with that name; for id 7 it looks
            // for "logo7". default_logo covers both the loading state and a failed load.
            Glide.with(context)
                    .load(resId)
                    .asBitmap()
                    .placeholder(R.drawable.default_logo)
                    .error(R.drawable.default_logo)
                    .centerCrop()
                    .into(institutionViewHolder.institutionLogo);
        }
    }

    @Override
    public int getItemCount() {
        return institutions.size();
    }

    /**
     * An inner class bound by ButterKnife; a tap on the whole card is reported through the
     * listener.
     */
    class InstitutionViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.card_view)
        CardView cardView;

        @BindView(R.id.img_institution_logo)
        ImageView institutionLogo;

        @BindView(R.id.txt_institution_name)
        TextView institutionName;

        @BindView(R.id.txt_service_name)
        TextView serviceName;

        private ItemClickListener clickListener;

        InstitutionViewHolder(View itemView, ItemClickListener itemClickListener) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            clickListener = itemClickListener;
            cardView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            clickListener.onItemClick(v, getPosition());
        }
    }
}
