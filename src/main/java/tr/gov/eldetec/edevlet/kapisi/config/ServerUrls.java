/*
 * Supplies the base addresses and endpoint paths the app calls. Each getter first reads the
 * edevlet.server system property and, when it is set, builds its value from that base. Otherwise
 * it returns either a fixed https address or a string decoded by KeyedTextCodec with the class
 * key.
 */
package tr.gov.eldetec.edevlet.kapisi.config;

import tr.gov.eldetec.edevlet.kapisi.security.KeyedTextCodec;

public class ServerUrls {

    public static int revision = 102;

    /**
     * The same key is given to KeyedTextCodec.withKey by every encoded getter, so changing it
     * changes what each of them decodes to.
     */
    private static String key = "YOUR_DECODING_KEY";

    /**
     * The system property edevlet.server, a base URL ending in "/" (e.g. http://127.0.0.1:8080/),
     * points every endpoint at that server for runs and tests. Unset, the getters are unchanged.
     */
    private static String server() {
        return System.getProperty("edevlet.server");
    }

    public static String getPrimaryEndpoint() {
        if (server() != null) return server() + "services/";

        return KeyedTextCodec.withKey(key).decode("id/DYVp1sKbOEiK/tg4wAz2F8O6FH2dWeSH8mQlPYTGmLf+hJFGU8y0NxRdS498s");
    }

    public static String getLoginUrl() {
        if (server() != null) return server() + "Giris/Mobil/V3/e-Devlet-Sifresi";
        return "https://giris.eldetec.gov.tr/Giris/Mobil/V3/e-Devlet-Sifresi";
    }

    public static String getSecondaryEndpoint() {
        // Unlike the other overrides, this returns the bare path "session" without prefixing the
        // server base.
        if (server() != null) return "session";
        return KeyedTextCodec.withKey(key).decode("FVQEwd3mlW+joq6ht+gbVw==");
    }

    public static String getTertiaryEndpoint() {
        if (server() != null) return server() + "alert?";

        return KeyedTextCodec.withKey(key).decode("id/DYVp1sKbOEiK/tg4wA94Pm/Ba1Fq39G2+SyYafoGjGxE93zBeR4937Kc7FIEz");
    }

    public static String getQuaternaryEndpoint() {
        if (server() != null) return server() + "change-password";

        return KeyedTextCodec.withKey(key).decode("WcAJS3HarYFfvpCZQ8NcE4IEadcDmVJSi5yGwonsC8RQAgohTiXR9GCRms3JyTlZFfzREecam8OzAsvC3xnsPZ6iZ7omGBr7EdZ4HtMITbI=");
    }

    public static String getMobileHomeUrl() {
        // With the property set, the home address is exactly the override base.
        if (server() != null) return server();
        return "https://m.eldetec.gov.tr/";
    }

}
