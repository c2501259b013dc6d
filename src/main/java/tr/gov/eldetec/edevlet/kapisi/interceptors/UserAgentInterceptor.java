/*
 * Sets the User-Agent header of every outgoing request to the value stored in DeviceInfo, and
 * leaves the request untouched when none is stored.
 */
package tr.gov.eldetec.edevlet.kapisi.interceptors;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import java.io.IOException;

import tr.gov.eldetec.edevlet.kapisi.util.DeviceInfo;

/**
 * Interceptor for adding User-Agent header
 */
public class UserAgentInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Request.Builder builder = request.newBuilder();

        String userAgent = DeviceInfo.getStoredUserAgent();
        if (userAgent != null && !userAgent.isEmpty()) {
            // header() replaces any existing User-Agent instead of adding a second one.
            builder.header("User-Agent", userAgent);
        }

        request = builder.build();
        return chain.proceed(request);
    }
}
