/*
 * Shows a list of service groups as RecyclerView rows, each showing the group's name, and reports
 * row taps to a listener supplied by the caller. onCreateViewHolder inflates a row and hands it
 * the listener that is current at that moment. onBindViewHolder fills the row's text from the list
 * entry at the given position. The listener has to be set before rows are created, because each
 * holder keeps its own copy of it.
 */
package tr.gov.eldetec.edevlet.kapisi.adapter;

import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import tr.gov.eldetec.db.ServiceGroups;
import tr.gov.eldetec.edevlet.kapisi.R;
import tr.gov.eldetec.edevlet.kapisi.listeners.ItemClickListener;

public class BottomDialogListAdapter extends RecyclerView.Adapter {

	/**
	 * The list is held by reference; getItemCount and binding read it live, so changes made to it
	 * elsewhere only show after the usual adapter notify calls.
	 */
	private final List<ServiceGroups> institutions;
	private ItemClickListener itemClickListener;

	public void setOnItemClickListener(ItemClickListener itemClickListener) {
		this.itemClickListener = itemClickListener;
	}

	public BottomDialogListAdapter(List<ServiceGroups> institutions) {
		this.institutions = institutions;
	}

	@Override
	public BottomDialogViewHolder onCreateViewHolder(ViewGroup viewGroup, int position) {

		View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.bottom_dialog_list_item, viewGroup, false);

		BottomDialogViewHolder holder = new BottomDialogViewHolder(view, itemClickListener);

		return holder;
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		bindViewHolder((BottomDialogViewHolder)holder, position);
	}

	public void bindViewHolder(BottomDialogViewHolder institutionViewHolder, int position) {
		ServiceGroups serviceGroup = institutions.get(position);

		institutionViewHolder.bottomDialogItemText.setText(serviceGroup.getServiceGroupName());
	}

	@Override
	public int getItemCount() {
		return institutions.size();
	}


	class BottomDialogViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

		@BindView(R.id.bottom_dialog_item_text) TextView bottomDialogItemText;
		@BindView(R.id.bottom_dialog_item_container) CardView bottomDialogItemContainer;

		private ItemClickListener itemClickListener;

		BottomDialogViewHolder(View itemView, ItemClickListener ic) {
			super(itemView);

			ButterKnife.bind(this, itemView);

			itemClickListener = ic;

			bottomDialogItemContainer.setOnClickListener(this);
		}

		@Override
		public void onClick(View v) {

			// The position is read at tap time, so it follows the holder's current place in the
			// adapter rather than the position it was first bound at.
			itemClickListener.onItemClick(v, getAdapterPosition());
		}

	}
}
