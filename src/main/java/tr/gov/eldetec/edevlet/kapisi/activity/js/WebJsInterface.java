package tr.gov.eldetec.edevlet.kapisi.activity.js;

import android.app.Activity;
import android.webkit.JavascriptInterface;

import org.greenrobot.eventbus.EventBus;

import tr.gov.eldetec.edevlet.kapisi.activity.events.DocumentSaveEvent;
import tr.gov.eldetec.edevlet.kapisi.activity.events.LocationRequestEvent;

/**
 * The bridge of the tablet service pages: the JsBridge calls, plus documents to save and location
 * requests, which the tablet main screen handles.
 */
public class WebJsInterface extends JsBridge {

    public WebJsInterface(Activity activity) {
        super(activity);
    }

    /** A document to save, Base64 encoded, with its type "pdf" or "xls". */
    @JavascriptInterface
    public void saveDocument(String content, String contentType) {
        EventBus.getDefault().postSticky(new DocumentSaveEvent(content, contentType));
    }

    /** The page wants the location; it is sent back through callLocationFromJS(). */
    @JavascriptInterface
    public void requestLocation() {
        EventBus.getDefault().post(new LocationRequestEvent());
    }
}
