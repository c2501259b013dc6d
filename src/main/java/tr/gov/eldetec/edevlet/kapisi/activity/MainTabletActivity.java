/*
 * Drives the landscape tablet home screen. A side drawer picks a section, and each section either
 * replaces the main content frame through showFragment or swaps in a nested layout with its own
 * toolbar for a service web view, an institution detail, settings or the profile. currentCategory
 * and previousCategory are the shared navigation state: every open* method and showFragment
 * updates them, and handleBack and navigateBack read them to choose where Back goes. EventBus
 * subscribers are registered only between onResume and onPause and receive push, search, document
 * and location events. The profile photo flow chains a logo tap, a camera or gallery intent, a
 * UCrop crop and Glide reloads through the shared fields cropOutputUri, photoPath and
 * nestedToolbarLogo.
 */
package tr.gov.eldetec.edevlet.kapisi.activity;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.provider.Settings;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.birbit.android.jobqueue.JobManager;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.Glide;
import com.google.firebase.iid.FirebaseInstanceId;
import com.mikepenz.materialdrawer.model.PrimaryDrawerItem;
import com.mikepenz.materialdrawer.model.ProfileDrawerItem;
import com.yalantis.ucrop.UCrop;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;

import tr.gov.eldetec.db.Institution;
import tr.gov.eldetec.db.InstitutionContact;
import tr.gov.eldetec.db.RecommendationService;
import tr.gov.eldetec.db.Service;
import tr.gov.eldetec.edevlet.kapisi.AppContextHolder;
import tr.gov.eldetec.edevlet.kapisi.R;
import tr.gov.eldetec.edevlet.kapisi.activity.BaseActivity.Screen;
import tr.gov.eldetec.edevlet.kapisi.activity.customtabs.BrowserController;
import tr.gov.eldetec.edevlet.kapisi.activity.customtabs.BrowserFallback;
import tr.gov.eldetec.edevlet.kapisi.activity.events.DocumentSaveEvent;
import tr.gov.eldetec.edevlet.kapisi.activity.events.LocationRequestEvent;
import tr.gov.eldetec.edevlet.kapisi.analytics.AnalyticsTracker;
import tr.gov.eldetec.edevlet.kapisi.application.LevelSpecificApplication;
import tr.gov.eldetec.edevlet.kapisi.config.ServiceUrlConfig;
import tr.gov.eldetec.edevlet.kapisi.data.InstitutionRepository;
import tr.gov.eldetec.edevlet.kapisi.event.BackNavigationOperation;
import tr.gov.eldetec.edevlet.kapisi.event.CheckProfileUpdateOperation;
import tr.gov.eldetec.edevlet.kapisi.event.GCMRegistrationOperation;
import tr.gov.eldetec.edevlet.kapisi.event.GeneralInfoOperation;
import tr.gov.eldetec.edevlet.kapisi.event.GoToAllServicesPageOperation;
import tr.gov.eldetec.edevlet.kapisi.event.LocationUpdateOperation;
import tr.gov.eldetec.edevlet.kapisi.event.RedirectToMessageBoxOperation;
import tr.gov.eldetec.edevlet.kapisi.event.SearchOperation;
import tr.gov.eldetec.edevlet.kapisi.fragment.CompanyListTabletFragment;
import tr.gov.eldetec.edevlet.kapisi.fragment.DashBoardFragment;
import tr.gov.eldetec.edevlet.kapisi.fragment.InstitutionListTabletFragment;
import tr.gov.eldetec.edevlet.kapisi.fragment.LogoutDialogFragment;
import tr.gov.eldetec.edevlet.kapisi.fragment.MunicipalityDetailFragment;
import tr.gov.eldetec.edevlet.kapisi.fragment.MunicipalityTabletFragment;
import tr.gov.eldetec.edevlet.kapisi.fragment.MyFavoritesTabletFragment;
import tr.gov.eldetec.edevlet.kapisi.fragment.SettingsTabletFragment;
import tr.gov.eldetec.edevlet.kapisi.fragment.UserProfileFragment;
import tr.gov.eldetec.edevlet.kapisi.fragment.WebViewChromiumFragment;
import tr.gov.eldetec.edevlet.kapisi.job.FetchRecommendationsJob;
import tr.gov.eldetec.edevlet.kapisi.job.FetchInstitutionsJob;
import tr.gov.eldetec.edevlet.kapisi.job.OperationType;
import tr.gov.eldetec.edevlet.kapisi.job.PushOperationsJob;
import tr.gov.eldetec.edevlet.kapisi.job.FetchGeneralInfoJob;
import tr.gov.eldetec.edevlet.kapisi.job.FetchFavoritesJob;
import tr.gov.eldetec.edevlet.kapisi.model.searchServiceModel.SearchContent;
import tr.gov.eldetec.edevlet.kapisi.model.searchServiceModel.SearchSuggest;
import tr.gov.eldetec.edevlet.kapisi.network.institutions.InstitutionListManager;
import tr.gov.eldetec.edevlet.kapisi.service.search.SearchFetcher;
import tr.gov.eldetec.edevlet.kapisi.util.AlertHelper;
import tr.gov.eldetec.edevlet.kapisi.util.DebugLog;
import tr.gov.eldetec.edevlet.kapisi.util.DeviceInfo;
import tr.gov.eldetec.edevlet.kapisi.util.DocumentCodec;
import tr.gov.eldetec.edevlet.kapisi.util.ExcelOpener;
import tr.gov.eldetec.edevlet.kapisi.util.ImageLoader;
import tr.gov.eldetec.edevlet.kapisi.util.NetworkUtil;
import tr.gov.eldetec.edevlet.kapisi.util.PdfOpener;
import tr.gov.eldetec.edevlet.kapisi.util.PushUtil;
import tr.gov.eldetec.edevlet.kapisi.util.SearchTracker;
import tr.gov.eldetec.edevlet.kapisi.util.StartupHelper;
import tr.gov.eldetec.edevlet.kapisi.util.StorageHelper;
import tr.gov.eldetec.edevlet.kapisi.util.UserPreferences;
import tr.gov.eldetec.edevlet.kapisi.view.PushDialogFragment;
import tr.gov.eldetec.edevlet.kapisi.view.MessageDrawerItem;
import tr.gov.eldetec.edevlet.kapisi.view.searchview.ResultClickListener;
import tr.gov.eldetec.edevlet.kapisi.view.searchview.SuggestionMaterialSearchView;
import tr.gov.eldetec.edevlet.kapisi.view.searchview.SearchListener;

/**
 * Implements the browser callbacks so openInstitution can register itself with a
 * BrowserController. It also implements the search-view listeners, so SuggestionMaterialSearchView
 * reports typing through onSearch and result taps through onResultClick.
 */
public class MainTabletActivity extends AppCompatActivity implements BrowserController.BrowserCallback, BrowserController.ScreenListener, ResultClickListener, SearchListener {

    /**
     * Hosts the top-level section fragments placed by showFragment. It is hidden whenever
     * showNestedViews shows the nested container instead.
     */
    @BindView(R.id.content_frame)
    FrameLayout contentFrame;

    /**
     * Holds the nested toolbar and content_nested_frame used by the service, institution, settings
     * and profile screens. It is null-checked before each visibility change.
     */
    @BindView(R.id.container_nested_views)
    LinearLayout mNestedViewsContainer;

    /**
     * Receives the drawer slider view. setupDrawer removes the previous slider before adding a new
     * one, so rebuilding the drawer does not stack two sliders.
     */
    @BindView(R.id.frame_container)
    FrameLayout mDrawerContainer;

    /**
     * Main toolbar. configureToolbar restyles it on every screen change and installs it again as
     * the support action bar each time.
     */
    @BindView(R.id.main_toolbar)
    Toolbar toolbar;

    /**
     * Parent layout that is searched with findViewById for the nested toolbar's service title,
     * institution line, logo and the institution action buttons.
     */
    @BindView(R.id.nested_toolbar)
    View nestedToolbarLayout;

    @BindView(R.id.main_fab)
    CircleImageView mProfileImage;

    /**
     * Search view wired to the menu action in onCreateOptionsMenu. The SearchOperation subscriber
     * fills it with suggestions, results or the no-result line.
     */
    @BindView(R.id.main_search_view)
    SuggestionMaterialSearchView mSearchView;

    /**
     * Built in setupDrawer. Many methods call it without a null check, so setupDrawer must have
     * run (onCreate through openInitialScreen) before any navigation or event handling touches it.
     */
    private com.mikepenz.materialdrawer.Drawer drawer = null;
    private com.mikepenz.materialdrawer.AccountHeader accountHeader = null;
    /**
     * Single profile shown in the account header. updateProfileItem and loadProfilePhoto mutate
     * its name and icon and then push it back with accountHeader.updateProfile.
     */
    private com.mikepenz.materialdrawer.model.interfaces.IProfile profileItem;

    /**
     * Drawer position and target menu id read from the launching intent. They default to 0 and
     * 1000, and 1000 opens the dashboard in navigateToMenuItem.
     */
    private int menuPosition;
    private long menuId;
    /**
     * Intent flags that choose the start-up path in openInitialScreen. redirectToPush is checked
     * first, so if both flags are set the service redirect is ignored.
     */
    private boolean redirectToPush;
    private boolean redirectToService;
    /**
     * Service id from the intent, kept as a string and parsed only in openServiceById.
     */
    private String serviceId;

    /**
     * Screen currently shown and the one before it. Each open* method and showFragment copies
     * current into previous before setting the new value. handleBack and navigateBack use the pair
     * to choose where Back goes.
     */
    private BaseActivity.Screen currentCategory = BaseActivity.Screen.HOME;
    private BaseActivity.Screen previousCategory = BaseActivity.Screen.HOME;

    private int menuIndex = 0;
    private int defaultRequestCode = 333;

    /**
     * Pending debounced search, the handler it was posted to, and the latest query text. The
     * runnable reads searchQuery when it fires rather than when it was posted, so it always
     * searches the most recent input.
     */
    private Runnable searchRunnable;
    private Handler searchHandler;
    private String searchQuery;

    /**
     * Type and payload of the last SearchOperation event, kept from the subscriber.
     */
    int searchType;
    SearchSuggest searchSuggest;
    List<SearchContent.Service> searchContents;

    /**
     * Logo view of the profile nested toolbar, assigned in openProfile. The crop-result and
     * delete-photo handlers later load images into it, so they rely on openProfile having run
     * first.
     */
    private ImageView nestedToolbarLogo;
    /**
     * Destination for UCrop's output. The profile logo tap sets it to <filesDir>/<uniqueCode>.png,
     * and startCrop passes it as the crop target.
     */
    private Uri cropOutputUri;
    /**
     * Unique code cached by openProfile and the logo tap. The delete-photo handler uses it to
     * build the cropped file name.
     */
    private String uniqueCode;
    /**
     * Directory set to the files dir by the profile logo tap. The delete-photo handler reads it.
     */
    private File photoDirectory;
    /**
     * Absolute path of the temporary camera file created in takePhoto. It is read for request code
     * 2 to start the crop, and the file is deleted after a successful crop.
     */
    private String photoPath;

    /**
     * Created in openInstitution. redirectToWeb reads its session when it builds the custom tab
     * intent.
     */
    private BrowserController customTabsHelper;
    /**
     * Display name of the opened institution, used in the map pin label, the call dialog text and
     * institution analytics.
     */
    private String institutionName;

    /**
     * Institution and its contacts from the last openInstitution call. The map, web and phone
     * buttons read them.
     */
    private Institution institution;
    private InstitutionContact institutionContacts;

    /**
     * Normalized number kept in a field so the confirmation dialog's callback can dial it after
     * callInstitution returns.
     */
    private String phoneNumber;

    /**
     * Fragment most recently placed by an open* method or navigateToMenuItem.
     */
    private Fragment currentFragment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Locks this activity to landscape, matching the tablet layout inflated next.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);

        // The layout must be inflated and bound before these calls, because setupDrawer uses the
        // bound toolbar and drawer container, and the open* paths use the nested views.
        readIntentExtras();
        openInitialScreen();

        // A StartupHelper is constructed with this activity, and the instance is not stored.
        new StartupHelper(this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);

        getMenuInflater().inflate(R.menu.menu_tablet, menu);

        // Hooks the search view to the inflated search action and shows the stored history at once
        // with a null filter. It registers this activity for typing and result clicks.
        MenuItem item = menu.findItem(R.id.menu_search);
        if (mSearchView != null) {
            mSearchView.setMenuItem(item);
            mSearchView.showHistory(new SearchTracker().getHistory(this), null);
            mSearchView.setSearchListener(this);
            mSearchView.setResultClickListener(this);
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Registering here delivers pending sticky events (push redirect, general info,
        // registration, search, document save, location) as soon as the activity is visible. The
        // isRegistered check avoids EventBus's exception on a second registration.
        if (!org.greenrobot.eventbus.EventBus.getDefault().isRegistered(this)) org.greenrobot.eventbus.EventBus.getDefault().register(this);

        // Refreshes the header photo, name and message badge each time the activity returns,
        // because the profile or messages may have changed while it was paused.
        loadProfilePhoto();
        updateProfileItem();
        updateMessageBadge();
    }

    @Override
    protected void onPause() {
        super.onPause();

        // While paused, plain posts such as GoToAllServicesPageOperation are missed. Sticky events
        // wait and are delivered on the next register.
        if (org.greenrobot.eventbus.EventBus.getDefault().isRegistered(this)) org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
    }

    @Override
    public void onBackPressed() {
        // Back is routed through handleBack instead of the default finish.
        handleBack();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled = true;
        switch (item.getItemId()) {
            case R.id.menu_search:
                try {
                    // Only logs an analytics event for the search action, labelled by the current
                    // section. Sections other than home, all-services and company services keep
                    // the dashboard label set as the default. Tracker exceptions are swallowed so
                    // the tap still returns true.
                    String categoryName = getString(R.string.log_dashboard_category);

                    LevelSpecificApplication application = (LevelSpecificApplication)getApplication();

                    if (currentCategory == Screen.HOME) {
                        categoryName = getString(R.string.log_dashboard_category);
                    }
                    else if (currentCategory == Screen.WHOLESERVICES) {
                        categoryName = getString(R.string.log_institution_services_category);
                    }
                    else if (currentCategory == Screen.COMPANYSERVICES) {
                        categoryName = getString(R.string.log_company_services_category);
                    }

                    AnalyticsTracker.getInstance().trackEvent(application.getTrackerId(), categoryName, "Arama");
                }
                catch (Exception ignored) {

                }
                break;
            default:
                // Other items go to the superclass, and its result becomes the return value.
                handled = super.onOptionsItemSelected(item);
                break;
        }
        return handled;
    }

    /**
     * Empty implementation of an interface callback; drawer open and close need no work here.
     */
    @Override
    public void onDrawerClosed() {
    }

    @Override
    public void onDrawerOpened() {
    }

    @Override
    public void openExternalUri(Activity activity, final Uri uri) {
        // Ignores the passed activity and starts a plain ACTION_VIEW from this one. Any failure,
        // such as no app able to handle the URI, is swallowed without a message.
        try {
            Intent resultIntent = new Intent(Intent.ACTION_VIEW);
            resultIntent.setData(uri);
            startActivity(resultIntent);
        }
        catch (Exception ignored) {

        }
    }

    @Override
    public void onSearchOpened() {

    }

    @Override
    public void onSearchClosed() {

    }

    /**
     * Reads the push payload map. Template "1" shows a dialog with the alert text and the service
     * code, and template "2" shows the alert text only. Any other or missing template shows
     * nothing, and the event is still consumed.
     */
    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEvent(RedirectToMessageBoxOperation messageBoxEvent) {
        try {
            Map<String, String> messageBundle = messageBoxEvent.getMessageBundle();
            String templateId = messageBundle.get("edk_pns_template_id");

            if (templateId != null) {
                if (templateId.equalsIgnoreCase("1")) {
                    PushDialogFragment.newInstance(templateId, messageBundle.get("alert"), messageBundle.get("edk_pns_hizmet_kodu")).show(getSupportFragmentManager(), "messageBox");
                }
                else if (templateId.equalsIgnoreCase("2")) {
                    PushDialogFragment.newInstance(templateId, messageBundle.get("alert")).show(getSupportFragmentManager(), "messageBox");
                }
            }
        }
        catch (Exception ignored) {
            ignored.printStackTrace();
        }
        // Removed after handling, whether or not a dialog appeared, so the same push is not
        // replayed when the activity registers again on the next onResume.
        org.greenrobot.eventbus.EventBus.getDefault().removeStickyEvent(RedirectToMessageBoxOperation.class);
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(GoToAllServicesPageOperation event) {
        // Logs the tap under the dashboard category and then opens the drawer. The drawer must
        // already have been built by setupDrawer.
        LevelSpecificApplication application = (LevelSpecificApplication)getApplication();
        AnalyticsTracker.getInstance().trackEvent(application.getTrackerId(), getString(R.string.log_dashboard_category), "TumHizmetler");
        drawer.openDrawer();
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEvent(GeneralInfoOperation event) {
        // Only a successful fetch refreshes the header name, message badge and photo from the
        // newly stored preferences.
        if (event.isFetchSuccessfully()) {
            updateProfileItem();
            updateMessageBadge();
            loadProfilePhoto();
        }

        // The push registration check runs whether or not the fetch succeeded. A REGISTER job is
        // queued only when a non-empty token exists and PushUtil reports no prior registration.
        String refreshedToken = FirebaseInstanceId.getInstance().getToken();
        boolean isRegistered = new PushUtil().isRegistered(this);

        // Without the isRegistered check, every redelivery of this sticky event on resume would
        // queue another REGISTER job.
        if (refreshedToken != null && !refreshedToken.isEmpty() && !isRegistered) {
            JobManager jobManager = AppContextHolder.getInstance().getJobManager();
            jobManager.addJobInBackground(new PushOperationsJob(this, OperationType.REGISTER, refreshedToken));
        }
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEvent(GCMRegistrationOperation event) {
        // Same registration rule as the general-info handler, applied only after the event reports
        // a successful register.
        if (event.isSuccessfulRegister()) {
            String refreshedToken = FirebaseInstanceId.getInstance().getToken();
            boolean isRegistered = new PushUtil().isRegistered(this);

            if (refreshedToken != null && !refreshedToken.isEmpty() && !isRegistered) {
                JobManager jobManager = AppContextHolder.getInstance().getJobManager();
                jobManager.addJobInBackground(new PushOperationsJob(this, OperationType.REGISTER, refreshedToken));
            }
        }
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEvent(SearchOperation event) {
        // Dispatches on the event type; a type matching none of the three constants is ignored.
        // searchQuery is passed along so the view can relate the data to the text that produced
        // it.
        searchType = event.getType();
        switch (searchType) {
            // suggestions
            case SearchOperation.SUGGEST:
                // For SUGGEST events the event must carry a suggestion object, because its string
                // content is read straight away.
                searchSuggest = event.getSearchSuggest();
                if (mSearchView != null) mSearchView.showSuggestions(searchSuggest.getStringContent(), searchType, searchQuery);
                break;
            // search results
            case SearchOperation.CONTENT:
                searchContents = event.getSearchContents();
                if (mSearchView != null) mSearchView.showSearchResults(searchContents, searchQuery);
                break;
            // no result
            case SearchOperation.NO_RESULT:
                // The no-result case is shown as a one-item suggestion list that holds the
                // localized no-result text.
                ArrayList<String> noResult = new ArrayList<>();
                noResult.add(getString(R.string.search_no_result));
                if (mSearchView != null) mSearchView.showSuggestions(noResult, searchType, searchQuery);
                break;
        }
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEvent(DocumentSaveEvent event) {
        // On API 23 and above the request goes to PermissionHandler, because storage access is a
        // runtime permission there. Older versions grant permissions at install, so saveDocument
        // runs directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            PermissionHandler.saveDocument(this, event.getContent(), event.getContentType());
        }
        else {
            saveDocument(event.getContent(), event.getContentType());
        }
        // Cleared after the first handling so the same document is not saved again on each later
        // registration.
        org.greenrobot.eventbus.EventBus.getDefault().removeStickyEvent(DocumentSaveEvent.class);
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEvent(LocationRequestEvent event) {
        // On API 23 and above location is a runtime permission and goes through PermissionHandler.
        // Below that, postLocationUpdate posts at once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            PermissionHandler.requestLocation(this);
        }
        else {
            postLocationUpdate();
        }
        // Removed so the request is not repeated every time the activity resumes.
        org.greenrobot.eventbus.EventBus.getDefault().removeStickyEvent(LocationRequestEvent.class);
    }

    private void readIntentExtras() {
        Bundle bundle = getIntent().getExtras();

        // Defaults are set before the bundle is read, so a missing bundle still gives the
        // dashboard id 1000 at drawer position 0 with no redirect.
        menuPosition = 0;
        menuId = 1000;

        redirectToPush = false;
        redirectToService = false;
        if (bundle != null) {
            // Each extra has its own default. If reading throws partway, the values already read
            // stay and the rest keep the defaults above.
            try {
                menuPosition = bundle.getInt("menuPosition", 0);
                menuId = bundle.getLong("menuId", 1000L);

                redirectToPush = bundle.getBoolean("redirectToPush", false);
                redirectToService = bundle.getBoolean("redirectToService", false);
                // serviceId stays null when the extra is absent. openServiceById treats null as a
                // fallback to the dashboard.
                serviceId = bundle.getString("serviceId");
            }
            catch (Exception ignored) {

            }
        }
    }

    private void openInitialScreen() {
        // There are three start paths. A push redirect builds the drawer with position 5 selected
        // and navigates to the intent's menu id. A service redirect builds it with position -1 and
        // opens the service. Otherwise the intent's position and id are used, which by default
        // means position 0 and the dashboard.
        if (redirectToPush) {
            setupDrawer(5);
            navigateToMenuItem(menuId);
        }
        else if (redirectToService) {
            setupDrawer(-1);
            openServiceById(serviceId);
        }
        else {
            setupDrawer(menuPosition);
            navigateToMenuItem(menuId);
        }

        // Background jobs are queued after the first screen is set up, whichever path was taken.
        enqueueStartupJobs();
    }

    private void updateProfileItem() {
        String userName = new UserPreferences().getUserName(this);
        // A null or empty stored name falls back to the literal "Profil". This relies on
        // setupDrawer having created profileItem and accountHeader.
        if (userName != null && !userName.isEmpty()) {
            profileItem.withName(userName);
            accountHeader.updateProfile(profileItem);
        }
        else {
            profileItem.withName("Profil");
            accountHeader.updateProfile(profileItem);
        }
    }

    private void loadProfilePhoto() {
        String uniqueCode = new UserPreferences().getUniqueCode(this);
        File savedPhoto;
        // The saved photo location depends on the API level: the app files dir on Lollipop and
        // above, StorageHelper's photo directory below. updateProfileImage uses the same rule.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            savedPhoto = new File(getFilesDir(), uniqueCode + ".png");
        }
        else {
            savedPhoto = new File(StorageHelper.getInstance(this).getPhotoDirectory(), uniqueCode + ".png");
        }

        if (savedPhoto.exists()) {
            // Memory and disk caches are skipped because every crop writes to the same
            // <uniqueCode>.png name, so a cached copy would keep showing the previous photo.
            Glide.with(this)
                    .load(savedPhoto)
                    .asBitmap()
                    .placeholder(R.drawable.user_icon)
                    .error(R.drawable.user_icon)
                    .dontAnimate()
                    .skipMemoryCache(true)
                    .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.NONE)
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, com.bumptech.glide.request.animation.GlideAnimation<? super Bitmap> glideAnimation) {
                            // Runs asynchronously once the bitmap is decoded, after this method
                            // has returned. It swaps the header icon and refreshes the profile
                            // view.
                            profileItem.withIcon(resource);
                            accountHeader.updateProfile(profileItem);
                        }
                    });
        }
        else {
            // Without a saved photo the bundled menu icon is loaded the same way, so the header
            // icon is always set through the same bitmap target.
            Glide.with(this)
                    .load(R.drawable.menu_profile)
                    .asBitmap()
                    .placeholder(R.drawable.menu_profile)
                    .error(R.drawable.menu_profile)
                    .dontAnimate()
                    .skipMemoryCache(true)
                    .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.NONE)
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, com.bumptech.glide.request.animation.GlideAnimation<? super Bitmap> glideAnimation) {
                            profileItem.withIcon(resource);
                            accountHeader.updateProfile(profileItem);
                        }
                    });
        }
    }

    private void updateMessageBadge() {
        // Replaces the message drawer item, matched by its identifier, with a copy carrying either
        // the new-message badge drawable or -1 for no badge, depending on the stored flag.
        boolean messageStatus = new UserPreferences().hasNewMessages(this);
        if (messageStatus) {
            drawer.updateItem(
                    new MessageDrawerItem()
                            .withBadge(R.drawable.yeni_mesaj_badge)
                            .withName(R.string.category_message_box)
                            .withIdentifier(Screen.MESSAGEBOX.id)
                            .withIcon(R.drawable.menu_my_message)
            );
        }
        else {
            drawer.updateItem(new MessageDrawerItem()
                            .withBadge(-1)
                            .withName(R.string.category_message_box)
                            .withIdentifier(Screen.MESSAGEBOX.id)
                            .withIcon(R.drawable.menu_my_message)
            );
        }
    }

    private void setupDrawer(int menuPosition) {
        try {
            // The header name defaults to "Profil" when none is stored. If reading preferences
            // throws, profileItem keeps its previous value, which is null on the very first call.
            String userName = new UserPreferences().getUserName(this);
            if (userName == null) userName = "Profil";
            else if (userName.isEmpty()) userName = "Profil";

            profileItem = new ProfileDrawerItem()
                    .withName(userName)
                    .withIdentifier(1L);
        }
        catch (Exception ignored) {

        }

        // Compact header without the profile list. A tap on the profile image or on the selection
        // area opens the profile screen; long presses do nothing.
        accountHeader = new com.mikepenz.materialdrawer.AccountHeaderBuilder()
                .withActivity(this)
                .withCompactStyle(true)
                .withTranslucentStatusBar(true)
                .withTextColor(Color.BLACK)
                .withSelectionListEnabledForSingleProfile(false)
                .withProfileImagesClickable(true)
                .withOnAccountHeaderProfileImageListener(new com.mikepenz.materialdrawer.AccountHeader.OnAccountHeaderProfileImageListener() {
                    @Override
                    public boolean onProfileImageClick(View view, com.mikepenz.materialdrawer.model.interfaces.IProfile profile, boolean current) {
                        openProfile();
                        // Returns false so this click is not reported as consumed. The
                        // selection-view listener below returns true instead.
                        return false;
                    }

                    @Override
                    public boolean onProfileImageLongClick(View view, com.mikepenz.materialdrawer.model.interfaces.IProfile profile, boolean current) {
                        return false;
                    }
                })
                .withCloseDrawerOnProfileListClick(true)
                .withOnAccountHeaderSelectionViewClickListener(new com.mikepenz.materialdrawer.AccountHeader.OnAccountHeaderSelectionViewClickListener() {
                    @Override
                    public boolean onClick(View view, com.mikepenz.materialdrawer.model.interfaces.IProfile profile) {
                        openProfile();
                        return true;
                    }
                })
                .addProfiles(profileItem)
                .build();

        // When setupDrawer runs again, for example from the openServiceById fallback, the old
        // slider is removed first so the container holds a single drawer.
        if (drawer != null && mDrawerContainer != null) mDrawerContainer.removeView(drawer.getSlider());

        // buildView creates the drawer slider without attaching it to the window. It is added to
        // mDrawerContainer by hand below, and the toolbar is linked so its navigation icon belongs
        // to this drawer.
        drawer = new com.mikepenz.materialdrawer.DrawerBuilder()
                .withActivity(this)
                .withToolbar(toolbar)
                .withTranslucentStatusBar(false)
                .withDrawerWidthRes(R.dimen.drawer_side_menu_width)
                .withAccountHeader(accountHeader)
                .addDrawerItems(
                        new PrimaryDrawerItem()
                                .withName(R.string.category_home)
                                .withIdentifier(Screen.HOME.id)
                                .withIcon(R.drawable.menu_home)
                                .withSelectedIcon(R.drawable.menu_home_selected),

                        new PrimaryDrawerItem()
                                .withName(R.string.category_tablet_institution)
                                .withIcon(R.drawable.menu_institutions)
                                .withSelectedIcon(R.drawable.menu_institutions_selected)
                                .withIdentifier(Screen.INSTITUTIONLIST.id)
                                .withSelectable(true),

                        new PrimaryDrawerItem()
                                .withName(R.string.category_tablet_municipality)
                                .withIcon(R.drawable.menu_municipality)
                                .withSelectedIcon(R.drawable.menu_municipality_selected)
                                .withIdentifier(Screen.MUNICIPALITY.id)
                                .withSelectable(true),

                        new PrimaryDrawerItem()
                                .withName(R.string.category_favorite)
                                .withIdentifier(Screen.FAVORITESERVICES.id)
                                .withIcon(R.drawable.menu_favorite)
                                .withSelectedIcon(R.drawable.menu_favorite_selected),

                        new MessageDrawerItem()
                                .withName(R.string.category_message_box)
                                .withBadge(-1)
                                .withIdentifier(Screen.MESSAGEBOX.id)
                                .withIcon(R.drawable.menu_my_message)
                                .withSelectedIcon(R.drawable.menu_my_message_selected),

                        new PrimaryDrawerItem()
                                .withName(R.string.category_settings)
                                .withIdentifier(Screen.SETTINGS.id)
                                .withIcon(R.drawable.menu_settings)
                                .withSelectedIcon(R.drawable.menu_settings_selected),

                        new PrimaryDrawerItem()
                                .withName(R.string.category_contact)
                                .withIdentifier(Screen.CONTACT.id)
                                .withIcon(R.drawable.menu_contact)
                                .withSelectedIcon(R.drawable.menu_contact_selected),

                        new PrimaryDrawerItem()
                                .withName(R.string.category_logout)
                                .withIdentifier(Screen.LOGOUT.id)
                                .withIcon(R.drawable.menu_logout)
                                .withSelectedIcon(R.drawable.menu_logout_selected))
                .withSelectedItemByPosition(menuPosition)
                .withOnDrawerItemClickListener(new com.mikepenz.materialdrawer.Drawer.OnDrawerItemClickListener() {
                    // Each click navigates by the item's identifier. PrimaryDrawerItem clicks also
                    // copy their label into the toolbar title first. Returning false lets the
                    // drawer apply its normal selection handling.
                    @Override
                    public boolean onItemClick(View view, int position, com.mikepenz.materialdrawer.model.interfaces.IDrawerItem drawerItem) {
                        if (drawerItem != null) {
                            if (drawerItem instanceof PrimaryDrawerItem) {
                                String title = ((PrimaryDrawerItem)drawerItem).getName().getText();
                                toolbar.setTitle(title);
                            }
                            navigateToMenuItem(drawerItem.getIdentifier());
                        }
                        return false;
                    }
                })
                .buildView();

        // The slider is placed inside the layout's own container rather than attached by the
        // library.
        if (mDrawerContainer != null) mDrawerContainer.addView(drawer.getSlider());

        // The drawer is opened right after it is built.
        drawer.openDrawer();

        // The company entry is inserted at position 3 only when company institutions exist, which
        // shifts the later entries down by one. For example, favourites moves from position 3 to 4
        // and the message box from 4 to 5.
        List<Institution> companyInstitutions = InstitutionRepository.getInstance().getCompanyInstitutions(this);
        if (companyInstitutions != null && companyInstitutions.size() > 0) {
            drawer.addItemAtPosition(new PrimaryDrawerItem()
                    .withName(R.string.category_tablet_company)
                    .withIcon(R.drawable.menu_companies)
                    .withSelectedIcon(R.drawable.menu_companies_selected)
                    .withIdentifier(Screen.COMPANYSERVICES.id), 3);

            // The adapter is notified so the inserted item is laid out at once.
            drawer.getAdapter().notifyAdapterDataSetChanged();
        }

        // -1 comes from the service-redirect start path. The selection is applied again after the
        // optional insertion above.
        if (menuPosition == -1) {
            drawer.setSelectionAtPosition(menuPosition);
        }
    }

    private void enqueueStartupJobs() {
        // Recommendations are always fetched. General info and favourites are fetched only when no
        // user name is stored (null or empty), so a stored name skips both jobs.
        JobManager jobManager = AppContextHolder.getInstance().getJobManager();
        jobManager.addJobInBackground(new FetchRecommendationsJob(this));

        String userName = new UserPreferences().getUserName(this);
        if (userName == null) {
            jobManager.addJobInBackground(new FetchGeneralInfoJob(this));
            jobManager.addJobInBackground(new FetchFavoritesJob(this));
        }
        else if (userName.isEmpty()) {
            jobManager.addJobInBackground(new FetchGeneralInfoJob(this));
            jobManager.addJobInBackground(new FetchFavoritesJob(this));
        }
    }

    public void openServiceById(String serviceID) {
        // The service id string is parsed as a double for the repository lookup, and a non-numeric
        // id makes parseDouble throw NumberFormatException, which is not caught here. A null id or
        // an unknown service rebuilds the drawer at position 0 and opens the dashboard (1000).
        if (serviceID != null) {
            Service pushService = InstitutionRepository.getInstance().getServiceById(this, Double.parseDouble(serviceID));
            if (pushService != null) {
                // The institution is looked up by the service's institution id so openService can
                // colour the toolbar and pick the argument set by institution type.
                Institution pushInstitution = InstitutionRepository.getInstance().getInstitution(this, pushService.getInstitutionId(), false);
                openService(pushService, pushInstitution);
            }
            else {
                setupDrawer(0);
                navigateToMenuItem(1000);
            }
        }
        else {
            setupDrawer(0);
            navigateToMenuItem(1000);
        }
    }

    private void openProfile() {
        LevelSpecificApplication application = (LevelSpecificApplication)getApplication();
        // The tap is tracked both as a direct event and through logMenuAction, so two events are
        // sent under the menu category.
        AnalyticsTracker.getInstance().trackEvent(application.getTrackerId(), getString(R.string.log_menu_category), "Profil");

        logMenuAction("Profil");

        String userName = new UserPreferences().getUserName(this);
        // uniqueCode is cached in the field because the delete-photo handler later builds the
        // cropped file name from it.
        uniqueCode = new UserPreferences().getUniqueCode(this);

        showNestedViews();
        // The profile screen uses the default height and colour "#D11B22", an empty title and no
        // back arrow. The user name appears in the nested toolbar instead.
        configureToolbar(R.dimen.toolbar_default_height, "", false, "#D11B22");

        Toolbar nestedToolbar = (Toolbar) nestedToolbarLayout.findViewById(R.id.nested_toolbar);

        TextView nestedToolbarServiceName = (TextView) nestedToolbarLayout.findViewById(R.id.nested_toolbar_service_name);
        TextView nestedToolbarInstName = (TextView) nestedToolbarLayout.findViewById(R.id.nested_toolbar_institution_name);

        // Stored in the field, unlike the locals in the other open* methods, because the
        // crop-result and delete handlers load images into this view later.
        nestedToolbarLogo = (ImageView) nestedToolbar.findViewById(R.id.nested_toolbar_logo);

        LinearLayout institutionActions = (LinearLayout) nestedToolbarLayout.findViewById(R.id.institution_actions);
        // The institution action buttons and the institution line are hidden because they belong
        // to the institution screen.
        institutionActions.setVisibility(View.GONE);

        nestedToolbarInstName.setVisibility(View.GONE);
        nestedToolbarServiceName.setVisibility(View.VISIBLE);
        nestedToolbarLogo.setVisibility(View.VISIBLE);

        // Must run after nestedToolbarLogo is assigned above, because it loads straight into that
        // view.
        updateProfileImage();

        nestedToolbarLogo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A tap prepares the crop destination in the files dir and then offers camera or
                // gallery, plus a delete option when a saved photo exists. With a null or empty
                // unique code, no dialog appears and cropOutputUri keeps its earlier value.
                photoDirectory = getFilesDir();

                uniqueCode = new UserPreferences().getUniqueCode(MainTabletActivity.this);
                if (uniqueCode != null && !uniqueCode.isEmpty())
                    cropOutputUri = Uri.fromFile(new File(photoDirectory, uniqueCode + ".png"));

                String uniqueCode = new UserPreferences().getUniqueCode(MainTabletActivity.this);
                if (uniqueCode != null) {
                    if (!uniqueCode.isEmpty()) {
                        File savedPhoto = new File(photoDirectory, uniqueCode + ".png");
                        if (savedPhoto.exists()) {
                            showProfilePhotoOptions();
                        }
                        else {
                            showProfilePhotoPicker();
                        }
                    }
                }
            }
        });

        nestedToolbarServiceName.setText(userName);

        // The section the profile was opened from is kept so navigateBack can return to it.
        previousCategory = currentCategory;
        currentCategory = Screen.PROFILE;

        currentFragment = new UserProfileFragment();

        FragmentManager fragmentManager = getSupportFragmentManager();
        // commitAllowingStateLoss lets the swap go through even after the state has been saved, at
        // the cost of losing it on restore. The other open* methods use plain commit.
        fragmentManager.beginTransaction()
                .replace(R.id.content_nested_frame, currentFragment)
                .commitAllowingStateLoss();

        // Posted sticky with false, so a subscriber that registers after this point still receives
        // the latest value.
        org.greenrobot.eventbus.EventBus.getDefault().postSticky(new CheckProfileUpdateOperation(false));

        drawer.setSelection(-1L);
    }

    public void openRecommendedService(RecommendationService selectedService) {
        showNestedViews();

        String serviceColorCode = selectedService.getInstitutionColorHex();
        // A null or empty institution colour falls back to "#D11B22" before configureToolbar,
        // whose Color.parseColor needs a valid colour string.
        if (serviceColorCode == null) serviceColorCode = "#D11B22";
        else if (serviceColorCode.isEmpty()) serviceColorCode = "#D11B22";

        configureToolbar(R.dimen.toolbar_default_height, "", true, serviceColorCode);

        // The toolbar back arrow calls handleBack. Since currentCategory becomes WEBVIEW below, a
        // tap posts BackNavigationOperation to the web fragment.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                handleBack();
            }
        });

        Toolbar nestedToolbar = (Toolbar) nestedToolbarLayout.findViewById(R.id.nested_toolbar);

        TextView nestedToolbarServiceName = (TextView) nestedToolbarLayout.findViewById(R.id.nested_toolbar_service_name);
        TextView nestedToolbarInstName = (TextView) nestedToolbarLayout.findViewById(R.id.nested_toolbar_institution_name);

        ImageView nestedToolbarLogo = (ImageView) nestedToolbar.findViewById(R.id.nested_toolbar_logo);

        LinearLayout institutionActions = (LinearLayout) nestedToolbarLayout.findViewById(R.id.institution_actions);
        institutionActions.setVisibility(View.GONE);

        nestedToolbarInstName.setVisibility(View.VISIBLE);
        nestedToolbarServiceName.setVisibility(View.VISIBLE);
        nestedToolbarLogo.setVisibility(View.VISIBLE);

        nestedToolbarInstName.setText(selectedService.getInstitutionName());
        nestedToolbarServiceName.setText(selectedService.getServiceName());

        // The numeric institution id is turned into a string for the logo path, and the
        // institution type picks a local or remote logo.
        loadInstitutionLogo(String.valueOf(selectedService.getInstitutionId()), nestedToolbarLogo, selectedService.getInstitutionType());

        previousCategory = currentCategory;
        currentCategory = Screen.WEBVIEW;

        currentFragment = new WebViewChromiumFragment();
        LevelSpecificApplication application = (LevelSpecificApplication)getApplication();

        boolean isFavoriteService;
        // Status "F", in any case, marks the service as a favourite for the web view's favourite
        // menu. A null status counts as not favourite.
        if (selectedService.getServiceStatus() != null && selectedService.getServiceStatus().equalsIgnoreCase("F")) isFavoriteService = true;
        else isFavoriteService = false;

        // Institution types "2" and "5" take the else branch. It sets isInstitution to false and
        // passes the municipality version and folder URL keys instead of a colour code; any other
        // type is treated as an institution. A null type throws NullPointerException, because
        // equalsIgnoreCase is called on it.
        if (!selectedService.getInstitutionType().equalsIgnoreCase("2") && !selectedService.getInstitutionType().equalsIgnoreCase("5")) {
            AnalyticsTracker.getInstance().trackEvent(application.getTrackerId(), getString(R.string.log_dashboard_category), "Hizmet", selectedService.getServiceName());

            Bundle args = new Bundle();
            args.putBoolean("isInstitution", true);
            args.putString("serviceId", String.valueOf(selectedService.getServiceId()));
            args.putInt("institutionId", selectedService.getInstitutionId());
            args.putString("serviceNiceUrl", selectedService.getServiceUrl());
            args.putString("serviceName", selectedService.getServiceName());
            args.putString("serviceColorCode", selectedService.getInstitutionColorHex());
            args.putBoolean("favoriteService", isFavoriteService);
            args.putBoolean("favOptionMenuActive", true);

            currentFragment.setArguments(args);
        }
        else {
            // For these types the analytics event also carries the institution name as a fourth
            // value.
            AnalyticsTracker.getInstance().trackEvent(application.getTrackerId(), getString(R.string.log_dashboard_category), "Hizmet", selectedService.getServiceName(), selectedService.getInstitutionName());

            Bundle args = new Bundle();
            args.putBoolean("isInstitution", false);
            args.putString("serviceId", String.valueOf(selectedService.getServiceId()));
            args.putInt("institutionId", selectedService.getInstitutionId());
            args.putString("serviceNiceUrl", selectedService.getServiceUrl());
            args.putString("serviceName", selectedService.getServiceName());
            args.putString("serviceMunicipalityVersion", selectedService.getServiceMunicipalityVersion());
            args.putString("serviceMunicipalityUrl", selectedService.getServiceFolderUrl());
            args.putBoolean("favoriteService", isFavoriteService);
            args.putBoolean("favOptionMenuActive", true);

            currentFragment.setArguments(args);
        }

        FragmentManager fragmentManager = getSupportFragmentManager();
        fragmentManager.beginTransaction()
                .replace(R.id.content_nested_frame, currentFragment)
                .commitAllowingStateLoss();
    }

    public void openSearchedService(SearchContent.Service selectedService) {
        showNestedViews();

        // The search payload uses its own field names; colour and type come straight from the
        // result rather than from local data.
        String institutionColor = selectedService.getKurumRenkKoduHex();
        String institutionType = selectedService.getKurumTipi();

        if (institutionColor == null) institutionColor = "#D11B22";
        else if (institutionColor.isEmpty()) institutionColor = "#D11B22";

        // A null title is turned into "" inside configureToolbar.
        configureToolbar(R.dimen.toolbar_default_height, null, true, institutionColor);

        Toolbar nestedToolbar = (Toolbar) nestedToolbarLayout.findViewById(R.id.nested_toolbar);

        TextView nestedToolbarServiceName = (TextView) nestedToolbarLayout.findViewById(R.id.nested_toolbar_service_name);
        TextView nestedToolbarInstName = (TextView) nestedToolbarLayout.findViewById(R.id.nested_toolbar_institution_name);

        ImageView nestedToolbarLogo = (ImageView) nestedToolbar.findViewById(R.id.nested_toolbar_logo);

        LinearLayout institutionActions = (LinearLayout) nestedToolbarLayout.findViewById(R.id.institution_actions);
        institutionActions.setVisibility(View.GONE);

        nestedToolbarInstName.setVisibility(View.VISIBLE);
        nestedToolbarServiceName.setVisibility(View.VISIBLE);
        nestedToolbarLogo.setVisibility(View.VISIBLE);

        nestedToolbarInstName.setText(selectedService.getKurumAdi());
        nestedToolbarServiceName.setText(selectedService.getHizmetAdi());

        loadInstitutionLogo(String.valueOf(selectedService.getKurumKodu()), nestedToolbarLogo, selectedService.getKurumTipi());

        FragmentManager fragmentManager = getSupportFragmentManager();
        currentFragment = new WebViewChromiumFragment();

        // The drawer highlight is set to the section the user searched from, without firing its
        // click, before currentCategory switches to WEBVIEW.
        drawer.setSelection(currentCategory.id, false);

        previousCategory = currentCategory;
        currentCategory = Screen.WEBVIEW;

        LevelSpecificApplication application = (LevelSpecificApplication)getApplication();

        // Same type split as openRecommendedService, with search analytics. Search results always
        // open with favoriteService and favOptionMenuActive false.
        if (!institutionType.equalsIgnoreCase("2") && !institutionType.equalsIgnoreCase("5")) {
            AnalyticsTracker.getInstance().trackEvent(application.getTrackerId(), getString(R.string.log_search_category), "Hizmet", selectedService.getHizmetAdi());

            Bundle args = new Bundle();
            args.putBoolean("isInstitution", true);
            args.putString("serviceId", String.valueOf(selectedService.getHizmetKodu()));
            args.putInt("institutionId", selectedService.getKurumKodu());
            args.putString("serviceNiceUrl", selectedService.getHizmetKlasor());
            args.putString("serviceName", selectedService.getHizmetAdi());
            args.putString("serviceColorCode", selectedService.getKurumRenkKoduHex());
            args.putBoolean("favoriteService", false);
            args.putBoolean("favOptionMenuActive", false);

            currentFragment.setArguments(args);
        }
        else {
            AnalyticsTracker.getInstance().trackEvent(application.getTrackerId(), getString(R.string.log_search_category), "Hizmet", selectedService.getHizmetAdi(), selectedService.getKurumAdi());

            Bundle args = new Bundle();
            args.putBoolean("isInstitution", false);
            args.putString("serviceId", String.valueOf(selectedService.getHizmetKodu()));
            args.putInt("institutionId", selectedService.getKurumKodu());
            args.putString("serviceNiceUrl", selectedService.getHizmetKlasor());
            args.putString("serviceName", selectedService.getHizmetAdi());
            args.putString("serviceMunicipalityVersion", selectedService.getV2());
            args.putString("serviceMunicipalityUrl", selectedService.getHizmetURL());
            args.putBoolean("favoriteService", false);
            args.putBoolean("favOptionMenuActive", false);

            currentFragment.setArguments(args);
        }

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                handleBack();
            }
        });

        // Plain commit, so a call after onSaveInstanceState would throw IllegalStateException,
        // unlike the state-loss commit in openProfile.
        fragmentManager.beginTransaction()
                .replace(R.id.content_nested_frame, currentFragment)
                .commit();
    }

    public void openService(Service selectedService, Institution selectedInstitution) {
        showNestedViews();

        // The institution colour is passed as is. configureToolbar replaces only null or empty
        // values, and selectedInstitution must be non-null because it is dereferenced here.
        configureToolbar(R.dimen.toolbar_default_height, null, true, selectedInstitution.getInstitutionColorCodeHex());

        Toolbar nestedToolbar = (Toolbar) nestedToolbarLayout.findViewById(R.id.nested_toolbar);

        TextView nestedToolbarServiceName = (TextView) nestedToolbarLayout.findViewById(R.id.nested_toolbar_service_name);
        TextView nestedToolbarInstName = (TextView) nestedToolbarLayout.findViewById(R.id.nested_toolbar_institution_name);

        ImageView nestedToolbarLogo = (ImageView) nestedToolbar.findViewById(R.id.nested_toolbar_logo);

        LinearLayout institutionActions = (LinearLayout) nestedToolbarLayout.findViewById(R.id.institution_actions);
        institutionActions.setVisibility(View.GONE);

        nestedToolbarInstName.setVisibility(View.VISIBLE);
        nestedToolbarServiceName.setVisibility(View.VISIBLE);
        nestedToolbarLogo.setVisibility(View.VISIBLE);

        nestedToolbarInstName.setText(selectedInstitution.getInstitutionName());
        nestedToolbarServiceName.setText(selectedService.getServiceName());

        // The service's institution id is a string here. It is used as is for the logo and parsed
        // with Integer.parseInt for the fragment arguments below.
        loadInstitutionLogo(selectedService.getInstitutionId(), nestedToolbarLogo, selectedInstitution.getInstitutionType());

        FragmentManager fragmentManager = getSupportFragmentManager();
        currentFragment = new WebViewChromiumFragment();

        drawer.setSelection(currentCategory.id, false);

        previousCategory = currentCategory;
        currentCategory = Screen.WEBVIEW;

        boolean isFavoriteService;
        // getIsFavoriteService yields a Boolean that may be null, and null counts as not
        // favourite.
        if (selectedService.getIsFavoriteService() != null && selectedService.getIsFavoriteService()) isFavoriteService = true;
        else isFavoriteService = false;

        // Types "2" and "5" get the municipality-style arguments, while every other type gets the
        // institution colour. Both branches keep the favourite menu active because this service
        // comes from local data.
        if (!selectedInstitution.getInstitutionType().equalsIgnoreCase("2") && !selectedInstitution.getInstitutionType().equalsIgnoreCase("5")) {
            Bundle args = new Bundle();
            args.putBoolean("isInstitution", true);
            args.putString("serviceId", String.valueOf(selectedService.getServiceId()));
            args.putInt("institutionId", Integer.parseInt(selectedService.getInstitutionId()));
            args.putString("serviceNiceUrl", selectedService.getServiceFolderUrl());
            args.putString("serviceName", selectedService.getServiceName());
            args.putString("serviceColorCode", selectedInstitution.getInstitutionColorCodeHex());
            args.putBoolean("favoriteService", isFavoriteService);
            args.putBoolean("favOptionMenuActive", true);

            currentFragment.setArguments(args);
        }
        else {
            Bundle args = new Bundle();
            args.putBoolean("isInstitution", false);
            args.putString("serviceId", String.valueOf(selectedService.getServiceId()));
            args.putInt("institutionId", Integer.parseInt(selectedService.getInstitutionId()));
            args.putString("serviceNiceUrl", selectedService.getServiceFolderUrl());
            args.putString("serviceName", selectedService.getServiceName());
            args.putString("serviceMunicipalityVersion", selectedService.getServiceMunicipalityVersion());
            args.putString("serviceMunicipalityUrl", selectedService.getServiceUrl());
            args.putBoolean("favoriteService", isFavoriteService);
            args.putBoolean("favOptionMenuActive", true);

            currentFragment.setArguments(args);
        }

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                handleBack();
            }
        });

        fragmentManager.beginTransaction()
                .replace(R.id.content_nested_frame, currentFragment)
                .commit();
    }

    public void openInstitution(Institution selectedInstitution) {
        showNestedViews();

        // Uses the extended toolbar height and shows the institution action row below, which the
        // other nested screens hide.
        configureToolbar(R.dimen.toolbar_extended_height, "", true, "#D11B22");

        // The back arrow here goes straight to the municipality list through navigateToMenuItem
        // rather than through handleBack.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                navigateToMenuItem(Screen.MUNICIPALITY.id);
            }
        });

        Toolbar nestedToolbar = (Toolbar) nestedToolbarLayout.findViewById(R.id.nested_toolbar);

        TextView nestedToolbarServiceName = (TextView) nestedToolbarLayout.findViewById(R.id.nested_toolbar_service_name);
        TextView nestedToolbarInstName = (TextView) nestedToolbarLayout.findViewById(R.id.nested_toolbar_institution_name);

        ImageView nestedToolbarLogo = (ImageView) nestedToolbar.findViewById(R.id.nested_toolbar_logo);

        LinearLayout institutionActions = (LinearLayout) nestedToolbarLayout.findViewById(R.id.institution_actions);
        institutionActions.setVisibility(View.VISIBLE);

        // The address line is set only when the contacts have one; otherwise the view keeps
        // whatever text an earlier screen left.
        if (selectedInstitution.getContacts() != null && selectedInstitution.getContacts().getInstitutionAddress() != null) {
            nestedToolbarInstName.setText(selectedInstitution.getContacts().getInstitutionAddress());
        }
        nestedToolbarServiceName.setText(selectedInstitution.getInstitutionName());

        // These fields feed the map, web and phone button handlers, so those buttons work only
        // after an institution has been opened here.
        institution = selectedInstitution;
        institutionName = institution.getInstitutionName();
        institutionContacts = institution.getContacts();

        // A new BrowserController is created for each opened institution, with this activity as
        // its callback. Its session is read when the web button opens a custom tab.
        customTabsHelper = new BrowserController();
        customTabsHelper.setCallback(this);

        loadInstitutionLogo(selectedInstitution.getId(), nestedToolbarLogo, selectedInstitution.getInstitutionType());

        // currentCategory is not changed here, so hardware Back acts as it did for the section the
        // institution was opened from.
        currentFragment = new MunicipalityDetailFragment();

        Bundle args = new Bundle();
        args.putString("municipalityId", selectedInstitution.getId());
        args.putString("municipalityName", selectedInstitution.getInstitutionName());

        currentFragment.setArguments(args);

        FragmentManager fragmentManager = getSupportFragmentManager();
        fragmentManager.beginTransaction()
                .replace(R.id.content_nested_frame, currentFragment)
                .commit();
    }

    public void showFragment(Fragment fragment, String title, Screen category, boolean isAddedToBack) {
        // Shows a top-level screen. It shows the main frame, collapses the toolbar with the
        // default colour, highlights the drawer entry for the category without firing its click,
        // shifts the category state and then replaces content_frame.
        showContentFrame();

        configureToolbar(R.dimen.toolbar_collapsed_height, title, false, "#D11B22");

        drawer.setSelection(category.id, false);

        previousCategory = currentCategory;
        currentCategory = category;

        FragmentManager fragmentManager = getSupportFragmentManager();
        // Only the dashboard passes true, adding the transaction to the back stack under its
        // title.
        if (isAddedToBack) {
            fragmentManager.beginTransaction().addToBackStack(title).replace(R.id.content_frame, fragment).commit();
        }
        else {
            fragmentManager.beginTransaction().replace(R.id.content_frame, fragment).commit();
        }
    }

    public void openWebPage(String pageName, String niceURL, boolean isCustomURL, boolean hasBackNavigation) {
        // Opens a custom page (contact or message box) in a nested web view. The page name goes
        // into the nested toolbar, the institution line is INVISIBLE so it keeps its space, and
        // the logo is GONE.
        showNestedViews();

        configureToolbar(R.dimen.toolbar_custom_pages_height, null, hasBackNavigation, "#D11B22");

        // The back listener is attached only when hasBackNavigation is true. With false the arrow
        // icon is removed by configureToolbar, and any listener from an earlier screen stays
        // attached.
        if (hasBackNavigation) {
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    handleBack();
                }
            });
        }

        Toolbar nestedToolbar = (Toolbar) nestedToolbarLayout.findViewById(R.id.nested_toolbar);

        TextView nestedToolbarServiceName = (TextView) nestedToolbarLayout.findViewById(R.id.nested_toolbar_service_name);
        TextView nestedToolbarInstName = (TextView) nestedToolbarLayout.findViewById(R.id.nested_toolbar_institution_name);

        ImageView nestedToolbarLogo = (ImageView) nestedToolbar.findViewById(R.id.nested_toolbar_logo);

        LinearLayout institutionActions = (LinearLayout) nestedToolbarLayout.findViewById(R.id.institution_actions);
        institutionActions.setVisibility(View.GONE);

        nestedToolbarServiceName.setText(pageName);

        nestedToolbarInstName.setVisibility(View.INVISIBLE);
        nestedToolbarLogo.setVisibility(View.GONE);

        FragmentManager fragmentManager = getSupportFragmentManager();
        currentFragment = new WebViewChromiumFragment();

        // WEBVIEW replaces even a category the caller set just before. For contact, 1003 sets
        // CONTACT, so previous becomes CONTACT and current WEBVIEW, and navigateBack then sends
        // Back to home.
        previousCategory = currentCategory;
        currentCategory = Screen.WEBVIEW;

        Bundle args = new Bundle();
        args.putBoolean("isInstitution", false);
        // isCustomUrl tells the web fragment how to treat niceURL; contact and message box both
        // pass false.
        args.putBoolean("isCustomUrl", isCustomURL);
        args.putString("serviceNiceUrl", niceURL);
        args.putString("serviceName", pageName);
        args.putBoolean("favOptionMenuActive", false);

        currentFragment.setArguments(args);

        fragmentManager.beginTransaction()
                .replace(R.id.content_nested_frame, currentFragment)
                .commit();
    }

    public void openSettings() {
        showNestedViews();

        // Settings uses the custom-pages height with no arrow icon, but a handleBack listener is
        // still set on the navigation view.
        configureToolbar(R.dimen.toolbar_custom_pages_height, "", false, "#D11B22");
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                handleBack();
            }
        });

        Toolbar nestedToolbar;

        TextView nestedToolbarServiceName;
        TextView nestedToolbarInstName;

        ImageView nestedToolbarLogo;

        nestedToolbar = (Toolbar) nestedToolbarLayout.findViewById(R.id.nested_toolbar);
        nestedToolbarServiceName = (TextView) nestedToolbarLayout.findViewById(R.id.nested_toolbar_service_name);

        nestedToolbarInstName = (TextView) nestedToolbarLayout.findViewById(R.id.nested_toolbar_institution_name);
        nestedToolbarLogo = (ImageView) nestedToolbar.findViewById(R.id.nested_toolbar_logo);

        LinearLayout institutionActions = (LinearLayout) nestedToolbarLayout.findViewById(R.id.institution_actions);
        institutionActions.setVisibility(View.GONE);

        // Fixed nested title "Ayarlar". currentCategory is set to SETTINGS by navigateToMenuItem
        // before this call, not here.
        nestedToolbarServiceName.setText("Ayarlar");

        nestedToolbarInstName.setVisibility(View.INVISIBLE);
        nestedToolbarLogo.setVisibility(View.GONE);

        currentFragment = new SettingsTabletFragment();

        FragmentManager fragmentManager = getSupportFragmentManager();
        fragmentManager.beginTransaction()
                .replace(R.id.content_nested_frame, currentFragment)
                .commit();
    }

    private void loadInstitutionLogo(String institutionID, ImageView loadedView, String institutionType) {
        ImageLoader imageUtil = new ImageLoader();

        // Size folder name chosen by DeviceInfo for this screen, used only in the remote path
        // below.
        String folderPrefix = DeviceInfo.getImageSize(this);
        String imageExtension = ".png";

        // Types "2" and "5" load from ServiceUrlConfig.getBaseUrl() plus the id and ".png" through
        // loadLocal. Other types load remotely from a logos folder under the size prefix. For
        // example, id "42" of type "1" ends in "<size>/42.png".
        if (institutionType.equalsIgnoreCase("2") || institutionType.equalsIgnoreCase("5")) {
            String logoURL = ServiceUrlConfig.getBaseUrl() + institutionID + imageExtension;
            imageUtil.loadLocal(this, logoURL, loadedView);
        }
        else {
            String institutionLogoURL = "https://static.eldetec.gov.tr/themes/ankara/images/logos/"+ folderPrefix + "/" + institutionID + imageExtension;
            imageUtil.loadRemote(this, institutionLogoURL, loadedView);
        }
    }

    public void navigateToMenuItem(long position) {
        // Any open search overlay is closed before switching screens. An id not listed below does
        // nothing beyond this.
        if (mSearchView != null) mSearchView.hideIfVisible();

        // Router from drawer identifiers to screens: 1000 dashboard, 1002 institution list, 1003
        // contact, 1004 settings, 1005 logout dialog, 1006 companies, 1007 municipalities, 1008
        // favourites, 1098 message box, 1099 profile.
        if (position == 1000) {
            logMenuAction("AnaSayfa");

            currentFragment = new DashBoardFragment();
            // The dashboard is the only screen added to the back stack, under the title
            // "Anasayfa".
            showFragment(currentFragment, "Anasayfa", BaseActivity.Screen.HOME, true);
        }
        else if (position == 1002) {
            logMenuAction("KurumList");

            // currentCategory is set before showFragment, which then copies it into
            // previousCategory, so both end up INSTITUTIONLIST. The 1006, 1007 and 1008 branches
            // follow the same pattern.
            currentCategory = Screen.INSTITUTIONLIST;
            currentFragment = new InstitutionListTabletFragment();

            showFragment(currentFragment, "Kurumlar", currentCategory, false);
        }
        else if (position == 1003) {
            logScreen("Contact Screen");
            logMenuAction("BizeUlasin");

            currentCategory = Screen.CONTACT;
            // Contact opens the "edk-iletisim" page as a nice URL, not a custom URL, with no back
            // arrow.
            openWebPage(getString(R.string.category_contact), "edk-iletisim", false, false);
        }
        else if (position == 1004) {
            // SETTINGS is set here because openSettings itself does not change the category state.
            currentCategory = Screen.SETTINGS;

            logMenuAction("Ayarlar");
            openSettings();
        }
        else if (position == 1005) {
            logMenuAction("Cikis");

            // Logout only shows a confirmation dialog, and currentCategory stays as it was.
            LogoutDialogFragment logoutFragment = LogoutDialogFragment.newInstance();
            logoutFragment.show(getSupportFragmentManager(), "dialog");
        }
        else if (position == 1006) {
            logMenuAction("SirketHizmetList");

            currentCategory = Screen.COMPANYSERVICES;
            Fragment fragment = new CompanyListTabletFragment();
            showFragment(fragment, "Şirketler", currentCategory, false);
        }
        else if (position == 1007) {
            logMenuAction("BelediyeList");

            currentCategory = Screen.MUNICIPALITY;

            Fragment fragment = new MunicipalityTabletFragment();
            showFragment(fragment, "Belediyeler ve Yerel Kurumlar", currentCategory, false);
        }
        else if (position == 1008) {
            logMenuAction("FavoriHizmetList");
            currentCategory = Screen.FAVORITESERVICES;

            Fragment fragment = new MyFavoritesTabletFragment();
            showFragment(fragment, "Favori Hizmetlerim", currentCategory, false);
        }
        else if (position == 1098) {
            logScreen("Messages Screen");
            logMenuAction("Mesajlar");

            // Opening messages clears the badge at once, selects the entry without firing its
            // click, opens the message page and stores a message count of 0.
            drawer.updateItem(new MessageDrawerItem()
                    .withBadge(-1)
                    .withName(R.string.category_message_box)
                    .withIdentifier(Screen.MESSAGEBOX.id)
                    .withSelectedIcon(R.drawable.menu_my_message_selected)
                    .withIcon(R.drawable.menu_my_message));

            drawer.setSelection(Screen.MESSAGEBOX.id, false);

            openWebPage(getString(R.string.category_message_box), "edk-mesaj-kutusu", false, false);

            new UserPreferences().setMessageCount(this, 0);
        }
        else if (position == 1099) {
            openProfile();
        }
    }

    private void logMenuAction(String logActionValue) {
        // Sends a menu-category analytics event with the given action label, using the tracker id
        // of the application subclass.
        LevelSpecificApplication application = (LevelSpecificApplication)getApplication();
        AnalyticsTracker.getInstance().trackEvent(application.getTrackerId(), getString(R.string.log_menu_category), logActionValue);
    }

    private void logScreen(String screenName) {
        // Sends a screen-view analytics event under the given name.
        LevelSpecificApplication application = (LevelSpecificApplication)getApplication();
        AnalyticsTracker.getInstance().trackScreen(application.getTrackerId(), screenName);
    }

    private void configureToolbar(int heightRes, String title, boolean isIconVisible, String backgroundColor) {
        // Reapplies visibility, the title, a white title colour, the height from a dimension
        // resource, the back arrow and the background on every call, then sets the support action
        // bar again. A null title becomes "", and a null or empty colour becomes "#D11B22".
        toolbar.setVisibility(View.VISIBLE);
        String s = title==null ? "" : title;
        toolbar.setTitle(s);
        toolbar.setTitleTextColor(Color.WHITE);
        setSupportActionBar(toolbar);

        // The cast requires the toolbar's parent to be a FrameLayout. The height is read from the
        // given dimension resource in pixels.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) toolbar.getLayoutParams();
        layoutParams.height = getResources().getDimensionPixelSize(heightRes);
        toolbar.setLayoutParams(layoutParams);

        if (isIconVisible) {
            toolbar.setNavigationIcon(R.drawable.ic_arrow_back_white);
        }
        else {
            toolbar.setNavigationIcon(null);
        }

        if (backgroundColor != null && !backgroundColor.isEmpty()) {
            // A malformed colour string makes Color.parseColor throw IllegalArgumentException, and
            // nothing here catches it.
            toolbar.setBackgroundColor(Color.parseColor(backgroundColor));
        }
        else {
            toolbar.setBackgroundColor(Color.parseColor("#D11B22"));
        }
    }

    private void showContentFrame() {
        // The two containers are exclusive: this shows content_frame and hides the nested
        // container when present, and showNestedViews does the reverse.
        toolbar.setVisibility(View.VISIBLE);
        contentFrame.setVisibility(View.VISIBLE);

        if (mNestedViewsContainer != null) mNestedViewsContainer.setVisibility(View.GONE);
    }

    private void showNestedViews() {
        toolbar.setVisibility(View.VISIBLE);

        contentFrame.setVisibility(View.GONE);
        if (mNestedViewsContainer != null) mNestedViewsContainer.setVisibility(View.VISIBLE);
    }

    private void handleBack() {
        // Back depends on currentCategory. In a web view the press is posted as
        // BackNavigationOperation so the page can handle it; on home it goes to the logout entry's
        // id; settings, profile and contact use navigateBack; other sections return home. A null
        // category falls back to the default Activity back behaviour.
        if (currentCategory != null) {
            if (currentCategory.equals(Screen.WEBVIEW)) {
                org.greenrobot.eventbus.EventBus.getDefault().post(new BackNavigationOperation());
            }
            else if (currentCategory.equals(Screen.HOME)) {
                navigateToMenuItem(Screen.LOGOUT.id);
            }
            else if (currentCategory.equals(Screen.SETTINGS)) {
                navigateBack();
            }
            else if (currentCategory.equals(Screen.PROFILE)) {
                navigateBack();
            }
            else if (currentCategory.equals(Screen.CONTACT)) {
                navigateBack();
            }
            else if (!currentCategory.equals(Screen.HOME)) {
                navigateToMenuItem(Screen.HOME.id);
            }
            else {
                navigateToMenuItem(currentCategory.id);
            }
        }
        else {
            super.onBackPressed();
        }
    }

    public void navigateBack() {
        // For nested screens (WEBVIEW, SETTINGS, PROFILE, CONTACT) this returns to
        // previousCategory's id, except that a CONTACT or MESSAGEBOX predecessor goes home.
        // Otherwise the current section is reloaded. Example: a recommended service opened from
        // home gives HOME and WEBVIEW, so Back navigates to HOME's id.
        if (currentCategory.equals(Screen.WEBVIEW) || currentCategory.equals(Screen.SETTINGS) || currentCategory.equals(Screen.PROFILE) || currentCategory.equals(Screen.CONTACT)) {
            if (previousCategory.equals(Screen.CONTACT) || previousCategory.equals(Screen.MESSAGEBOX)) {
                navigateToMenuItem(Screen.HOME.id);
            }
            else {
                navigateToMenuItem(previousCategory.id);
            }
        }
        else {
            navigateToMenuItem(currentCategory.id);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Each permission result is passed on to PermissionHandler together with its request code.
        PermissionHandler.onRequestResult(this, requestCode, grantResults);
    }

    void showCameraRationale(permissions.dispatcher.PermissionRequest request) {
        // Explains why camera or location access is needed before the system prompt. The request
        // is resolved through showPermissionRationale.
        showPermissionRationale(R.string.permission_camera_rationale, request);
    }

    void showLocationRationale(permissions.dispatcher.PermissionRequest request) {
        showPermissionRationale(R.string.permission_location_rationale, request);
    }

    void showCameraDenied() {
        // Long toast shown when camera access is refused.
        Toast.makeText(this, R.string.permission_camera_denied, Toast.LENGTH_LONG).show();
    }

    void showCameraNeverAskDialog() {
        // The dialog cannot be cancelled, so the user must choose. The positive button opens this
        // app's system details page, built from a package: URI, where the permission can be
        // granted by hand.
        new com.afollestad.materialdialogs.MaterialDialog.Builder(this)
                .content(R.string.permission_camera_never_ask)
                .positiveText(R.string.permission_open_settings)
                .negativeText(R.string.permission_dialog_close)
                .cancelable(false)
                .onPositive(new com.afollestad.materialdialogs.MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(com.afollestad.materialdialogs.MaterialDialog dialog, com.afollestad.materialdialogs.DialogAction which) {
                        Intent intent = new Intent();
                        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        Uri uri = Uri.fromParts("package", getPackageName(), null);
                        intent.setData(uri);
                        startActivity(intent);
                    }
                })
                .onNegative(new com.afollestad.materialdialogs.MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(com.afollestad.materialdialogs.MaterialDialog dialog, com.afollestad.materialdialogs.DialogAction which) {
                        dialog.dismiss();
                    }
                })
                .show();
    }

    void showReadStorageNeverAskDialog() {
        // Same flow as the camera never-ask dialog, with the storage wording.
        new com.afollestad.materialdialogs.MaterialDialog.Builder(this)
                .content(R.string.permission_read_storage_never_ask)
                .positiveText(R.string.permission_open_settings)
                .negativeText(R.string.permission_dialog_close)
                .cancelable(false)
                .onPositive(new com.afollestad.materialdialogs.MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(com.afollestad.materialdialogs.MaterialDialog dialog, com.afollestad.materialdialogs.DialogAction which) {
                        Intent intent = new Intent();
                        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        Uri uri = Uri.fromParts("package", getPackageName(), null);
                        intent.setData(uri);
                        startActivity(intent);
                    }
                })
                .onNegative(new com.afollestad.materialdialogs.MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(com.afollestad.materialdialogs.MaterialDialog dialog, com.afollestad.materialdialogs.DialogAction which) {
                        dialog.dismiss();
                    }
                })
                .show();
    }

    void postLocationUpdate() {
        try {
            // Posts a plain, non-sticky LocationUpdateOperation, so only subscribers registered at
            // this moment get it. Any exception is swallowed.
            org.greenrobot.eventbus.EventBus.getDefault().post(new LocationUpdateOperation());
        }
        catch (Exception ignored){

        }
    }

    public void takePhoto() {
        try {
            // Creates a temporary jpg in files/profile, named with the current time in
            // milliseconds. Its path is saved in photoPath before the camera starts so
            // onActivityResult can find the capture.
            File path = new File(getFilesDir() + File.separator + "profile");
            if (!path.exists()) path.mkdirs();

            // mkdirs may fail, and this check then skips the camera instead of creating a file in
            // a missing folder.
            if (path.exists()) {
                File image = File.createTempFile("tmp_" + Calendar.getInstance().getTimeInMillis(), ".jpg", path);
                if (image.exists()) {
                    photoPath = image.getAbsolutePath();

                    Uri imageUri = FileProvider.getUriForFile(this, "tr.gov.eldetec.edevlet.kapisi.fileprovider", image);
                    Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
                    // Request code 2 marks a camera capture in onActivityResult.
                    startActivityForResult(intent, 2);
                }
            }
        }
        catch (Exception ex) {
            DebugLog.error("Error " + ex.getMessage());
        }
    }

    public void pickPhotoFromGallery() {
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        // Request code 1 marks a gallery pick. A chooser lets the user choose among apps that
        // return openable images.
        startActivityForResult(Intent.createChooser(intent, getString(R.string.profile_label_select_picture)), 1);
    }

    void saveDocument(String content, String contentType) {
        // The content string is decoded to bytes with DocumentCodec, then written as PDF or XLS
        // through StorageHelper. API 23 and above use writePdf and writeXls, and older versions
        // use the legacy writers. Success offers to open the file, and failure shows a
        // not-downloaded message.
        byte[] documentArr = DocumentCodec.decode(content);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Only "pdf" and "xls" are recognised, ignoring case. Any other type is decoded and
            // then dropped with no message.
            if (contentType.equalsIgnoreCase("pdf")) {
                boolean isFileWrited = StorageHelper.getInstance(this).writePdf(documentArr);
                if (!isFileWrited) {
                    AlertHelper.getInstance(this).showMessage(getString(R.string.pdf_file_not_downloaded));
                }
                else {
                    showExternalAppDialog("pdf");
                }
            }
            else if (contentType.equalsIgnoreCase("xls")) {
                boolean isFileWrited = StorageHelper.getInstance(this).writeXls(documentArr);
                if (!isFileWrited) {
                    AlertHelper.getInstance(this).showMessage(getString(R.string.excel_file_not_downloaded));
                }
                else {
                    showExternalAppDialog("xls");
                }
            }
        }
        else {
            if (contentType.equalsIgnoreCase("pdf")) {
                boolean isFileWrited = StorageHelper.getInstance(this).writePdfLegacy(documentArr);
                if (!isFileWrited) {
                    AlertHelper.getInstance(this).showMessage(getString(R.string.pdf_file_not_downloaded));
                }
                else {
                    showExternalAppDialog("pdf");
                }
            }
            else if (contentType.equalsIgnoreCase("xls")) {
                boolean isFileWrited = StorageHelper.getInstance(this).writeXlsLegacy(documentArr);
                if (!isFileWrited) {
                    AlertHelper.getInstance(this).showMessage(getString(R.string.excel_file_not_downloaded));
                }
                else {
                    showExternalAppDialog("xls");
                }
            }
        }
    }

    private void showExternalAppDialog(final String docType) {
        // The message starts as the PDF text, so a type other than "pdf" or "xls" still gets a
        // message.
        int dialogContent = R.string.external_app_pdf_content;
        if (docType.equalsIgnoreCase("pdf")) {
            dialogContent = R.string.external_app_pdf_content;
        }
        else if (docType.equalsIgnoreCase("xls")) {
            dialogContent = R.string.external_app_excel_content;
        }

        com.afollestad.materialdialogs.MaterialDialog.Builder dialogBuilder = new com.afollestad.materialdialogs.MaterialDialog.Builder(this)
                .content(dialogContent)
                .positiveColor(Color.parseColor("#D11B22"))
                .negativeColor(Color.parseColor("#D11B22"))
                .positiveText(R.string.external_app_positive)
                .negativeText(R.string.external_app_negative)
                .onPositive(new com.afollestad.materialdialogs.MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(com.afollestad.materialdialogs.MaterialDialog dialog, com.afollestad.materialdialogs.DialogAction which) {
                        // The positive button opens the saved file with PdfOpener or ExcelOpener
                        // by the document type captured in the closure.
                        if (docType.equalsIgnoreCase("pdf")) {
                            PdfOpener.open(MainTabletActivity.this);
                        }
                        else if (docType.equalsIgnoreCase("xls")) {
                            ExcelOpener.openExcelFile(MainTabletActivity.this);
                        }
                    }
                })
                .onNegative(new com.afollestad.materialdialogs.MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(com.afollestad.materialdialogs.MaterialDialog dialog, com.afollestad.materialdialogs.DialogAction which) {
                        dialog.dismiss();
                    }
                });
        dialogBuilder.build().show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent result) {
        try {
            // Request code 1 is a gallery pick and 2 a camera capture, and both feed startCrop;
            // UCrop.REQUEST_CROP returns the crop. Any exception, such as a null result intent or
            // a null photoPath, ends in the generic profile-photo error message.
            if (resultCode == Activity.RESULT_OK) {
                if (requestCode == 1) {
                    final Uri selectedUri = result.getData();
                    if (selectedUri != null) {
                        // A gallery result without data shows the "Resim Seçilemedi." message
                        // instead of cropping.
                        startCrop(result.getData());
                    }
                    else {
                        AlertHelper.getInstance(this).showMessage("Resim Seçilemedi.");
                    }
                }
                else if (requestCode == 2) {
                    // The camera wrote into the FileProvider file, so the capture is read back
                    // from photoPath as a file URI for cropping inside this app.
                    File takenFile = new File(photoPath);
                    Uri contentUri = Uri.fromFile(takenFile);
                    startCrop(contentUri);
                }
                else if (requestCode == UCrop.REQUEST_CROP) {
                    handleCroppedResult(result);
                }
            }

            // Checked separately because UCrop.RESULT_ERROR is a different code from RESULT_OK.
            if (resultCode == UCrop.RESULT_ERROR) {
                handleCropError(result);
            }
        }
        catch (Exception ignored){
            DebugLog.debug("exception " + ignored.getMessage());
            AlertHelper.getInstance(this).showMessage("Profil fotoğrafınızı değiştirirken bir sorun ile karşılaşıldı. Lütfen daha sonra tekrar deneyiniz. ");
        }
    }

    private void startCrop(Uri uri) {
        // Crops into cropOutputUri, which only the profile logo tap sets, so the photo flow has to
        // start from the profile screen.
        UCrop uCrop = UCrop.of(uri, cropOutputUri);
        // The crop starts square, but free-style crop below lets the user change the frame. Output
        // is PNG to match the <uniqueCode>.png name.
        uCrop = uCrop.withAspectRatio(1, 1);

        UCrop.Options options = new UCrop.Options();
        options.setFreeStyleCropEnabled(true);
        options.setCompressionFormat(Bitmap.CompressFormat.PNG);

        options.setActiveWidgetColor(android.support.v4.content.ContextCompat.getColor(this, R.color.primary));
        options.setToolbarColor(android.support.v4.content.ContextCompat.getColor(this, R.color.primary));
        options.setStatusBarColor(android.support.v4.content.ContextCompat.getColor(this, R.color.primary));

        // A circular dim layer without a grid previews the round avatar, with toolbar, status bar
        // and widgets in the primary colour.
        options.setCircleDimmedLayer(true);
        options.setShowCropGrid(false);
        options.setToolbarTitle("Düzelt");

        uCrop.withOptions(options);
        uCrop.start(this);
    }

    private void handleCroppedResult(Intent result) {
        // On success the temporary camera file is deleted if photoPath points to one that still
        // exists, and the crop result is loaded into the profile logo. Caches are skipped because
        // the output name is reused.
        final Uri resultUri = UCrop.getOutput(result);
        if (resultUri != null) {
            if (photoPath != null) {
                File takenPhoto = new File(photoPath);
                if (takenPhoto.exists()) {
                    takenPhoto.delete();
                }
            }

            nestedToolbarLogo.setDrawingCacheEnabled(false);
            Glide.with(this)
                    .load(resultUri)
                    .asBitmap()
                    .placeholder(R.drawable.profile_default_user)
                    .error(R.drawable.profile_default_user)
                    .dontAnimate()
                    .skipMemoryCache(true)
                    .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.NONE)
                    .into(nestedToolbarLogo);
        }
        else {
            AlertHelper.getInstance(this).showMessage("Resim Seçilemedi.");
        }
    }

    private void handleCropError(Intent result) {
        // Shows the same generic message whether or not UCrop returned an error object.
        final Throwable cropError = UCrop.getError(result);
        if (cropError != null) {
            AlertHelper.getInstance(this).showMessage("Beklenmedik bir hata oluştu. Başka bir resim seçerek tekrar deneyiniz.");
        }
        else {
            AlertHelper.getInstance(this).showMessage("Beklenmedik bir hata oluştu. Başka bir resim seçerek tekrar deneyiniz.");
        }
    }

    private void showPermissionRationale(final int messageResId, final permissions.dispatcher.PermissionRequest request) {
        // The dialog cannot be cancelled, so the pending request always gets an answer. Positive
        // calls proceed() to continue to the system prompt, and negative calls cancel().
        new com.afollestad.materialdialogs.MaterialDialog.Builder(this)
                .content(messageResId)
                .positiveText(R.string.permission_allow_button_text)
                .negativeText(R.string.permission_deny_button_text)
                .cancelable(false)
                .onPositive(new com.afollestad.materialdialogs.MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(com.afollestad.materialdialogs.MaterialDialog dialog, com.afollestad.materialdialogs.DialogAction which) {
                        request.proceed();
                    }
                })
                .onNegative(new com.afollestad.materialdialogs.MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(com.afollestad.materialdialogs.MaterialDialog dialog, com.afollestad.materialdialogs.DialogAction which) {
                        request.cancel();
                    }
                })
                .show();
    }

    public void showProfilePhotoOptions() {
        // Offered when a saved photo exists. Camera and gallery go through PermissionHandler, and
        // the neutral button deletes the photo.
        new com.afollestad.materialdialogs.MaterialDialog.Builder(this)
                .content(R.string.profile_photo_content_with_delete)
                .positiveText(R.string.profile_photo_use_camera)
                .negativeText(R.string.profile_photo_use_gallery)
                .neutralText(R.string.profile_photo_delete)
                .onPositive(new com.afollestad.materialdialogs.MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(com.afollestad.materialdialogs.MaterialDialog dialog, com.afollestad.materialdialogs.DialogAction which) {
                        PermissionHandler.openCamera(MainTabletActivity.this);
                    }
                })
                .onNegative(new com.afollestad.materialdialogs.MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(com.afollestad.materialdialogs.MaterialDialog dialog, com.afollestad.materialdialogs.DialogAction which) {
                        PermissionHandler.openGallery(MainTabletActivity.this);
                    }
                })
                .onNeutral(new com.afollestad.materialdialogs.MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(com.afollestad.materialdialogs.MaterialDialog dialog, com.afollestad.materialdialogs.DialogAction which) {
                        // Delete removes both "taken_photo.png" and the <uniqueCode>.png crop from
                        // photoDirectory, which the logo tap set to the files dir. It then reloads
                        // the header and shows the default avatar in the nested logo.
                        File takenPhoto = new File(photoDirectory, "taken_photo.png");
                        File croppedPhoto = new File(photoDirectory, uniqueCode + ".png");

                        if (takenPhoto.exists()) {
                            takenPhoto.delete();
                        }

                        if (croppedPhoto.exists()) {
                            croppedPhoto.delete();
                        }

                        // After deletion loadProfilePhoto finds no file and falls back to the menu
                        // icon in the header.
                        loadProfilePhoto();
                        Glide.with(MainTabletActivity.this)
                                .load(R.drawable.profile_default_user)
                                .asBitmap()
                                .placeholder(R.drawable.profile_default_user)
                                .error(R.drawable.profile_default_user)
                                .dontAnimate()
                                .skipMemoryCache(true)
                                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.NONE)
                                .into(nestedToolbarLogo);
                    }
                })
                .show();
    }

    public void showProfilePhotoPicker() {
        // Variant without the delete button, used when no saved photo exists yet.
        new com.afollestad.materialdialogs.MaterialDialog.Builder(this)
                .content(R.string.profile_photo_content)
                .positiveText(R.string.profile_photo_use_camera)
                .negativeText(R.string.profile_photo_use_gallery)
                .onPositive(new com.afollestad.materialdialogs.MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(com.afollestad.materialdialogs.MaterialDialog dialog, com.afollestad.materialdialogs.DialogAction which) {
                        PermissionHandler.openCamera(MainTabletActivity.this);
                    }
                })
                .onNegative(new com.afollestad.materialdialogs.MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(com.afollestad.materialdialogs.MaterialDialog dialog, com.afollestad.materialdialogs.DialogAction which) {
                        PermissionHandler.openGallery(MainTabletActivity.this);
                    }
                })
                .show();
    }

    private void updateProfileImage() {
        // Shows the saved <uniqueCode>.png in the nested logo, using the same API-level directory
        // rule as loadProfilePhoto. A null or empty code, or a missing file, shows the default
        // avatar. Caches are off in every case so a recropped photo appears at once.
        String uniqueCode = new UserPreferences().getUniqueCode(this);
        if (uniqueCode != null) {
            if (!uniqueCode.isEmpty()) {
                File savedPhoto;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    savedPhoto = new File(getFilesDir(), uniqueCode + ".png");
                }
                else {
                    savedPhoto = new File(StorageHelper.getInstance(this).getPhotoDirectory(), uniqueCode + ".png");
                }

                if (savedPhoto.exists()) {
                    nestedToolbarLogo.setDrawingCacheEnabled(false);
                    Glide.with(this)
                            .load(savedPhoto)
                            .asBitmap()
                            .error(R.drawable.profile_default_user)
                            .dontAnimate()
                            .skipMemoryCache(true)
                            .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.NONE)
                            .into(nestedToolbarLogo);
                }
                else {
                    nestedToolbarLogo.setDrawingCacheEnabled(false);
                    Glide.with(this)
                            .load(R.drawable.profile_default_user)
                            .asBitmap()
                            .placeholder(R.drawable.profile_default_user)
                            .error(R.drawable.profile_default_user)
                            .dontAnimate()
                            .skipMemoryCache(true)
                            .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.NONE)
                            .into(nestedToolbarLogo);
                }
            }
            else {
                nestedToolbarLogo.setDrawingCacheEnabled(false);
                Glide.with(this)
                        .load(R.drawable.profile_default_user)
                        .asBitmap()
                        .placeholder(R.drawable.profile_default_user)
                        .error(R.drawable.profile_default_user)
                        .dontAnimate()
                        .skipMemoryCache(true)
                        .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.NONE)
                        .into(nestedToolbarLogo);
            }
        }
        else {
            nestedToolbarLogo.setDrawingCacheEnabled(false);
            Glide.with(this)
                    .load(R.drawable.profile_default_user)
                    .asBitmap()
                    .placeholder(R.drawable.profile_default_user)
                    .error(R.drawable.profile_default_user)
                    .dontAnimate()
                    .skipMemoryCache(true)
                    .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.NONE)
                    .into(nestedToolbarLogo);
        }
    }

    @OnClick(R.id.btn_location)
    void redirectToMap() {
        try {
            // Needs institutionContacts from openInstitution. If it is null, the resulting
            // NullPointerException lands in the catch and shows the no-map warning.
            String latitudeValue = institutionContacts.getInstitutionLatitude();
            String longtitudeValue = institutionContacts.getInstitutionLongitude();

            if (latitudeValue == null || latitudeValue.isEmpty() || longtitudeValue == null || longtitudeValue.isEmpty()) {
                AlertHelper.getInstance(this).showWarning(getString(R.string.no_map_info_for_institution));
                return;
            }

            // First tries an explicit maps package with a labelled query. For example, latitude
            // "39.9", longitude "32.8" and name "X" give "geo:0,0?q=39.9,32.8(X)".
            String uri = "geo:0,0?q=" + institutionContacts.getInstitutionLatitude() + "," + institutionContacts.getInstitutionLongitude() + "(" + institutionName + ")";
            Uri gmmIntentUri = Uri.parse(uri);

            Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
            mapIntent.setPackage("com.google.android.apps.maps");
            if (mapIntent.resolveActivity(getPackageManager()) != null) {
                startActivity(mapIntent);
            } else {
                // If that package cannot resolve the intent, a bare "geo:lat,lng" URI goes to any
                // app that handles geo links.
                String geoUriString = "geo:" + institutionContacts.getInstitutionLatitude() + "," + institutionContacts.getInstitutionLongitude();
                Uri geoUri = Uri.parse(geoUriString);

                Intent mapActivityCall = new Intent(Intent.ACTION_VIEW, geoUri);
                startActivity(mapActivityCall);
            }
            // Logged only when an activity started. An exception from either start skips the log
            // and shows the warning.
            logInstitutionAction("Harita");
        }
        catch (Exception ignored) {
            AlertHelper.getInstance(this).showWarning(getString(R.string.no_map_info_for_institution));
        }
    }

    @OnClick(R.id.btn_web)
    void redirectToWeb() {
        // The work runs 150 ms later on a new Handler. Exceptions inside the posted runnable
        // happen after this try block has exited, so its catch only covers the posting.
        final int RIPPLE_TIME_OUT = 150;

        try {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    final String institutionWebURL = institution.getInstitutionWebPage();

                    // A null or empty web page shows a warning. Otherwise a confirmation dialog
                    // comes before leaving the app.
                    if (institutionWebURL == null || institutionWebURL.isEmpty()) {
                        AlertHelper.getInstance(MainTabletActivity.this).showWarning(getString(R.string.no_web_info_for_institution));
                    }
                    else {
                        new com.afollestad.materialdialogs.MaterialDialog.Builder(MainTabletActivity.this)
                                .content(R.string.redirection_warning_message)
                                .positiveText(R.string.web_page_warning_dialog_ok)
                                .positiveColor(Color.parseColor("#D11B22"))
                                .negativeColor(Color.parseColor("#D11B22"))
                                .negativeText(R.string.web_page_warning_dialog_cancel)
                                .onPositive(new com.afollestad.materialdialogs.MaterialDialog.SingleButtonCallback() {
                                    @Override
                                    public void onClick(com.afollestad.materialdialogs.MaterialDialog dialog, com.afollestad.materialdialogs.DialogAction which) {
                                        String institutionColorCode = institution.getInstitutionColorCodeHex();
                                        // A null or empty institution colour falls back to
                                        // "#D11B22" for the custom tab toolbar.
                                        if (institutionColorCode == null) institutionColorCode = "#D11B22";
                                        else if (institutionColorCode.isEmpty()) institutionColorCode = "#D11B22";

                                        Uri uri = Uri.parse(institutionWebURL);

                                        // The custom tab uses customTabsHelper's session, the
                                        // institution colour, URL bar hiding, a custom close icon,
                                        // slide animations and the page title. It is opened
                                        // through BrowserController.openCustomTab with a
                                        // BrowserFallback.
                                        android.support.customtabs.CustomTabsIntent.Builder builder = new android.support.customtabs.CustomTabsIntent.Builder(customTabsHelper.getSession());
                                        builder.setToolbarColor(Color.parseColor(institutionColorCode));
                                        builder.enableUrlBarHiding();
                                        builder.setCloseButtonIcon(BitmapFactory.decodeResource(getResources(), R.drawable.left_arrow));
                                        builder.setStartAnimations(MainTabletActivity.this, R.anim.slide_in_right, R.anim.slide_out_left);
                                        builder.setExitAnimations(MainTabletActivity.this, android.R.anim.slide_in_left, android.R.anim.slide_out_right);
                                        builder.setShowTitle(true);
                                        android.support.customtabs.CustomTabsIntent customTabsIntent = builder.build();
                                        BrowserController.openCustomTab(MainTabletActivity.this, customTabsIntent, uri, new BrowserFallback());
                                    }
                                })
                                .show();
                    }
                    // Logged after the warning or dialog is shown, before the user answers it.
                    logInstitutionAction("WebSitesi");
                }
            }, RIPPLE_TIME_OUT);
        }
        catch (Exception ignored) {
            AlertHelper.getInstance(this).showWarning(getString(R.string.no_web_info_for_institution));
        }
    }

    @OnClick(R.id.btn_phone)
    void callInstitution() {
        try {
            phoneNumber = institutionContacts.getInstitutionPhone();
            // A missing number, or one shorter than 7 characters before cleaning, shows the
            // no-phone warning and no dialog.
            if (phoneNumber == null || phoneNumber.isEmpty()) {
                AlertHelper.getInstance(this).showWarning(getString(R.string.no_phone_info_for_institution));
            }
            else if (phoneNumber.length() < 7) {
                AlertHelper.getInstance(this).showWarning(getString(R.string.no_phone_info_for_institution));
            }
            else {
                // Removes every character except digits, '.', '(' and ')'. For example, "312 555
                // 12 34" becomes "3125551234".
                phoneNumber = phoneNumber.replaceAll("[^\\d.()]", "");

                // A leading "0" is added unless the number already starts with "0" or has exactly
                // 7 characters. "3125551234" becomes "03125551234", while "5551234" and
                // "03125551234" stay unchanged.
                if (!phoneNumber.substring(0,1).equalsIgnoreCase("0") && phoneNumber.length() != 7) {
                    phoneNumber = "0" + phoneNumber;
                }

                String dialogTitle = institutionName + " telefon ile aranacaktır. Onay veriyor musunuz?";
                new com.afollestad.materialdialogs.MaterialDialog.Builder(this)
                        .content(dialogTitle)
                        .positiveText(R.string.reset_info_dialog_positive_setting)
                        .positiveColor(Color.parseColor("#D11B22"))
                        .negativeColor(Color.parseColor("#D11B22"))
                        .negativeText(R.string.reset_info_dialog_negative_setting)
                        .onPositive(new com.afollestad.materialdialogs.MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(com.afollestad.materialdialogs.MaterialDialog dialog, com.afollestad.materialdialogs.DialogAction which) {
                                try {
                                    // ACTION_VIEW with a tel: URI opens the dialer with the number
                                    // filled in rather than placing the call. A device without a
                                    // dialer gets the no-phone-application warning.
                                    Intent callIntent = new Intent(Intent.ACTION_VIEW);
                                    callIntent.setData(Uri.parse("tel:" + phoneNumber));
                                    startActivity(callIntent);
                                }
                                catch (ActivityNotFoundException exception) {
                                    AlertHelper.getInstance(MainTabletActivity.this).showWarning(getString(R.string.no_phone_application));
                                }
                                catch (Exception ex) {
                                    AlertHelper.getInstance(MainTabletActivity.this).showWarning(getString(R.string.no_phone_info_for_institution));
                                }
                            }
                        }).show();
            }
            // Logged whether or not the number passed the checks above.
            logInstitutionAction("Telefon");
        }
        catch (Exception ignored) {
            AlertHelper.getInstance(this).showWarning(getString(R.string.no_phone_info_for_institution));
        }
    }

    private void logInstitutionAction(String actionType) {
        LevelSpecificApplication application = (LevelSpecificApplication)getApplication();
        // Institution analytics events carry the action label and the opened institution's name.
        AnalyticsTracker.getInstance().trackEvent(application.getTrackerId(), getString(R.string.log_institution_cateogry), actionType, institutionName);
    }

    @Override
    public void onResultClick(SearchContent.Service searchedService) {
        // A tapped result opens from local data when its service id exists in the repository, so
        // it gets the favourite state and the full institution. Otherwise, if the code is
        // non-zero, it opens from the search payload alone.
        if (searchedService != null) {
            int hizmetId = searchedService.getHizmetKodu();
            Service selectedService = InstitutionRepository.getInstance().getServiceById(this, hizmetId);

            if (selectedService != null) {
                Institution dbInsitution = InstitutionRepository.getInstance().getInstitution(this, selectedService.getInstitutionId(), false);
                openService(selectedService, dbInsitution);
            }
            else {
                if (searchedService.getHizmetKodu() != 0) {
                    openSearchedService(searchedService);
                }
            }
        }
        else {
            // A null result shows a search-criteria warning and refreshes the institution list,
            // through the job queue when one exists or a direct fetch with the platform and API
            // version.
            AlertHelper.getInstance(this).showWarning(getString(R.string.search_query_criteria));
            JobManager jobManager = AppContextHolder.getInstance().getJobManager();
            if (jobManager != null) {
                jobManager.addJobInBackground(new FetchInstitutionsJob());
            }
            else {
                InstitutionListManager restManager = new InstitutionListManager();
                String restServiceParam = "kurumlar";
                String appVersion = DeviceInfo.getApiVersion();
                String osName = DeviceInfo.getPlatform();
                restManager.fetchInstitutions(restServiceParam, appVersion, osName);
            }
        }
    }

    @Override
    public void onSearch(String newText) {
        // Debounces typing. Each call cancels the pending search. Under 3 characters it shows
        // history; otherwise a new search is scheduled 500 ms ahead. Typing "v", "ve", "ver",
        // "veri" quickly shows history twice, schedules "ver", then replaces it, so only "veri" is
        // searched.
        searchQuery = newText;

        // Null until the first scheduling. removeCallbacks works on the most recent handler, which
        // is the only one still holding a pending runnable.
        if (searchHandler != null)
            searchHandler.removeCallbacks(searchRunnable);

        if (searchQuery.length() < 3) {
            // The history is filtered by the short text, and no network request is made.
            mSearchView.showHistory(new SearchTracker().getHistory(this), searchQuery);
        }
        else {
            // debounce: search only after the user stops typing for a moment
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // A new Handler is created on the UI thread for each schedule. The runnable is
                    // stored in the field so the next keystroke can cancel it.
                    searchHandler = new Handler();
                    searchHandler.postDelayed(searchRunnable = new Runnable() {
                        @Override
                        public void run() {
                            runDelayedSearch();
                        }
                    }, 500);
                }
            });
        }
    }

    private void runDelayedSearch() {
        // Searches only when online and when institutions are stored locally. Offline shows a
        // no-connection message, and online with no institutions does nothing.
        if (NetworkUtil.isOnline(this)) {
            if (hasInstitutions()) {
                // The progress indicator appears before the fetch for the latest searchQuery
                // starts.
                if (mSearchView != null) mSearchView.showProgress();
                new SearchFetcher().search(searchQuery);
            }
        }
        else {
            AlertHelper.getInstance(this).showMessage(getString(R.string.no_connection_toast));
        }
    }

    private boolean hasInstitutions() {
        List<Institution> institutionList = InstitutionRepository.getInstance().getAllInstitutions(this);
        // True only for a non-null, non-empty institution list.
        return institutionList != null && institutionList.size() != 0;
    }
}
