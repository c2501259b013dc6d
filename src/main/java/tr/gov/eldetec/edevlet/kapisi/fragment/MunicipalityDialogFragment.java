/*
 * Bottom sheet that lists the service groups from InstitutionRepository, with an extra first entry
 * for all services. onCreateView inflates and binds the layout, then onViewCreated fills the
 * RecyclerView, so the list field is set before it is used. The fragment is the adapter's item
 * click listener.
 */
package tr.gov.eldetec.edevlet.kapisi.fragment;

import android.os.Bundle;
import android.support.design.widget.BottomSheetDialogFragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import tr.gov.eldetec.db.ServiceGroups;
import tr.gov.eldetec.edevlet.kapisi.R;
import tr.gov.eldetec.edevlet.kapisi.adapter.BottomDialogListAdapter;
import tr.gov.eldetec.edevlet.kapisi.data.InstitutionRepository;
import tr.gov.eldetec.edevlet.kapisi.listeners.ItemClickListener;

public class MunicipalityDialogFragment extends BottomSheetDialogFragment implements ItemClickListener {

    @BindView(R.id.recycler_bottom_dialog)
    RecyclerView mCommonDialogList;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.municipality_dialog_layout, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after ButterKnife.bind in onCreateView, so mCommonDialogList is already set.
        loadServiceGroups();
    }

    private void loadServiceGroups() {
        List<ServiceGroups> types = InstitutionRepository.getInstance().getServiceGroups(getActivity());
        // Inserting at index 0 puts the extra entry above every repository group, and it changes
        // the list object the repository returned.
        types.add(0, new ServiceGroups("999", "Tüm Hizmetler", "888", "Tüm Hizmetler"));

        BottomDialogListAdapter customAdapter = new BottomDialogListAdapter(types);
        customAdapter.setOnItemClickListener(this);

        mCommonDialogList.setLayoutManager(new LinearLayoutManager(getActivity()));
        mCommonDialogList.setAdapter(customAdapter);
    }

    @Override
    public void onItemClick(View view, int position) {
        // The same toast appears for every row, whatever its position.
        Toast.makeText(getActivity(), "Merhaba Dünyalı", Toast.LENGTH_LONG).show();
    }
}
