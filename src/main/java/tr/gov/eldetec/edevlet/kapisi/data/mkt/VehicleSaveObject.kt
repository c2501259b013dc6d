package tr.gov.eldetec.edevlet.kapisi.data.mkt

/**
 * The saved vehicle arrives in the same wrappers as a different vehicle does.
 */
typealias VehicleSaveObject = DifferentVehicleSaveObject
