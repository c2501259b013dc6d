/*
 * Stores one policy in Realm; every field is a nullable string.
 */
package tr.gov.eldetec.edevlet.kapisi.data.mkt

import io.realm.RealmObject

open class AccidentReportPolicy : RealmObject() {
    var id: String? = null
    var companyName: String? = null
    var productCode: String? = null
    /**
     * Dates are kept as unparsed strings.
     */
    var startDate: String? = null
    var endDate: String? = null
}
