/*
 * Carries one registration key string, assigned in the constructor and exposed read-only through
 * its getter.
 */
package tr.gov.eldetec.edevlet.kapisi.event;

public class SaveForgettenKeyOperation {

    private String userRegistrationKey;


    public SaveForgettenKeyOperation(String key) {
        this.userRegistrationKey = key;
    }

    public String getUserRegistrationKey() {
        return userRegistrationKey;
    }
}
