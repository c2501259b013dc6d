package tr.gov.eldetec.edevlet.kapisi.activity.js;

import android.app.Activity;
import android.webkit.JavascriptInterface;

import org.greenrobot.eventbus.EventBus;

import tr.gov.eldetec.edevlet.kapisi.event.AddCalendarEventOperation;
import tr.gov.eldetec.edevlet.kapisi.event.DeleteCurrentUserInfoOperation;
import tr.gov.eldetec.edevlet.kapisi.event.ForgetPassOperation;
import tr.gov.eldetec.edevlet.kapisi.event.LoadingOperation;
import tr.gov.eldetec.edevlet.kapisi.event.LoginOperation;
import tr.gov.eldetec.edevlet.kapisi.event.LogoutOperation;
import tr.gov.eldetec.edevlet.kapisi.event.NavBarOperation;
import tr.gov.eldetec.edevlet.kapisi.event.ReturnMainPageOperation;
import tr.gov.eldetec.edevlet.kapisi.event.SaveForgettenKeyOperation;
import tr.gov.eldetec.edevlet.kapisi.event.TwoWayAuthOperation;

/**
 * The bridge that web pages reach as "JSInterface". Each call of the page is posted as an event;
 * the screen subscribed to it (login, service page, logout dialog) acts on the main thread, since
 * pages call the bridge on their own thread. Only the sign-in result is sticky (LoginActivity takes
 * it off the bus): the others are one-time requests, which a sticky copy would repeat each time a
 * screen registers again, e.g. asking the password app again on return from it.
 */
public class JsBridge {

    public JsBridge(Activity activity) {
    }

    /** The login page reports whether the user signed in. */
    @JavascriptInterface
    public void login(boolean success) {
        EventBus.getDefault().postSticky(new LoginOperation(success));
    }

    /** The page starts or ends a load that hides it behind the progress overlay. */
    @JavascriptInterface
    public void loading(boolean isLoading) {
        EventBus.getDefault().post(new LoadingOperation(isLoading));
    }

    /** The forgotten-password screen is shown or left. */
    @JavascriptInterface
    public void forgetPassScreen(boolean isOn) {
        EventBus.getDefault().post(new ForgetPassOperation(isOn));
    }

    /** Back should reload the login page instead of closing the app. */
    @JavascriptInterface
    public void returnMainPage(boolean returnMainPage) {
        EventBus.getDefault().post(new ReturnMainPageOperation(returnMainPage));
    }

    /** The page asks for a code from the password app; the answer comes back as setCode(status, code). */
    @JavascriptInterface
    public void twoWayAuth() {
        EventBus.getDefault().post(new TwoWayAuthOperation());
    }

    /** The recovery key of the forgotten-password flow, to be stored. */
    @JavascriptInterface
    public void saveForgettenKey(String key) {
        EventBus.getDefault().post(new SaveForgettenKeyOperation(key));
    }

    /** The stored data of the current user is to be deleted. */
    @JavascriptInterface
    public void deleteCurrentUserInfo(boolean delete) {
        EventBus.getDefault().post(new DeleteCurrentUserInfoOperation(delete));
    }

    /** The service page shows or hides the app's toolbar. */
    @JavascriptInterface
    public void navBar(boolean open) {
        EventBus.getDefault().post(new NavBarOperation(open));
    }

    /** The page reports the result of a logout. */
    @JavascriptInterface
    public void logout(boolean success) {
        EventBus.getDefault().post(new LogoutOperation(success));
    }

    /** A date to add to the calendar, as JSON with "value" (dd/MM/yyyy) and "text" (the title). */
    @JavascriptInterface
    public void addCalendarEvent(String dateContent) {
        EventBus.getDefault().post(new AddCalendarEventOperation(dateContent));
    }
}
