/*
 * Loads the company institutions from InstitutionRepository into a left-hand RecyclerView and
 * fills the header and service RecyclerView for one selected institution. onCreateView either
 * shows an error or calls showInstitutionList. That method selects the first institution, creates
 * the BrowserController and builds serviceAdapter. Later, onItemClick swaps the selection and
 * refills the same adapter. The fields institution, contacts and institutionName hold the current
 * selection and are read by the map, web and call handlers, each of which logs through
 * trackTabAction. The fragment listens on EventBus only between onResume and onPause; a favorite
 * toggle starts in FavoriteClickHook and finishes in the FavoriteOperation handler.
 */
package tr.gov.eldetec.edevlet.kapisi.fragment;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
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
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.mikepenz.fastadapter.FastAdapter;
import com.mikepenz.fastadapter.IAdapter;
import com.mikepenz.fastadapter.IItem;
import com.mikepenz.fastadapter.adapters.FastItemAdapter;
import com.mikepenz.fastadapter.listeners.ClickEventHook;
import com.mikepenz.fastadapter.FastAdapter.OnClickListener;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import tr.gov.eldetec.db.Institution;
import tr.gov.eldetec.db.InstitutionContact;
import tr.gov.eldetec.db.Service;
import tr.gov.eldetec.edevlet.kapisi.R;
import tr.gov.eldetec.edevlet.kapisi.activity.MainTabletActivity;
import tr.gov.eldetec.edevlet.kapisi.activity.customtabs.BrowserController;
import tr.gov.eldetec.edevlet.kapisi.activity.customtabs.BrowserFallback;
import tr.gov.eldetec.edevlet.kapisi.adapter.InstitutionListTabletAdapter;
import tr.gov.eldetec.edevlet.kapisi.analytics.AnalyticsTracker;
import tr.gov.eldetec.edevlet.kapisi.application.LevelSpecificApplication;
import tr.gov.eldetec.edevlet.kapisi.data.InstitutionRepository;
import tr.gov.eldetec.edevlet.kapisi.event.FavoriteOperation;
import tr.gov.eldetec.edevlet.kapisi.event.InstitutionAddOperation;
import tr.gov.eldetec.edevlet.kapisi.event.InstitutionListFetchOperation;
import tr.gov.eldetec.edevlet.kapisi.event.InstitutionReFetchOperation;
import tr.gov.eldetec.edevlet.kapisi.listener.ItemClickListener;
import tr.gov.eldetec.edevlet.kapisi.module.AutoResizeTextView;
import tr.gov.eldetec.edevlet.kapisi.rest.favorite.FavoriteServiceManager;
import tr.gov.eldetec.edevlet.kapisi.util.AlertHelper;
import tr.gov.eldetec.edevlet.kapisi.util.DeviceInfo;
import tr.gov.eldetec.edevlet.kapisi.util.ImageLoader;
import tr.gov.eldetec.edevlet.kapisi.util.NetworkUtil;
import tr.gov.eldetec.edevlet.kapisi.view.DividerDecoration;
import tr.gov.eldetec.edevlet.kapisi.view.generic.InstitutionDetailGeneric;

/**
 * Tablet screen that shows the institution list on the left side and the selected institution's details and
 * services on the right side.
 */
public class CompanyListTabletFragment extends Fragment implements BrowserController.BrowserCallback,
        BrowserController.ScreenListener, ItemClickListener {


    /**
     * Click hook for the favorite button of the service list items.
     */
    public class FavoriteClickHook extends ClickEventHook<IItem> {
        /**
         * Returns the favorite container only for InstitutionDetailGeneric rows; for any other
         * holder it returns null, so those rows get no favorite click.
         */
        @Override
        public View onBind(RecyclerView.ViewHolder viewHolder) {
            if (viewHolder instanceof InstitutionDetailGeneric.ViewHolder) {
                return ((InstitutionDetailGeneric.ViewHolder) viewHolder).imageLovedContainer;
            }
            return null;
        }

        @Override
        public void onClick(View view, int position, FastAdapter<IItem> fastAdapter, IItem item) {
            // With no connection, only a toast is shown and no request is sent.
            if (NetworkUtil.isConnected(getActivity())) {
                FavoriteServiceManager favoriteServiceRestManager = new FavoriteServiceManager(getActivity());
                favoriteServiceRestManager.setPosition(position);
                favoriteServiceRestManager.setItem((InstitutionDetailGeneric) item);
                // The manager is given the row position and item before the toggle starts. The
                // casts rely on onBind having attached the hook only to InstitutionDetailGeneric
                // rows. The progress state set just after this is ended by the FavoriteOperation
                // handler.
                favoriteServiceRestManager.toggleFavorite(((InstitutionDetailGeneric) item).getService().getServiceId(),
                        ((InstitutionDetailGeneric) item).getInstitution().getId());
                ((InstitutionDetailGeneric) item).updateStarState(((InstitutionDetailGeneric) item).getHolder(), true, false); //Enable Progress
            } else {
                AlertHelper.with(getActivity()).showToast(getString(R.string.no_connection_toast));
            }
        }
    }

    /**
     * These four views are set by CompanyListTabletFragment_ViewBinding when onCreateView calls
     * ButterKnife.bind, and its unbind sets them back to null.
     */
    @BindView(R.id.institution_name)
    AutoResizeTextView mInstitutionTitle;
    @BindView(R.id.institution_logo)
    CircleImageView mInstitutionLogo;
    @BindView(R.id.institution_list)
    RecyclerView mInstitutionList;
    @BindView(R.id.institution_service_list)
    RecyclerView mInstitutionServiceList;

    /**
     * Created only in showInstitutionList, and only when the first institution's service list is
     * non-null. onItemClick clears and refills this same instance.
     */
    private FastItemAdapter<IItem> serviceAdapter;
    /**
     * Holds the last divider added to the service list, so a later showInstitutionList call can
     * remove it.
     */
    private RecyclerView.ItemDecoration serviceDivider;
    /**
     * Loaded in onCreateView and again in showInstitutionList; a row position in the left list is
     * an index into this list.
     */
    private List<Institution> institutions;
    /**
     * Together with contacts and institutionName, this field is the current selection. Both
     * showInstitutionList and onItemClick set all three.
     */
    private Institution institution;
    private InstitutionContact contacts;
    private String institutionName;

    //Action Variables
    private String phoneNumber;

    /**
     * Created in each showInstitutionList call with this fragment as its callback; the web handler
     * takes its session for the custom tab.
     */
    private BrowserController customTabsHelper;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this call, onPrepareOptionsMenu would not be called for this fragment, and the
        // activity's search, favourite and reload items would stay visible.
        this.setHasOptionsMenu(true);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The cast requires the application object to be a LevelSpecificApplication; any other
        // application class throws ClassCastException here.
        LevelSpecificApplication application = (LevelSpecificApplication) getActivity().getApplication();
        AnalyticsTracker.getInstance().trackScreen(application.getTracker(), "Company Screen");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View convertedView = inflater.inflate(R.layout.fragment_institution_list_tablet, container, false);
        // Binding has to happen before showInstitutionList, because that method uses the bound
        // list, title and logo views.
        ButterKnife.bind(this, convertedView);

        institutions = InstitutionRepository.getInstance().getCompanyInstitutions(getActivity());

        /**
         * If no institution is stored, a fetch error is shown.
         * Else Listview should be initialized.
         */
        if (institutions == null) {
            showFetchError();
        } else if (institutions.size() == 0) {
            showFetchError();
        } else {
            // Only a non-empty list reaches here, which showInstitutionList needs because it reads
            // element 0.
            showInstitutionList();
        }
        return convertedView;
    }


    @Override
    public void onResume() {
        super.onResume();
        // EventBus throws if the same subscriber registers twice, hence the check. Registering
        // also delivers any sticky InstitutionListFetchOperation or FavoriteOperation posted while
        // the fragment was paused.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }


    @Override
    public void onPause() {
        super.onPause();
        // After this, events posted while paused are not delivered, except sticky ones, which are
        // replayed at the next register.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onPrepareOptionsMenu(final Menu menu) {
        try {
            // findItem returns null for an id the menu lacks, and the resulting exception is
            // swallowed. For example, if menu_search is missing, menu_favourite and menu_reload
            // are not hidden either.
            menu.findItem(R.id.menu_search).setVisible(false);
            menu.findItem(R.id.menu_favourite).setVisible(false);
            menu.findItem(R.id.menu_reload).setVisible(false);
        } catch (Exception e) {
            //Do Nothing
        }
        super.onPrepareOptionsMenu(menu);
    }

    @Override
    public void onItemClick(View view, int position) {
        // The position comes from InstitutionListTabletAdapter, which was built on this same list,
        // so it indexes the institution that was tapped.
        institution = institutions.get(position);
        contacts = institution.getContacts();
        institutionName = institution.getInstitutionName();
        mInstitutionTitle.setText(institutionName);
        loadInstitutionLogo();

        // Reset all stuff Related to Service List;
        if (serviceAdapter != null) {
            // The previous institution's rows are removed before the new ones are added.
            serviceAdapter.clear();
        }

        // Each service becomes one row with its bottom border always off. In contrast,
        // showInstitutionList turns the border on when the list has exactly one service.
        for (Service institutionServices : institution.getServices()) {
            InstitutionDetailGeneric serviceGeneric = new InstitutionDetailGeneric(institutionServices).setService(institutionServices).setBottomBorderShown(false).setInstitution(institution);
            serviceAdapter.add(serviceGeneric);
        }
        /**
         * Change dataSet to reflect the selected institution's services
         */
        serviceAdapter.notifyAdapterDataSetChanged();

    }

    /**
     * Required by BrowserController.ScreenListener; neither drawer callback does anything on this
     * screen.
     */
    @Override
    public void onDrawerOpened() {

    }

    @Override
    public void onDrawerClosed() {

    }

    @Override
    public void openExternalUri(final Activity activity, final Uri uri) {
        try {
            // The intent is started from the fragment rather than the passed activity. Any
            // failure, such as having no app for the URI, is swallowed without a message.
            Intent resultIntent = new Intent(Intent.ACTION_VIEW);
            resultIntent.setData(uri);
            startActivity(resultIntent);

        } catch (Exception e) {
        }
    }

    /**
     * Shows a fetch error if the institution list fetch operation is not completed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEvent(InstitutionListFetchOperation operation) {
        // Because the subscription is sticky, a result posted before registration still arrives.
        // Only an incomplete fetch shows the error.
        if (!operation.isFetchOperationCompleted()) {
            showFetchError();
        }
    }

    /**
     * Subscribes to refetch events but takes no action on them.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(InstitutionReFetchOperation operation) {
    }

    /**
     * Institution List is shown once institutions are added.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(InstitutionAddOperation operation) {
        // Rebuilds the whole screen and resets the selection to the first institution. The old
        // divider is removed first, so repeated calls do not stack dividers.
        showInstitutionList();
    }

    /**
     * Bus Event that is used to Handle the result of a Favori Button click on the service list
     *
     * @param operation Operation That defines selected Service to make it Favori.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEvent(FavoriteOperation operation) {
        InstitutionDetailGeneric item = (InstitutionDetailGeneric) operation.getAccordionItem();
        // The service id string is parsed to a double for the repository lookup, so a non-numeric
        // id throws NumberFormatException.
        Service service = InstitutionRepository.getInstance().getServiceById(getActivity(), Double.parseDouble(item.getService().getServiceId()));
        // A null favorite flag counts as not favorite. The star leaves progress mode and shows the
        // state the repository now holds, whether the request succeeded or not.
        boolean isFavoriteService = service.getIsFavoriteService() == null ? false : service.getIsFavoriteService();
        item.updateStarState(item.getHolder(), false, isFavoriteService);
        // Without this removal, the next register in onResume would deliver the same operation
        // again and update a stale row.
        EventBus.getDefault().removeStickyEvent(FavoriteOperation.class); //Remove Sticky Operation , even if it fails or succeed
        if (!operation.isOperationSuccessful()) {
            // A failure with a null or empty message is silent; only the star reset above shows it
            // happened.
            if (operation.getErrorMessage() != null && !operation.getErrorMessage().isEmpty()) {
                AlertHelper.with(getActivity()).showToast(operation.getErrorMessage());
            }
        } else {
            // Only successful operations are logged, with the action "Favori" and the label "ekle"
            // for ADD or "cikar" for DELETE. Any other type logs nothing.
            if (operation.getFavoriteOperationType() == FavoriteOperation.FavoriteOperationType.ADD) {
                //Track eFavori add click operation
                LevelSpecificApplication application = (LevelSpecificApplication) getActivity().getApplication();
                AnalyticsTracker.getInstance().trackEvent(application.getTracker(), getString(R.string.log_institution_cateogry), "Favori", "ekle");

            } else if (operation.getFavoriteOperationType() == FavoriteOperation.FavoriteOperationType.DELETE) {
                //Track eFavori remove click operation
                LevelSpecificApplication application = (LevelSpecificApplication) getActivity().getApplication();
                AnalyticsTracker.getInstance().trackEvent(application.getTracker(), getString(R.string.log_institution_cateogry), "Favori", "cikar");
            }
        }
    }


    /**
     * Open Google Maps or another map application
     */
    @OnClick(R.id.institution_action_map)
    void redirectToMap() {
        try {
            String latitudeValue = contacts.getInstitutionLatitude();
            String longtitudeValue = contacts.getInstitutionLongitude();
            // Both coordinates must be non-empty. A null contacts object throws here and falls to
            // the catch, which shows the same no-map message.
            if (latitudeValue == null || latitudeValue.isEmpty() || longtitudeValue == null || longtitudeValue.isEmpty()) {
                AlertHelper.with(getActivity()).showMessage(getString(R.string.no_map_info_for_institution));
            } else {
                // The first try is a labelled query restricted to the Google Maps package. For
                // example, latitude "39.9", longitude "32.8" and name "X" give
                // "geo:0,0?q=39.9,32.8(X)".
                String uri = "geo:0,0?q=" + contacts.getInstitutionLatitude() + "," + contacts.getInstitutionLongitude() + "(" + this.institutionName + ")";
                Uri gmmIntentUri = Uri.parse(uri);
                Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                mapIntent.setPackage("com.google.android.apps.maps");
                // A null result means that package cannot handle the intent. The fallback plain
                // "geo:lat,lng" URI is open to any map app. If no app handles it, startActivity
                // throws and the catch shows the no-map message.
                if (mapIntent.resolveActivity(getActivity().getPackageManager()) != null) {
                    startActivity(mapIntent);
                } else {
                    String geoUriString = "geo:" + contacts.getInstitutionLatitude() + "," + contacts.getInstitutionLongitude();
                    Uri geoUri = Uri.parse(geoUriString);
                    Intent mapActivityCall = new Intent(Intent.ACTION_VIEW, geoUri);
                    startActivity(mapActivityCall);
                }
                // Logged only when a launch was attempted without throwing.
                trackTabAction("Harita");
            }
        } catch (Exception e) {
            AlertHelper.with(getActivity()).showMessage(getString(R.string.no_map_info_for_institution));
        }
    }

    /**
     * Open Web Page or give an alert if there is no Web page or WebPage URL Adress is not found
     */
    @OnClick(R.id.institution_action_web)
    void redirectToWeb() {
        // The web action runs 150 ms after the click, through a Handler on the calling main
        // thread.
        int RIPPLE_TIME_OUT = 150;

        // This catch covers only the posting of the runnable. Exceptions inside run() happen later
        // and are not caught here.
        try {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {

                    // The fragment may have been detached during the delay; in that case
                    // getActivity() is null and nothing runs.
                    if (getActivity() == null)
                        return;

                    final String institutionWebURL = institution.getInstitutionWebPage();
                    if (institutionWebURL == null || institutionWebURL.isEmpty()) {
                        AlertHelper.with(getActivity()).showMessage(getString(R.string.no_web_info_for_institution));
                    } else {
                        // Only the positive button opens the page; the negative button just
                        // dismisses the dialog.
                        new MaterialDialog.Builder(getActivity())
                                .content(R.string.redirection_warning_message).positiveText(R.string.web_page_warning_dialog_ok)
                                .positiveColor(Color.parseColor("#D11B22")).negativeColor(Color.parseColor("#D11B22"))
                                .negativeText(R.string.web_page_warning_dialog_cancel)
                                .onPositive(new MaterialDialog.SingleButtonCallback() {
                                    @Override
                                    public void onClick(MaterialDialog dialog, DialogAction which) {
                                        // A null or empty colour code falls back to "#D11B22",
                                        // because Color.parseColor needs a value such as
                                        // "#RRGGBB".
                                        String institutionColorCode = institution.getInstitutionColorCodeHex();
                                        if (institutionColorCode == null) {
                                            institutionColorCode = "#D11B22";
                                        } else if (institutionColorCode.isEmpty()) {
                                            institutionColorCode = "#D11B22";
                                        }
                                        Uri uri = Uri.parse(institutionWebURL);
                                        // Uses the session of the controller created in
                                        // showInstitutionList.
                                        CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder(customTabsHelper.getSession());
                                        builder.setToolbarColor(Color.parseColor(institutionColorCode));
                                        builder.enableUrlBarHiding();

                                        Bitmap btnIcon = BitmapFactory.decodeResource(getResources(), R.drawable.left_arrow);
                                        builder.setCloseButtonIcon(btnIcon);
                                        builder.setStartAnimations(getActivity(), R.anim.slide_in_right, R.anim.slide_out_left);
                                        builder.setExitAnimations(getActivity(), android.R.anim.slide_in_left, android.R.anim.slide_out_right);
                                        builder.setShowTitle(true);

                                        CustomTabsIntent customTabsIntent = builder.build();
                                        BrowserController.openCustomTab(getActivity(), customTabsIntent, uri, new BrowserFallback());
                                    }
                                }).show();
                    }
                    // Logged whether the URL was missing, the dialog was declined or the page was
                    // opened.
                    trackTabAction("WebSitesi");
                }
            }, RIPPLE_TIME_OUT);
        } catch (Exception e) {
            AlertHelper.with(getActivity()).showMessage(getString(R.string.no_web_info_for_institution));
        }
    }


    /**
     * Phone Call Dialog
     */
    @OnClick(R.id.institution_action_call)
    void callInstitution() {
        try {
            // A null contacts object throws here, and the outer catch shows the no-phone message.
            phoneNumber = contacts.getInstitutionPhone();
            if (phoneNumber == null || phoneNumber.isEmpty()) {
                AlertHelper.with(getActivity()).showMessage(getString(R.string.no_phone_info_for_institution));

            } else {
                // The length check is done on the raw string, before any characters are stripped.
                if (phoneNumber.length() < 7) {
                    AlertHelper.with(getActivity()).showMessage(getString(R.string.no_phone_info_for_institution));
                } else {
                    // Keeps only digits, dots and parentheses, then adds a leading 0 unless the
                    // result already starts with 0 or is exactly 7 characters. For example, "312
                    // 555 1234" becomes "3125551234" and then "03125551234", while "444 1 234"
                    // becomes "4441234" and is left as is. If stripping leaves an empty string,
                    // substring throws and the outer catch shows the no-phone message.
                    phoneNumber = phoneNumber.replaceAll("[^\\d.()]", "");
                    if (!phoneNumber.substring(0, 1).equalsIgnoreCase("0")) {
                        if (phoneNumber.length() != 7) {
                            phoneNumber = "0" + phoneNumber;
                        }
                    }
                    // WARNING_DIALOG SHOULD BE SHOWN
                    String dialogTitle = institutionName + " telefon ile aranacaktır. Onay veriyor musunuz?";
                    // The dialog's positive callback reads the phoneNumber field, so it dials the
                    // value held when the user confirms.
                    new MaterialDialog.Builder(getActivity()).content(dialogTitle)
                            .positiveText(R.string.reset_info_dialog_positive_setting).positiveColor(Color.parseColor("#D11B22"))
                            .negativeColor(Color.parseColor("#D11B22")).negativeText(R.string.reset_info_dialog_negative_setting)
                            .onPositive(new MaterialDialog.SingleButtonCallback() {
                                @Override
                                public void onClick(MaterialDialog dialog, DialogAction which) {
                                    try {
                                        Intent callIntent = new Intent(Intent.ACTION_VIEW);
                                        callIntent.setData(Uri.parse("tel:" + phoneNumber));
                                        // ActivityNotFoundException means no app handles tel URIs;
                                        // any other failure gets the generic no-phone message.
                                        startActivity(callIntent);
                                    } catch (ActivityNotFoundException activityException) {
                                        //Cihaz Telefon Desteklemiyordur
                                        AlertHelper.with(getActivity()).showMessage(getString(R.string.no_phone_application));
                                    } catch (Exception e) {
                                        AlertHelper.with(getActivity()).showMessage(getString(R.string.no_phone_info_for_institution));
                                    }
                                }

                            }).show();

                }
            }
            // Logged for every attempt that gets this far, including missing or short numbers and
            // declined dialogs.
            trackTabAction("Telefon");
        } catch (Exception e) {
            AlertHelper.with(getActivity()).showMessage(getString(R.string.no_phone_info_for_institution));
        }

    }

    /**
     * Given parameter is sent to analytics tracker
     *
     * @param actionType String Value for Action label annotation.
     */
    private void trackTabAction(String actionType) {
        LevelSpecificApplication application = (LevelSpecificApplication) getActivity().getApplication();
        // The label is the current institutionName, so the event is tied to whichever institution
        // is selected.
        AnalyticsTracker.getInstance().trackEvent(application.getTracker(), getString(R.string.log_institution_cateogry), actionType, institutionName);
    }

    /**
     * List is fetches and Adapters is created
     */
    private void showInstitutionList() {
        // The list is reloaded on every call, so an InstitutionAddOperation rebuild uses fresh
        // data. It must be non-empty, because element 0 is read below.
        institutions = InstitutionRepository.getInstance().getCompanyInstitutions(getActivity());
        mInstitutionList.setVisibility(View.VISIBLE);
        mInstitutionList.setLayoutManager(new LinearLayoutManager(getActivity()));
        InstitutionListTabletAdapter recyclerAdapter = new InstitutionListTabletAdapter(institutions);
        // Row taps in the left list go to this fragment's onItemClick.
        recyclerAdapter.setOnItemClickListener(this);
        mInstitutionList.setAdapter(recyclerAdapter);


        //By Default first institution is shown
        institution = institutions.get(0);
        // Each call replaces the controller, so the web handler always uses the latest session.
        customTabsHelper = new BrowserController();
        customTabsHelper.setCallback(this);
        institutionName = institution.getInstitutionName();
        contacts = institution.getContacts();
        loadInstitutionLogo();
        mInstitutionTitle.setText(institutionName);


        //Showing Service List of First One
        List<Service> mInstitutionServices = institution.getServices();
        // When the first institution has no service list, serviceAdapter, the layout manager and the
        // decoration are not set up at all.
        if (mInstitutionServices != null) {

            Paint paint = new Paint();
            paint.setStrokeWidth(1); // 1-pixel line
            // "#1F000000" is black with alpha 0x1F out of 0xFF, about 12% opacity.
            paint.setColor(Color.parseColor("#1F000000"));
            paint.setAntiAlias(true); // smooth edges

            boolean isBottomDividerShown = false;
            // The bottom border is shown only when there is exactly one service; with two or more
            // it stays off.
            if (mInstitutionServices.size() == 1) {
                isBottomDividerShown = true;
            }

            // A new adapter is created on each call, so rows from an earlier selection are dropped
            // with the old adapter.
            serviceAdapter = new FastItemAdapter<>();
            serviceAdapter.withOnClickListener(new OnClickListener<IItem>() {
                @Override
                public boolean onClick(View view, IAdapter<IItem> adapter, IItem item, int position) {
                    // Opening a service needs a connection and a host activity that is a
                    // MainTabletActivity, because of the cast. Returning true marks the click as
                    // handled in both branches.
                    if (NetworkUtil.isConnected(getActivity())) {
                        InstitutionDetailGeneric selectedService = (InstitutionDetailGeneric) item;
                        ((MainTabletActivity) getActivity()).openService(selectedService.getService(), selectedService.getInstitution());
                    } else {
                        AlertHelper.with(getActivity()).showToast(getString(R.string.no_connection_toast));
                    }
                    return true;
                }
            });

            // A new layout manager is set on each rebuild.
            mInstitutionServiceList.setLayoutManager(new LinearLayoutManager(getActivity()));
            // addItemDecoration adds to any existing decorations, so the previous divider
            // decoration is removed before a new one is added.
            if (serviceDivider != null) {
                mInstitutionServiceList.removeItemDecoration(serviceDivider);
            }
            serviceDivider = new DividerDecoration.Builder(getActivity())
                    .paint(paint).build();
            mInstitutionServiceList.addItemDecoration(serviceDivider);

            mInstitutionServiceList.setAdapter(serviceAdapter);
            for (Service institutionServices : mInstitutionServices) {
                // Rows reference institutions.get(0), the same object stored in institution above.
                InstitutionDetailGeneric serviceGeneric = new InstitutionDetailGeneric(institutionServices)
                        .setService(institutionServices).setBottomBorderShown(isBottomDividerShown).setInstitution(institutions.get(0));
                serviceAdapter.add(serviceGeneric);
            }
            //Attach Favorite Button Click Hook
            serviceAdapter.withItemEvent(new FavoriteClickHook());
        }
    }

    private void showFetchError() {
        // Shows a literal message with an action button through AlertHelper; what the action does
        // is decided there.
        AlertHelper.with(getActivity()).showMessageWithAction("Kurum Listesi Çekilemedi.", "Tekrar Dene");
    }

    /**
     * Load Institution Logo into the logo view.
     */
    private void loadInstitutionLogo(){
        String folderPrefix = DeviceInfo.getImageSize(getActivity());
        String imageFileExtension = ".png";
        // Built from a fixed base path, the folder name from DeviceInfo, the institution id and
        // ".png". For example, folder "f" and id 42 give a URL ending in "/f/42.png".
        String institutionLogoURL = "https://static.eldetec.gov.tr/themes/ankara/images/logos/" + folderPrefix + "/" + institution.getId() + imageFileExtension;

        ImageLoader imageUtil = new ImageLoader();
        // A new ImageLoader is made for each call and loads into the round logo view.
        imageUtil.loadImage(getActivity(), institutionLogoURL, mInstitutionLogo);
    }


}
