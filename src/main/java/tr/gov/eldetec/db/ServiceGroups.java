package tr.gov.eldetec.db;

/**
 * A municipality service group ("grupDetay" of MunicipalityServiceGroups), stored by
 * ServiceGroupsDao. Each group belongs to one service type.
 */
public class ServiceGroups {

    private String serviceGroupId;
    private String serviceGroupName;
    private String serviceTypeId;
    private String serviceTypeName;

    public ServiceGroups() {
    }

    public ServiceGroups(String serviceGroupId) {
        this.serviceGroupId = serviceGroupId;
    }

    public ServiceGroups(String serviceGroupId, String serviceGroupName, String serviceTypeId, String serviceTypeName) {
        this.serviceGroupId = serviceGroupId;
        this.serviceGroupName = serviceGroupName;
        this.serviceTypeId = serviceTypeId;
        this.serviceTypeName = serviceTypeName;
    }

    public String getServiceGroupId() {
        return serviceGroupId;
    }

    public void setServiceGroupId(String serviceGroupId) {
        this.serviceGroupId = serviceGroupId;
    }

    public String getServiceGroupName() {
        return serviceGroupName;
    }

    public void setServiceGroupName(String serviceGroupName) {
        this.serviceGroupName = serviceGroupName;
    }

    public String getServiceTypeId() {
        return serviceTypeId;
    }

    public void setServiceTypeId(String serviceTypeId) {
        this.serviceTypeId = serviceTypeId;
    }

    public String getServiceTypeName() {
        return serviceTypeName;
    }

    public void setServiceTypeName(String serviceTypeName) {
        this.serviceTypeName = serviceTypeName;
    }
}
