/*
 * Lists service group names in a RecyclerView, one row per ServiceGroups entry. The listener set
 * before holders are created is passed into each new holder. A tap on a row's container forwards
 * the tapped view and the row's layout position to that listener. Each bind sets the row's name
 * and decides whether the row's bottom border shows, based on the list size.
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

import tr.gov.eldetec.db.ServiceGroups;
import tr.gov.eldetec.edevlet.kapisi.R;
import tr.gov.eldetec.edevlet.kapisi.listeners.ItemClickListener;

public class ServiceGroupsAdapter extends RecyclerView.Adapter<ServiceGroupsAdapter.GroupListViewHolder> {
    private List<ServiceGroups> groups;
    private ItemClickListener onItemClickListener;

    public ServiceGroupsAdapter(List<ServiceGroups> groups) {
        this.groups = groups;
    }

    public void setOnItemClickListener(ItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public GroupListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.municipality_group_item, parent, false);
        return new GroupListViewHolder(view, onItemClickListener);
    }

    @Override
    public void onBindViewHolder(GroupListViewHolder holder, int position) {
        holder.setGroupName(groups.get(position).getServiceGroupName());
        // The border appears only when the list has exactly one group. For example, with 1 group
        // the single row shows it; with 3 groups every row hides it.
        holder.mBottomOrder.setVisibility(getItemCount() == 1 ? View.VISIBLE : View.GONE);
    }

    @Override
    public int getItemCount() {
        return groups.size();
    }

    /**
     * As a static nested class, the holder keeps no adapter reference and receives the listener
     * through its constructor instead.
     */
    static class GroupListViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.txt_group_item)
        TextView mGroupName;
        @BindView(R.id.container_group_item)
        RelativeLayout mGroupContainer;
        @BindView(R.id.bottom_border_one_element)
        View mBottomOrder;

        private ItemClickListener onItemClickListener;

        GroupListViewHolder(View itemView, ItemClickListener onItemClickListener) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.onItemClickListener = onItemClickListener;
            // Only the container reacts to taps, so the row's click area is the container's
            // bounds.
            mGroupContainer.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // The layout position is the row's place in the list as currently drawn, which can lag
            // behind the adapter's data right after a change.
            onItemClickListener.onItemClick(view, getLayoutPosition());
        }

        void setGroupName(CharSequence name) {
            mGroupName.setText(name);
        }
    }
}
