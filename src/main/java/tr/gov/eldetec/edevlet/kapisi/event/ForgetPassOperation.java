/*
 * Carries whether the forgot-password screen is showing; the flag is fixed by the constructor,
 * since its setter is private and called only there.
 */
package tr.gov.eldetec.edevlet.kapisi.event;

public class ForgetPassOperation {

    private boolean forgetPassScreenOn = false;


    public ForgetPassOperation(boolean isForgetPassScreenOn) {
        setForgetPassScreenOn(isForgetPassScreenOn);
    }

    public boolean isForgetPassScreenOn() {
        return forgetPassScreenOn;
    }


    private void setForgetPassScreenOn(boolean forgetPassScreenOn) {
        this.forgetPassScreenOn = forgetPassScreenOn;
    }
}
