/*
 * Downloads one media item for a party in the background and reports the outcome on the default
 * EventBus. The worker reads the media id, name and party id from its input data and runs the
 * download call synchronously on the IO dispatcher. It wraps the reply as Success or ErrorResult,
 * then lets completeRequest classify a successful body. Each failing branch posts a
 * MediaDownloadEvent and returns failure. A queue result returns retry without posting anything.
 */
package tr.gov.eldetec.edevlet.kapisi.common.worker.mkt

import android.content.Context
import android.content.SharedPreferences
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import tr.gov.eldetec.edevlet.kapisi.event.MediaDownloadEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import retrofit2.Retrofit
import tr.gov.eldetec.edevlet.kapisi.data.extension.EmptyResult
import tr.gov.eldetec.edevlet.kapisi.data.extension.ErrorResult
import tr.gov.eldetec.edevlet.kapisi.data.extension.LoginFail
import tr.gov.eldetec.edevlet.kapisi.data.extension.QueueResult
import tr.gov.eldetec.edevlet.kapisi.data.extension.Result as ApiResult
import tr.gov.eldetec.edevlet.kapisi.data.extension.Success
import tr.gov.eldetec.edevlet.kapisi.data.extension.SuccessResult
import tr.gov.eldetec.edevlet.kapisi.data.extension.bodyOrThrow
import tr.gov.eldetec.edevlet.kapisi.data.extension.completeRequest
import tr.gov.eldetec.edevlet.kapisi.data.mkt.DownloadMediaModel
import tr.gov.eldetec.edevlet.kapisi.data.mkt.MobileAccidentReportAPI

class DownloadMediaWorker(
    appContext: Context,
    params: WorkerParameters,
    private val apiClientSession: Retrofit,
    apiClientLogin: Retrofit,
    apiClientRegister: Retrofit,
    apiOTPClient: Retrofit,
    private val appVersion: String,
    private val appLanguage: String,
    private val appMode: String,
    sharedPreferencesEditor: SharedPreferences.Editor,
) : CoroutineWorker(appContext, params) {

    /**
     * Every path yields a WorkManager Result. The outer catch turns any exception thrown outside
     * the call wrapper into a failure, together with an event that carries a null name.
     */
    override suspend fun doWork(): Result {
        return coroutineScope {
            withContext(Dispatchers.IO) {
                try {
                    val mediaId = inputData.getString("mediaId")
                    val mediaName = inputData.getString("mediaName")
                    // The value stored under the "partyId" input key is held as mkoduChecksum and
                    // sent to the API as partyId.
                    val mkoduChecksum = inputData.getString("partyId")

                    // Both mediaId and the party id must be non-empty. mediaName may be null and
                    // is passed to the events as it is. If either id is missing, no network call
                    // is made.
                    if (!mediaId.isNullOrEmpty() && !mkoduChecksum.isNullOrEmpty()) {

                        val call = apiClientSession.create(MobileAccidentReportAPI::class.java)
                            .downloadMedia(
                                partyId = mkoduChecksum,
                                mediaId = mediaId,
                                appVersion = appVersion,
                                osVersion = "android",
                                language = appLanguage,
                                mode = appMode,
                            )

                        val resultData: ApiResult<DownloadMediaModel> = try {
                            // execute blocks the current thread, which is why the whole body runs
                            // under Dispatchers.IO. Exceptions from execute or bodyOrThrow become
                            // an ErrorResult here, so they never reach the outer catch.
                            Success(call.execute().bodyOrThrow())
                        } catch (e: Exception) {
                            e.printStackTrace()
                            ErrorResult(e)
                        }

                        // resultData can only be Success or ErrorResult at this point, so these
                        // two branches cover every case.
                        when (resultData) {
                            is Success -> {
                                val completedRequest = resultData.data.completeRequest()

                                when (completedRequest) {
                                    is SuccessResult -> {

                                        // Each of the four nested levels is read with a safe call.
                                        // A null at any level gives null, which the next check
                                        // treats the same as empty data.
                                        val mediaData = resultData.data.downloadMediaData?.downloadMediaObject?.downloadMediaMap?.downloadMediaData

                                        if (!mediaData.isNullOrEmpty()) {

                                            // Only this path sends the data with the flag set to
                                            // true. Every other event carries at most the media
                                            // name.
                                            EventBus.getDefault().post(MediaDownloadEvent(mediaName, mediaData, true))

                                            Result.success()
                                        } else {

                                            EventBus.getDefault().post(MediaDownloadEvent(mediaName))

                                            Result.failure()
                                        }
                                    }

                                    is LoginFail -> {
                                        EventBus.getDefault().post(MediaDownloadEvent(mediaName))

                                        Result.failure()
                                    }

                                    is EmptyResult -> {
                                        EventBus.getDefault().post(MediaDownloadEvent(mediaName))

                                        Result.failure()
                                    }

                                    is QueueResult -> {
                                        // Retry lets WorkManager run the work again later. No
                                        // event is posted, so listeners hear nothing until a later
                                        // attempt ends.
                                        Result.retry()
                                    }

                                    else -> {
                                        EventBus.getDefault().post(MediaDownloadEvent(mediaName))

                                        Result.failure()
                                    }
                                }
                            }

                            is ErrorResult -> {
                                // Unlike the completeRequest failures above, this event carries
                                // null instead of mediaName, so a listener cannot tell which media
                                // failed.
                                EventBus.getDefault().post(MediaDownloadEvent(null))
                                Result.failure()
                            }
                        }
                    } else {
                        EventBus.getDefault().post(MediaDownloadEvent(null))
                        Result.failure()
                    }
                } catch (e: Exception) {
                    EventBus.getDefault().post(MediaDownloadEvent(null))
                    Result.failure()
                }
            }
        }
    }
}
