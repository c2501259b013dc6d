/*
 * Carries a logout-success flag, which the constructor sets once through a private setter;
 * isLogoutSuccess just returns it.
 */
package tr.gov.eldetec.edevlet.kapisi.event;

public class LogoutOperation {


    private boolean isLogoutSuccess = false;


    public LogoutOperation(boolean result) {
        setLogoutSuccess(result);
    }

    public boolean isLogoutSuccess() {
        return isLogoutSuccess;
    }


    private void setLogoutSuccess(boolean isLogoutSuccess) {
        this.isLogoutSuccess = isLogoutSuccess;
    }
}
