package tr.gov.eldetec.edevlet.kapisi.activity;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.ValueCallback;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.birbit.android.jobqueue.JobManager;
import com.pnikosis.materialishprogress.ProgressWheel;

import java.io.File;
import java.lang.reflect.Method;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;
import org.xwalk.core.XWalkNavigationHistory;
import org.xwalk.core.XWalkResourceClient;
import org.xwalk.core.XWalkUIClient;
import org.xwalk.core.XWalkView;
import org.xwalk.core.internal.XWalkSettingsInternal;
import org.xwalk.core.internal.XWalkViewBridge;

import tr.gov.eldetec.db.Institution;
import tr.gov.eldetec.db.Service;
import tr.gov.eldetec.edevlet.kapisi.EDevletApplication;
import tr.gov.eldetec.edevlet.kapisi.R;
import tr.gov.eldetec.edevlet.kapisi.analytics.AnalyticsHelper;
import tr.gov.eldetec.edevlet.kapisi.application.LevelSpecificApplication;
import tr.gov.eldetec.edevlet.kapisi.config.ServerUrls;
import tr.gov.eldetec.edevlet.kapisi.data.InstitutionRepository;
import tr.gov.eldetec.edevlet.kapisi.job.FetchImagesJob;
import tr.gov.eldetec.edevlet.kapisi.job.FetchInstitutionsJob;
import tr.gov.eldetec.edevlet.kapisi.event.DeleteCurrentUserInfoOperation;
import tr.gov.eldetec.edevlet.kapisi.event.ForgetPassOperation;
import tr.gov.eldetec.edevlet.kapisi.event.LoadingOperation;
import tr.gov.eldetec.edevlet.kapisi.event.LoginOperation;
import tr.gov.eldetec.edevlet.kapisi.event.RedirectPushOperation;
import tr.gov.eldetec.edevlet.kapisi.event.RedirectToMessageBoxOperation;
import tr.gov.eldetec.edevlet.kapisi.event.ReturnMainPageOperation;
import tr.gov.eldetec.edevlet.kapisi.event.SaveForgettenKeyOperation;
import tr.gov.eldetec.edevlet.kapisi.event.TwoWayAuthOperation;
import tr.gov.eldetec.edevlet.kapisi.security.HashKeys;
import tr.gov.eldetec.edevlet.kapisi.security.SignatureChecker;
import tr.gov.eldetec.edevlet.kapisi.update.UpdateChecker;
import tr.gov.eldetec.edevlet.kapisi.activity.js.JsBridge;
import tr.gov.eldetec.edevlet.kapisi.util.AppStorage;
import tr.gov.eldetec.edevlet.kapisi.util.DeviceInfo;
import tr.gov.eldetec.edevlet.kapisi.util.NameEncoder;
import tr.gov.eldetec.edevlet.kapisi.util.NoConnectionDialog;
import tr.gov.eldetec.edevlet.kapisi.util.PackageVariants;
import tr.gov.eldetec.edevlet.kapisi.util.PushUtil;
import tr.gov.eldetec.edevlet.kapisi.util.SessionPrefs;
import tr.gov.eldetec.edevlet.kapisi.util.SslErrorDialog;

/**
 * Shows the E-Devlet login page in a web view. If login is successful the user is redirected
 * to the main activity or to the requested page.
 */
public class LoginActivity extends AppCompatActivity {

    /**
     * Drives the progress overlay and login page visibility from page-load callbacks. It compares
     * each started URL with currentUrl, so loadLoginPage must set currentUrl before it loads.
     */
    private class PageLoadClient extends XWalkUIClient {

        PageLoadClient(XWalkView view) {
            super(view);
        }

        /**
         * A load of the URL already in currentUrl (compared ignoring case) hides the web view
         * behind the progress overlay. Any other URL is recorded as the new current URL with no
         * visibility change.
         */
        @Override
        public void onPageLoadStarted(XWalkView view, String url) {
            if (url.equalsIgnoreCase(currentUrl)) {
                showProgress();
                hideLoginPage();
            } else {
                currentUrl = url;
            }

            pageLoadPending = false;
            super.onPageLoadStarted(view, url);
        }

        /**
         * Until login succeeds, every finished load brings the login page back and removes the
         * overlay. After success the page stays hidden so routeAfterLogin can navigate away
         * without a flash of the web page.
         */
        @Override
        public void onPageLoadStopped(XWalkView view, String url, XWalkUIClient.LoadStatus status) {

            if (!pageLoadPending) {
                hideProgress();
            }
            if (!login_succeeded) {
                hideProgress();
                showLoginPage();
            }

            super.onPageLoadStopped(view, url, status);
        }

    }

    @BindView(R.id.login_progress_container)
    public RelativeLayout mContainerProgress;

    @BindView(R.id.login_progress)
    public ProgressWheel mEdkProgressWheel;

    @BindView(R.id.login_webview)
    public XWalkView mLoginPage;

    private JobManager requestQueue;
    // Session Manager Class
    private SessionPrefs sessionManager;

    /**
     * Set by page events and read by onKeyDown. With returnMainPage true, back reloads the login
     * page instead of closing the activity.
     */
    private boolean returnMainPage;
    /**
     * resumed gates the SSL and load error dialogs, so they are only shown while this activity is
     * in the foreground.
     */
    private boolean forgetPassScreenOn, resumed, pageLoadPending;

    /**
     * Reset to false before each login page load and on every load or SSL error. Only a successful
     * LoginOperation sets it.
     */
    private boolean login_succeeded;

    private String currentUrl;

    /**
     * "-1" (or null) means no specific service to open after login. Any other value is parsed as a
     * number in routeAfterLogin.
     */
    private String pendingServiceId;

    private boolean redirectToMessageBox;

    private UpdateChecker sessionChecker;


    /**
     * The order matters. Binding must come first because setupWebView and loadLoginPage use
     * mLoginPage. The notification extras and sessionManager must be ready before the first page
     * load can lead to routeAfterLogin.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        overridePendingTransition(R.anim.activity_open_translate, R.anim.activity_close_scale);
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);

        // Initialize variables
        readNotificationExtras(getIntent());
        sessionManager = new SessionPrefs();

        // The UI client, resource client and JavaScript interface must be in place before the
        // first load, or its callbacks and page scripts are missed.
        setupWebView();
        loadLoginPage();

        initRequests();
    }

    /**
     * After user has changed application on to screen they will be resumed on this method to show changes on screen.
     */
    @Override
    protected void onResume() {
        super.onResume();

        if (sessionManager == null) {
            sessionManager = new SessionPrefs();
        }

        // Saved on every resume, so the stored value is always the id of the process currently
        // showing this screen.
        sessionManager.saveProcessId(this, android.os.Process.myPid());

        resumed = true;
        // Both back-button flags start cleared on each resume, so back closes the activity until
        // the page reports otherwise.
        forgetPassScreenOn = false;
        returnMainPage = false;

        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        LevelSpecificApplication application = (LevelSpecificApplication) getApplication();
        AnalyticsHelper.getInstance().trackScreen(application.getTracker(), "Login Screen");


        // Created once per activity instance, but an update check runs on every resume.
        if (sessionChecker == null) {
            sessionChecker = new UpdateChecker(this, DeviceInfo.getPackageV16());
        }
        sessionChecker.checkForUpdate();
    }

    /**
     * User has switched to another activity.
     * Stops listening to events while the screen is not visible.
     */
    @Override
    protected void onPause() {
        super.onPause();

        overridePendingTransition(R.anim.activity_open_scale, R.anim.activity_close_translate);

        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }

        // Cleared here so error callbacks arriving while paused do not try to show dialogs.
        resumed = false;
    }

    /**
     * If user presses back button on login screen user expect to exit from application.
     * If user is on forget password dialog backButton load login screen on webview.
     * If user has exited from password screen with back button.
     *
     * @param keyCode keycode of button
     * @param event   event for backkey and others.
     * @return return true for back button.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Back is always consumed (true is returned). Only other keys go to the superclass.
        boolean stopped = true;

        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (returnMainPage) {

                loadLoginPage();
                returnMainPage = false;

            } else {

                if (!forgetPassScreenOn) {
                    // Exit From Application Without Any Action
                    finish();
                } else {
                    // Go to back on page forget password (Passbook)
                    if (mLoginPage.getNavigationHistory().canGoBack()) {
                        mLoginPage.getNavigationHistory().navigate(XWalkNavigationHistory.Direction.BACKWARD, 1);
                    } else {
                        // Exit From App
                        finish();
                    }
                }
            }
        } else {
            stopped = super.onKeyDown(keyCode, event);
        }
        return stopped;
    }

    @Override
    public void onNewIntent(Intent intent) {
        setIntent(intent);

        // Mirrors readNotificationExtras. With no extras, any pending redirect from an earlier
        // intent is cleared.
        intent = getIntent();
        if (intent.getExtras() != null) {
            pendingServiceId = intent.getExtras().getString("newServiceNotification", "-1");
            redirectToMessageBox = intent.getExtras().getBoolean("redirectToMessageBox", false);
            try {
                // A missing template id is tracked as "1". Analytics failures are swallowed so
                // they cannot block the intent update.
                String templateId = intent.getExtras().getString("pushTemplateId", "1");
                LevelSpecificApplication application = (LevelSpecificApplication) getApplication();
                AnalyticsHelper.getInstance().trackEventWithLabel(application.getTracker(), "Push Activated", templateId, "click");
            } catch (Exception e) {
                // eat error
            }

        } else {
            pendingServiceId = "-1";
            redirectToMessageBox = false;
        }
    }

    /**
     * Check event firings while background threads done their job.
     * Checks if login operation successfull E-Devlet to Login occurs.
     *
     * @param event Events for handles
     */
    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEvent(final LoginOperation event) {
        // On success the page stays hidden behind the progress overlay while routing. On failure
        // the institution data is reset and the login page shown again.
        if (event.isLoginSuccess()) {

            login_succeeded = true;
            EventBus.getDefault().removeStickyEvent(LoginOperation.class);

            // Login is success and user want to immediately redirect some page.
            hideLoginPage();
            showProgress();
            routeAfterLogin();

        } else {

            login_succeeded = false;
            // Reset InstitutionData Repository for failed login
            InstitutionRepository.getInstance().resetData(this);
            hideProgress();
            showLoginPage();
        }
    }

    /**
     * Hides the login page and shows the progress while loading.
     *
     * @param event event for handles.
     */
    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEvent(final LoadingOperation event) {
        hideLoginPage();
        showProgress();
    }

    /**
     * Deletes stored data of the current user.
     *
     * @param event event for handles
     */
    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEvent(final DeleteCurrentUserInfoOperation event) {
        if (event.shouldDeleteUser()) {
            InstitutionRepository.getInstance().resetData(this);
            clearProfilePhotos();
            new SessionPrefs().clearPrefs(this);
        }
    }

    /**
     * Shows an alert box for a push message and remembers the redirection for after login.
     *
     * @param event event for handles
     */
    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEvent(final RedirectToMessageBoxOperation event) {
        // Template "1" redirects to a specific service, taken from edk_pns_hizmet_kodu. Template
        // "2" redirects to the message box and leaves pendingServiceId as it was. Other templates
        // only show the dialog. A null template shows nothing.
        try {
            Map<String, String> messageBundle = event.getMessageBundle();
            String templateId = messageBundle.get("edk_pns_template_id");
            if (templateId != null) {
                if (templateId.equalsIgnoreCase("1")) {
                    pendingServiceId = messageBundle.get("edk_pns_hizmet_kodu");
                    redirectToMessageBox = true;
                } else if (templateId.equalsIgnoreCase("2")) {
                    redirectToMessageBox = true;
                }

                // The dialog only has a negative button, which just dismisses it. The redirect
                // flags above are already set whatever the user taps.
                com.afollestad.materialdialogs.MaterialDialog.Builder builder = new com.afollestad.materialdialogs.MaterialDialog.Builder(this).cancelable(false)
                        .title(R.string.redirect_to_message_box_title).content(messageBundle.get("alert"))
                        .positiveText(R.string.redirect_to_message_box_negative).onPositive(new com.afollestad.materialdialogs.MaterialDialog.SingleButtonCallback() {

                            @Override
                            public void onClick(com.afollestad.materialdialogs.MaterialDialog dialog,
                                    com.afollestad.materialdialogs.DialogAction which) {
                                dialog.dismiss();
                            }

                        });
                builder.show();
            }
        } catch (Exception e) {
            // Not need to handle this exception for now.
            e.printStackTrace();
        }

        // Runs even when building the dialog failed, because the exception is caught above.
        EventBus.getDefault().removeStickyEvent(RedirectToMessageBoxOperation.class);
    }

    /**
     * Set current page forget password(Pass book)
     *
     * @param event event for handles
     */
    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEvent(final ForgetPassOperation event) {
        forgetPassScreenOn = event.isForgetPassScreenOn();
    }

    /**
     * Set current page different from main page( E-Devlet login page).
     * For back button handling.
     *
     * @param event event for handles.
     */
    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEvent(final ReturnMainPageOperation event) {
        returnMainPage = event.shouldReturnMainPage();
    }

    /**
     * Handles two way authentication from E-Devlet by asking the password application for a code.
     *
     * @param event event for handles
     */
    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEvent(final TwoWayAuthOperation event) {

        // The page receives setCode(status, code) with status 0 for a code received, 1 for
        // cancelled, and 2 for a password app that is missing, disabled or failed to start.
        if (isPackageEnabled("tr.gov.eldetec.edevlet.kapisi.sifre")) {
            try {

                Intent loadIntent = new Intent();
                loadIntent.setComponent(new ComponentName("tr.gov.eldetec.edevlet.kapisi.sifre",
                        "tr.gov.eldetec.edevlet.kapisi.sifre.AutoGenerateCodeActivity"));
                loadIntent.putExtra("callFromEDevlet", "message");
                loadIntent.putExtra("callerVersion", DeviceInfo.getApiVersion());
                loadIntent.putExtra("callerPackage", PackageVariants.v14Package);
                // Request code 51 must match the check in onActivityResult, or the result is never
                // passed to the page.
                startActivityForResult(loadIntent, 51);


            } catch (Exception e) {
                // General error
                mLoginPage.evaluateJavascript("setCode(" + 2 + "," + null + ")", null);
            }
        } else {
            // The package is disabled or not installed
            mLoginPage.evaluateJavascript("setCode(" + 2 + "," + null + ")", null);
        }
    }

    /**
     * Saves the user registration key from the forgotten password flow.
     *
     * @param event event for handles.
     */
    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEvent(final SaveForgettenKeyOperation event) {
        // The key is only stored when the password app is enabled. Otherwise, or if saving throws,
        // the page receives setCode(2,null).
        if (isPackageEnabled("tr.gov.eldetec.edevlet.kapisi.sifre")) {
            try {

                AppStorage storage = new AppStorage();
                storage.saveRegistrationCode(event.getUserRegistrationKey());

            } catch (Exception e) {
                // General error
                mLoginPage.evaluateJavascript("setCode(" + 2 + "," + null + ")", null);
            }
        } else {
            // The package is disabled or not installed
            mLoginPage.evaluateJavascript("setCode(" + 2 + "," + null + ")", null);
        }
    }

    // This method is called when the child Activity sends us back a response.
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Result codes other than OK and CANCELED are ignored, and the page gets no setCode call.
        if (requestCode == 51) {
            if (resultCode == RESULT_OK) {
                // We have successfully received the result!
                String result = data.getStringExtra("result");
                // Pass the result as a quoted script literal
                String code = result == null ? "null" : JSONObject.quote(result);
                mLoginPage.evaluateJavascript("setCode(" + 0 + "," + code + ") ", null);
            } else if (resultCode == RESULT_CANCELED) {
                mLoginPage.evaluateJavascript("setCode(" + 1 + ","
                        + null + ")", null);
            }
        }
    }

    /**
     * Open S-Alert page when the application signature is unknown, instead of the main application.
     */
    private void openSAlertPage() {
        // The query is appended straight onto the tertiary endpoint, so that endpoint must already
        // end with a query separator.
        LevelSpecificApplication application = (LevelSpecificApplication) getApplication();
        AnalyticsHelper.getInstance().trackEventWithLabel(application.getTracker(), "S-Alert", "Type 1", "");

        tr.gov.eldetec.edevlet.kapisi.activity.WebViews.WebViewManager manager =
                new tr.gov.eldetec.edevlet.kapisi.activity.WebViews.WebViewManager(this, this, ServerUrls
                .getTertiaryEndpoint() + "os=100&message=S-Alert: " + DeviceInfo.getPackageV14() + " level:" + DeviceInfo.getApiVersion(), true);
    }

    /**
     * Read Notification Extras to to get id of service, for redirection after login process.
     *
     * @param intent intent for reading notification data.
     */
    private void readNotificationExtras(Intent intent) {

        // Without extras there is no redirect: "-1" and false are the defaults.
        if (intent.getExtras() != null) {
            pendingServiceId = intent.getExtras().getString("newServiceNotification", "-1");
            redirectToMessageBox = intent.getExtras().getBoolean("redirectToMessageBox", false);
        } else {
            pendingServiceId = "-1";
            redirectToMessageBox = false;
        }
    }

    /**
     * Load login url from backend to webview.
     * If there is no cookie that we normally load login url.
     * IF there is cookie from previous login operation, we pass it for session alive.
     */
    private void loadLoginPage() {
        // Three URL forms are possible. With a stored cookie and name: login?t=<cookie>&n=<encoded
        // name>&pid=<token>&did=<id>&os=android&v=<version>; pid and did are dropped if either is
        // null. With a cookie but no name, the cookie is not sent and the URL is
        // login?os=android&v=<version>. With no cookie, profile photos are cleared and the same
        // short form is used.
        sessionManager.clearCookies();
        String cookie = sessionManager.getCookie(this);
        currentUrl = ServerUrls.getLoginUrl();

        if (!cookie.isEmpty()) {

            currentUrl = currentUrl + "?t=" + cookie;

            String device_token = new PushUtil().getToken(this);
            String device_id = new PushUtil().getDeviceId(this);
            String as = new SessionPrefs().getUserName(this);

            if (as != null && (!as.isEmpty())) {

                String encoded_as = NameEncoder.encode(as);

                currentUrl = currentUrl + "&n=" + encoded_as;

                if (device_id != null && device_token != null) {
                    // Pass notification token on user name
                    currentUrl = currentUrl + "&pid=" + device_token + "&did=" + device_id + "&os=android&v=" + DeviceInfo
                            .getApiVersion();
                } else {
                    currentUrl = currentUrl + "&os=android&v=" + DeviceInfo.getApiVersion();
                }

            } else {
                // Rebuilt from scratch to drop the "?t=" part added above, since the cookie is
                // only sent together with a name.
                currentUrl = ServerUrls.getLoginUrl();
                currentUrl = currentUrl + "?os=android&v=" + DeviceInfo.getApiVersion();
            }
        } else {
            clearProfilePhotos();
            currentUrl = currentUrl + "?os=android&v=" + DeviceInfo.getApiVersion();
        }

        // Must be reset before loading, so PageLoadClient shows the login page again once this
        // load stops.
        login_succeeded = false;
        mLoginPage.load(currentUrl, null);
    }


    /**
     * Webview settings
     */
    private void setupWebView() {
        JsBridge jsInterface = new JsBridge(this);
        mLoginPage.setUIClient(new PageLoadClient(mLoginPage));
        try {
            // JavaScript and the user agent are set through the internal settings reached by
            // reflection. If that fails, the error is only printed and the page loads with default
            // settings.
            Method getBridge = XWalkView.class.getDeclaredMethod("getBridge");
            getBridge.setAccessible(true);

            XWalkViewBridge bridge = (XWalkViewBridge) getBridge.invoke(mLoginPage);
            XWalkSettingsInternal settings = bridge.getSettings();
            settings.setJavaScriptEnabled(true);
            settings.setUserAgentString(DeviceInfo.getUserAgent(settings.getUserAgentString()));

        } catch (Exception e) {
            e.printStackTrace();
        }

        new XWalkUIClient(mLoginPage).onPageLoadStopped(mLoginPage, currentUrl, XWalkUIClient.LoadStatus.FINISHED);
        // Page scripts reach the bridge under the name "JSInterface". Renaming it breaks those
        // calls.
        mLoginPage.addJavascriptInterface(jsInterface, "JSInterface");

        // Settings
        mLoginPage.clearCache(true);

        mLoginPage.setResourceClient(new XWalkResourceClient(mLoginPage) {

            // Returning true means the app handled the URL and the web view does not load it.
            // False lets the web view load it normally.
            @Override
            public boolean shouldOverrideUrlLoading(XWalkView view, String url) {
                boolean handlerOverriding = true;

                // Only this exact URL (ignoring case) gets the confirmation dialog. The positive
                // button opens the dialer with the number and does not place the call.
                if (url.equalsIgnoreCase("tel:160")) {
                    new com.afollestad.materialdialogs.MaterialDialog.Builder(LoginActivity.this).content(R.string.popup_title_160)
                            .positiveText(R.string.popup_positive_160).negativeText(R.string.popup_negative_160)
                            .onPositive(new com.afollestad.materialdialogs.MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(com.afollestad.materialdialogs.MaterialDialog dialog,
                                com.afollestad.materialdialogs.DialogAction which) {
                            Intent callIntent = new Intent(Intent.ACTION_VIEW);
                            callIntent.setData(Uri.parse("tel:160"));
                            startActivity(callIntent);
                        }
                    }).show();
                } else if (Uri.parse(url).getScheme().equals("market")) {
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(url));
                        startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        Toast.makeText(LoginActivity.this, "Cihazınızda Google Play uygulaması yüklü değildir.", Toast.LENGTH_LONG)
                                .show();
                        handlerOverriding = false;
                    }
                } else {
                    // Normally load page.
                    handlerOverriding = false;
                }
                return handlerOverriding;
            }

            @Override
            public void onLoadFinished(XWalkView view, String url) {
                super.onLoadFinished(view, url);
            }

            @Override
            public void onLoadStarted(XWalkView view, String url) {
                super.onLoadStarted(view, url);
            }


            // The load is always refused with false, and login_succeeded is cleared. The dialog
            // only appears while resumed, and failures to show it are ignored.
            @Override
            public void onReceivedSslError(XWalkView view, ValueCallback<Boolean> callback, SslError error) {
                // Error happens while loading page
                login_succeeded = false;

                // Dont continue processing.
                callback.onReceiveValue(false);

                try {
                    if (resumed) {
                        SslErrorDialog.create(view, LoginActivity.this).setCancelable(true).show();
                    }
                } catch (Exception e) {
                    // Not need to handle ssl error exception.
                }
            }

            @Override
            public void onProgressChanged(XWalkView view, int progressInPercent) {
                super.onProgressChanged(view, progressInPercent);
            }

            // The failing page is replaced with about:blank. The retry dialog needs an Activity
            // context and is only shown while resumed.
            @Override
            public void onReceivedLoadError(XWalkView view, int errorCode, String description, String failingUrl) {
                // Error happens while loading page
                login_succeeded = false;
                view.load("about:blank", null);

                // Show connection error dialog
                if (resumed) {
                    NoConnectionDialog.create(view, failingUrl, (Activity) view.getContext()).rebuild(false).setCancelable(true)
                            .show();
                }
            }
        });
    }

    /**
     * Determines if a package is installed to this phone.
     *
     * @param targetPackage is the package we care about
     * @return true="targetPackage" is already installed and enabled; false otherwise
     */
    private boolean isPackageEnabled(String targetPackage) {
        boolean result = false;

        PackageManager pm = this.getPackageManager();
        ApplicationInfo ai;
        try {
            pm.getPackageInfo(targetPackage, PackageManager.GET_ACTIVITIES);
            ai = pm.getApplicationInfo(targetPackage, 0);
            result = ai.enabled;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        return result;
    }


    /**
     * Clear profile fragments from internal Storage.
     */
    protected void clearProfilePhotos() {
        try {
            AppStorage appStorage = AppStorage.getInstance(this);
            File profileDir = appStorage.getProfileDir();
            if (profileDir != null) {
                File[] files = profileDir.listFiles();

                if (files != null) {
                    for (File file : files) {
                        //noinspection ResultOfMethodCallIgnored
                        file.delete();
                    }
                }
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Route user after login process.
     * After login is a success, and came on this method, user has two different ways.
     * <ul>
     * <li>User wants to re-direct a specific page.</li>
     * <li>User just did normal login and no need to open any page.</li>
     * </ul>
     * <p/>
     * If user do not indicate any specific redirection then open {@link MainActivity} to show all instituion list.
     * If there is no specific service to open, the message box is opened.
     * Otherwise the requested service is opened.
     */
    private void routeAfterLogin() {

        // Session state is saved and old local data cleared before the signature check, so this
        // runs whether or not the signature is known.
        sessionManager.saveCookie(this, ServerUrls.getLoginUrl(), ServerUrls.getSecondaryEndpoint());
        DeviceInfo.setUserAgent(this, mLoginPage.getSettings().getUserAgentString());

        // Reset old data in local DB for new login operation
        InstitutionRepository.getInstance().resetData(this);

        sessionManager.removeAs(this);
        new PushUtil().setPushRegistered(this, false);

        SignatureChecker sUtil = new SignatureChecker();

        // An unknown signature hash loads the secretKey page and the S-Alert page instead of any
        // redirect. This activity is not finished in that case.
        if (!HashKeys.getKeys().contains(sUtil.getSignatureHash(this))) {

            // Unknown Signature
            hideProgress();
            mLoginPage.load(ServerUrls.getPrimaryEndpoint() + "secretKey", null);
            openSAlertPage();
        } else {

            hideProgress();

            if (!redirectToMessageBox) {

                // Normal Login - No Need to Redirect
                openMainActivity();

            } else {
                if (pendingServiceId == null || pendingServiceId.equalsIgnoreCase("-1")) {
                    // Redirection to Message Box
                    openMessageBox();
                } else {

                    // pendingServiceId is parsed as a double, so "123" looks up id 123.0. A
                    // non-numeric value throws here.
                    Service newAddedService = InstitutionRepository.getInstance().getServiceById(this,
                            Double.parseDouble(pendingServiceId));
                    Institution newAddedServiceInstution = InstitutionRepository.getInstance().getInstitution(this,
                            newAddedService.getInstitutionId(), false);
                    boolean isFavoriteService = newAddedService.getIsFavoriteService() == null ? false : newAddedService
                            .getIsFavoriteService();

                    // Load Service
                    if (newAddedServiceInstution.getInstitutionType().equalsIgnoreCase(
                            "2") || newAddedServiceInstution.getInstitutionType().equalsIgnoreCase("5")) {

                        tr.gov.eldetec.edevlet.kapisi.activity.WebViews.ServiceLauncher launcher =
                                new tr.gov.eldetec.edevlet.kapisi.activity.WebViews.ServiceLauncher(LoginActivity.this, String
                                .valueOf(newAddedService.getServiceId()), newAddedService.getInstitutionId(), newAddedService
                                .getServiceFolderUrl(), newAddedService.getServiceName(), "#D11B22", newAddedService
                                .getServiceMunicipalityVersion(), newAddedService.getServiceUrl(), isFavoriteService, true, true);
                        finish();

                    } else {

                        tr.gov.eldetec.edevlet.kapisi.activity.WebViews.ServiceLauncher launcher =
                                new tr.gov.eldetec.edevlet.kapisi.activity.WebViews.ServiceLauncher(LoginActivity.this, String
                                .valueOf(newAddedService.getServiceId()), newAddedService.getInstitutionId(), newAddedService
                                .getServiceFolderUrl(), newAddedService.getServiceName(), newAddedServiceInstution
                                .getInstitutionColorCodeHex(), isFavoriteService, true, true);
                        finish();
                    }

                }
            }
        }
    }

    /**
     * Only acts when the overlay is hidden, so repeated calls do not repeat the layout work.
     * bringToFront keeps the overlay drawn above the web view.
     */
    private void showProgress() {
        if (mContainerProgress.getVisibility() != View.VISIBLE) {
            mContainerProgress.setVisibility(View.VISIBLE);
            mEdkProgressWheel.setVisibility(View.VISIBLE);

            // Brings the main layout to the top
            mContainerProgress.bringToFront();
            mContainerProgress.requestLayout();
            mContainerProgress.postInvalidate();
        }
    }

    private void openMainActivity() {
        Intent i = new Intent(this, MainActivity.class);
        i.putExtra("menuPosition", 0);
        // menuId is stored as a long, so it must be read with getLong. Reading it with getInt
        // would return the default.
        i.putExtra("menuId", 1000L);
        startActivity(i);
        finish();
    }

    private void openMessageBox() {
        // "-1" is the same value this class uses for no specific service.
        EventBus.getDefault().postSticky(new RedirectPushOperation("-1"));

        new tr.gov.eldetec.edevlet.kapisi.activity.WebViews.ServiceLauncher(LoginActivity.this,
                "edk-mesaj-kutusu", getString(R.string.category_message_box), "#D11B22", false, true);
        finish();
    }

    private void hideProgress() {
        mContainerProgress.setVisibility(View.GONE);
        mEdkProgressWheel.setVisibility(View.GONE);
    }

    private void initRequests() {
        // The null check means the two fetch jobs are only queued once per activity instance.
        if (requestQueue == null) {
            requestQueue = EDevletApplication.getInstance().getRequestQueue();
            requestQueue.addJobInBackground(new FetchInstitutionsJob());
            requestQueue.addJobInBackground(new FetchImagesJob(this));
        }

    }

    private void hideLoginPage() {
        mLoginPage.setVisibility(View.GONE);
    }

    private void showLoginPage() {
        mLoginPage.setVisibility(View.VISIBLE);
    }
}
