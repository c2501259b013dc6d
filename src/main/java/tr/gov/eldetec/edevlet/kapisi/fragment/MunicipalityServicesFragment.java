/*
 * Lists municipality service groups in a vertical RecyclerView with divider lines, and opens the
 * city list for a group when it is tapped. When the view is created, groups are loaded with the
 * type argument "888". While resumed, a sticky SpinnerItemChangeOperation on the default EventBus
 * replaces them with the groups for the selected group's service type. Both paths assign the
 * serviceGroups field from the same list given to the adapter, so click positions index into it.
 */
package tr.gov.eldetec.edevlet.kapisi.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import tr.gov.eldetec.db.ServiceGroups;
import tr.gov.eldetec.edevlet.kapisi.R;
import tr.gov.eldetec.edevlet.kapisi.activity.MunicipalityCityListActivity;
import tr.gov.eldetec.edevlet.kapisi.adapter.ServiceGroupsAdapter;
import tr.gov.eldetec.edevlet.kapisi.analytics.AnalyticsHelper;
import tr.gov.eldetec.edevlet.kapisi.application.LevelSpecificApplication;
import tr.gov.eldetec.edevlet.kapisi.data.InstitutionRepository;
import tr.gov.eldetec.edevlet.kapisi.event.SpinnerItemChangeOperation;
import tr.gov.eldetec.edevlet.kapisi.listeners.ItemClickListener;
import tr.gov.eldetec.edevlet.kapisi.view.DividerDecoration;

public class MunicipalityServicesFragment extends Fragment implements ItemClickListener {

    @BindView(R.id.municipality_services)
    public RecyclerView mMunicipalityGroups;

    /**
     * Replaced together with the adapter on every load and reload, keeping adapter positions valid
     * indices into this list.
     */
    private List<ServiceGroups> serviceGroups;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        LevelSpecificApplication application = (LevelSpecificApplication) getActivity().getApplication();
        AnalyticsHelper.getInstance().trackScreen(application.getTracker(), "Municipality Services Screen");
    }

    @Override
    public void onResume() {
        super.onResume();

        // Guards against registering twice; registering also delivers the last sticky spinner
        // event immediately.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);

    }

    @Override
    public void onPause() {
        super.onPause();

        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);

    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        MenuItem searchMenu = menu.findItem(R.id.menu_search);
        searchMenu.setVisible(false);
        super.onPrepareOptionsMenu(menu);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View convertedView = inflater.inflate(R.layout.fragment_municipality_services, container, false);

        ButterKnife.bind(this, convertedView);

        loadServiceGroups();

        return convertedView;
    }

    @Override
    public void onItemClick(final View v, final int position) {

        // The launch runs 100 ms after the tap on a Handler tied to the thread that received the
        // click.
        int RIPPLE_TIME_OUT = 100;
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {

                // The fragment may have been detached during the delay; getActivity is then null
                // and the launch is skipped.
                if (getActivity() == null)
                    return;

                // The list is read when the runnable runs, after the delay, not at the moment of
                // the tap.
                ServiceGroups group = serviceGroups.get(position);
                Intent institutionIntent = new Intent(getActivity(), MunicipalityCityListActivity.class);
                institutionIntent.putExtra("groupID", group.getServiceGroupId());
                institutionIntent.putExtra("groupName", group.getServiceGroupName());
                getActivity().startActivity(institutionIntent);

            }
        }, RIPPLE_TIME_OUT);
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEvent(SpinnerItemChangeOperation event) {
        reloadServiceGroups(event.getSelectedGroup());
    }

    private void loadServiceGroups() {
        serviceGroups = InstitutionRepository.getInstance().getServiceGroups(getActivity(), "888");
        // Divider paint: a 3-pixel anti-aliased stroke in the given color.
        Paint paint = new Paint();
        paint.setStrokeWidth(3f);
        paint.setColor(Color.parseColor("#E0E0E0"));
        paint.setAntiAlias(true);
        ServiceGroupsAdapter groupsAdapter = new ServiceGroupsAdapter(serviceGroups);
        groupsAdapter.setOnItemClickListener(this);
        mMunicipalityGroups.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The divider decoration is added only here; reloads keep it, and calling this method
        // again would add a second one.
        mMunicipalityGroups.addItemDecoration(new DividerDecoration.Builder(getActivity())
                .setPaint(paint)
                .build());
        mMunicipalityGroups.setAdapter(groupsAdapter);
    }

    private void reloadServiceGroups(ServiceGroups selectedGroup) {
        // Only the data and adapter change; the layout manager and dividers set in
        // loadServiceGroups stay, so the view must already have been created and bound.
        serviceGroups = InstitutionRepository.getInstance().getServiceGroups(getActivity(), selectedGroup.getServiceTypeId());
        ServiceGroupsAdapter groupsAdapter = new ServiceGroupsAdapter(serviceGroups);
        groupsAdapter.setOnItemClickListener(this);
        mMunicipalityGroups.setAdapter(groupsAdapter);
        groupsAdapter.notifyDataSetChanged();
    }
}
