/*
 * Pairs a registration result flag with a token string; both are set once in the constructor
 * through private setters and read by the two getters.
 */
package tr.gov.eldetec.edevlet.kapisi.event;

public class GCMRegistrationOperation {

    private boolean mIsSuccessfulRegister;

    private String mRegisterToken;


    /**
     * The token is stored as given, null included, whatever the result flag says.
     */
    public GCMRegistrationOperation(boolean result, String token) {
        setIsSuccessfulRegister(result);
        setRegisterToken(token);
    }

    public boolean isSuccessfulRegister() {
        return mIsSuccessfulRegister;
    }

    private void setIsSuccessfulRegister(boolean isSuccessfulRegister) {
        this.mIsSuccessfulRegister = isSuccessfulRegister;
    }

    public String getRegisterToken() {
        return mRegisterToken;
    }

    private void setRegisterToken(String registerToken) {
        this.mRegisterToken = registerToken;
    }
}
