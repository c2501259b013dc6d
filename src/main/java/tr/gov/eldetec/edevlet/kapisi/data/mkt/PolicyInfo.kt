package tr.gov.eldetec.edevlet.kapisi.data.mkt

/**
 * A policy entry: company, product code and dates, as DifferentVehiclePolicyInfo.
 */
typealias PolicyInfo = DifferentVehiclePolicyInfo
