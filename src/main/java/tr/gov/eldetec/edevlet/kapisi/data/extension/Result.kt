package tr.gov.eldetec.edevlet.kapisi.data.extension

import retrofit2.HttpException
import retrofit2.Response
import tr.gov.eldetec.edevlet.kapisi.data.mkt.DownloadMediaModel

/**
 * Outcome of one API call: the decoded reply, or the exception that the call or its body threw.
 */
sealed class Result<out T>

data class Success<out T>(val data: T) : Result<T>()

data class ErrorResult(val exception: Exception) : Result<Nothing>()

/**
 * What a decoded reply says about the request, read from its login, kuyrukMu and return flags.
 */
abstract class RequestResult

object SuccessResult : RequestResult()

object LoginFail : RequestResult()

object EmptyResult : RequestResult()

object QueueResult : RequestResult()

/**
 * login 0 means the session has ended, as in the app's other services; a queued reply (kuyrukMu 1)
 * is to be asked again; a reply without return or data is empty.
 */
fun DownloadMediaModel.completeRequest(): RequestResult = when {
    login == 0 -> LoginFail
    isQueueService == 1 -> QueueResult
    !isSuccess || downloadMediaData == null -> EmptyResult
    else -> SuccessResult
}

/**
 * The body of a successful response; an HTTP error or an empty body throws HttpException.
 */
fun <T> Response<T>.bodyOrThrow(): T {
    val body = body()
    if (!isSuccessful || body == null) throw HttpException(this)
    return body
}
