/*
 * Carries whether personal data parsing succeeded; the private setter runs only from the
 * constructor, so the flag stays as first given.
 */
package tr.gov.eldetec.edevlet.kapisi.event;

public class ParsePersonalDataOperation {


    private boolean isParseSuccess = false;


    public ParsePersonalDataOperation(boolean result) {
        setParseOperationSuccess(result);
    }

    public boolean isParseOperationSuccess() {
        return isParseSuccess;
    }


    private void setParseOperationSuccess(boolean dataIsParsed) {
        isParseSuccess = dataIsParsed;
    }
}
