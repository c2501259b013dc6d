/*
 * Shows one municipality's detail screen. It reads the municipality id and name from the launching
 * intent, loads the institution, its contact record and its services from the repository, then
 * fills the header, logo and service list and records the id as recently viewed. The header image
 * and the collapsed title cross-fade as the app bar scrolls, and two booleans make each fade run
 * once per threshold crossing. The map, web and call buttons build intents from the contact data,
 * with confirmation dialogs for web and call. Favorite toggles go out through a REST client on
 * each star click and come back as sticky bus events, which are handled only while the activity is
 * registered between onResume and onPause.
 */
package tr.gov.eldetec.edevlet.kapisi.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.AppBarLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.mikepenz.fastadapter.IItem;

import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import tr.gov.eldetec.db.Institution;
import tr.gov.eldetec.db.InstitutionContact;
import tr.gov.eldetec.db.Service;
import tr.gov.eldetec.edevlet.kapisi.R;
import tr.gov.eldetec.edevlet.kapisi.analytics.AnalyticsHelper;
import tr.gov.eldetec.edevlet.kapisi.application.LevelSpecificApplication;
import tr.gov.eldetec.edevlet.kapisi.data.InstitutionRepository;
import tr.gov.eldetec.edevlet.kapisi.event.FavoriteOperation;
import tr.gov.eldetec.edevlet.kapisi.event.RedirectToMessageBoxOperation;
import tr.gov.eldetec.edevlet.kapisi.favorite.rest.FavoriteServiceClient;
import tr.gov.eldetec.edevlet.kapisi.util.NetworkUtils;
import tr.gov.eldetec.edevlet.kapisi.util.RecentMunicipalities;
import tr.gov.eldetec.edevlet.kapisi.util.SnackbarHelper;
import tr.gov.eldetec.edevlet.kapisi.view.DividerDecoration;
import tr.gov.eldetec.edevlet.kapisi.view.PushDialogFragment;
import tr.gov.eldetec.edevlet.kapisi.view.generic.InstitutionDetailGeneric;

/**
 * Municipality detail activity explains the features of every municipality.
 */
public class MunicipalityDetailActivity extends AppCompatActivity implements AppBarLayout.OnOffsetChangedListener {
    /**
     * Appbar offset limit for value comparasion.
     */
    private static final float PERCENTAGE_TO_SHOW_IMAGE = 0.3f;
    /**
     * Current municipality name.
     */
    private String municipalityName;

    /**
     * Current municipality id.
     */
    private String municipalityId;

    /**
     * All services of current insitution.
     */
    private List<Service> services;

    /**
     * Current institution.
     */
    private Institution institution;

    /**
     * Institution contact info.
     */
    private InstitutionContact institutionContact;

    /**
     * Name of the current institution.
     */
    private String institutionName;

    /**
     * Context instance.
     */
    private Context context;

    /**
     * Phone value for call action.
     */
    private String institutionPhone;

    /**
     * Parent container main application bar layout.
     */
    @BindView(R.id.municipality_appbar)
    AppBarLayout mAppBarLayout;

    /**
     * Container for top image.
     */
    @BindView(R.id.municipality_img_container)
    RelativeLayout mImageContainer;

    /**
     * Institution logo image view.
     */
    @BindView(R.id.municipality_profile_image)
    ImageView mInstitutionLogo;

    /**
     * Municipality name shown over the image.
     */
    @BindView(R.id.municipality_textview_name)
    TextView mInstitutionName;

    /**
     * Institution address goes over image.
     */
    @BindView(R.id.municipality_textview_address)
    TextView mMunicipalityAddress;

    /**
     * Service list for active services.
     */
    @BindView(R.id.municipality_recycler_services)
    RecyclerView mServiceList;

    /**
     * Title of municipality.
     */
    @BindView(R.id.municipality_textview_title)
    TextView mTitle;

    /**
     * Layout for municipality title and total detail.
     */
    @BindView(R.id.municipality_linearlayout_title)
    LinearLayout mTitleContainer;

    /**
     * Toolbar of the screen.
     */
    @BindView(R.id.municipality_toolbar)
    Toolbar mToolbar;

    /**
     * Title visibility state, either is visible or not.
     */
    private boolean titleShown = false;

    /**
     * App bar headers visibility state, either is visible or not.
     */
    private boolean headerShown = true;

    /**
     * Adapter for main service list.
     */
    private com.mikepenz.fastadapter.adapters.FastItemAdapter<IItem> adapter;

    /**
     * Attaches click listeners to the favorite icon of list items.
     */
    private com.mikepenz.fastadapter.helpers.ClickListenerHelper<IItem> clickListenerHelper;

    /**
     * Entry point of the municipality activity.
     * @param savedInstanceState saved Instance data for activity
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_municipality_detail);
        // Sets the opening transition pair; onPause sets the reverse pair.
        overridePendingTransition(R.anim.activity_open_translate, R.anim.activity_close_scale);
        // Binding must come before initialize, because initialize uses the injected toolbar, text
        // views and list.
        ButterKnife.bind(this);
        initialize();
    }


    /**
     * Register objects for event bus.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // The guard lets onResume run repeatedly without double registration; because both
        // handlers are sticky, any favorite or push event posted while the activity was paused is
        // delivered as soon as it registers here.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // The offset listener exists only between onResume and onPause, so header fades do not run
        // while the screen is not in front.
        mAppBarLayout.addOnOffsetChangedListener(this);
        // Rebinds the rows on return so that favorite stars are redrawn from current data; adapter
        // stays null until setupServiceList has run.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Unregister objects from event bus on simple activity change.
     */
    @Override
    protected void onPause() {
        super.onPause();
        overridePendingTransition(R.anim.activity_open_scale, R.anim.activity_close_translate);
        // Once unregistered, sticky events posted while paused wait on the bus until the next
        // onResume.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        mAppBarLayout.removeOnOffsetChangedListener(this);
    }

    /**
     * Update header and title visibility on scroll changes.
     * @param appBarLayout offset holder
     * @param verticalOffset current offset number of appbar
     */
    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        int maxScroll = appBarLayout.getTotalScrollRange();
        // verticalOffset is zero when the bar is fully expanded and negative while it collapses,
        // so its absolute value over the scroll range is the collapsed fraction; e.g. range 300
        // and offset -120 give 0.4, which reaches the 0.3 threshold, so the header fades out and
        // the title fades in, while offset -60 gives 0.2 and leaves the header showing.
        float percentage = (float) Math.abs(verticalOffset) / (float) maxScroll;
        updateHeaderVisibility(percentage);
        updateTitleVisibility(percentage);
    }

    /**
     * Handle favorite visual layout and actions on response related with favorite operation.
     * e.g add/delete
     *
     * @param event represents operation type and params
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEvent(FavoriteOperation event) {
        // The row comes from the event; the cast relies on the client having been given an
        // InstitutionDetailGeneric, as the star listener in setupServiceList does.
        final InstitutionDetailGeneric item = (InstitutionDetailGeneric) event.getAccordionItem();
        // The favorite flag is read back from the repository rather than taken from the event, and
        // the service id string is parsed to a double for that lookup.
        Service service = InstitutionRepository.getInstance().getServiceById(this,
                Double.parseDouble(item.getService().getServiceId()));
        boolean isFavoriteService;
        // A null stored flag counts as not favorite.
        if (service.getIsFavoriteService() == null) {
            isFavoriteService = false;
        } else {
            isFavoriteService = service.getIsFavoriteService();
        }
        // Redraws the star from the stored flag with false as the second argument, unlike the true
        // passed when the click started the request.
        item.updateStarState(item.getHolder(), false, isFavoriteService);
        // Removing the sticky event stops it from being delivered again on the next registration.
        EventBus.getDefault().removeStickyEvent(FavoriteOperation.class);
        // A failure shows a snackbar only when the event carries a non-empty message; a success is
        // logged to analytics by operation type, and any other type logs nothing.
        if (!event.isOperationSuccessful()) {
            if (event.getErrorMessage() != null && !event.getErrorMessage().isEmpty()) {
                SnackbarHelper.getInstance(this).showError(event.getErrorMessage());
            }
        } else {
            if(event.getFavoriteOperationType() == FavoriteOperation.FavoriteOperationType.ADD) {
                LevelSpecificApplication application = (LevelSpecificApplication)getApplication();
                AnalyticsHelper.getInstance().trackEventWithLabel(application.getTracker() ,getString(R.string.log_institution_cateogry), "Favori", "ekle");
            }
            else if(event.getFavoriteOperationType() == FavoriteOperation.FavoriteOperationType.DELETE) {
                LevelSpecificApplication application = (LevelSpecificApplication)getApplication();
                AnalyticsHelper.getInstance().trackEventWithLabel(application.getTracker() ,getString(R.string.log_institution_cateogry), "Favori", "cikar");
            }
        }
    }

    /**
     * Event bus handler for redirect actions. Related with push notifications.
     * Redirects to custom dialogs.
     *
     * @param messageBoxEvent content of the push message.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEvent(RedirectToMessageBoxOperation messageBoxEvent) {
        try {
            Map<String, String> messageBundle = messageBoxEvent.getMessageBundle();
            // Only template ids "1" and "2", compared case-insensitively, open a dialog; a missing
            // or different id shows nothing.
            String templateId = messageBundle.get("edk_pns_template_id");
            if (templateId != null) {
                if (templateId.equalsIgnoreCase("1")) {
                    // Template 1 also passes the service code from the bundle, while template 2
                    // passes only the alert text.
                    PushDialogFragment.newInstance(
                            templateId,
                            messageBundle.get("alert"),
                            messageBundle.get("edk_pns_hizmet_kodu"))
                            .show(getSupportFragmentManager(), "changeLog");
                } else if (templateId.equalsIgnoreCase("2")) {
                    PushDialogFragment.newInstance(
                            templateId,
                            messageBundle.get("alert"))
                            .show(getSupportFragmentManager(), "changeLog");
                }
            }

        } catch (Exception e) {
            // Any failure, such as a null bundle, is printed and swallowed so that the sticky
            // event below is still removed.
            e.printStackTrace();
        }
        EventBus.getDefault().removeStickyEvent(RedirectToMessageBoxOperation.class);
    }

    /**
     * Opens the municipality location in a map application.
     */
    @OnClick(R.id.municipality_action_map)
    public void redirectToMap() {
        try {
            String latitudeValue = institutionContact.getInstitutionLatitude();
            String longtitudeValue = institutionContact.getInstitutionLongitude();
            // Both coordinates must be non-empty; otherwise a snackbar says there is no map info.
            if (latitudeValue != null && !latitudeValue.isEmpty() && longtitudeValue != null && !longtitudeValue.isEmpty()) {
                // This query form puts the institution name in parentheses after the coordinates
                // as a marker label, and the intent is aimed at one specific maps package.
                String uri = "geo:0,0?q=" + institutionContact.getInstitutionLatitude() + ","
                        + institutionContact.getInstitutionLongitude() + "("
                        + institutionName + ")";
                Uri gmmIntentUri = Uri.parse(uri);
                Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                mapIntent.setPackage("com.google.android.apps.maps");
                // If that package cannot handle the intent, a plain geo URI without label or
                // package goes to any app that can; if none can, startActivity throws and the
                // catch shows the no-map message.
                if (mapIntent.resolveActivity(getPackageManager()) != null) {
                    startActivity(mapIntent);
                } else {
                    String geoUriString = "geo:"
                            + institutionContact.getInstitutionLatitude() + ","
                            + institutionContact.getInstitutionLongitude();
                    Uri geoUri = Uri.parse(geoUriString);
                    Intent mapActivityCall = new Intent(Intent.ACTION_VIEW, geoUri);
                    startActivity(mapActivityCall);
                }
            } else {
                SnackbarHelper.getInstance(this).showSuccess(
                        getString(R.string.no_map_info_for_municipality));
            }
            // Logged on both the coordinate and the no-coordinate paths, but not when an exception
            // reaches the catch.
            logInstitutionAction("Harita");
        } catch (Exception e) {
            SnackbarHelper.getInstance(this).showSuccess(
                    getString(R.string.no_map_info_for_municipality));
        }
    }

    /**
     * Redirects to web page of municipality.
     */
    @OnClick(R.id.municipality_action_web)
    public void redirectToWeb() {
        try {
            // Held in a final local so the dialog callback can read it after this method has
            // returned.
            final String institutionWebURL = institution.getInstitutionWebPage();
            if (institutionWebURL != null && !institutionWebURL.isEmpty()) {
                // The browser opens only after the user confirms the redirection warning;
                // cancelling does nothing.
                new MaterialDialog.Builder(this)
                        .content(R.string.redirection_warning_message)
                        .positiveText(R.string.web_page_warning_dialog_ok)
                        .positiveColor(Color.parseColor("#D11B22"))
                        .negativeColor(Color.parseColor("#D11B22"))
                        .negativeText(R.string.web_page_warning_dialog_cancel)
                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(MaterialDialog dialog, DialogAction which) {
                                Intent resultIntent = new Intent(Intent.ACTION_VIEW);
                                resultIntent.setData(Uri.parse(institutionWebURL));
                                startActivity(resultIntent);
                            }
                        }).show();
            } else {
                SnackbarHelper.getInstance(this).showSuccess(getString(R.string.no_web_info_for_municipality));
            }
            // As with the map, this is logged whether or not a URL existed, and skipped only when
            // an exception was thrown.
            logInstitutionAction("Web Sayfası");
        } catch (Exception e) {
            SnackbarHelper.getInstance(this).showSuccess(
                    getString(R.string.no_web_info_for_municipality));
        }
    }

    /**
     * Calls institution.
     */
    @OnClick(R.id.municipality_action_call)
    public void callInstitution() {
        try {
            // Stored in a field because the dialog's positive callback reads it later.
            institutionPhone = institutionContact.getInstitutionPhone();
            if (institutionPhone != null && !institutionPhone.isEmpty()) {
                // A raw value shorter than seven characters is treated as missing and shows the
                // no-phone message.
                if (institutionPhone.length() >= 7) {
                    // Removes every character except digits, dots and parentheses.
                    institutionPhone = institutionPhone.replaceAll("[^\\d.()]", "");
                    // A leading zero is added unless the number already starts with one or is
                    // exactly seven characters long. E.g. "312 123 45 67" cleans to "3121234567",
                    // which has length 10, so it becomes "03121234567", while "1234567" stays as
                    // it is. An empty cleaned string makes substring throw, and the catch reports
                    // that as no phone info.
                    if (!institutionPhone.substring(0, 1).equalsIgnoreCase("0") && institutionPhone.length() != 7) {
                        institutionPhone = "0" + institutionPhone;
                    }
                    String dialogTitle = municipalityName + "'ni telefon ile aramak istiyor musunuz?";
                    new MaterialDialog.Builder(this)
                            .content(dialogTitle)
                            .positiveText(R.string.reset_info_dialog_positive_setting)
                            .positiveColor(Color.parseColor("#D11B22"))
                            .negativeColor(Color.parseColor("#D11B22"))
                            .negativeText(R.string.reset_info_dialog_negative_setting)
                            .onPositive(new MaterialDialog.SingleButtonCallback() {
                                @Override
                                public void onClick(MaterialDialog dialog, DialogAction which) {
                                    // ACTION_VIEW with a tel URI opens the dialer with the number
                                    // filled in; it does not place the call.
                                    Intent callIntent = new Intent(Intent.ACTION_VIEW);
                                    callIntent.setData(Uri.parse("tel:" + institutionPhone));
                                    startActivity(callIntent);
                                }
                            })
                            .show();
                } else {
                    SnackbarHelper.getInstance(this).showSuccess(
                            getString(R.string.no_phone_info_for_municipality));
                }
            } else {
                SnackbarHelper.getInstance(this).showSuccess(
                        getString(R.string.no_phone_info_for_municipality));
            }
            logInstitutionAction("Telefon");
        } catch (Exception e) {
            SnackbarHelper.getInstance(this).showSuccess(
                    getString(R.string.no_phone_info_for_municipality));
        }
    }

    /**
     * Entry method for class.
     */
    private void initialize() {
        // getExtras is assumed non-null; if there are no extras, this throws before anything is
        // shown.
        municipalityId = getIntent().getExtras().getString("municipalityId");
        municipalityName = getIntent().getExtras().getString("municipalityName");

        //A default institution id is used for an empty id.
        if (municipalityId != null && municipalityId.isEmpty()) {
            municipalityId = "3";
        }

        // The activity is kept for the network, snackbar, image and recent-list calls made
        // here and from listeners.
        context = this;
        // The toolbar's own title is cleared so that the collapsed title comes only from mTitle,
        // which fades in on scroll.
        mToolbar.setTitle("");
        // Loading must come first, because setupToolbar and populateScreen both read the
        // institution field.
        loadInstitution(municipalityId);
        setupToolbar();
        populateScreen();
    }

    /**
     * Loads institution object by id.
     * @param institutionId id param for requested institution.
     */
    private void loadInstitution(String institutionId) {
        // If the repository returns null, setupToolbar skips its styling and populateScreen ends
        // in its error snackbar.
        institution = InstitutionRepository.getInstance().getInstitution(this, institutionId, true);
    }

    /**
     * Settings for top header view.
     */
    private void setupToolbar() {
        setSupportActionBar(mToolbar);
        // The colors and back navigation are applied only when an institution was loaded.
        if (institution != null) {
            mToolbar.setBackgroundColor(Color.parseColor("#D11B22"));
            mToolbar.setNavigationIcon(R.drawable.left_arrow);
            mToolbar.setNavigationOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    finish();
                }
            });
            // The navigation bar color can be set only from API 21 on.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                getWindow().setNavigationBarColor(Color.parseColor("#D11B22"));
            }
        }
    }

    /**
     * Populates screen with data and attaches event listeners.
     */
    private void populateScreen() {
        // A zero-length fade hides the collapsed title at once, matching titleShown's initial
        // false.
        setViewFadeAnimated(mTitle, 0, View.INVISIBLE);
        // Any exception from binding or list setup is reported as the no-service message, and the
        // recent-municipality entry is then skipped.
        try {
            bindInstitutionDetails();
            setupServiceList();
            // The id is recorded only after the details and the list were built without error.
            new RecentMunicipalities().addRecentId(context, municipalityId);
        } catch (Exception e) {
            SnackbarHelper.getInstance(context).showError(getString(R.string.no_service_for_municipality));
        }
    }

    /**
     * Populates institution object related views.
     */
    private void bindInstitutionDetails() {
        mTitle.setText(municipalityName);
        mInstitutionName.setText(municipalityName);
        institutionName = institution.getInstitutionName();
        // The contact record is looked up separately by institution id and kept for the map and
        // call actions; a null contact throws on the next line and lands in populateScreen's
        // catch.
        institutionContact = InstitutionRepository.getInstance().findInstitutionContact(this, institution.getId());
        mMunicipalityAddress.setText(institutionContact.getInstitutionAddress());
        // The logo path is built from the institution id, so each institution loads its own image.
        String logoURL = "https://static.eldetec.gov.tr/themes/ankara/images/logos/256px/" + institution.getId() + ".png";

        //Loads the logo image into the logo view without disk caching.
        Glide.with(context)
                .load(logoURL)
                .asBitmap()
                .placeholder(R.drawable.municipality_avatar)
                .error(R.drawable.municipality_avatar)
                .dontAnimate()
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(mInstitutionLogo);
    }

    /**
     * List view related with institution's services.
     */
    private void setupServiceList() {
        LevelSpecificApplication application = (LevelSpecificApplication)getApplication();
        // Screen and detail events are tracked before the list is built, using the institution
        // name and the contact's city.
        AnalyticsHelper.getInstance().trackScreen(application.getTracker() , institutionName);
        AnalyticsHelper.getInstance().trackEventWithDimension(application.getTracker(), getString(R.string.log_municipality_detail_category),
                "KurumDetay", institutionName, institution.getContacts().getInstitutionCity());

        // services backs both the rows and the click lookup by position, so its order must match
        // the order in which items are added to the adapter.
        services = institution.getServices();
        adapter = new com.mikepenz.fastadapter.adapters.FastItemAdapter<>();
        // The row click listener is attached even for an empty list, where no rows exist to fire
        // it.
        adapter.withOnClickListener(new com.mikepenz.fastadapter.FastAdapter.OnClickListener<IItem>() {
            @Override
            public boolean onClick(View v, com.mikepenz.fastadapter.IAdapter<IItem> adapter, IItem item, final int position) {
                // Without a network, a snackbar error is shown and no service is launched; the
                // click is reported as handled in both cases.
                if (NetworkUtils.isNetworkAvailable(context)) {
                    final int SPLASH_TIME_OUT = 250;
                    // The launch runs 250 ms later through a Handler made on the main thread.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {

                            // position indexes services directly, which holds because each service
                            // adds exactly one item in list order.
                            Service selectedService =  services.get(position);

                            AnalyticsHelper.getInstance().trackEventWithDimension(application.getTracker(),
                                    getString(R.string.log_institution_cateogry)
                                    ,"Hizmet",
                                    selectedService.getServiceName(),
                                    institution.getContacts().getInstitutionCity());

                            // A null favorite flag is treated as false.
                            boolean isFavoriteService = selectedService.getIsFavoriteService() == null ?
                                    false : services.get(position).getIsFavoriteService();
                            // Hands the selected service's ids, URLs, name and version, a fixed
                            // color and the favorite flag to the service launcher.
                            new tr.gov.eldetec.edevlet.kapisi.activity.WebViews.ServiceLauncher(MunicipalityDetailActivity.this,
                                    selectedService.getServiceId(),
                                    selectedService.getInstitutionId(),
                                    selectedService.getServiceFolderUrl(),
                                    selectedService.getServiceName(),
                                    "#D11B22",
                                    selectedService.getServiceMunicipalityVersion(),
                                    selectedService.getServiceUrl(),
                                    isFavoriteService,
                                    true);
                        }
                    }, SPLASH_TIME_OUT);
                } else {
                    SnackbarHelper.getInstance(context).showError(getString(R.string.no_connection_toast));
                }
                return true;
            }
        });
        // The layout manager, decoration and adapter are set only for a non-empty list, so a null
        // or empty list leaves the RecyclerView without an adapter.
        if (services != null && services.size() > 0) {
            boolean isBottomDividerShown = false;
            Paint paint = new Paint();
            paint.setStrokeWidth(3f);
            paint.setColor(Color.parseColor("#E0E0E0"));
            paint.setAntiAlias(true);
            // The bottom border flag is true only when there is exactly one service.
            if (services.size() == 1) {
                isBottomDividerShown = true;
            }
            for (Service institutionServices : services) {
                InstitutionDetailGeneric serviceGeneric =
                        new InstitutionDetailGeneric(institutionServices)
                                .setService(institutionServices)
                                .setBottomBorderShown(isBottomDividerShown)
                                .setInstitution(institution);
                adapter.add(serviceGeneric);
            }
            // The helper wraps the filled adapter and is used only by the view holder listener
            // below.
            clickListenerHelper = new com.mikepenz.fastadapter.helpers.ClickListenerHelper<>(adapter);
            adapter.withOnCreateViewHolderListener(new com.mikepenz.fastadapter.FastAdapter.OnCreateViewHolderListener() {
                @Override
                public RecyclerView.ViewHolder onPreCreateViewHolder(ViewGroup parent, int viewType) {
                    // Creates the holder from the item type registered for this viewType.
                    return adapter.getTypeInstance(viewType).getViewHolder(parent);
                }

                @Override
                public RecyclerView.ViewHolder onPostCreateViewHolder(final RecyclerView.ViewHolder viewHolder) {
                    // Only institution rows get the star listener.
                    if (viewHolder instanceof InstitutionDetailGeneric.ViewHolder) {
                        clickListenerHelper.listen(viewHolder,
                                ((InstitutionDetailGeneric.ViewHolder) viewHolder).imageLovedContainer,
                                new com.mikepenz.fastadapter.helpers.ClickListenerHelper.OnClickListener<IItem>() {
                                    @Override
                                    public void onClick(View v, final int position, IItem item) {
                                        // A new client is made for each click and given the row
                                        // position and item, so that its result can refer back to
                                        // this row.
                                        FavoriteServiceClient favoriteServiceRestManager
                                                = new FavoriteServiceClient(MunicipalityDetailActivity.this);
                                        favoriteServiceRestManager.setPosition(position);
                                        favoriteServiceRestManager.setServiceItem((InstitutionDetailGeneric) item);
                                        favoriteServiceRestManager.updateFavorite(
                                                ((InstitutionDetailGeneric) item).getService().getServiceId(),
                                                ((InstitutionDetailGeneric) item).getInstitution().getId());
                                        ((InstitutionDetailGeneric) item).updateStarState((InstitutionDetailGeneric.ViewHolder) viewHolder, true, false);
                                    }
                                });
                    }
                    return viewHolder;
                }
            });
            mServiceList.setLayoutManager(new LinearLayoutManager(this));
            mServiceList.addItemDecoration(
                    new DividerDecoration.Builder(this)
                            .paint(paint)
                            .build());
            mServiceList.setAdapter(adapter);
        }
    }

    /**
     * Updates main title visibility.
     * @param percentage current height percent.
     */
    private void updateTitleVisibility(float percentage) {
        // titleShown makes the fade run only when the threshold is crossed, not on every offset
        // callback.
        if (percentage >= PERCENTAGE_TO_SHOW_IMAGE) {
            if (!titleShown) {
                setViewFadeAnimated(mTitle, 200, View.VISIBLE);
                titleShown = true;
            }
        } else {
            if (titleShown) {
                setViewFadeAnimated(mTitle, 200, View.INVISIBLE);
                titleShown = false;
            }
        }
    }

    /**
     * Updates header visibility.
     * @param percentage current height percent.
     */
    private void updateHeaderVisibility(float percentage) {
        // This mirrors updateTitleVisibility: at or above 0.3 the header fades out as the title
        // fades in, so once the fades finish only one of them is showing.
        if (percentage >= PERCENTAGE_TO_SHOW_IMAGE) {
            if (headerShown) {
                setViewFadeAnimated(mTitleContainer, 200, View.INVISIBLE);
                setViewFadeAnimated(mImageContainer, 200, View.INVISIBLE);
                headerShown = false;
            }
        } else {
            if (!headerShown) {
                setViewFadeAnimated(mTitleContainer, 200, View.VISIBLE);
                setViewFadeAnimated(mImageContainer, 200, View.VISIBLE);
                headerShown = true;
            }
        }
    }

    /**
     * Animation callable function for views.
     * @param v related view.
     * @param duration total time for animation.
     * @param visibility visibility type of view.
     */
    public static void setViewFadeAnimated(View v, long duration, int visibility) {
        AlphaAnimation animation;
        // Any visibility other than VISIBLE fades the view out.
        if (visibility == View.VISIBLE) {
            animation = new AlphaAnimation(0f, 1f);
        } else {
            animation = new AlphaAnimation(1f, 0f);
        }
        animation.setDuration(duration);
        // fillAfter keeps the final alpha after the animation ends; the view's visibility property
        // is never changed, so a faded view keeps its layout space.
        animation.setFillAfter(true);
        v.startAnimation(animation);
    }

    /**
     * Logs institution action for analytics.
     * @param actionType, text for action type.
     */
    private void logInstitutionAction(String actionType) {
        LevelSpecificApplication application = (LevelSpecificApplication)getApplication();
        // Each button action is logged under the institution category, together with the action
        // type and the institution name.
        AnalyticsHelper.getInstance().trackEventWithLabel(application.getTracker(),
                getString(R.string.log_institution_cateogry), actionType, institutionName);
    }
}
