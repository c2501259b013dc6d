/*
 * Holds a string-to-string map, stored by reference; unlike the constructor-only types nearby, its
 * setter is public, so the map can be replaced later.
 */
package tr.gov.eldetec.edevlet.kapisi.event;

import java.util.Map;

public class RedirectToMessageBoxOperation {

    private Map<String, String> messageBundle;


    public RedirectToMessageBoxOperation(Map<String, String> bundle) {
        setMessageBundle(bundle);
    }


    public Map<String, String> getMessageBundle() {
        return messageBundle;
    }

    public void setMessageBundle(Map<String, String> messageBundle) {
        this.messageBundle = messageBundle;
    }
}
