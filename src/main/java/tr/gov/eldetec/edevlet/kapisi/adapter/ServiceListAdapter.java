/*
 * RecyclerView adapter that lists Service names. Each holder is built in onCreateViewHolder with
 * the click listener and color code held at that moment. It binds its views through ButterKnife
 * and tints its ripple from the color code. onBindViewHolder writes the name and sets the bottom
 * border from the total list size. A tap on the ripple view reaches the listener with the row's
 * layout position.
 */
package tr.gov.eldetec.edevlet.kapisi.adapter;

import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import tr.gov.eldetec.db.Service;
import tr.gov.eldetec.edevlet.kapisi.R;
import tr.gov.eldetec.edevlet.kapisi.listeners.ItemClickListener;
import tr.gov.eldetec.edevlet.kapisi.view.RippleView;

public class ServiceListAdapter extends RecyclerView.Adapter<ServiceListAdapter.VerticalItemHolder> {

    private List<Service> services;
    /**
     * Holders keep the listener they were created with, so set it before the RecyclerView creates
     * rows.
     */
    private ItemClickListener listener;
    /**
     * Must be a string Color.parseColor accepts, such as "#RRGGBB"; otherwise building a holder
     * throws IllegalArgumentException.
     */
    private String colorCode;

    public ServiceListAdapter(List<Service> serviceList, String colorCode) {
        this.services = serviceList;
        this.colorCode = colorCode;
    }

    public void setOnItemClickListener(ItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public VerticalItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View customView = LayoutInflater.from(parent.getContext()).inflate(R.layout.service_list_item, parent, false);
        return new VerticalItemHolder(customView, listener, colorCode);
    }

    @Override
    public void onBindViewHolder(VerticalItemHolder holder, int position) {
        Service service = services.get(position);
        holder.setServiceName(String.valueOf(service.getServiceName()));
        // The whole list size is passed on every bind because the border depends on the count, not
        // on the position. With one service its row shows the border; with three, every row hides
        // it.
        holder.updateBottomBorder(services.size());
    }

    @Override
    public int getItemCount() {
        return services.size();
    }

    public static class VerticalItemHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.rippleView)
        RippleView mRippleView;

        @BindView(R.id.txt_service_name)
        TextView mServiceName;

        @BindView(R.id.bottom_border_one_element)
        View mBottomBorder;

        private ItemClickListener listener;
        private String colorCode;

        public VerticalItemHolder(View itemView, ItemClickListener listener, String colorCode) {
            super(itemView);
            // Must run before the next lines touch mRippleView, because the bound fields stay null
            // until then.
            ButterKnife.bind(this, itemView);
            this.listener = listener;
            mRippleView.setOnClickListener(this);
            this.colorCode = colorCode;
            applyRippleColor();
        }

        @Override
        public void onClick(View v) {
            // getLayoutPosition is the position as currently drawn, which the listener can use to
            // find the tapped Service.
            listener.onItemClick(v, getLayoutPosition());
        }

        public void setServiceName(CharSequence homeScore) {
            mServiceName.setText(homeScore);
        }

        // The bottom border is only shown when the list has a single element
        public void updateBottomBorder(int sizeOfList) {
            if (sizeOfList>1) {
                mBottomBorder.setVisibility(View.GONE);
            } else {
                mBottomBorder.setVisibility(View.VISIBLE);
            }

        }

        public void applyRippleColor() {
            // Runs once per holder at construction, so a recycled holder keeps the tint it was
            // created with.
            mRippleView.setRippleColor(Color.parseColor(colorCode));
        }

    }

}
