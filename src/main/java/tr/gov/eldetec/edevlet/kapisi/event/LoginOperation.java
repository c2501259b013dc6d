/*
 * Carries a login-success flag; the field starts false, and the constructor then overwrites it
 * with the passed result.
 */
package tr.gov.eldetec.edevlet.kapisi.event;

public class LoginOperation {


    private boolean isLoginSuccess = false;


    public LoginOperation(boolean result) {
        setLoginSuccess(result);
    }

    public boolean isLoginSuccess() {
        return isLoginSuccess;
    }


    private void setLoginSuccess(boolean isLoginSuccess) {
        this.isLoginSuccess = isLoginSuccess;
    }
}
