/*
 * Logging helpers that tag each message with the caller's file, method and line, read from a new
 * Throwable's stack trace. isLoggingEnabled returns false, so each public method does nothing. The
 * caller fields are static and are overwritten on every call that logs.
 */
package tr.gov.eldetec.edevlet.kapisi.util;

import android.util.Log;

/*
Custom Logger helper class
 */

public class Logger {
    private static String callerMethod;
    private static String callerFile;
    private static int callerLine;

    // logging is switched off
    private static boolean isLoggingEnabled() {
        return false;
    }

    private static String formatMessage(String message) {
        StringBuffer buffer = new StringBuffer();
        buffer.append("[");
        buffer.append(callerMethod);
        buffer.append(":");
        buffer.append(callerLine);
        buffer.append("]");
        buffer.append(message);
        return buffer.toString();
    }

    /**
     * Index 0 is the public log method that created the Throwable, so index 1 is its caller. The
     * trace needs at least two frames.
     */
    private static void captureCaller(StackTraceElement[] stackTrace) {
        callerFile = stackTrace[1].getFileName();
        callerMethod = stackTrace[1].getMethodName();
        callerLine = stackTrace[1].getLineNumber();
    }

    public static void logError(String str) {
        if (isLoggingEnabled()) {
            StackTraceElement[] stackTraceElements = new Throwable().getStackTrace();
            captureCaller(stackTraceElements);
            // The caller's file name becomes the log tag.
            Log.e(callerFile, formatMessage(str));
        }
    }

    public static void logInfo(String str) {
        if (isLoggingEnabled()) {
            StackTraceElement[] stackTraceElements = new Throwable().getStackTrace();
            captureCaller(stackTraceElements);
            Log.i(callerFile, formatMessage(str));
        }
    }

    public static void logDebug(String str) {
        if (isLoggingEnabled()) {
            StackTraceElement[] stackTraceElements = new Throwable().getStackTrace();
            captureCaller(stackTraceElements);
            Log.d(callerFile, formatMessage(str));
        }
    }
}
