package tr.gov.eldetec.edevlet.kapisi.util;

import android.util.Base64;

import java.nio.charset.Charset;

/**
 * Encodes the stored user name for the login URL: its UTF-8 bytes in URL-safe Base64, with no
 * padding or line breaks, so it can stand in a query value as it is.
 */
public class NameEncoder {

    public static String encode(String name) {
        return Base64.encodeToString(name.getBytes(Charset.forName("UTF-8")),
                Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
    }
}
