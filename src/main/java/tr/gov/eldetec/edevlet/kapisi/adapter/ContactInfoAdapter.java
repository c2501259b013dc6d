/*
 * Lists contact entries, each row showing an icon picked by drawable name and a value text at the
 * same index. Each row also scales into view with a short staggered animation. The drawable name
 * list sets the row count, and the value list is read by the same index and may be shorter.
 * onBindViewHolder resolves the icon id by name, loads it with Glide and then calls
 * animateRippleIn, which runs at most once per holder.
 */
package tr.gov.eldetec.edevlet.kapisi.adapter;

import android.content.Context;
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

import tr.gov.eldetec.edevlet.kapisi.R;
import tr.gov.eldetec.edevlet.kapisi.listeners.ItemClickListener;
import tr.gov.eldetec.edevlet.kapisi.view.RippleView;

public class ContactInfoAdapter extends RecyclerView.Adapter<ContactInfoAdapter.ContactInfoViewHolder> {

    private Context context;
    /**
     * Its size is the row count, and each entry is looked up as a drawable resource name in the
     * app's package.
     */
    private List<String> drawableNames;
    private List<String> valueTexts;
    private ItemClickListener itemClickListener;

    public ContactInfoAdapter(Context context, List<String> contactInfoDrawables, List<String> contactInfoValues) {
        this.context = context;
        this.drawableNames = contactInfoDrawables;
        this.valueTexts = contactInfoValues;
    }


    @Override
    public ContactInfoViewHolder onCreateViewHolder(ViewGroup parent,
                                                  final int viewType) {

        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.contact_info_list_item, parent, false);

        return new ContactInfoViewHolder(v, itemClickListener);
    }

    @Override
    public void onBindViewHolder(ContactInfoViewHolder institutionViewHolder, int position) {


        // Rows past the end of valueTexts get empty text here, so this guard keeps get() in
        // range.
        if (position < valueTexts.size()) {
            institutionViewHolder.personalInfoData.setText(valueTexts.get(position));
        } else {
            institutionViewHolder.personalInfoData.setText("");
        }
        // getIdentifier returns 0 when no drawable with that name exists in the package.
        int id = context.getResources().getIdentifier(drawableNames.get(position), "drawable", context.getPackageName());
        Glide.with(context)
            .load(id)
            .asBitmap()
            .placeholder(R.drawable.default_logo)
            .error(R.drawable.default_logo)
            .centerCrop()
            .into(institutionViewHolder.contactLogo);

        animateRippleIn(institutionViewHolder);


    }

    @Override
    public int getItemCount() {
        return drawableNames.size();
    }

    class ContactInfoViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {


        /**
         * Set by animateRippleIn so each holder plays its entry animation only on its first bind.
         */
        boolean animated = false;
        @BindView(R.id.logo_contact)
        ImageView contactLogo;
        @BindView(R.id.txt_personal_data)
        TextView personalInfoData;
        @BindView(R.id.rippleView)
        RippleView rippleContainer;
        private ItemClickListener itemClickListener;

        ContactInfoViewHolder(View itemView, ItemClickListener itemClickListener) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.itemClickListener = itemClickListener;

        }

        @Override
        public void onClick(View v) {
            itemClickListener.onItemClick(v, getLayoutPosition());
        }
    }

    private void animateRippleIn(ContactInfoViewHolder institutionViewHolder) {
        // Staggers the start by position: position 0 starts at once, while position 4 waits 4 * 30
        // = 120 ms before its 300 ms scale-up.
        int cellPosition = institutionViewHolder.getPosition();
        // animated stays true when a holder is recycled, so a reused holder shows its new row
        // without animating again.
        if (!institutionViewHolder.animated) {

            institutionViewHolder.animated = true;
            // Both scales start at 0, so the row grows from nothing to full size.
            institutionViewHolder.rippleContainer.setScaleY(0);
            institutionViewHolder.rippleContainer.setScaleX(0);
            institutionViewHolder.rippleContainer.animate().scaleY(1.0f).scaleX(1.0f).setDuration(300)
                .setStartDelay(cellPosition * 30).start();

        }
    }
}
