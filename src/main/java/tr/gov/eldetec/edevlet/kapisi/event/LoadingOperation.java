/*
 * Carries one loading flag, set in the constructor and only read afterward.
 */
package tr.gov.eldetec.edevlet.kapisi.event;

public class LoadingOperation {
    private boolean isLoading;


    public LoadingOperation(boolean result) {
        isLoading = result;
    }

    public boolean isLoading() {
        return isLoading;
    }
}
