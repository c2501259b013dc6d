/*
 * Shows a tablet screen with an institution list beside a detail pane for the selected
 * institution: its logo, name, service list, and map, web and call actions. Institutions come from
 * InstitutionRepository. populateInstitutionList selects the first one, and onItemClick later
 * swaps selectedInstitution, contacts and institutionName, which the action handlers read. Service
 * rows go into a FastItemAdapter: a row click opens the service through MainTabletActivity, and a
 * star hook sends a favourite update. EventBus events arrive only between onResume and onPause;
 * they report list fetch results, added institutions and favourite outcomes.
 */
package tr.gov.eldetec.edevlet.kapisi.fragment;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.customtabs.CustomTabsIntent;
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
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.mikepenz.fastadapter.FastAdapter;
import com.mikepenz.fastadapter.IItem;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import tr.gov.eldetec.db.Institution;
import tr.gov.eldetec.db.InstitutionContact;
import tr.gov.eldetec.db.Service;
import tr.gov.eldetec.edevlet.kapisi.AppContextHolder;
import tr.gov.eldetec.edevlet.kapisi.R;
import tr.gov.eldetec.edevlet.kapisi.activity.MainTabletActivity;
import tr.gov.eldetec.edevlet.kapisi.activity.customtabs.BrowserController;
import tr.gov.eldetec.edevlet.kapisi.activity.customtabs.BrowserFallback;
import tr.gov.eldetec.edevlet.kapisi.analytics.AnalyticsTracker;
import tr.gov.eldetec.edevlet.kapisi.adapter.InstitutionListTabletAdapter;
import tr.gov.eldetec.edevlet.kapisi.application.LevelSpecificApplication;
import tr.gov.eldetec.edevlet.kapisi.data.InstitutionRepository;
import tr.gov.eldetec.edevlet.kapisi.rest.favorite.FavoriteServiceManager;
import tr.gov.eldetec.edevlet.kapisi.event.FavoriteOperation;
import tr.gov.eldetec.edevlet.kapisi.event.InstitutionAddOperation;
import tr.gov.eldetec.edevlet.kapisi.event.InstitutionListFetchOperation;
import tr.gov.eldetec.edevlet.kapisi.event.InstitutionReFetchOperation;
import tr.gov.eldetec.edevlet.kapisi.util.AlertHelper;
import tr.gov.eldetec.edevlet.kapisi.util.DeviceInfo;
import tr.gov.eldetec.edevlet.kapisi.util.ImageLoader;
import tr.gov.eldetec.edevlet.kapisi.util.NetworkUtil;
import tr.gov.eldetec.edevlet.kapisi.listener.ItemClickListener;
import tr.gov.eldetec.edevlet.kapisi.module.AutoResizeTextView;
import tr.gov.eldetec.edevlet.kapisi.view.DividerDecoration;
import tr.gov.eldetec.edevlet.kapisi.view.generic.InstitutionDetailGeneric;

public class InstitutionListTabletFragment extends Fragment implements BrowserController.BrowserCallback,BrowserController.ScreenListener,ItemClickListener {

    @BindView(R.id.institution_list)
    RecyclerView mInstitutionList;
    @BindView(R.id.institution_service_list)
    RecyclerView mInstitutionServiceList;
    @BindView(R.id.institution_logo)
    CircleImageView mInstitutionLogo;
    @BindView(R.id.institution_name)
    AutoResizeTextView mInstitutionTitle;
    /**
     * The institution adapter is built from this same list object, so a row position from
     * onItemClick indexes straight into it. populateInstitutionList reloads and replaces it.
     */
    private List<Institution> mInstitutions;
    /**
     * Institution shown in the detail pane. It starts as the first entry and changes on row taps.
     * redirectToWeb reads it when its delayed task runs, not at tap time.
     */
    private Institution selectedInstitution;
    private com.mikepenz.fastadapter.adapters.FastItemAdapter<IItem> mServiceAdapter;
    private BrowserController browserHelper;
    /**
     * Cached from selectedInstitution together with institutionName, so the map, call and
     * analytics code need not look it up again.
     */
    private InstitutionContact contacts;
    private String institutionName;
    /**
     * Kept as a field because the confirm-dialog callback in callInstitution dials the normalized
     * number after that method has returned.
     */
    private String phoneNumber;
    /**
     * Kept so a repeated populate can remove the previous divider before adding a new one;
     * otherwise each call would stack another decoration on the service list.
     */
    private RecyclerView.ItemDecoration mServiceDivider;

    //Must Needed Empty Constructor
    public InstitutionListTabletFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this, onPrepareOptionsMenu is not called for this fragment, and the menu items
        // it hides would stay visible.
        setHasOptionsMenu(true);
    }
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        LevelSpecificApplication application = (LevelSpecificApplication) getActivity().getApplication();
        // The application is cast to LevelSpecificApplication to reach its tracker for the screen
        // hit.
        AnalyticsTracker.getInstance().sendScreen(application.getTracker(),"Institution Screen");

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View convertedView = inflater.inflate(R.layout.fragment_institution_list_tablet, container, false);
        ButterKnife.bind(this, convertedView);

        // A null list and an empty list both count as no usable data. populateInstitutionList is
        // reached only with at least one entry, which its get(0) requires.
        mInstitutions = InstitutionRepository.getInstance().getInstitutions(getActivity());
        if (mInstitutions != null) {
            if (mInstitutions.size() == 0) {
                showFetchError();
            } else {
                // populateInstitutionList reads the repository again itself, using the application
                // context.
                populateInstitutionList();
            }
        } else {
            showFetchError();
        }

        return convertedView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registered here and unregistered in onPause, so events reach the fragment only while it
        // is resumed. EventBus throws if the same subscriber registers twice, hence the check.
        // Sticky events posted while paused are delivered as soon as registration happens.
        if (!org.greenrobot.eventbus.EventBus.getDefault().isRegistered(this)) {
            org.greenrobot.eventbus.EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (org.greenrobot.eventbus.EventBus.getDefault().isRegistered(this)) {
            org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        // Check if Something exists before trying to modify them.
        // Otherwise, NullPointerException is thrown
        try {
            // Hides the search, favourite and reload items while this screen is shown.
            MenuItem item = menu.findItem(R.id.menu_search);
            item.setVisible(false);
            item = menu.findItem(R.id.menu_favourite);
            item.setVisible(false);
            item = menu.findItem(R.id.menu_reload);
            item.setVisible(false);
        }catch (Exception e){

        }

        super.onPrepareOptionsMenu(menu);
    }

    @Override
    public void onItemClick(View v, int position) {
        // The service list is rebuilt for the tapped row. mServiceAdapter exists only if the first
        // institution had a service list when the list was populated, hence the null check.
        selectedInstitution = mInstitutions.get(position);
        // Cached for the map, call and analytics handlers, which read these fields rather than
        // selectedInstitution.
        contacts = selectedInstitution.getContacts();
        institutionName = selectedInstitution.getInstitutionName();
        mInstitutionTitle.setText(institutionName);
        loadLogo();
        // Change related Service list
        if(mServiceAdapter!=null) {
            mServiceAdapter.clear();
        }

        for (Service service : selectedInstitution.getServices()) {
            // Rows built here always hide the bottom border, whereas populateInstitutionList shows
            // it when the list has exactly one service.
            InstitutionDetailGeneric generic = new InstitutionDetailGeneric(service).setService(service).setBottomBorderShown(false).setInstitution(selectedInstitution);
            mServiceAdapter.add(generic);
        }
        // A single refresh after all adds redraws the whole service list at once.
        mServiceAdapter.notifyAdapterDataSetChanged();
    }

    @Override
    public void onDrawerOpened() {

    }

    @Override
    public void onDrawerClosed() {

    }

    @Override
    public void openExternalUri(Activity activity, Uri uri) {
        try {
            // A plain ACTION_VIEW intent. Any failure, such as no app handling the URI, is
            // swallowed without feedback.
            Intent newsIntent = new Intent(Intent.ACTION_VIEW);
            newsIntent.setData(uri);
            startActivity(newsIntent);
        } catch (Exception e) {
        }
    }

    /**
     * Because it is sticky, a fetch result posted before this fragment registered still arrives on
     * resume. This handler does not remove it, so a failed result shows the error again on each
     * resume while it stays sticky. A successful result does nothing here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEvent(InstitutionListFetchOperation operation) {

        if (!operation.isFetchOperationCompleted()) {
            // Show Error
            showFetchError();
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(InstitutionReFetchOperation obj) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(InstitutionAddOperation obj) {
        // Rebuilds the whole list from the repository and resets the detail pane to the first
        // institution.
        populateInstitutionList();

    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEvent(FavoriteOperation favoriteOperation){

        // The event carries the row item that was tapped; the cast assumes it is an
        // InstitutionDetailGeneric.
        InstitutionDetailGeneric institutionDetailGeneric = (InstitutionDetailGeneric)favoriteOperation.getAccordionItem();

        // The service id is stored as a string and parsed to a double for the lookup, e.g. "1042"
        // becomes 1042.0.
        Service serviceChanged = InstitutionRepository
                .getInstance().getServiceById(getActivity(), Double.parseDouble(institutionDetailGeneric.getService().getServiceId()));

        boolean isFavorite = false;

        // A null favourite flag is treated as not favourite.
        if(serviceChanged.getIsFavoriteService()==null){
            isFavorite = false;
        } else {
            isFavorite = serviceChanged.getIsFavoriteService();
        }

        // The star is redrawn from the stored flag with the second argument false.
        // FavoriteClickListener makes the same call with true before the request goes out.
        institutionDetailGeneric.updateStarState(institutionDetailGeneric.getHolder(),false, isFavorite);
        // Remove Sticky Event Now
        EventBus.getDefault().removeStickyEvent(FavoriteOperation.class);

        // On failure, a toast appears only when the message is non-empty. On success, an "ekle" or
        // "cikar" analytics event is sent by operation type; any other type logs nothing.
        if(!favoriteOperation.isOperationSuccessful()){
            if(favoriteOperation.getErrorMessage()!=null &&
                    !favoriteOperation.getErrorMessage().isEmpty()) {
                AlertHelper.with(getActivity()).showToast(favoriteOperation.getErrorMessage());
            }

        } else {
            if(favoriteOperation.getFavoriteOperationType()== FavoriteOperation.FavoriteOperationType.ADD){
                LevelSpecificApplication application = (LevelSpecificApplication) getActivity().getApplication();
                AnalyticsTracker.getInstance().sendEvent(application.getTracker(), getString(R.string.log_institution_cateogry),"Favori","ekle");
            } else if(favoriteOperation.getFavoriteOperationType()== FavoriteOperation.FavoriteOperationType.DELETE) {
                LevelSpecificApplication application = (LevelSpecificApplication) getActivity().getApplication();
                AnalyticsTracker.getInstance().sendEvent(application.getTracker(), getString(R.string.log_institution_cateogry),"Favori","cikar");
            }
        }


    }

    @OnClick(R.id.institution_action_map)
    void redirectToMap() {
        try {
            String latitude = contacts.getInstitutionLatitude();
            String longitude = contacts.getInstitutionLongitude();

            if (latitude != null && !latitude.isEmpty() && longitude != null && !longitude.isEmpty()) {

                // Example: latitude "39.9", longitude "32.8" and name "X" give
                // "geo:0,0?q=39.9,32.8(X)", a search at that point with the name as label.
                String uri = "geo:0,0?q=" + contacts.getInstitutionLatitude() + "," + contacts.getInstitutionLongitude() + "("+institutionName+")";
                Uri gmmIntentUri = Uri.parse(uri);
                Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                // Limited to the Google Maps package; resolveActivity returns null when no
                // installed activity matches.
                mapIntent.setPackage("com.google.android.apps.maps");
                if (mapIntent.resolveActivity(getActivity().getPackageManager()) != null) {
                    startActivity(mapIntent);
                } else {
                    // Fallback without a label that any map app may handle. If none exists,
                    // startActivity throws ActivityNotFoundException, and the catch below shows
                    // the no-map message.
                    String uriInside = "geo:" + contacts.getInstitutionLatitude() + "," + contacts.getInstitutionLongitude();
                    Uri gmmIntentUriGeo = Uri.parse(uriInside);
                    Intent mapActivity = new Intent(Intent.ACTION_VIEW, gmmIntentUriGeo);
                    startActivity(mapActivity);
                }


                // Logged only when coordinates exist and a map intent was started without an
                // exception.
                logInstitutionAction("Harita");
            } else {
                AlertHelper.with(getActivity()).showMessage(getString(R.string.no_map_info_for_institution));
            }
        } catch (Exception ex) {
            // Reached on any exception, for example a null contacts or a failed startActivity.
            AlertHelper.with(getActivity()).showMessage(getString(R.string.no_map_info_for_institution));
        }
    }

    @OnClick(R.id.institution_action_web)
    void redirectToWeb() {

        // Delay in milliseconds before the task below runs.
        final int RIPPLE_TIME_OUT = 150;

        try{
            final Handler handler = new Handler();

            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // The fragment may be detached during the delay, in which case getActivity is
                    // null and nothing is shown.
                    if (getActivity() == null)
                        return;
                    final String institutionWebURL = selectedInstitution.getInstitutionWebPage();
                    if (institutionWebURL != null && !institutionWebURL.isEmpty()) {
                        new MaterialDialog.Builder(getActivity())
                                .content(R.string.redirection_warning_message)
                                .positiveText(R.string.web_page_warning_dialog_ok)
                                .positiveColor(Color.parseColor("#D11B22"))
                                .negativeColor(Color.parseColor("#D11B22"))
                                .negativeText(R.string.web_page_warning_dialog_cancel)
                                .onPositive(new MaterialDialog.SingleButtonCallback() {
                                    @Override
                                    public void onClick(MaterialDialog dialog, DialogAction which) {
                                        // The toolbar colour comes from the institution's hex
                                        // code; null and empty both fall back to the default red.
                                        String navigationBarColorSet = selectedInstitution.getInstitutionColorCodeHex();

                                        if(navigationBarColorSet==null){
                                            navigationBarColorSet = "#D11B22";
                                        } else {
                                            if(navigationBarColorSet.isEmpty()){
                                                navigationBarColorSet = "#D11B22";
                                            }
                                        }

                                        Uri webPage = Uri.parse(institutionWebURL);
                                        // Uses the session of browserHelper, which only
                                        // populateInstitutionList creates, so this path relies on
                                        // the list having been populated.
                                        CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder(browserHelper.getSession());
                                        builder.setToolbarColor(Color.parseColor(navigationBarColorSet));
                                        builder.enableUrlBarHiding();
                                        builder.setCloseButtonIcon(BitmapFactory.decodeResource(
                                                getResources(),
                                                R.drawable.left_arrow));
                                        builder.setStartAnimations(getActivity(),R.anim.slide_in_right,R.anim.slide_out_left);
                                        builder.setExitAnimations(getActivity(),android.R.anim.slide_in_left,android.R.anim.slide_out_right);
                                        builder.setShowTitle(true);
                                        CustomTabsIntent customTabsIntent = builder.build();
                                        BrowserController.openCustomTab(getActivity(), customTabsIntent, webPage, new BrowserFallback());

                                    }
                                }).show();
                    } else {
                        AlertHelper.with(getActivity()).showMessage(getString(R.string.no_web_info_for_institution));
                    }

                    // Logged whether or not a URL exists, and before the user answers the dialog.
                    logInstitutionAction("WebSitesi");
                }
            }, RIPPLE_TIME_OUT);

        } catch (Exception ex) {
            // Covers only creating the Handler and posting to it; exceptions inside run happen
            // later, outside this try.
            AlertHelper.with(getActivity()).showMessage(getString(R.string.no_web_info_for_institution));
        }


    }

    @OnClick(R.id.institution_action_call)
    void callInstitution() {
        try {
            phoneNumber = contacts.getInstitutionPhone();

            if (phoneNumber != null && !phoneNumber.isEmpty()) {

                String title = "";
                // The length check runs before stripping, so spaces and punctuation count toward
                // the 7.
                if (phoneNumber.length() >= 7) {
                    // Keeps only digits, dots and parentheses; e.g. "312 555 12 34" becomes
                    // "3125551234".
                    phoneNumber = phoneNumber.replaceAll("[^\\d.()]","");
                    // "3125551234" does not start with 0 and is not 7 long, so it becomes
                    // "03125551234". A 7-digit "5551234" is left as is. If stripping leaves
                    // nothing, substring throws and the outer catch shows the no-phone message.
                    if (!phoneNumber.substring(0,1).equalsIgnoreCase("0")) {
                        if(phoneNumber.length()!=7) {
                            phoneNumber = "0" + phoneNumber;
                        }
                    }
                    title = institutionName + " telefon ile aranacaktır. Onay veriyor musunuz?";

                    new MaterialDialog.Builder(getActivity())
                            .content(title)
                            .positiveText(R.string.reset_info_dialog_positive_setting)
                            .positiveColor(Color.parseColor("#D11B22"))
                            .negativeColor(Color.parseColor("#D11B22"))
                            .negativeText(R.string.reset_info_dialog_negative_setting)
                            .onPositive(new MaterialDialog.SingleButtonCallback() {
                                @Override
                                public void onClick(MaterialDialog dialog, DialogAction which) {
                                    try {
                                        // ACTION_VIEW with a tel: URI opens the dialer with the
                                        // number filled in, not a direct call.
                                        Intent callIntent = new Intent(Intent.ACTION_VIEW);
                                        callIntent.setData(Uri.parse("tel:" + phoneNumber));
                                        startActivity(callIntent);
                                    } catch (ActivityNotFoundException e) {
                                        AlertHelper.with(getActivity()).showMessage(getString(R.string.no_phone_application));
                                    } catch (Exception e) {
                                        AlertHelper.with(getActivity()).showMessage(getString(R.string.no_phone_info_for_institution));
                                    }

                                }


                            }).show();

                } else {
                    AlertHelper.with(getActivity()).showMessage(getString(R.string.no_phone_info_for_institution));
                }
            } else {
                AlertHelper.with(getActivity()).showMessage(getString(R.string.no_phone_info_for_institution));
            }
            // Logged in every branch that does not throw, including when there is no number.
            logInstitutionAction("Telefon");
        } catch (Exception ex) {
            AlertHelper.with(getActivity()).showMessage(getString(R.string.no_phone_info_for_institution));
        }
    }

    private void logInstitutionAction(String action) {
        LevelSpecificApplication application = (LevelSpecificApplication) getActivity().getApplication();
        // Sent with the institution category, the given action, and the current institutionName as
        // label.
        AnalyticsTracker.getInstance().sendEvent(application.getTracker(), getString(R.string.log_institution_cateogry),action,institutionName);
    }

    private void populateInstitutionList() {

        // Reads with the application context rather than the fragment's activity.
        mInstitutions = InstitutionRepository.getInstance().getInstitutions(AppContextHolder.getInstance().getApplicationContext());


        mInstitutionList.setVisibility(View.VISIBLE);
        mInstitutionList.setLayoutManager(new LinearLayoutManager(getActivity()));

        // The adapter receives the same list stored in mInstitutions, and row taps come back to
        // onItemClick.
        InstitutionListTabletAdapter mInstitutionListAdapter = new InstitutionListTabletAdapter(mInstitutions);
        mInstitutionListAdapter.setOnItemClickListener(this);
        mInstitutionList.setAdapter(mInstitutionListAdapter);


        // Requires at least one institution; the first one becomes the default selection.
        selectedInstitution = mInstitutions.get(0);
        // A new BrowserController is made on each populate. Setting this fragment as its callback
        // routes openExternalUri and the drawer callbacks here.
        browserHelper = new BrowserController();
        browserHelper.setCallback(this);
        institutionName = selectedInstitution.getInstitutionName();
        contacts = selectedInstitution.getContacts();
        loadLogo();
        mInstitutionTitle.setText(selectedInstitution.getInstitutionName());

        // Set Services
        List<Service> mInstitutionServices = selectedInstitution.getServices();

        // When the list is null, no service adapter is created and the divider is left as it was.
        if (mInstitutionServices != null) {

            Paint paint = new Paint();
            paint.setStrokeWidth(1);
            paint.setColor(Color.parseColor("#1F000000"));
            paint.setAntiAlias(true);
            boolean isBottomDividerShown = false;
            // The bottom border is shown only when there is exactly one service.
            if(mInstitutionServices.size()==1){
                isBottomDividerShown = true;
            }
            // A fresh adapter on each call replaces the one onItemClick would otherwise fill.
            mServiceAdapter = new com.mikepenz.fastadapter.adapters.FastItemAdapter<>();

            mServiceAdapter.withOnClickListener(new FastAdapter.OnClickListener<IItem>() {
                @Override
                public boolean onClick(View v, com.mikepenz.fastadapter.IAdapter<IItem> adapter, IItem item, int position) {
                    // Connectivity is checked at tap time. The cast assumes the host activity is
                    // MainTabletActivity.
                    if (NetworkUtil.isConnected(getActivity())) {
                        InstitutionDetailGeneric mService = (InstitutionDetailGeneric) item;
                        ((MainTabletActivity) getActivity()).openService(mService.getService(), mService.getInstitution());
                    } else {
                        AlertHelper.with(getActivity()).showToast(getString(R.string.no_connection_toast));
                    }

                    // Returning true marks the click as handled.
                    return true;
                }
            });

            mInstitutionServiceList.setLayoutManager(new LinearLayoutManager(getActivity()));
            if (mServiceDivider != null) {
                mInstitutionServiceList.removeItemDecoration(mServiceDivider);
            }
            mServiceDivider = new DividerDecoration.Builder(getActivity())
                    .withPaint(paint)
                    .build();
            mInstitutionServiceList.addItemDecoration(mServiceDivider);

            mInstitutionServiceList.setAdapter(mServiceAdapter);



            for (Service service : mInstitutionServices) {
                // Rows are tied to the first institution, which matches selectedInstitution at
                // this point.
                InstitutionDetailGeneric generic = new InstitutionDetailGeneric(service).setService(service).setBottomBorderShown(isBottomDividerShown).setInstitution(mInstitutions.get(0));
                mServiceAdapter.add(generic);
            }

            // Set Favorite change event
            mServiceAdapter.withItemEvent(new FavoriteClickListener());
        }
    }

    private void showFetchError() {

        // Shows the message with a retry action label; AlertHelper decides what the action does.
        AlertHelper.with(getActivity()).showMessageWithAction("Kurum Listesi Çekilemedi.", "Tekrar Dene");
    }


    public class FavoriteClickListener extends com.mikepenz.fastadapter.listeners.ClickEventHook<IItem> {
        @Override
        public View onBind(RecyclerView.ViewHolder viewHolder) {
            // Only InstitutionDetailGeneric rows expose the star container. Returning null leaves
            // other rows without this listener.
            if((viewHolder instanceof InstitutionDetailGeneric.ViewHolder)){
                return ((InstitutionDetailGeneric.ViewHolder)viewHolder).imageLovedContainer;
            }
            return null;
        }


        @Override
        public void onClick(View v, int position, FastAdapter<IItem> fastAdapter, IItem item) {
            if (NetworkUtil.isConnected(getActivity())) {

                // A new manager is made per tap and given the position and item of the tapped row.
                FavoriteServiceManager favoriteServiceRestManager = new FavoriteServiceManager(getActivity());
                favoriteServiceRestManager.setPosition(position);

                favoriteServiceRestManager.setItem(((InstitutionDetailGeneric)item));
                // After the request is sent, the star is set at once with true and false. The
                // FavoriteOperation handler later sets it from the repository's stored flag.
                favoriteServiceRestManager.updateFavorite(((InstitutionDetailGeneric) item).getService().getServiceId(), ((InstitutionDetailGeneric) item).getInstitution().getId());
                ((InstitutionDetailGeneric)item).updateStarState(((InstitutionDetailGeneric) item).getHolder(),true,false);
            } else {
                AlertHelper.with(getActivity()).showToast(getString(R.string.no_connection_toast));
            }


        }
    }

    private void loadLogo() {
        String resolutionFolder = DeviceInfo.getImageSize(getActivity());
        String extension = ".png";
        // The URL has the shape base/<resolution folder from DeviceInfo>/<institution id>.png.
        String imageURL = "https://static.portal.example/themes/ankara/images/logos/" + resolutionFolder + "/" + selectedInstitution.getId() + extension;
        ImageLoader imageUtil = new ImageLoader();
        imageUtil.loadImage(getActivity(), imageURL, mInstitutionLogo);
    }
}
