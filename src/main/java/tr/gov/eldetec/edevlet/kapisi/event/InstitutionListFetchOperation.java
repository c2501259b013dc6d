/*
 * Takes a completion flag and an Institution list, storing each through a private setter; only the
 * flag has a public getter.
 */
package tr.gov.eldetec.edevlet.kapisi.event;

import java.util.List;

import tr.gov.eldetec.db.Institution;

public class InstitutionListFetchOperation {


    private boolean mFetchOperationCompleted;
    private List<Institution> mInstitutionList;

    /**
     * The list reference is kept as given, not copied, so later changes the caller makes to it
     * show through this field.
     */
    public InstitutionListFetchOperation(boolean isSuccess, List<Institution> instiList) {
        setFetchOperationCompleted(isSuccess);
        setInstitutionList(instiList);
    }

    public boolean isFetchOperationCompleted() {
        return mFetchOperationCompleted;
    }

    private void setFetchOperationCompleted(boolean fetchOperationCompleted) {
        this.mFetchOperationCompleted = fetchOperationCompleted;
    }

    private void setInstitutionList(List<Institution> institutionList) {
        this.mInstitutionList = institutionList;
    }
}
