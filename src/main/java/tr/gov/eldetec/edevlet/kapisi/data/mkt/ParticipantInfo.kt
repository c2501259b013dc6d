package tr.gov.eldetec.edevlet.kapisi.data.mkt

/**
 * A participant of a checked QR scan: the same fields as ScanQRParticipantInfo.
 */
typealias ParticipantInfo = ScanQRParticipantInfo
