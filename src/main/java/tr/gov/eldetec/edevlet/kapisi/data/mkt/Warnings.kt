package tr.gov.eldetec.edevlet.kapisi.data.mkt

/**
 * Warnings of a draft report, under "myArrayList" as in SaveReportWarnings.
 */
typealias Warnings = SaveReportWarnings
