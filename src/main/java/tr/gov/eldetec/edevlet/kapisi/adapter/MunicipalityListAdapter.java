/*
 * Shows institutions as municipality rows with the name, an optional formatted count of active
 * services, and a logo fetched over the network by institution id. The Context and the visibility
 * flag are fixed at construction. onBindViewHolder reads the list by position, fills the holder's
 * texts and starts a Glide load into the logo view. Taps on the RippleView go to the
 * ItemClickListener that was set before rows were created, together with the row's layout
 * position.
 */
package tr.gov.eldetec.edevlet.kapisi.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.List;

import tr.gov.eldetec.db.Institution;
import tr.gov.eldetec.edevlet.kapisi.R;
import tr.gov.eldetec.edevlet.kapisi.listeners.ItemClickListener;
import tr.gov.eldetec.edevlet.kapisi.view.RippleView;

public class MunicipalityListAdapter extends RecyclerView.Adapter<MunicipalityListAdapter.VerticalItemHolder> {

    private List<Institution> institutions;
    private ItemClickListener itemClickListener;
    private Context context;
    /**
     * Fixed for the adapter's life: when false, every row's count text is hidden.
     */
    private boolean serviceNumberVisible;

    public MunicipalityListAdapter(Context context, List<Institution> listOfMunicipality,boolean serviceNumberVisible) {
        this.context = context;
        this.institutions = listOfMunicipality;
        this.serviceNumberVisible = serviceNumberVisible;
    }

    public void setOnItemClickListener(ItemClickListener clickListener) {
        this.itemClickListener = clickListener;
    }

    @Override
    public VerticalItemHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View rowView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_municipality_list, viewGroup, false);
        return new VerticalItemHolder(rowView, itemClickListener);
    }

    @Override
    public void onBindViewHolder(VerticalItemHolder verticalItemHolder, int position) {
        Institution municipality = institutions.get(position);
        String serviceName = String.valueOf(municipality.getInstitutionName());
        verticalItemHolder.setServiceName(serviceName);

        Resources res = context.getResources();
        // service_count is a format string filled with the active service number; for example, 12
        // yields that text with 12 in place. It is formatted even when it will be hidden below.
        String serviceNumber = res.getString(R.string.service_count, municipality.getInstitutionActiveServiceNumber());
        if (serviceNumberVisible){
            verticalItemHolder.setServiceNumber(serviceNumber);
        }else{
            // GONE also removes the text's space from the row layout.
            verticalItemHolder.mMunicipalityServiceNumber.setVisibility(View.GONE);
        }


        // The logo address is a fixed base plus the institution id and ".png", so id 42 ends in
        // "42.png".
        String logoURL = "https://static.eldetec.gov.tr/themes/ankara/images/logos/256px/" + municipality.getId() + ".png";
        // The avatar drawable shows while the image loads and after a failed load.
        // DiskCacheStrategy.NONE keeps the image out of Glide's disk cache, so the image is
        // fetched again whenever the memory cache misses. Glide replaces any earlier request on
        // the same ImageView, so a recycled row doesn't show the previous logo.
        Glide.with(context)
                .load(logoURL)
                .asBitmap()
                .placeholder(R.drawable.municipality_avatar)
                .error(R.drawable.municipality_avatar)
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(verticalItemHolder.mMunicipalityLogo);
    }

    @Override
    public int getItemCount() {
        return institutions.size();
    }

    /**
     * Static nested holder: the layout's four views are bound by ButterKnife, and taps on
     * mRippleView are routed to the listener.
     */
    static class VerticalItemHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.img_municipality_logo)
        ImageView mMunicipalityLogo;

        @BindView(R.id.rippleView)
        RippleView mRippleView;

        @BindView(R.id.txt_municipality_name)
        TextView mServiceName;

        @BindView(R.id.txt_municipality_service_size)
        TextView mMunicipalityServiceNumber;

        private ItemClickListener clickListener;

        VerticalItemHolder(View itemView, ItemClickListener itemClickListener) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            clickListener = itemClickListener;
            mRippleView.setOnClickListener(this);
            // The ripple colour is applied once per holder, not at each bind.
            styleRipple();
        }

        void setServiceName(CharSequence score) {
            mServiceName.setText(score);
        }

        void setServiceNumber(String serviceNumber) {
            // Set to VISIBLE on every call, so a recycled row shows its count even if it was
            // hidden earlier.
            mMunicipalityServiceNumber.setVisibility(View.VISIBLE);
            mMunicipalityServiceNumber.setText(serviceNumber);
        }

        @Override
        public void onClick(View v) {
            clickListener.onItemClick(v, getLayoutPosition());
        }

        void styleRipple() {
            mRippleView.setRippleColor(Color.parseColor("#D11B22"));
        }
    }
}
