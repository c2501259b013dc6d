/*
 * Carries a single has-update flag, set once by the constructor through a private setter and
 * read-only after that.
 */
package tr.gov.eldetec.edevlet.kapisi.event;

public class CheckProfileUpdateOperation {

    private boolean checkProfileUpdate = false;


    public CheckProfileUpdateOperation(boolean result) {
        setHasUpdate(result);
    }

    public boolean getHasUpdate() {
        return checkProfileUpdate;
    }

    private void setHasUpdate(boolean hasProfileUpdate) {
        checkProfileUpdate = hasProfileUpdate;
    }
}
