package tr.gov.eldetec.edevlet.kapisi.ui.accident.myreport.completed.ui

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass

import tr.gov.eldetec.edevlet.kapisi.R
import tr.gov.eldetec.edevlet.kapisi.common.format.formatDate
import tr.gov.eldetec.edevlet.kapisi.common.format.formatPlate
import tr.gov.eldetec.edevlet.kapisi.common.ui.ViewBindingModel
import tr.gov.eldetec.edevlet.kapisi.data.mkt.CompletedReportItem
import tr.gov.eldetec.edevlet.kapisi.ui.accident.databinding.ItemCompletedReportBinding

/**
 * Row of a completed report, in the manner of InProgressReportItemModel. The download button hands
 * the item to selectReport.
 */
@EpoxyModelClass
abstract class CompletedReportItemModel : ViewBindingModel<ItemCompletedReportBinding>() {

    public override fun getDefaultLayout(): Int = R.layout.item_completed_report

    @EpoxyAttribute
    lateinit var reportItem: CompletedReportItem

    @EpoxyAttribute
    lateinit var selectReport: (reportItem: CompletedReportItem) -> Unit

    override fun ItemCompletedReportBinding.bind() {
        txtReportNumber.text = reportItem.reportNumber.toString()
        txtReportDate.text = reportItem.accidentDate?.formatDate()
        previewTxtPlate.text = (reportItem.vehiclePlateNumber as? String)?.formatPlate() ?: "-"
        txtCity.text = "${reportItem.accidentCity} / ${reportItem.accidentDistrict}"
        btnDownloadReport.setOnClickListener {
            selectReport(reportItem)
        }
    }
}
