/*
 * Adds a Cookie header to every outgoing OkHttp request when SessionPrefs holds a non-empty app
 * cookie. The cookie is named by ServerUrls.getSecondaryEndpoint(), or by "w3a" if that call
 * throws. Without a stored cookie the request passes through unchanged.
 */
package tr.gov.eldetec.edevlet.kapisi.interceptors;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import java.io.IOException;

import tr.gov.eldetec.edevlet.kapisi.config.ServerUrls;
import tr.gov.eldetec.edevlet.kapisi.util.SessionPrefs;

public class CookieInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Request.Builder builder = request.newBuilder();

        String appCookie = new SessionPrefs().getCookieFromApp();
        if (appCookie != null && !appCookie.isEmpty()) {
            String cookieName;
            try {
                cookieName = ServerUrls.getSecondaryEndpoint() + "=" + appCookie;
            } catch (Exception e) {
                // Fall back to the default cookie name
                cookieName = "w3a=" + appCookie;
            }
            // addHeader appends, so any Cookie header already on the request is kept alongside
            // this one.
            builder.addHeader("Cookie", cookieName);
        }
        request = builder.build();

        return chain.proceed(request);
    }
}
