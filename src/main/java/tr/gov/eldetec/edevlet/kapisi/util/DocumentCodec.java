package tr.gov.eldetec.edevlet.kapisi.util;

import android.util.Base64;

/**
 * Documents reach the app from the service pages as Base64 text.
 */
public class DocumentCodec {

    public static byte[] decode(String content) {
        return Base64.decode(content, Base64.DEFAULT);
    }
}
