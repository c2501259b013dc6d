package tr.gov.eldetec.edevlet.kapisi.common.worker.mkt

import android.app.Application
import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.impl.utils.SynchronousExecutor
import androidx.work.impl.utils.futures.SettableFuture
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import androidx.work.workDataOf
import com.squareup.moshi.Moshi
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import tr.gov.eldetec.edevlet.kapisi.data.mkt.MktJsonAdapterFactory
import tr.gov.eldetec.edevlet.kapisi.event.MediaDownloadEvent
import java.util.UUID

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DownloadMediaWorkerTest {

    private val server = MockWebServer()
    private val events = mutableListOf<MediaDownloadEvent>()

    @Subscribe
    fun onMediaDownload(event: MediaDownloadEvent) {
        synchronized(events) { events.add(event) }
    }

    @Before
    fun register() {
        EventBus.getDefault().register(this)
    }

    @After
    fun unregister() {
        EventBus.getDefault().unregister(this)
        server.shutdown()
    }

    @Test
    fun downloadedMediaPostsOneSuccessEvent() {
        server.enqueue(MockResponse().setBody("""
            {"data": {"asyncFinished": true, "resultCode": 1,
              "downloadMediaObject": {"map": {"data": "aGVsbG8="}}},
             "kuyrukMu": 0, "login": 1, "return": true}
        """.trimIndent()))

        val result = runBlocking { worker().doWork() }

        assertEquals(ListenableWorker.Result.success(), result)
        val event = events.single()
        assertEquals("photo.jpg", event.mediaName)
        assertEquals("aGVsbG8=", event.mediaData)
        assertTrue(event.isSuccess)
        val body = server.takeRequest().body.readUtf8()
        assertEquals("partyId=P-1&mediaId=M-9&appVersion=4.0.1&operatingSystem=android"
            + "&language=tr&mode=test", body)
    }

    @Test
    fun endedSessionPostsOneFailureEvent() {
        server.enqueue(MockResponse().setBody("""{"kuyrukMu": 0, "login": 0, "return": false}"""))

        val result = runBlocking { worker().doWork() }

        assertEquals(ListenableWorker.Result.failure(), result)
        val event = events.single()
        assertEquals("photo.jpg", event.mediaName)
        assertFalse(event.isSuccess)
    }

    private fun worker(): DownloadMediaWorker {
        server.start()
        val context: Context = RuntimeEnvironment.getApplication()
        val retrofit = Retrofit.Builder()
            .baseUrl(server.url("/"))
            .addConverterFactory(
                MoshiConverterFactory.create(Moshi.Builder().add(MktJsonAdapterFactory()).build()))
            .build()
        val executor = SynchronousExecutor()
        val params = WorkerParameters(
            UUID.randomUUID(),
            workDataOf("mediaId" to "M-9", "mediaName" to "photo.jpg", "partyId" to "P-1"),
            emptyList(), WorkerParameters.RuntimeExtras(), 0, 0, executor,
            WorkManagerTaskExecutor(executor), WorkerFactory.getDefaultWorkerFactory(),
            { _, _, _ -> SettableFuture.create<Void>() },
            { _, _, _ -> SettableFuture.create<Void>() }
        )
        return DownloadMediaWorker(context, params, retrofit, retrofit, retrofit, retrofit,
            "4.0.1", "tr", "test", context.getSharedPreferences("mkt", Context.MODE_PRIVATE).edit())
    }
}
