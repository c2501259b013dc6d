/*
 * Serves as a ListIntermediary over a list of RecommendationService entries, supplying the count,
 * item lookup, holders and binding. createViewHolder inflates a card and gives it the listener
 * current at that moment. bindViewHolder writes the two names in bold and colors the bottom border
 * from the model's hex code, with a fixed fallback color. It then loads the institution logo from
 * a URL built from the language code and the institution id, and starts a one-time scale-in
 * animation per holder. The language code is read once in the constructor, so later locale changes
 * do not reach this instance.
 */
package tr.gov.eldetec.edevlet.kapisi.adapter.headerFooterAdapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import java.util.List;

import tr.gov.eldetec.edevlet.kapisi.R;
import tr.gov.eldetec.edevlet.kapisi.image.ImageLoader;
import tr.gov.eldetec.edevlet.kapisi.listener.ItemClickListener;
import tr.gov.eldetec.edevlet.kapisi.model.recommendationServiceModel.RecommendationService;
import tr.gov.eldetec.edevlet.kapisi.model.recommendationServiceModel.RecommendationServiceModel;
import tr.gov.eldetec.edevlet.kapisi.util.FontApplier;
import tr.gov.eldetec.edevlet.kapisi.util.LocaleHelper;

public class WholeServicesIntermediary implements ListIntermediary {

    private List<RecommendationService> items;
    /**
     * Replaced by the parent's context on each createViewHolder; bindViewHolder passes it to
     * ImageLoader.
     */
    private Context context;
    private ItemClickListener listener;
    private FontApplier fontApplier;
    /**
     * Becomes a path segment of each logo URL.
     */
    private String languageCode;

    public WholeServicesIntermediary(Context context, List<RecommendationService> items) {
        this.items = items;
        this.context = context;
        fontApplier = new FontApplier(context.getAssets());
        languageCode = LocaleHelper.getLanguage(context);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(ViewGroup viewGroup, int type) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_institution_new, viewGroup, false);

        context = viewGroup.getContext();
        return new RecommendedServiceParallaxViewHolder(view, listener);
    }

    @Override
    public int getItemId(int position) {
        // Ids equal positions, so an item that moves after an insertion or removal gets a
        // different id.
        return position;
    }

    @Override
    public void bindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        RecommendationServiceModel recommendationService = items.get(position).getRecommendationServiceModel();
        RecommendedServiceParallaxViewHolder holder = (RecommendedServiceParallaxViewHolder) viewHolder;
        holder.institutionName.setText(recommendationService.getInstutionName());
        holder.serviceName.setText(recommendationService.getName());
        fontApplier.applyFont(holder.institutionName, Typeface.BOLD);
        fontApplier.applyFont(holder.serviceName, Typeface.BOLD);

        String color = recommendationService.getMobilRenkKoduHex();

        // A null or empty code falls back to "#D11B22". Any other value goes straight to
        // Color.parseColor, which throws IllegalArgumentException if it cannot parse it.
        if (color != null) {
            if (color.isEmpty()) {
                color = "#D11B22";
            }
        } else {
            color = "#D11B22";
        }

        holder.institutionBottomBorder.setBackgroundColor(Color.parseColor(color));

        // The URL ends in the language code and then the institution id plus ".png", for example
        // "tr/42.png".
        String logoURL = "https://static.portal.example/themes/ankara/images/logos/" + languageCode + "/" + recommendationService.getInstutionId() + ".png";
        ImageLoader.loadImage(context, holder.institutionLogo, logoURL, R.drawable.default_logo, R.drawable.default_logo, false);
        animateEntrance(holder);
    }

    @Override
    public void setOnItemClickListener(ItemClickListener listener) {
        this.listener = listener;
    }

    // Scales the card in once, staggered by its adapter position
    private void animateEntrance(RecommendedServiceParallaxViewHolder holder) {
        // Sets the stagger: position 0 starts at once and position 10 waits 10 * 30 = 300 ms, as
        // long as the whole 300 ms scale.
        int position = holder.getAdapterPosition();
        // The flag is stored on the holder, so a recycled holder bound to a new row does not
        // animate again; only newly created holders scale in.
        if (!holder.animated) {
            holder.animated = true;
            holder.cardView.setScaleY(0f);
            holder.cardView.setScaleX(0f);
            holder.cardView.animate().scaleY(1f).scaleX(1f).setDuration(300L).setStartDelay(position * 30).start();
        }
    }

    public static class RecommendedServiceParallaxViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        /**
         * Set to true by animateEntrance and never reset in this file.
         */
        protected boolean animated = false;
        @Bind(R.id.img_institution_logo)
        ImageView institutionLogo;
        @Bind(R.id.txt_service_name)
        TextView institutionName;
        @Bind(R.id.txt_institution_name)
        TextView serviceName;
        @Bind(R.id.card_view)
        CardView cardView;
        @Bind(R.id.view_bottom_border)
        View institutionBottomBorder;
        private ItemClickListener listener;

        public RecommendedServiceParallaxViewHolder(View itemView, ItemClickListener listener) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.listener = listener;
            // The whole card is the click target, and the listener captured at construction
            // receives the tap.
            cardView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            listener.onItemClick(v, getLayoutPosition());
        }
    }

}
