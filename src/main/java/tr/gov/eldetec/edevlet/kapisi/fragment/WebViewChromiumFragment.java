/*
 * Shows one service page in a WebView and connects it to the rest of the app through EventBus.
 * onCreate reads the fragment arguments into fields, then onCreateView binds the views and
 * setupWebView configures the WebView and builds the start URL from those fields, so arguments
 * must be read before the view is created. Between onResume and onPause the fragment handles
 * events: favorite results swap the menu star, calendar requests open the calendar insert screen,
 * loading events show or hide the progress overlay, back events walk the web history, and location
 * updates call into the page's script. Links with the market scheme leave the WebView for an
 * external app.
 */
package tr.gov.eldetec.edevlet.kapisi.fragment;

import android.annotation.TargetApi;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.provider.CalendarContract;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.GeolocationPermissions;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pnikosis.materialishprogress.ProgressWheel;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import tr.gov.eldetec.edevlet.kapisi.R;
import tr.gov.eldetec.edevlet.kapisi.analytics.AnalyticsTracker;
import tr.gov.eldetec.edevlet.kapisi.activity.MainTabletActivity;
import tr.gov.eldetec.edevlet.kapisi.activity.js.WebJsInterface;
import tr.gov.eldetec.edevlet.kapisi.application.LevelSpecificApplication;
import tr.gov.eldetec.edevlet.kapisi.config.ServiceUrlConfig;
import tr.gov.eldetec.edevlet.kapisi.rest.favorite.FavoriteServiceManager;
import tr.gov.eldetec.edevlet.kapisi.event.AddCalendarEventOperation;
import tr.gov.eldetec.edevlet.kapisi.event.BackNavigationOperation;
import tr.gov.eldetec.edevlet.kapisi.event.FavoriteOperation;
import tr.gov.eldetec.edevlet.kapisi.event.LoadingOperation;
import tr.gov.eldetec.edevlet.kapisi.event.LocationUpdateOperation;
import tr.gov.eldetec.edevlet.kapisi.util.AlertHelper;
import tr.gov.eldetec.edevlet.kapisi.util.DebugLog;
import tr.gov.eldetec.edevlet.kapisi.util.DeviceInfo;
import tr.gov.eldetec.edevlet.kapisi.util.ErrorPageBuilder;
import tr.gov.eldetec.edevlet.kapisi.util.NetworkUtil;
import tr.gov.eldetec.edevlet.kapisi.util.SslErrorDialog;

public class WebViewChromiumFragment extends Fragment {

    /**
     * Bound by ButterKnife in onCreateView; null until then.
     */
    @BindView(R.id.webview_service_page)
    WebView mServiceWebPage;

    /**
     * Along with the container below, made visible on every page start and on a loading event, and
     * hidden only when a LoadingOperation reports isLoading false.
     */
    @BindView(R.id.progress_service)
    ProgressWheel mEdkProgressWheel;

    @BindView(R.id.container_progress)
    RelativeLayout mContainerProgress;

    /**
     * Passed to the favorite add/remove calls; stays null in custom URL mode, where readArguments
     * never sets it.
     */
    private String serviceId;

    private String serviceName;

    /**
     * A complete URL in custom URL mode; otherwise a path appended to
     * ServiceUrlConfig.getBaseUrl() in setupWebView.
     */
    private String serviceNiceUrl;

    /**
     * Current favorite state: picks remove or add on a menu click and is flipped only after a
     * FavoriteOperation reports success.
     */
    private boolean isFavoriteService;

    private boolean isCustomUrl;

    /**
     * Decides whether onPrepareOptionsMenu shows the favorite item; custom URL mode reads it from
     * the "isActiveMenu" key instead of "favOptionMenuActive".
     */
    private boolean isFavMenuActive;

    /**
     * Read with getInt, so it is 0 when the argument is absent or in custom URL mode.
     */
    private int institutionId;

    /**
     * Set only in the non-institution, non-custom branch; when non-null the start URL carries the
     * belediye_v and url parameters.
     */
    private String municipalityVersion;

    private String municipalityUrl;

    /**
     * Kept so the FavoriteOperation handler can remove the spinner and change the icon; null until
     * onPrepareOptionsMenu runs with the favorite menu active.
     */
    private MenuItem favoriteMenuItem;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this, onPrepareOptionsMenu would never be called for this fragment.
        setHasOptionsMenu(true);
        // Runs before onCreateView, whose setupWebView builds the URL from these fields;
        // getArguments must not return null here.
        readArguments();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        LevelSpecificApplication application = (LevelSpecificApplication) getActivity().getApplication();
        AnalyticsTracker.getInstance().sendScreenView(application.getTracker(), "Institution Screen");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View convertedView = inflater.inflate(R.layout.fragment_webview, container, false);
        // Must come before setupWebView, which uses the bound WebView and progress views.
        ButterKnife.bind(this, convertedView);
        setupWebView();
        return convertedView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registering in onResume means sticky events posted while paused are delivered now; the
        // check avoids registering twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onPrepareOptionsMenu(final Menu menu) {

        // findItem returns null when an id is missing, so the host's menu must contain the search,
        // favourite and reload items.
        MenuItem searchItem = menu.findItem(R.id.menu_search);
        searchItem.setVisible(false);

        if (isFavMenuActive) {

            favoriteMenuItem = menu.findItem(R.id.menu_favourite);
            favoriteMenuItem.setVisible(true);

            if (isFavoriteService) {
                favoriteMenuItem.setIcon(getActivity().getDrawable(R.drawable.action_favorite_light_selected));
            } else {
                favoriteMenuItem.setIcon(getActivity().getDrawable(R.drawable.action_favorite_light));
            }

            favoriteMenuItem.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
                @Override
                public boolean onMenuItemClick(MenuItem menuItem) {
                    // The spinner replaces the star until a FavoriteOperation arrives and onEvent
                    // clears the action view.
                    ProgressBar favoriteProgress = new ProgressBar(getActivity());
                    favoriteMenuItem.setActionView(favoriteProgress);

                    FavoriteServiceManager favoriteServiceRestManager = new FavoriteServiceManager(getActivity());

                    // institutionId is sent as text, so 42 becomes "42".
                    if (isFavoriteService) {
                        favoriteServiceRestManager.removeFavorite(serviceId, String.valueOf(institutionId));
                    } else {
                        favoriteServiceRestManager.addFavorite(serviceId, String.valueOf(institutionId));
                    }
                    return true;
                }
            });
        } else {
            MenuItem favoriteItem = menu.findItem(R.id.menu_favourite);
            favoriteItem.setVisible(false);
        }

        MenuItem reloadItem = menu.findItem(R.id.menu_reload);
        reloadItem.setVisible(false);

        super.onPrepareOptionsMenu(menu);
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEvent(FavoriteOperation event) {

        // Cleared whether or not the operation succeeded, so the spinner always stops.
        if (favoriteMenuItem != null) {
            favoriteMenuItem.setActionView(null);
        }

        if (event.isOperationSuccessful()) {

            if (isFavoriteService) {
                isFavoriteService = false;
                favoriteMenuItem.setIcon(getActivity().getDrawable(R.drawable.action_favorite_light));
            } else {
                isFavoriteService = true;
                favoriteMenuItem.setIcon(getActivity().getDrawable(R.drawable.action_favorite_light_selected));
            }

            // Re-runs onPrepareOptionsMenu, which sets the icon again from the flipped
            // isFavoriteService.
            getActivity().invalidateOptionsMenu();

            if (event.getFavoriteOperationType() == FavoriteOperation.FavoriteOperationType.ADD) {
                LevelSpecificApplication application = (LevelSpecificApplication) getActivity().getApplication();
                AnalyticsTracker.getInstance().sendEvent(application.getTracker(), getString(R.string.log_service_favorite_category), "Favori", "ekle");
            } else if (event.getFavoriteOperationType() == FavoriteOperation.FavoriteOperationType.DELETE) {
                LevelSpecificApplication application = (LevelSpecificApplication) getActivity().getApplication();
                AnalyticsTracker.getInstance().sendEvent(application.getTracker(), getString(R.string.log_service_favorite_category), "Favori", "cikar");
            }

        }

        // Removed so that a later register in onResume does not deliver the same result again and
        // flip the state a second time.
        EventBus.getDefault().removeStickyEvent(FavoriteOperation.class);
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEvent(AddCalendarEventOperation event) {
        // Expects JSON with a "value" date in day/month/year form and a "text" title; a missing
        // key throws JSONException and no calendar screen opens.
        final String dateContent = event.getCalendarEventContent();
        if (dateContent != null && !dateContent.isEmpty()) {
            try {
                JSONObject dateContentJSON = new JSONObject(dateContent);
                String dateValue = dateContentJSON.getString("value");
                String titleValue = dateContentJSON.getString("text");
                // A fixed locale keeps parsing of the digits and separators independent of the
                // device locale.
                SimpleDateFormat format = new SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH);
                try {
                    Calendar beginTime = Calendar.getInstance();
                    // The parsed date has no time part, so it is midnight local time, which suits
                    // the all-day flag set below.
                    beginTime.setTime(format.parse(dateValue));

                    Intent intent = new Intent(Intent.ACTION_INSERT)
                            .setData(CalendarContract.Events.CONTENT_URI)
                            .putExtra(CalendarContract.Events.TITLE, titleValue)
                            .putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, beginTime.getTimeInMillis())
                            .putExtra(CalendarContract.EXTRA_EVENT_ALL_DAY, true)
                            .putExtra(CalendarContract.Events.AVAILABILITY, CalendarContract.Events.AVAILABILITY_FREE);
                    startActivityForResult(intent, 0);
                } catch (ParseException ex) {
                    // When the date cannot be parsed the event is still offered, only without a
                    // begin time.
                    Intent intent = new Intent(Intent.ACTION_INSERT)
                            .setData(CalendarContract.Events.CONTENT_URI)
                            .putExtra(CalendarContract.Events.TITLE, titleValue)
                            .putExtra(CalendarContract.EXTRA_EVENT_ALL_DAY, true)
                            .putExtra(CalendarContract.Events.AVAILABILITY, CalendarContract.Events.AVAILABILITY_FREE);
                    startActivityForResult(intent, 0);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @SuppressWarnings("unused")
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEvent(LoadingOperation loadingOperation) {
        // Both the wheel and its container are toggled together so the overlay never shows half.
        if (loadingOperation.isLoading()) {
            mEdkProgressWheel.setVisibility(View.VISIBLE);
            mContainerProgress.setVisibility(View.VISIBLE);
        } else {
            mEdkProgressWheel.setVisibility(View.INVISIBLE);
            mContainerProgress.setVisibility(View.INVISIBLE);
        }
    }

    @SuppressWarnings("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(BackNavigationOperation operation) {
        // Web history is consumed first; only when the WebView cannot go back does the host
        // activity navigate, and that cast requires the host to be a MainTabletActivity.
        if (mServiceWebPage != null && mServiceWebPage.canGoBack()) {
            mServiceWebPage.goBack();
        } else {
            ((MainTabletActivity) getActivity()).navigateBack();
        }
    }

    @SuppressWarnings("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LocationUpdateOperation operation) {
        if (mServiceWebPage != null) {
            // Calls a function the loaded page must define; the result is ignored because no
            // callback is passed.
            mServiceWebPage.evaluateJavascript("callLocationFromJS()", null);
        }
    }

    private void readArguments() {
        Bundle args = getArguments();
        // Missing keys read as false, so with neither flag set the last branch is used; it matches
        // the institution branch except that it also reads the two municipality values.
        boolean isInstitution = args.getBoolean("isInstitution");
        isCustomUrl = args.getBoolean("isCustomUrl", false);
        if (isInstitution) {
            serviceId = args.getString("serviceId");
            institutionId = args.getInt("institutionId");
            serviceNiceUrl = args.getString("serviceNiceUrl");
            serviceName = args.getString("serviceName");
            isFavoriteService = args.getBoolean("favoriteService");
            isFavMenuActive = args.getBoolean("favOptionMenuActive");

        } else if (isCustomUrl) {

            // Custom URL mode never sets serviceId or institutionId, and isFavoriteService stays
            // false.
            serviceNiceUrl = args.getString("serviceNiceUrl");
            serviceName = args.getString("serviceName");
            isFavMenuActive = args.getBoolean("isActiveMenu");

        } else {
            serviceId = args.getString("serviceId");
            institutionId = args.getInt("institutionId");
            serviceNiceUrl = args.getString("serviceNiceUrl");
            serviceName = args.getString("serviceName");
            municipalityVersion = args.getString("serviceMunicipalityVersion");
            municipalityUrl = args.getString("serviceMunicipalityUrl");
            isFavoriteService = args.getBoolean("favoriteService");
            isFavMenuActive = args.getBoolean("favOptionMenuActive");
        }
    }

    private void setupWebView() {

        mServiceWebPage.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        // DeviceInfo derives the agent from the WebView's default one.
        mServiceWebPage.getSettings().setUserAgentString(DeviceInfo.getUserAgent(mServiceWebPage.getSettings().getUserAgentString()));
        mServiceWebPage.getSettings().setDomStorageEnabled(true);
        mServiceWebPage.getSettings().setGeolocationEnabled(true);
        // Zoom and wide-viewport handling are all turned off, so the page renders at its own
        // layout width.
        mServiceWebPage.getSettings().setDefaultZoom(WebSettings.ZoomDensity.FAR);
        mServiceWebPage.getSettings().setBuiltInZoomControls(false);
        mServiceWebPage.getSettings().setSupportZoom(false);
        mServiceWebPage.getSettings().setLoadWithOverviewMode(false);
        mServiceWebPage.getSettings().setUseWideViewPort(false);

        // The interface is exposed to every page this WebView loads as the JavaScript object
        // JSInterface.
        WebJsInterface jsInterface = new WebJsInterface(getActivity());

        mServiceWebPage.getSettings().setJavaScriptEnabled(true);
        mServiceWebPage.addJavascriptInterface(jsInterface, "JSInterface");
        // Passing true also clears disk-cached files, so each opening fetches the page fresh.
        mServiceWebPage.clearCache(true);
        mServiceWebPage.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onGeolocationPermissionsShowPrompt(String origin,
                                                           GeolocationPermissions.Callback callback) {
                // Grants every origin's location request; retain=false means the grant is not
                // stored and the prompt repeats next time.
                callback.invoke(origin, true, false);
            }
        });
        mServiceWebPage.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
                // Check if the key event was the Back button and if there's history
                if ((keyCode == KeyEvent.KEYCODE_BACK) && mServiceWebPage.canGoBack()) {
                    mServiceWebPage.goBack();
                    return true;
                }
                // If it wasn't the Back key or there's no web page history, bubble up to the default
                // system behavior
                return false;
            }
        });

        mServiceWebPage.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView webview, String url) {
                // Older overload used before Android N; returning false lets the WebView load the
                // URL itself, which happens for every non-market link.
                return handleMarketUrl(Uri.parse(url));
            }

            @Override
            @TargetApi(Build.VERSION_CODES.N)
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                Uri uri = request.getUrl();
                return handleMarketUrl(uri);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // Shows the overlay on each page start.
                mContainerProgress.setVisibility(View.VISIBLE);
                mEdkProgressWheel.setVisibility(View.VISIBLE);
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                try {
                    // Failures while showing the dialog, for example when the fragment is no
                    // longer attached, are ignored so the callback can continue.
                    SslErrorDialog.create(null, getActivity())
                            .setCancelable(true)
                            .show();
                } catch (Exception e) {
                }
                // The default WebViewClient behaviour cancels the request, so the page is not
                // loaded after an SSL error.
                super.onReceivedSslError(view, handler, error);
            }

            @TargetApi(Build.VERSION_CODES.M)
            @Override
            public void onReceivedError(WebView view, WebResourceRequest req, WebResourceError rerr) {
                // Errors on sub-resources such as images are ignored; only a failed main page
                // triggers the error screen.
                if (!req.isForMainFrame()) {
                    return;
                }
                // Loading a blank page first replaces the WebView's own error page before
                // ErrorPageBuilder shows its screen.
                view.loadUrl("about:blank");
                ErrorPageBuilder.with(view, req.getUrl().toString(), getActivity())
                        .setRetryVisible(false)
                        .setCancelable(true)
                        .show();
                super.onReceivedError(view, req, rerr);
            }

            @SuppressWarnings("deprecation")
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                view.loadUrl("about:blank");
                ErrorPageBuilder.with(view, failingUrl, getActivity())
                        .setRetryVisible(false)
                        .setCancelable(true)
                        .show();
                super.onReceivedError(view, errorCode, description, failingUrl);
            }
        });

        // When offline nothing is loaded and only a warning appears.
        if (NetworkUtil.isConnected(getActivity())) {
            if (isCustomUrl) {
                // In custom URL mode the stored URL is loaded unchanged.
                mServiceWebPage.loadUrl(serviceNiceUrl);
            } else {
                // With serviceNiceUrl "abc" and no municipality version the URL is base +
                // "abc/index.html?native=iframe&os=" + platform + "&v=" + version; parameter
                // values are joined as plain strings.
                if (municipalityVersion != null) {

                    DebugLog.log("connect url " + ServiceUrlConfig.getBaseUrl() + serviceNiceUrl + "/index.html?belediye_v=" + municipalityVersion + "&url=" + municipalityUrl + "&native=iframe&os=" + DeviceInfo.getPlatform() + "&v=" + DeviceInfo.getApiVersion());
                    mServiceWebPage.loadUrl(ServiceUrlConfig.getBaseUrl() + serviceNiceUrl + "/index.html?belediye_v=" + municipalityVersion + "&url=" + municipalityUrl + "&native=iframe&os=" + DeviceInfo.getPlatform() + "&v=" + DeviceInfo.getApiVersion());
                } else {
                    mServiceWebPage.loadUrl(ServiceUrlConfig.getBaseUrl() + serviceNiceUrl + "/index.html?native=iframe&os=" + DeviceInfo.getPlatform() + "&v=" + DeviceInfo.getApiVersion());
                }
            }
        } else {
            AlertHelper.with(getActivity()).showWarning(getString(R.string.no_connection_toast));
        }
    }

    private boolean handleMarketUrl(Uri clickedURL) {
        boolean urlHandled = false;
        // The comparison is case-sensitive, so only the exact lowercase "market" scheme is handed
        // to an external app.
        if (clickedURL.getScheme().equals("market")) {
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(clickedURL);
                startActivity(intent);
                urlHandled = true;
            } catch (ActivityNotFoundException e) {
                // urlHandled stays false, so the WebView then tries to load the market URL itself.
                Toast.makeText(getActivity(), getString(R.string.google_play_not_installed), Toast.LENGTH_LONG).show();
                urlHandled = false;
            }
        }
        return urlHandled;
    }
}
