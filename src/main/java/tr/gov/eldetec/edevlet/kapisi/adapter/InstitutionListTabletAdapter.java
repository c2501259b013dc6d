/*
 * Shows institutions in a tablet-layout RecyclerView, and forwards taps to a listener. Each row
 * gets the institution's name, a logo loaded through ImageLoader, and a bottom border tinted with
 * the institution's color. onCreateViewHolder stores the context and an image-size folder name
 * from DeviceInfo in fields. bindViewHolder reads those fields to build the logo address and load
 * it, so binding depends on a holder having been created first.
 */
package tr.gov.eldetec.edevlet.kapisi.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import tr.gov.eldetec.db.Institution;
import tr.gov.eldetec.edevlet.kapisi.R;
import tr.gov.eldetec.edevlet.kapisi.listener.ItemClickListener;
import tr.gov.eldetec.edevlet.kapisi.util.DeviceInfo;
import tr.gov.eldetec.edevlet.kapisi.util.ImageLoader;

public class InstitutionListTabletAdapter extends RecyclerView.Adapter {

	private Context context;
	private final List<Institution> institutions;
	private ItemClickListener itemClickListener;

	/**
	 * Set to ".png" in every onCreateViewHolder call; it is appended after the institution id to
	 * form the logo file name.
	 */
	private String urlSuffix;
	private String themeName;

	public void setOnItemClickListener(ItemClickListener itemClickListener) {
		this.itemClickListener = itemClickListener;
	}

	public InstitutionListTabletAdapter(List<Institution> institutions) {
		this.institutions = institutions;
	}

	@Override
	public InstitutionViewHolder onCreateViewHolder(ViewGroup viewGroup, int position) {

		View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.institution_list_item_tablet, viewGroup, false);

		InstitutionViewHolder holder = new InstitutionViewHolder(view, itemClickListener);

		// Saved for bindViewHolder, which hands it to ImageLoader and has no context parameter of
		// its own.
		context = viewGroup.getContext();

		themeName = DeviceInfo.getImageSize(context);

		urlSuffix = ".png";

		return holder;
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		bindViewHolder((InstitutionViewHolder)holder, position);
	}

	public void bindViewHolder(InstitutionViewHolder institutionViewHolder, int position) {
		Institution institution = institutions.get(position);

		institutionViewHolder.institutionName.setText(institution.getInstitutionName());

		institutionViewHolder.institutionLogo.setDrawingCacheEnabled(true);

		ImageLoader imageUtil = new ImageLoader();

		String selectedColor = institution.getInstitutionColorCodeHex();

		// A missing or empty color code falls back to a fixed default. A non-empty code is passed
		// to Color.parseColor unchanged, so it must be in a form that method accepts, such as
		// #RRGGBB.
		if(selectedColor == null) {
			selectedColor = "#D11B22";
		} else if (selectedColor.isEmpty()) {
			selectedColor = "#D11B22";
		}

		// The address is a fixed base, then the size folder from DeviceInfo, then the institution
		// id plus the suffix; for a folder F and id 42 it ends in F/42.png.
		String institutionLogoURL = "https://static.eldetec.gov.tr/themes/ankara/images/logos/" + themeName
				+ "/" + institution.getId() + urlSuffix;

		imageUtil.load(context, institutionLogoURL, institutionViewHolder.institutionLogo);

		institutionViewHolder.institutionBottomBorder.setBackgroundColor(Color.parseColor(selectedColor));
	}

	@Override
	public int getItemCount() {
		return institutions.size();
	}


	class InstitutionViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

		@BindView(R.id.institution_list_item_title) TextView institutionName;
		@BindView(R.id.institution_list_item_logo) ImageView institutionLogo;
		@BindView(R.id.institution_list_item_container) CardView institutionContainer;
		@BindView(R.id.institution_list_item_border) View institutionBottomBorder;

		private ItemClickListener itemClickListener;

		InstitutionViewHolder(View itemView, ItemClickListener ic) {
			super(itemView);

			ButterKnife.bind(this, itemView);

			itemClickListener = ic;

			institutionContainer.setOnClickListener(this);
		}

		@Override
		public void onClick(View v) {

			itemClickListener.onItemClick(v, getAdapterPosition());
		}

	}
}
