/*
 * Carries a service ID string for a redirect; it is set once via a private setter in the
 * constructor and returned unchanged.
 */
package tr.gov.eldetec.edevlet.kapisi.event;

public class RedirectPushOperation {
    private String mRedirectServiceID;


    public RedirectPushOperation(String serviceID) {
        setRedirectServiceID(serviceID);
    }

    public String getRedirectServiceID() {
        return mRedirectServiceID;
    }

    private void setRedirectServiceID(String redirectServiceID) {
        this.mRedirectServiceID = redirectServiceID;
    }
}
