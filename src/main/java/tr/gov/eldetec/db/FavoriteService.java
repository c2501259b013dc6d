/*
 * Entity keyed by a string service id, with an int institution id and a boolean sync flag. The
 * one-argument constructor leaves the int at 0 and the flag false.
 */
package tr.gov.eldetec.db;

public class FavoriteService {
    private String serviceId;
    /**
     * These fields are primitives, so unlike serviceId they can never be null; FavoriteServiceDao
     * stores them in NOT NULL columns.
     */
    private int serviceInstitutionId;
    private boolean isServiceSync;

    public FavoriteService() {
    }

    public FavoriteService(String serviceId) {
        this.serviceId = serviceId;
    }

    public FavoriteService(String serviceId, int serviceInstitutionId, boolean isServiceSync) {
        this.serviceId = serviceId;
        this.serviceInstitutionId = serviceInstitutionId;
        this.isServiceSync = isServiceSync;
    }

    public String getServiceId() {
        return this.serviceId;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    public int getServiceInstitutionId() {
        return this.serviceInstitutionId;
    }

    public void setServiceInstitutionId(int serviceInstitutionId) {
        this.serviceInstitutionId = serviceInstitutionId;
    }

    public boolean getIsServiceSync() {
        return this.isServiceSync;
    }

    public void setIsServiceSync(boolean isServiceSync) {
        this.isServiceSync = isServiceSync;
    }

}
