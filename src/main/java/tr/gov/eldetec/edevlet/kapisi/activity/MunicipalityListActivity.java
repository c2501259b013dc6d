/*
 * Shows the institutions of one city, read from InstitutionRepository, and opens either a
 * municipality detail screen or a service page when a row is tapped. onCreate calls initialize. It
 * reads the intent extras, loads the list, and then builds the toolbar and RecyclerView. The list
 * has to be loaded first because the adapter is built from the institutions field. The
 * shouldGoService flag comes from the extras and decides both which repository query fills the
 * list and what a tap does. While resumed, the activity is registered on EventBus and turns sticky
 * RedirectToMessageBoxOperation events into push-message dialogs.
 */
package tr.gov.eldetec.edevlet.kapisi.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import tr.gov.eldetec.db.Institution;
import tr.gov.eldetec.db.Service;
import tr.gov.eldetec.db.SubService;
import tr.gov.eldetec.edevlet.kapisi.R;
import tr.gov.eldetec.edevlet.kapisi.activity.WebViews.ServiceLauncher;
import tr.gov.eldetec.edevlet.kapisi.adapter.MunicipalityListAdapter;
import tr.gov.eldetec.edevlet.kapisi.analytics.AnalyticsHelper;
import tr.gov.eldetec.edevlet.kapisi.application.LevelSpecificApplication;
import tr.gov.eldetec.edevlet.kapisi.data.InstitutionRepository;
import tr.gov.eldetec.edevlet.kapisi.event.RedirectToMessageBoxOperation;
import tr.gov.eldetec.edevlet.kapisi.listeners.ItemClickListener;
import tr.gov.eldetec.edevlet.kapisi.util.Logger;
import tr.gov.eldetec.edevlet.kapisi.view.DividerDecoration;
import tr.gov.eldetec.edevlet.kapisi.view.PushDialogFragment;

public class MunicipalityListActivity extends BaseActivity implements ItemClickListener {

    /**
     * City name from the "cityName" extra; it is the repository query key and the toolbar title.
     */
    private String cityName;
    /**
     * When true, the list is narrowed to one group and a tap launches that group's service for the
     * institution; when false, a tap opens MunicipalityDetailActivity.
     */
    private boolean shouldGoService;
    /**
     * Read from the "groupID" extra only when the "shouldGoService" key is present, so it stays
     * null otherwise.
     */
    private String groupId;
    /**
     * Rows map to this list by position, so openSelectedInstitution looks up the tapped
     * institution with institutions.get(position).
     */
    private List<Institution> institutions;
    RecyclerView municipalityRecyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_municipality_list);
        // Enter animation pair; onPause sets the matching reverse pair for leaving.
        overridePendingTransition(R.anim.activity_open_translate, R.anim.activity_close_scale);
        initialize();
    }

    @Override
    protected void onResume() {
        super.onResume();
        LevelSpecificApplication application = (LevelSpecificApplication) getApplication();
        AnalyticsHelper.getInstance().trackScreen(application.getTracker(), "Municipality List Screen");
        // Guarded because EventBus rejects registering the same subscriber twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        overridePendingTransition(R.anim.activity_open_scale, R.anim.activity_close_translate);
        // Unregistered on each pause, so events reach this screen only while it is resumed;
        // onResume registers again.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onItemClick(View v, int position) {
        handleItemClick(position);
    }

    /**
     * Sticky, so a message posted before this screen registered is still delivered on
     * registration. Template "1" builds a dialog with the alert text and the "edk_pns_hizmet_kodu"
     * value, and "2" builds one with the alert text only. A missing or other template ID shows
     * nothing. Any exception is printed and ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEvent(RedirectToMessageBoxOperation messageBoxEvent) {
        try {
            Map<String, String> messageBoxData = messageBoxEvent.getMessageBundle();
            String templateID = messageBoxData.get("edk_pns_template_id");
            if (templateID != null) {

                if (templateID.equalsIgnoreCase("1")) {
                    PushDialogFragment pushDialog = PushDialogFragment.newInstance(templateID, messageBoxData.get("alert"), messageBoxData.get("edk_pns_hizmet_kodu"));
                    pushDialog.show(getSupportFragmentManager(), "messageBox");
                } else if (templateID.equalsIgnoreCase("2")) {
                    PushDialogFragment pushOnlyMsg = PushDialogFragment.newInstance(templateID, messageBoxData.get("alert"));
                    pushOnlyMsg.show(getSupportFragmentManager(), "messageBox");
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        // Removed after handling, even after an exception, so the same message is not delivered
        // again to a later sticky subscriber.
        EventBus.getDefault().removeStickyEvent(RedirectToMessageBoxOperation.class);

    }

    /**
     * Extras are read before loading because loadInstitutions depends on shouldGoService and
     * groupId, and setupRecyclerView depends on institutions and shouldGoService.
     */
    private void initialize() {
        shouldGoService = false;
        Bundle bundle = getIntent().getExtras();
        cityName = bundle.getString("cityName");

        if (bundle.containsKey("shouldGoService")) {
            shouldGoService = bundle.getBoolean("shouldGoService");
            groupId = bundle.getString("groupID");
        }

        // An empty city name falls back to "İSTANBUL". A null one stays null, which also makes
        // setupToolbar skip its styling and back navigation.
        if (cityName != null && cityName.isEmpty()) {
            cityName = "İSTANBUL";
        }

        loadInstitutions(cityName);
        setupToolbar();
        setupRecyclerView();
    }

    private void setupRecyclerView() {
        RecyclerView municipalityRecyclerView = (RecyclerView) findViewById(R.id.municipality_list_recyclerview);
        Paint paint = new Paint();
        paint.setStrokeWidth(3);
        paint.setColor(Color.parseColor("#E0E0E0"));
        paint.setAntiAlias(true);
        // The adapter's third argument is the inverse of shouldGoService.
        MunicipalityListAdapter adapter = new MunicipalityListAdapter(this, institutions, !shouldGoService);
        municipalityRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        municipalityRecyclerView.addItemDecoration(new DividerDecoration.Builder(this)
                .setPaint(paint)
                .build());
        adapter.setOnItemClickListener(this);
        municipalityRecyclerView.setAdapter(adapter);
    }

    private void loadInstitutions(final String institutionCityName) {
        // With shouldGoService the query filters by city and groupId together; otherwise it
        // filters by city only.
        if (shouldGoService) {
            //this check shows if we are going to subservice activity
            institutions = InstitutionRepository.getInstance().getInstitutionsByCityAndGroup(this, institutionCityName, groupId);
        } else {
            institutions = InstitutionRepository.getInstance().getInstitutionsByCity(this, institutionCityName);
        }
    }

    private void handleItemClick(final int position) {
        // The tap is handled 150 ms later on a Handler of the current thread. The position is
        // captured as final for the Runnable.
        int ACTIVITY_START_TIME_OUT = 150;
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                openSelectedInstitution(position);
            }
        }, ACTIVITY_START_TIME_OUT);
    }

    private void openSelectedInstitution(final int pos) {
        if (shouldGoService) {
            // Finds the sub-service for the tapped institution and groupId, parses its ID string
            // as a double to fetch the provided service, records an analytics event, and launches
            // it with the fixed color "#D11B22". A missing sub-service, a non-numeric ID or a null
            // service lands in the catch, which only logs the message, so nothing opens.
            try {
                SubService subService = InstitutionRepository.getInstance().getSubService(this, institutions.get(pos).getId(), groupId);
                Logger.logError("group id " + groupId);
                Logger.logError("institution id " + institutions.get(pos).getId());
                Service service = InstitutionRepository.getInstance().getProvidedService(this, Double.parseDouble(subService.getSubServiceId()), institutions.get(pos).getId());
                // A null favorite flag counts as not favorite.
                boolean isFav = service.getIsFavoriteService() == null ? false : service.getIsFavoriteService();
                LevelSpecificApplication application = (LevelSpecificApplication) getApplication();
                AnalyticsHelper.getInstance().trackEventWithDimension(application.getTracker(), getString(R.string.log_municipality_services_category), "Hizmet", service.getServiceName(), institutions.get(pos).getInstitutionName());
                new ServiceLauncher(this,
                        service.getServiceId(),
                        service.getInstitutionId(),
                        service.getServiceFolderUrl(),
                        service.getServiceName(),
                        "#D11B22",
                        service.getServiceMunicipalityVersion(),
                        service.getServiceUrl(),
                        isFav, true);
            } catch (Exception e) {
                Logger.logError("message " + e.getMessage());
            }
        } else {
            // The detail screen receives the institution's ID and name as "municipalityId" and
            // "municipalityName".
            final Institution municipality = institutions.get(pos);
            final Intent i = new Intent(this, MunicipalityDetailActivity.class);
            i.putExtra("municipalityId", municipality.getId());
            i.putExtra("municipalityName", municipality.getInstitutionName());
            startActivity(i);
        }
    }

    private void setupToolbar() {
        Toolbar toolbar = getToolbar();

        setSupportActionBar(toolbar);
        // Color, title, back arrow and navigation-bar color are applied only when cityName is
        // non-null; the action bar is set in both cases.
        if (cityName != null) {
            toolbar.setBackgroundColor(Color.parseColor("#D11B22"));
            toolbar.setTitle(cityName);
            toolbar.setNavigationIcon(R.drawable.left_arrow);
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
            // setNavigationBarColor exists only from API 21 (Lollipop), hence the version check.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                getWindow().setNavigationBarColor(Color.parseColor("#D11B22"));
            }
        }
    }
}
