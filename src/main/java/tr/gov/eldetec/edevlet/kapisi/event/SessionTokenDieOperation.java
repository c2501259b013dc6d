/*
 * Holds a single process-wide boolean in a static field, so every instance shares it and each
 * constructor call overwrites it.
 */
package tr.gov.eldetec.edevlet.kapisi.event;

public class SessionTokenDieOperation {

    private static boolean isTokenDie = false;

    public SessionTokenDieOperation(boolean result) {
        setTokenStatus(result);
    }

    public boolean getTokenStatus() {
        return isTokenDie;
    }

    public void setTokenStatus(boolean tokenStatus) {
        isTokenDie = tokenStatus;
    }
}
