package tr.gov.eldetec.edevlet.kapisi.data.mkt

import com.squareup.moshi.Moshi
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

class MobileAccidentReportAPITest {

    private val server = MockWebServer()

    @After
    fun stopServer() {
        server.shutdown()
    }

    @Test
    fun reportDetailsReplyIsReadUnderItsJsonNames() {
        server.enqueue(MockResponse().setBody("""
            {"data": {"asyncFinished": true, "disclaimerMessages": [], "resultCode": 1,
              "resultText": "OK", "resultMessage": {"messageType": "INFO", "messageText": "Tamam"},
              "partiesObject": {"map": {"data": {"map": {
                "reportId": "R-7", "reportNumber": 20240001, "status": "MERGED",
                "participants": {"myArrayList": [{"map": {"reportPartyId": "P-1",
                  "partyRole": "HOST", "name": "Ali", "plate": "34ABC123"}}]},
                "warnings": {"myArrayList": ["late"]}}}}}},
             "kuyrukMu": 0, "login": 1, "return": true}
        """.trimIndent()))
        server.start()
        val api = Retrofit.Builder()
            .baseUrl(server.url("/"))
            .addConverterFactory(
                MoshiConverterFactory.create(Moshi.Builder().add(MktJsonAdapterFactory()).build()))
            .build()
            .create(MobileAccidentReportAPI::class.java)

        val reply = api.provideReportDetailsById(partyId = "P-1", appVersion = "4.0.1",
            osVersion = "android", language = "tr", mode = "test").execute().body()!!

        val request = server.takeRequest()
        assertEquals("/sbm-mobil-kaza-tespit-tutanagi?provide=ReportDetailsById", request.path)
        assertTrue(request.body.readUtf8()
            .startsWith("partyId=P-1&appVersion=4.0.1&operatingSystem=android"))
        assertTrue(reply.isSuccess)
        assertEquals(1, reply.login)
        val data = reply.reportDetailData!!
        assertEquals("Tamam", data.resultMessage!!.messageText)
        val report = data.partiesObject!!.reportDetailMap.reportDetailSubData.reportDetailMainInfo
        assertEquals(20240001L, report.reportNumber)
        assertEquals("MERGED", report.status)
        assertEquals(listOf("late"), report.warnings.warningList)
        val participant = report.participants.participants.single()!!.saveReportParticipantInfo
        assertEquals("HOST", participant.partyRole)
        assertEquals("34ABC123", participant.plate)
    }
}
