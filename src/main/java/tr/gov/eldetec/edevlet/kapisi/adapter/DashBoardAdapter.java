/*
 * Builds the dashboard list: one card per recommended service, then a single footer button that
 * leads to the all-services page. getItemCount adds one slot to the service count. getItemViewType
 * gives the last position type 0 (footer) and every other position type 1 (card), and
 * onCreateViewHolder and onBindViewHolder branch on these types. Cards show institution and
 * service names in a custom font, a colored bottom border, a logo loaded from a URL and an
 * optional status badge. Card taps go to the ItemClickListener a holder was built with, while the
 * footer posts an EventBus event after a short delay.
 */
package tr.gov.eldetec.edevlet.kapisi.adapter;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import tr.gov.eldetec.db.RecommendationService;
import tr.gov.eldetec.edevlet.kapisi.R;
import tr.gov.eldetec.edevlet.kapisi.event.GoToAllServicesPageOperation;
import tr.gov.eldetec.edevlet.kapisi.image.ImageLoader;
import tr.gov.eldetec.edevlet.kapisi.listeners.ItemClickListener;
import tr.gov.eldetec.edevlet.kapisi.model.recommendationServiceModel.RecommendationServiceResult;
import tr.gov.eldetec.edevlet.kapisi.util.DeviceInfo;
import tr.gov.eldetec.edevlet.kapisi.util.TypefaceHolder;

public class DashBoardAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context      context;
    private List<RecommendationServiceResult> items;
    /**
     * Image size segment for the logo URLs of most institution types, read from DeviceInfo once in
     * the constructor.
     */
    private String       logoThemeCode;
    private ItemClickListener itemClickListener;
    /**
     * Built from the app's assets and used to set the typeface of both card texts on every bind.
     */
    private TypefaceHolder fontApplier;

    public DashBoardAdapter(Context pContext, List<RecommendationServiceResult> services) {
        this.items = services;
        this.context = pContext;
        this.fontApplier = new TypefaceHolder(this.context.getAssets());
        logoThemeCode = DeviceInfo.getImageSize(pContext);

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Stays null if viewType is neither 0 nor 1; getItemViewType only returns these two
        // values.
        RecyclerView.ViewHolder vh = null;
        View v;

        // create a new view
        if (viewType == 1) {
            v = LayoutInflater.from(parent.getContext()).inflate(R.layout.dashboard_services,
                parent, false);
            vh = new RecommendedServiceParallaxViewHolder(v, itemClickListener);
        } else if (viewType == 0) {
            v = LayoutInflater.from(parent.getContext()).inflate(R.layout.whole_services_button,
                parent, false);
            vh = new FooterViewHolder(v);
        }
        return vh;
    }

    // Replace the contents of a view (invoked by the layout manager)
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Footer holders are only made for the last position, so in the card branch the position
        // is below items.size() and items.get stays in range.
        if (holder instanceof FooterViewHolder) {
            FooterViewHolder footerViewHolder = (FooterViewHolder) holder;
            // A new listener is set on each bind and replaces the one from any earlier bind of
            // this holder.
            footerViewHolder.button.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {

                    // Delay in milliseconds between the tap and posting the event.
                    int RIPPLE_TIME_OUT = 250;
                    // post the event after the ripple delay
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            EventBus.getDefault()
                                .post(new GoToAllServicesPageOperation());
                        }
                    }, RIPPLE_TIME_OUT);

                }

            });
        } else if (holder instanceof RecommendedServiceParallaxViewHolder) {

            /* Set values on card */
            RecommendationService recommendedService =items
                .get(position).getService();
            RecommendedServiceParallaxViewHolder serviceViewHolder = (RecommendedServiceParallaxViewHolder) holder;
            serviceViewHolder.institutionName.setText(recommendedService.getInstitutionName());
            serviceViewHolder.serviceName.setText(recommendedService.getServiceName());
            this.fontApplier.applyFont(serviceViewHolder.institutionName, 1);
            this.fontApplier.applyFont(serviceViewHolder.serviceName, 1);

            /* Set bottom border on the card*/
            String colorCode = recommendedService.getInstitutionColorHex();
            // A null or empty hex falls back to #D11B22 before parseColor. Any other string is
            // parsed as given, and parseColor throws IllegalArgumentException on a value it cannot
            // read.
            if (colorCode == null) {
                colorCode = "#D11B22";
            } else if (colorCode.isEmpty()) {
                colorCode = "#D11B22";
            }
            serviceViewHolder.institutionBottomBorder.setBackgroundColor(Color.parseColor(colorCode));

            // Institution types "2" and "5" load from the fixed 256px logo folder through Glide,
            // with the municipality avatar as placeholder. Every other type loads from the folder
            // named by logoThemeCode through ImageLoader, with default_logo as fallback.
            if (recommendedService.getInstitutionType().equalsIgnoreCase("2") || recommendedService.getInstitutionType().equalsIgnoreCase("5")) {


                String url = "https://static.eldetec.gov.tr/themes/ankara/images/logos/256px/"
                        + recommendedService.getInstitutionId() + ".png";
                Glide.with(context)
                    .load(url)                                        // load the image
                    .asBitmap()
                    .placeholder(R.drawable.municipality_avatar)           // display this while loading
                    .error(R.drawable.municipality_avatar)                 // display in case of error
                    .centerCrop()                                     // crop the center
                    .into(serviceViewHolder.institutionLogo);                   // link it to the target image view

            } else {

                String url = "https://static.eldetec.gov.tr/themes/ankara/images/logos/" + logoThemeCode + "/" + recommendedService.getInstitutionId() + ".png";
                ImageLoader.loadImage(context, serviceViewHolder.institutionLogo,
                    url, R.drawable.default_logo, R.drawable.default_logo, false);
            }

            // "F" shows the favorite badge and "N" the new-service badge, in any case. Any other
            // value, or null, hides the icon with INVISIBLE, which keeps its layout space. Every
            // branch sets visibility, so a recycled holder never keeps the badge of its earlier
            // row.
            String ss = recommendedService.getServiceStatus();
            if (ss != null) {
                if (ss.equalsIgnoreCase("F")) {
                    serviceViewHolder.serviceStatusIcon.setVisibility(View.VISIBLE);
                    Glide.with(context)
                        .load(R.drawable.badge_favorite)                            // load the image
                        .asBitmap()
                        .placeholder(R.drawable.badge_favorite)    // display this while loading
                        .error(R.drawable.badge_favorite)
                        .centerCrop()                                     // crop the center
                        .into(serviceViewHolder.serviceStatusIcon);                   // link it to the target image view
                } else if (ss.equalsIgnoreCase("N")) {
                    serviceViewHolder.serviceStatusIcon.setVisibility(View.VISIBLE);
                    Glide.with(context)
                        .load(R.drawable.badge_new_service)                            // load the image
                        .asBitmap()
                        .placeholder(R.drawable.badge_new_service)    // display this while loading
                        .error(R.drawable.badge_new_service)
                        .centerCrop()                                     // crop the center
                        .into(serviceViewHolder.serviceStatusIcon);                   // link it to the target image view
                } else {
                   serviceViewHolder.serviceStatusIcon.setVisibility(View.INVISIBLE);
                }
            } else {
                serviceViewHolder.serviceStatusIcon.setVisibility(View.INVISIBLE);
            }

        }
    }

    @Override
    public int getItemViewType(int position) {
        // With 3 services, getItemCount is 4, so position 3 is the footer (type 0) and positions 0
        // to 2 are cards (type 1). With an empty list, the only row is the footer.
        return position == getItemCount() - 1 ? 0 : 1;
    }

    @Override
    public int getItemCount() {
        // The extra slot is the footer button after the last service card.
        return items.size() + 1;
    }

    /**
     * Only card holders created after this call get the new listener, because each holder stores
     * the listener at construction.
     */
    public void setOnItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    static class RecommendedServiceParallaxViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.card_view) CardView  cardView;
        boolean animated = false;
        @BindView(R.id.img_institution_logo)
        ImageView institutionLogo;
        @BindView(R.id.img_service_status)
        ImageView serviceStatusIcon;
        @BindView(R.id.txt_service_name)
        TextView institutionName;
        @BindView(R.id.txt_institution_name)
        TextView serviceName;
        @BindView(R.id.view_bottom_border)
        View institutionBottomBorder;
        private  ItemClickListener itemClickListener;

        RecommendedServiceParallaxViewHolder(View itemView, ItemClickListener itemClickListener) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.itemClickListener = itemClickListener;

            // Only taps on the card view reach onClick.
            cardView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Cards fill positions 0 to items.size() - 1 ahead of the footer, so the reported
            // position also indexes items.
            itemClickListener.onItemClick(v, getLayoutPosition());
        }

    }

    private class FooterViewHolder extends RecyclerView.ViewHolder {

        Button button;

        FooterViewHolder(View itemView) {
            super(itemView);
            // The cast needs the view with id main_open_leftmenu in whole_services_button to be an
            // AppCompatButton, or it throws ClassCastException.
            button = (AppCompatButton) itemView.findViewById(R.id.main_open_leftmenu);
        }

    }
}
