/*
 * Reports a push registration result and whether it came from a mute action. isPushOK and
 * isPushRegisterSuccess read the same field, and the public setPushRegisterSuccess can change it
 * after construction.
 */
package tr.gov.eldetec.edevlet.kapisi.event;

public class PushOperation {


    private boolean isPushRegisterSuccess;
    private boolean isMuteOperation;

    /**
     * Leaves the mute flag at its default, false.
     */
    public PushOperation(boolean result) {
        setPushOK(result);
    }

    public PushOperation(boolean result, boolean isMuteOperation) {
        setPushOK(result);
        setMuteOperation(isMuteOperation);
    }

    public boolean isPushOK() {
        return isPushRegisterSuccess;
    }

    private void setPushOK(boolean isSuccess) {
        isPushRegisterSuccess = isSuccess;
    }

    public boolean isMuteOperation() {
        return isMuteOperation;
    }

    private void setMuteOperation(boolean muteOperation) {
        isMuteOperation = muteOperation;
    }

    public boolean isPushRegisterSuccess() {
        return isPushRegisterSuccess;
    }

    public void setPushRegisterSuccess(boolean pushRegisterSuccess) {
        isPushRegisterSuccess = pushRegisterSuccess;
    }
}
