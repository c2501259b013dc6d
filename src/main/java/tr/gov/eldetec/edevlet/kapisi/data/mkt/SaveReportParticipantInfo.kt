package tr.gov.eldetec.edevlet.kapisi.data.mkt

/**
 * A participant of a saved report: the same fields as ScanQRDraftParticipantInfo.
 */
typealias SaveReportParticipantInfo = ScanQRDraftParticipantInfo
