package tr.gov.eldetec.edevlet.kapisi.ui.accident.myreport.completed.ui

import android.app.Application
import android.view.LayoutInflater
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import tr.gov.eldetec.edevlet.kapisi.data.mkt.CompletedReportItem
import tr.gov.eldetec.edevlet.kapisi.ui.accident.databinding.ItemCompletedReportBinding

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CompletedReportItemModelTest {

    @Test
    fun completedReportRowInflatesShowsTheReportAndHandsItOn() {
        val report = CompletedReportItem(20240001L, "2024-03-05T14:30:00", "Ankara", "Çankaya", "06ABC123")
        val selected = mutableListOf<CompletedReportItem>()
        val row = ItemCompletedReportBinding.inflate(LayoutInflater.from(RuntimeEnvironment.getApplication()))
        CompletedReportItemModel_().reportItem(report).selectReport { selected.add(it) }.bind(row.root)

        val binding = row.root.tag as ItemCompletedReportBinding
        assertEquals("20240001", binding.txtReportNumber.text.toString())
        assertEquals("05.03.2024 14:30", binding.txtReportDate.text.toString())
        assertEquals("06 ABC 123", binding.previewTxtPlate.text.toString())
        assertEquals("Ankara / Çankaya", binding.txtCity.text.toString())
        binding.btnDownloadReport.performClick()
        assertEquals(listOf(report), selected)
    }
}
