package tr.gov.eldetec.edevlet.kapisi.common.format

/**
 * A server date ("2021-03-15" or "2021-03-15T14:30:00") as the display date "15.03.2021" or
 * "15.03.2021 14:30". Any other text is shown as it came.
 */
fun String.formatDate(): String {
    val match = Regex("""(\d{4})-(\d{2})-(\d{2})(?:[T ](\d{2}):(\d{2}).*)?""").matchEntire(trim())
        ?: return this
    val (year, month, day, hour, minute) = match.destructured
    return if (hour.isEmpty()) "$day.$month.$year" else "$day.$month.$year $hour:$minute"
}

/**
 * A plate with a space between its digit and letter groups, e.g. "34ABC123" as "34 ABC 123".
 */
fun String.formatPlate(): String =
    replace(" ", "").replace(Regex("""(?<=\d)(?=\p{L})|(?<=\p{L})(?=\d)"""), " ")
