package tr.gov.eldetec.edevlet.kapisi.data.mkt

/**
 * Paging data of the in-progress list has the shape of Pageable.
 */
typealias InProgressPageable = Pageable
