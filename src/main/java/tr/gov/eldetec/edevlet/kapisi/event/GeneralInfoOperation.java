/*
 * Bundles a fetch-success flag with the fetched GeneralInfoModelData; unlike most sibling types
 * here, both fields have public setters, so a receiver can change them after construction.
 */
package tr.gov.eldetec.edevlet.kapisi.event;

import tr.gov.eldetec.edevlet.kapisi.model.mobileGeneralDataModel.GeneralInfoModelData;

public class GeneralInfoOperation {
    private boolean mFetchSuccessfully;
    private GeneralInfoModelData mInfoModel;

    /**
     * The model is stored as passed, and nothing ties a false flag to a null model.
     */
    public GeneralInfoOperation(boolean isFetched, GeneralInfoModelData infoData) {
        mFetchSuccessfully = isFetched;
        mInfoModel = infoData;
    }


    public boolean isFetchSuccessfully() {
        return mFetchSuccessfully;
    }

    public void setFetchSuccessfully(boolean fetchSuccessfully) {
        mFetchSuccessfully = fetchSuccessfully;
    }

    public GeneralInfoModelData getInfoModel() {
        return mInfoModel;
    }

    public void setInfoModel(GeneralInfoModelData model) {
        mInfoModel = model;
    }
}
