package tr.gov.eldetec.edevlet.kapisi.util;

/**
 * The tablet screens' names for the Logger calls.
 */
public class DebugLog {

    public static void debug(String message) {
        Logger.logDebug(message);
    }

    public static void log(String message) {
        Logger.logDebug(message);
    }

    public static void error(String message) {
        Logger.logError(message);
    }
}
