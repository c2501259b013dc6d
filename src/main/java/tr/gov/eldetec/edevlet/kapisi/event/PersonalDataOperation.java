/*
 * Carries a personal-data fetch flag and, optionally, the fetched content string, both set only
 * through private setters called from the constructors.
 */
package tr.gov.eldetec.edevlet.kapisi.event;

public class PersonalDataOperation {


    private boolean isPersonalDataFetched;
    private String personalDataContent;


    /**
     * Leaves the content null, so getPersonalDataContent returns null for objects built this way.
     */
    public PersonalDataOperation(boolean result) {
        setPersonalDataOK(result);
    }

    public PersonalDataOperation(boolean result, String content) {
        setPersonalDataOK(result);
        setPersonalDataContent(content);
    }

    public boolean isPersonalDataOK() {
        return isPersonalDataFetched;
    }

    private void setPersonalDataOK(boolean isSuccess) {
        isPersonalDataFetched = isSuccess;
    }

    public String getPersonalDataContent() {
        return personalDataContent;
    }

    private void setPersonalDataContent(String personalDataContent) {
        this.personalDataContent = personalDataContent;
    }
}
