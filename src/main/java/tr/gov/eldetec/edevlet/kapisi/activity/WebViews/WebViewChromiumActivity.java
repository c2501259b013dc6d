/*
 * Shows one service page inside a Crosswalk XWalkView. onCreate binds views, reads intent extras,
 * colours the toolbar and loads a URL built from the service's short name. EventBus handlers are
 * registered only between onResume and onPause; they drive the loading spinner, toolbar
 * visibility, push-message dialogs, the favourite toggle and push-token registration. A favourite
 * change starts in the menu, which shows a progress view and calls FavoriteServiceClient; the
 * later FavoriteOperation event flips favoriteService and the icon. Back, from the key or the
 * toolbar arrow, steps through web history first and then leaves the screen.
 */
package tr.gov.eldetec.edevlet.kapisi.activity.WebViews;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.webkit.ValueCallback;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.birbit.android.jobqueue.JobManager;
import com.pnikosis.materialishprogress.ProgressWheel;

import java.lang.reflect.Method;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.xwalk.core.XWalkNavigationHistory;
import org.xwalk.core.XWalkResourceClient;
import org.xwalk.core.XWalkView;
import org.xwalk.core.internal.XWalkSettingsInternal;
import org.xwalk.core.internal.XWalkViewBridge;

import tr.gov.eldetec.edevlet.kapisi.EDevletApplication;
import tr.gov.eldetec.edevlet.kapisi.R;
import tr.gov.eldetec.edevlet.kapisi.activity.BaseActivity;
import tr.gov.eldetec.edevlet.kapisi.activity.MainActivity;
import tr.gov.eldetec.edevlet.kapisi.activity.js.JsBridge;
import tr.gov.eldetec.edevlet.kapisi.analytics.AnalyticsHelper;
import tr.gov.eldetec.edevlet.kapisi.application.LevelSpecificApplication;
import tr.gov.eldetec.edevlet.kapisi.config.ServerUrls;
import tr.gov.eldetec.edevlet.kapisi.event.CheckProfileUpdateOperation;
import tr.gov.eldetec.edevlet.kapisi.event.FavoriteOperation;
import tr.gov.eldetec.edevlet.kapisi.event.GCMRegistrationOperation;
import tr.gov.eldetec.edevlet.kapisi.event.LoadingOperation;
import tr.gov.eldetec.edevlet.kapisi.event.NavBarOperation;
import tr.gov.eldetec.edevlet.kapisi.event.RedirectToMessageBoxOperation;
import tr.gov.eldetec.edevlet.kapisi.favorite.rest.FavoriteServiceClient;
import tr.gov.eldetec.edevlet.kapisi.job.OperationType;
import tr.gov.eldetec.edevlet.kapisi.job.PushOperationsJob;
import tr.gov.eldetec.edevlet.kapisi.util.DeviceInfo;
import tr.gov.eldetec.edevlet.kapisi.util.NetworkUtils;
import tr.gov.eldetec.edevlet.kapisi.util.NoConnectionDialog;
import tr.gov.eldetec.edevlet.kapisi.util.SnackbarHelper;
import tr.gov.eldetec.edevlet.kapisi.util.SslErrorDialog;
import tr.gov.eldetec.edevlet.kapisi.view.PushDialogFragment;

public class WebViewChromiumActivity extends BaseActivity {

    @BindView(R.id.xwalkWebView) XWalkView xWalkWebView;
    @BindView(R.id.progress_service) ProgressWheel edkProgressWheel;
    @BindView(R.id.container_progress) RelativeLayout containerProgress;
    @BindView(R.id.toolbar) Toolbar mToolbar;
    /**
     * Assigned in onCreateOptionsMenu; the FavoriteOperation handler later writes its icon and
     * action view.
     */
    private MenuItem favoriteMenuItem;

    /**
     * Used as the path segment of the loaded URL, and checked in onPause to detect the
     * contact-info update page.
     */
    private String serviceNiceUrl;
    private String serviceId;
    private String institutionId;
    private String municipalityVersion;
    private String municipalityUrl;
    private boolean callingFromLogin;
    /**
     * Current favourite state: it picks add or remove on a menu click and picks the icon; only a
     * successful FavoriteOperation flips it.
     */
    private boolean favoriteService;
    private boolean favoriteMenuActive;
    /**
     * When true, a fixed endpoint is loaded and the service name and municipality extras are
     * ignored for the URL.
     */
    private boolean customUrl;

    /**
     * The soft input mode is set before the content view is installed, so the keyboard pans the
     * page instead of resizing it.
     */
    @Override protected void onCreate(Bundle savedInstanceState) {
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_services);
        // Binding must happen before initFromExtras, because setupToolbar and loadServiceUrl use
        // the bound toolbar and web view.
        ButterKnife.bind(this);

        overridePendingTransition(R.anim.activity_open_translate, R.anim.activity_close_scale);

        initFromExtras();
    }

    @Override protected void onResume() {
        super.onResume();
        // Handlers are sticky, so events posted while this screen was paused are delivered as soon
        // as it registers here.
        EventBus.getDefault().register(this);
    }

    @Override public void onPause() {
        super.onPause();
        // The event is posted sticky so a subscriber that registers later still receives it; the
        // comparison ignores case.
        if (serviceNiceUrl.equalsIgnoreCase("edk-contact-info-update")) {
            EventBus.getDefault().postSticky(new CheckProfileUpdateOperation(true));
        }
        // The isRegistered check makes unregistering harmless when registration did not happen.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        overridePendingTransition(R.anim.activity_open_scale, R.anim.activity_close_translate);
    }

    @Override public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.webview_favorite_menu, menu);
        favoriteMenuItem = menu.findItem(R.id.action_favourite);

        // The favourite item is visible only when the caller enabled it through the
        // favOptionMenuActive extra; its icon mirrors favoriteService.
        if (favoriteMenuActive) {
            favoriteMenuItem.setVisible(true);
            if (favoriteService) {
                favoriteMenuItem.setIcon(ContextCompat.getDrawable(this, R.drawable.action_favorite_light_selected));
            } else {
                favoriteMenuItem.setIcon(ContextCompat.getDrawable(this, R.drawable.action_favorite_light));
            }
        } else {
            favoriteMenuItem.setVisible(false);
        }
        return true;
    }

    @Override public boolean onOptionsItemSelected(MenuItem item) {
        boolean isHandled = false;

        switch (item.getItemId()) {
            case R.id.action_favourite:
                // A spinner replaces the icon while the request runs; the FavoriteOperation
                // handler removes it on success.
                ProgressBar favoriteProgress = new ProgressBar(this);
                item.setActionView(favoriteProgress);

                FavoriteServiceClient favoriteServiceRestManager = new FavoriteServiceClient(this);
                // The request is chosen from the current state, which is not changed here, so a
                // failed call leaves favoriteService as it was.
                if (favoriteService) {
                    favoriteServiceRestManager.removeFavorite(serviceId, institutionId);
                } else {
                    favoriteServiceRestManager.addFavorite(serviceId, institutionId);
                }

                isHandled = true;
                break;
        }

        // Any other item returns false and is reported as not handled.
        return isHandled;
    }

    @Override public void onBackPressed() {
        // Back moves one entry back in web history when possible; with no history, a screen opened
        // from login returns to MainActivity with fixed menu extras, otherwise it simply finishes.
        if (xWalkWebView.getNavigationHistory().canGoBack()) {
            xWalkWebView.getNavigationHistory().navigate(XWalkNavigationHistory.Direction.BACKWARD, 1);
        } else if (callingFromLogin) {
            Intent i = new Intent(WebViewChromiumActivity.this, MainActivity.class);
            i.putExtra("menuPosition", 0);
            i.putExtra("menuId", 1000L);
            startActivity(i);
            finish();
        } else {
            finish();
        }
    }

    /**
     * INVISIBLE rather than GONE keeps the spinner's layout space; onLoadStarted relies on this
     * state to decide whether to show it again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true) public void onEvent(LoadingOperation event) {
        if (event.isLoading()) {
            edkProgressWheel.setVisibility(View.VISIBLE);
            containerProgress.setVisibility(View.VISIBLE);
        } else {
            edkProgressWheel.setVisibility(View.INVISIBLE);
            containerProgress.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * GONE removes the toolbar from the layout, so the page takes its space.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true) public void onEvent(NavBarOperation event) {
        if (event.getNavBarOperation()) {
            getToolbar().setVisibility(View.VISIBLE);
        } else {
            getToolbar().setVisibility(View.GONE);
        }
    }

    /**
     * Template "1" builds the dialog with the alert and the service code, template "2" with the
     * alert only, and any other or missing id shows nothing. Exceptions, for example a null
     * bundle, are printed and swallowed, and the sticky event is removed in every case so it is
     * not replayed on the next registration.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true) public void onEvent(RedirectToMessageBoxOperation messageBoxEvent) {
        try {
            Map<String, String> messageBundle = messageBoxEvent.getMessageBundle();
            String templateId = messageBundle.get("edk_pns_template_id");

            if (templateId != null) {
                if (templateId.equalsIgnoreCase("1")) {
                    PushDialogFragment pushDialogFragment = PushDialogFragment.newInstance(templateId, messageBundle.get("alert"), messageBundle.get("edk_pns_hizmet_kodu"));
                    pushDialogFragment.show(getSupportFragmentManager(), "messageBox");
                } else if (templateId.equalsIgnoreCase("2")) {
                    PushDialogFragment pushDialogFragment = PushDialogFragment.newInstance(templateId, messageBundle.get("alert"));
                    pushDialogFragment.show(getSupportFragmentManager(), "messageBox");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        EventBus.getDefault().removeStickyEvent(RedirectToMessageBoxOperation.class);
    }

    /**
     * On success the flag and icon are flipped and invalidateOptionsMenu rebuilds the menu, which
     * sets the icon again from the new flag. ADD and DELETE each send their own analytics label.
     * The sticky event is removed whether or not the operation succeeded.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true) public void onEvent(FavoriteOperation event) {
        if (event.isOperationSuccessful()) {
            favoriteMenuItem.setActionView(null);
            if (favoriteService) {
                favoriteService = false;
                favoriteMenuItem.setIcon(ContextCompat.getDrawable(this, R.drawable.action_favorite_light));
            } else {
                favoriteService = true;
                favoriteMenuItem.setIcon(ContextCompat.getDrawable(this, R.drawable.action_favorite_light_selected));
            }
            invalidateOptionsMenu();

            if (event.getFavoriteOperationType() == FavoriteOperation.FavoriteOperationType.ADD) {
                LevelSpecificApplication application = ((LevelSpecificApplication) getApplication());
                AnalyticsHelper.getInstance().trackEventWithLabel(application.getTracker(), getString(R.string.log_service_favorite_category), "Favori", "ekle");
            } else if (event.getFavoriteOperationType() == FavoriteOperation.FavoriteOperationType.DELETE) {
                LevelSpecificApplication application = ((LevelSpecificApplication) getApplication());
                AnalyticsHelper.getInstance().trackEventWithLabel(application.getTracker(), getString(R.string.log_service_favorite_category), "Favori", "cikar");
            }
        }
        EventBus.getDefault().removeStickyEvent(FavoriteOperation.class);
    }

    /**
     * A null or empty token queues nothing; otherwise a register job is queued in the background
     * on the application's job manager.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true) public void onEvent(GCMRegistrationOperation event) {
        if (event.isSuccessfulRegister()) {
            String registerationToken = event.getRegisterToken();
            if (registerationToken != null && !registerationToken.isEmpty()) {
                JobManager jobManager = EDevletApplication.getInstance().getRequestQueue();
                jobManager.addJobInBackground(new PushOperationsJob(this, OperationType.REGISTER, registerationToken));
            }
        }
    }

    /**
     * getBoolean yields false for a missing key, so absent flags mean no custom URL, not a
     * favourite, and a hidden menu.
     */
    private void initFromExtras() {
        Bundle webBundle = getIntent().getExtras();
        serviceId = webBundle.getString("serviceId");
        // get plus String.valueOf turns a value of any type into text; a missing key becomes the
        // string "null".
        institutionId = String.valueOf(webBundle.get("institutionId"));
        serviceNiceUrl = webBundle.getString("serviceNiceUrl");
        municipalityVersion = webBundle.getString("serviceMunicipalityVersion");
        municipalityUrl = webBundle.getString("serviceMunicipalityUrl");
        callingFromLogin = webBundle.getBoolean("callingFromLogin");
        customUrl = webBundle.getBoolean("isCustomURL");
        favoriteService = webBundle.getBoolean("favoriteService");
        favoriteMenuActive = webBundle.getBoolean("favOptionMenuActive");

        String serviceName = webBundle.getString("serviceName");
        String serviceColorCode = webBundle.getString("serviceColorCode");
        // A null or empty colour falls back to the default, so Color.parseColor in setupToolbar
        // always receives a value.
        if (serviceColorCode == null) {
            serviceColorCode = "#D11B22"; //sets kirmizi as default
        } else if (serviceColorCode.isEmpty()) {
            serviceColorCode = "#D11B22";
        }

        setupToolbar(serviceName, serviceColorCode);

        LevelSpecificApplication application = ((LevelSpecificApplication) getApplication());
        // The screen is tracked under the service name passed in the extras.
        AnalyticsHelper.getInstance().trackScreen(application.getTracker(), serviceName);

        loadServiceUrl(serviceNiceUrl);
    }

    /**
     * The user agent is set first, and the reflected settings object then enables JavaScript and
     * geolocation. If reflection fails, the exception is printed and loading continues with the
     * default settings.
     */
    private void loadServiceUrl(String serviceNiceUrl) {
        applyUserAgent(xWalkWebView);
        JsBridge jsInterface = new JsBridge(this);
        try {
            Method getBridgeMethod = XWalkView.class.getDeclaredMethod("getBridge");
            getBridgeMethod.setAccessible(true);
            XWalkViewBridge xWalkViewBridge = (XWalkViewBridge) getBridgeMethod.invoke(xWalkWebView);
            XWalkSettingsInternal xWalkSettings = xWalkViewBridge.getSettings();
            xWalkSettings.setGeolocationEnabled(true);
            xWalkSettings.setJavaScriptEnabled(true);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Page scripts reach the JsBridge object under the name JSInterface.
        xWalkWebView.addJavascriptInterface(jsInterface, "JSInterface");
        // Passing true also clears cached files on disk, not only memory.
        xWalkWebView.clearCache(true);
        xWalkWebView.setResourceClient(new XWalkResourceClient(xWalkWebView) {
            // Only the market scheme is intercepted. If a store app opens it, true is returned so
            // the web view does not load it. If no activity handles it, a toast is shown and false
            // lets the view try it. All other URLs return false and load normally.
            @Override public boolean shouldOverrideUrlLoading(XWalkView view, String url) {
                boolean shouldOverride = false;
                Uri uri = Uri.parse(url);

                //Check for "market" scheme
                if (uri.getScheme().equals("market")) {
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(url));
                        startActivity(intent);
                        shouldOverride = true;
                    } catch (ActivityNotFoundException e) {
                        Toast.makeText(WebViewChromiumActivity.this, getString(R.string.google_play_not_installed), Toast.LENGTH_LONG).show();
                        shouldOverride = false;
                    }
                }
                //shouldOverride is true in successful case only
                return shouldOverride;
            }

            @Override public void onLoadFinished(XWalkView view, String url) {
                super.onLoadFinished(view, url);
            }

            @Override public void onLoadStarted(XWalkView view, String url) {
                // The spinner is shown only when the container is not INVISIBLE, so once a
                // LoadingOperation has hidden it, later page starts do not bring it back.
                if (containerProgress.getVisibility() != View.INVISIBLE) {
                    containerProgress.setVisibility(View.VISIBLE);
                    edkProgressWheel.setVisibility(View.VISIBLE);
                }
                super.onLoadStarted(view, url);
            }

            // Passing false to the callback cancels the load instead of continuing past the
            // certificate error; a failure while showing the dialog is ignored.
            @Override public void onReceivedSslError(XWalkView view, ValueCallback<Boolean> callback, SslError error) {
                // Do not proceed over an invalid certificate
                callback.onReceiveValue(false);
                try {
                    SslErrorDialog.create(view, WebViewChromiumActivity.this).setCancelable(true).show();
                } catch (Exception e) {
                    //Couldn't show dialog
                }
            }

            @Override
            public void onReceivedLoadError(XWalkView view, int errorCode, String description, String failingUrl) {
                // The failed page is replaced with a blank one, and the dialog receives failingUrl
                // so the load can be retried.
                view.load("about:blank", null);
                NoConnectionDialog.create(view, failingUrl, WebViewChromiumActivity.this).rebuild(false).setCancelable(true).show();
            }
        });

        // Example: with serviceNiceUrl "abc" and no municipality version, the URL is the primary
        // endpoint plus "abc/index.html?native=iframe". With version "3" it becomes
        // "abc/index.html?belediye_v=3&url=" plus municipalityUrl as given plus "&native=iframe".
        // When offline, nothing is loaded and a snackbar shows the error.
        if (NetworkUtils.isConnected(this)) {
            if (customUrl) {
                xWalkWebView.load(ServerUrls.getQuaternaryEndpoint(), null);
            } else if (municipalityVersion != null) {
                xWalkWebView.load(ServerUrls.getPrimaryEndpoint() + serviceNiceUrl + "/index.html?belediye_v=" + municipalityVersion + "&url=" + municipalityUrl + "&native=iframe", null);
            } else {
                xWalkWebView.load(ServerUrls.getPrimaryEndpoint() + serviceNiceUrl + "/index.html?native=iframe", null);
            }
        } else {
            SnackbarHelper.getInstance(this).showError(getString(R.string.no_connection_toast));
        }
    }

    private void applyUserAgent(XWalkView webView) {
        try {
            Method getBridgeMethod = XWalkView.class.getDeclaredMethod("getBridge");
            getBridgeMethod.setAccessible(true);
            XWalkViewBridge xWalkViewBridge = (XWalkViewBridge) getBridgeMethod.invoke(webView);
            XWalkSettingsInternal xWalkSettings = xWalkViewBridge.getSettings();
            // DeviceInfo.getUserAgent receives the current agent string, and its result replaces
            // it.
            xWalkSettings.setUserAgentString(DeviceInfo.getUserAgent(xWalkSettings.getUserAgentString()));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setupToolbar(String serviceName, String serviceColor) {
        // The title text view is set only for a non-empty name; the colour, title and arrow are
        // applied whenever the toolbar is bound.
        if (mToolbar != null) {
            if (serviceName != null && !serviceName.isEmpty()) {
                TextView serviceNameTV = (TextView) getToolbar().findViewById(R.id.txt_service_title);
                serviceNameTV.setText(serviceName);
            }
            mToolbar.setBackgroundColor(Color.parseColor(serviceColor));
            mToolbar.setTitle(serviceName);
            mToolbar.setNavigationIcon(R.drawable.left_arrow);
            // The arrow repeats onBackPressed step for step, so both paths must be changed
            // together.
            mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override public void onClick(View v) {
                    if (xWalkWebView.getNavigationHistory().canGoBack()) {
                        xWalkWebView.getNavigationHistory().navigate(XWalkNavigationHistory.Direction.BACKWARD, 1);
                    } else if (callingFromLogin) {
                        Intent i = new Intent(WebViewChromiumActivity.this, MainActivity.class);
                        i.putExtra("menuPosition", 0);
                        i.putExtra("menuId", 1000L);
                        startActivity(i);
                        finish();
                    } else {
                        finish();
                    }
                }
            });
        }
    }
}
