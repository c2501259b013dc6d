package tr.gov.eldetec.edevlet.kapisi.job;

/**
 * The push operations a PushOperationsJob can perform, each with a fixed integer code.
 */
public enum OperationType{

    MUTE(32),
    UNMUTE(33),
    REGISTER(34);

    public int code;

    OperationType(int code) {
        this.code = code;
    }
}
