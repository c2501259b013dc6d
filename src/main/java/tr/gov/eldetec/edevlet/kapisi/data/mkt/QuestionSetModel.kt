package tr.gov.eldetec.edevlet.kapisi.data.mkt

import com.squareup.moshi.Json

/**
 * The question set is kept untyped under "data"; every field has a default.
 */
data class QuestionSetModel(
    @Json(name = "data")
    val questionSetData: Any? = null,
    @Json(name = "kuyrukMu")
    val isQueueService: Int = 0,
    @Json(name = "login")
    val login: Int = 0,
    @Json(name = "return")
    val isSuccess: Boolean = false
)
