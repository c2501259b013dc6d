package tr.gov.eldetec.edevlet.kapisi.data.mkt

/**
 * A point of a host report location: latitude and longitude, as LocationInfo.
 */
typealias HostReportLocationPointInfo = LocationInfo
