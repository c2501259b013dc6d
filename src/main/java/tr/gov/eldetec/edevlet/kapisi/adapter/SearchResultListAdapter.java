/*
 * Shows search-result services in a RecyclerView, one row per service. For each position, the
 * service's institution code is resolved through InstitutionRepository. The row is hidden when no
 * institution is found or when any step of binding throws. Otherwise the row shows the two service
 * texts, and Glide loads the institution's logo from a static URL. That URL takes either a fixed
 * 256px folder or a device-specific folder, which is computed once in the constructor. The click
 * listener reaches rows only through the holders, which receive it when they are created.
 */
package tr.gov.eldetec.edevlet.kapisi.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

import tr.gov.eldetec.db.Institution;
import tr.gov.eldetec.edevlet.kapisi.R;
import tr.gov.eldetec.edevlet.kapisi.data.InstitutionRepository;
import tr.gov.eldetec.edevlet.kapisi.listeners.ItemClickListener;
import tr.gov.eldetec.edevlet.kapisi.model.searchServiceModel.SearchContent;
import tr.gov.eldetec.edevlet.kapisi.module.AutoResizeTextView;
import tr.gov.eldetec.edevlet.kapisi.util.DeviceInfo;
import tr.gov.eldetec.edevlet.kapisi.util.Logger;

public class SearchResultListAdapter extends RecyclerView.Adapter<SearchResultListAdapter.SearchResultViewHolder> {
    private Context context;
    private List<SearchContent.Service> services;

    private ItemClickListener onItemClickListener;

    private String logoFolder;

    /**
     * Only holders created after this call receive the new listener, because onCreateViewHolder
     * hands the current value to each new holder, which keeps its own copy.
     */
    public void setOnItemClickListener(ItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public SearchResultListAdapter(Context context, List<SearchContent.Service> services) {
        this.context = context;
        this.services = services;
        // The folder name is read from the device once, here. Every bind of an institution that is
        // not type 2 or 5 reuses it as a URL path segment.
        logoFolder = DeviceInfo.getImageSize(this.context);
    }

    @Override
    public SearchResultViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_search_result, parent, false);
        return new SearchResultViewHolder(view, onItemClickListener);
    }

    @Override
    public void onBindViewHolder(SearchResultViewHolder holder, int position) {
        String institutionLogoURL;
        // The numeric institution code is turned into a String for the lookup. For example, a code
        // of 42 is looked up as "42".
        Institution institution = InstitutionRepository.getInstance().getInstitution(context, String.valueOf(services.get(position).getKurumKodu()), false);

        // Any exception in the block, for example a null institution type reaching
        // equalsIgnoreCase, is caught below and hides the row rather than crashing the list.
        try {
            if (institution != null) {
                // The row must be made visible again explicitly, because a recycled holder may
                // have been hidden while it showed an earlier position.
                holder.cardView.setVisibility(View.VISIBLE);
                // Institution types 2 and 5 use the fixed 256px logo set, others the device-specific folder
                if (institution.getInstitutionType().equalsIgnoreCase("2") || institution.getInstitutionType().equalsIgnoreCase("5")) {
                    // For example, an institution with id 42 of type "2" loads
                    // .../logos/256px/42.png.
                    institutionLogoURL = "https://static.eldetec.gov.tr/themes/ankara/images/logos/256px/" + institution.getId() + ".png";
                    holder.mInstitutionName.setText(services.get(position).getHizmetAdi());
                    holder.mServiceName.setText(services.get(position).getKurumAdi());
                    Glide.with(context).
                            load(institutionLogoURL).
                            asBitmap().
                            placeholder(R.drawable.default_logo).
                            error(R.drawable.default_logo).
                            centerCrop().
                            into(holder.mInstitutionLogo);
                } else {
                    // For example, with logoFolder F and institution id 42, this builds
                    // .../logos/F/42.png.
                    institutionLogoURL = "https://static.eldetec.gov.tr/themes/ankara/images/logos/" + logoFolder + "/" + institution.getId() + ".png";
                    holder.mInstitutionName.setText(services.get(position).getHizmetAdi());
                    holder.mServiceName.setText(services.get(position).getKurumAdi());
                    // The default logo is shown while loading and stays if the load fails; the
                    // bitmap is center-cropped into the circular image view.
                    Glide.with(context).
                            load(institutionLogoURL).
                            asBitmap().
                            placeholder(R.drawable.default_logo).
                            error(R.drawable.default_logo).
                            centerCrop().
                            into(holder.mInstitutionLogo);
                }
            } else {
                // Hidden rows still count in getItemCount, so adapter positions keep matching the
                // services list.
                holder.cardView.setVisibility(View.GONE);
                Logger.logDebug("institution object is null");
            }
        } catch (Exception e) {
            holder.cardView.setVisibility(View.GONE);
            Logger.logDebug("search result row could not be bound: " + e);
        }
    }

    @Override
    public int getItemCount() {
        // The count includes services whose rows end up hidden.
        return services.size();
    }

    /**
     * The bound fields are package-visible so the binding class can assign them directly. As an
     * inner class, each holder keeps a reference to its adapter.
     */
    class SearchResultViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.txt_institution_name)
        AutoResizeTextView mInstitutionName;
        @BindView(R.id.txt_service_name)
        AutoResizeTextView mServiceName;
        @BindView(R.id.img_institution_logo)
        CircleImageView mInstitutionLogo;
        @BindView(R.id.item_institution_container)
        RelativeLayout cardView;

        private ItemClickListener onItemClickListener;

        SearchResultViewHolder(View itemView, ItemClickListener onItemClickListener) {
            super(itemView);
            // Binding must run before cardView is used on the next line; the fields are null until
            // then.
            ButterKnife.bind(this, itemView);
            this.onItemClickListener = onItemClickListener;
            cardView.setOnClickListener(this);

        }

        @Override
        public void onClick(View view) {
            // getAdapterPosition can be RecyclerView.NO_POSITION (-1) if the item was removed and
            // layout has not yet caught up.
            onItemClickListener.onItemClick(view, getAdapterPosition());
        }
    }
}
