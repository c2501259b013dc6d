/*
 * Carries the selected ServiceGroups value; the constructor stores it and getSelectedGroup returns
 * it unchanged.
 */
package tr.gov.eldetec.edevlet.kapisi.event;

import tr.gov.eldetec.db.ServiceGroups;

public class SpinnerItemChangeOperation {
    private ServiceGroups mSpinnerItemType;


    public SpinnerItemChangeOperation(ServiceGroups type) {
        this.mSpinnerItemType = type;
    }

    public ServiceGroups getSelectedGroup() {
        return mSpinnerItemType;
    }
}
