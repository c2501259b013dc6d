/*
 * Lists institutions as cards with a name, a formatted active-service count, a logo and a colored
 * bottom border, and passes card taps to an ItemClickListener. The municipality flag given at
 * construction picks both the logo source and whether the institution's own color is used.
 * onCreateViewHolder stores the parent's Context and the device image size code in fields that
 * onBindViewHolder then reads, so binding depends on a holder having been created first.
 */
package tr.gov.eldetec.edevlet.kapisi.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import tr.gov.eldetec.db.Institution;
import tr.gov.eldetec.edevlet.kapisi.R;
import tr.gov.eldetec.edevlet.kapisi.image.ImageLoader;
import tr.gov.eldetec.edevlet.kapisi.listeners.ItemClickListener;
import tr.gov.eldetec.edevlet.kapisi.util.DeviceInfo;

public class InstitutionsAdapter extends RecyclerView.Adapter<InstitutionsAdapter.InstitutionViewHolder> {

    private final List<Institution> institutions;
    private Context context;
    private ItemClickListener itemClickListener;
    private String logoThemeCode;
    /**
     * When true, every row uses the 256px logo folder, the municipality avatar as fallback and the
     * fixed border color #D11B22.
     */
    private boolean isMunicipalityInstitution;

    public InstitutionsAdapter(List<Institution> institutions, boolean isMunicipality) {
        this.institutions = institutions;
        this.isMunicipalityInstitution = isMunicipality;
    }

    @Override
    public InstitutionViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View rowView =
                LayoutInflater.from(viewGroup.getContext())
                        .inflate(R.layout.item_institution_new, viewGroup, false);
        // Set on every holder creation rather than in the constructor; onBindViewHolder reads both
        // this and logoThemeCode.
        context = viewGroup.getContext();
        logoThemeCode = DeviceInfo.getImageSize(context);

        return new InstitutionViewHolder(rowView, itemClickListener);
    }

    @Override
    public void onBindViewHolder(InstitutionViewHolder institutionViewHolder, int position) {

        Resources res = context.getResources();
        Institution institution = institutions.get(position);

        // The active-service count is formatted into the service_count string resource.
        String serviceCount = res.getString(R.string.service_count, institution.getInstitutionActiveServiceNumber());
        institutionViewHolder.institutionName.setText(institution.getInstitutionName());
        institutionViewHolder.serviceName.setText(serviceCount);
        institutionViewHolder.institutionLogo.setDrawingCacheEnabled(true);
        // Default border color; only the non-municipality branch below may replace it.
        String colorHex = "#D11B22";

        if (isMunicipalityInstitution) {
            String url =
                    "https://static.eldetec.gov.tr/themes/ankara/images/logos/256px/" + institution.getId()
                            + ".png";
            ImageLoader.loadImage(context, institutionViewHolder.institutionLogo,
                    url, R.drawable.municipality_avatar, R.drawable.municipality_avatar, false);
        } else {
            colorHex = institution.getInstitutionColorCodeHex();
            // A null or empty institution color falls back to the default. Any other string goes
            // to parseColor as given, which throws IllegalArgumentException if it cannot read it.
            if (colorHex == null) {
                colorHex = "#D11B22";
            } else if (colorHex.isEmpty()) {
                colorHex = "#D11B22";
            }
            String url = "https://static.eldetec.gov.tr/themes/ankara/images/logos/" + logoThemeCode + "/"
                    + institution.getId() + ".png";
            ImageLoader.loadImage(context, institutionViewHolder.institutionLogo,
                    url, R.drawable.default_logo, R.drawable.default_logo, false);
        }

        institutionViewHolder.institutionBottomBorder.setBackgroundColor(Color.parseColor(colorHex));
    }

    @Override
    public int getItemCount() {
        return institutions.size();
    }

    public void setOnItemClickListener(ItemClickListener itemClickListener) {
        // Holders keep the listener they were built with, so set it before rows are created.
        this.itemClickListener = itemClickListener;
    }

    class InstitutionViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.img_institution_logo)
        ImageView institutionLogo;
        @BindView(R.id.txt_institution_name)
        TextView institutionName;
        @BindView(R.id.txt_service_name)
        TextView serviceName;
        @BindView(R.id.view_bottom_border)
        View institutionBottomBorder;
        @BindView(R.id.card_view)
        CardView cardView;
        @BindView(R.id.item_institution_container)
        RelativeLayout institutionContainer;
        private ItemClickListener itemClickListener;

        InstitutionViewHolder(View itemView, ItemClickListener itemClickListener) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            this.itemClickListener = itemClickListener;
            // Only taps on the card view reach onClick.
            cardView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Unlike the layout position used by the other adapters, getAdapterPosition returns
            // RecyclerView.NO_POSITION (-1) when the row has been removed and the layout has not
            // yet been updated.
            itemClickListener.onItemClick(v, getAdapterPosition());
        }
    }
}
