package tr.gov.eldetec.edevlet.kapisi.data.mkt

/**
 * The location object of a host report has the shape of LocationRootObject.
 */
typealias HostReportLocationObject = LocationRootObject
