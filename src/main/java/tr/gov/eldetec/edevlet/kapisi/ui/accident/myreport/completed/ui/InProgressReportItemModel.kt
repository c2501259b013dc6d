/*
 * Binds one in-progress accident report to a list row, filling the date, plate, place and status
 * views from the report and forwarding a tap on the card to the selectReport lambda set by the
 * controller. Both attributes are lateinit, so the generated model must have them set before bind
 * runs, or reading them throws.
 */
package tr.gov.eldetec.edevlet.kapisi.ui.accident.myreport.completed.ui

import tr.gov.eldetec.edevlet.kapisi.common.ui.ViewBindingModel

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass

import tr.gov.eldetec.edevlet.kapisi.common.format.formatDate
import tr.gov.eldetec.edevlet.kapisi.common.format.formatPlate

import tr.gov.eldetec.edevlet.kapisi.util.Logger

import tr.gov.eldetec.edevlet.kapisi.R
import tr.gov.eldetec.edevlet.kapisi.data.mkt.InProgressReportItem
import tr.gov.eldetec.edevlet.kapisi.ui.accident.databinding.ItemInProgressReportBinding

@EpoxyModelClass
abstract class InProgressReportItemModel : ViewBindingModel<ItemInProgressReportBinding>() {

    public override fun getDefaultLayout(): Int = R.layout.item_in_progress_report


    @EpoxyAttribute
    lateinit var reportItem: InProgressReportItem

    @EpoxyAttribute
    lateinit var selectReport: (reportItem: InProgressReportItem) -> Unit


    /**
     * Runs with the row's view binding as receiver, so txtReportDate and the other views are its
     * fields.
     */
    override fun ItemInProgressReportBinding.bind() {


        // Accident Date
        val reportDate = reportItem.accidentDate
        // A null accident date leaves reportDateStr null, and that null is what the date view
        // receives.
        val reportDateStr = reportDate?.let {
            it.formatDate()
        }
        txtReportDate.text = reportDateStr

        //PlateNumber
        val cityCodeCharsNumber = reportItem.vehiclePlateCityCode?.length
        // Whatever the city code, a plate number that is a String goes through formatPlate, and
        // any other value, null included, shows a dash.
        if (cityCodeCharsNumber == 3 && reportItem.vehiclePlateCityCode?.get(0) == '0') {
            if (reportItem.vehiclePlateNumber is String)
                previewTxtPlate.text = (reportItem.vehiclePlateNumber as? String)?.formatPlate()
            else {
                previewTxtPlate.text = "-"
            }
        } else {
            if (reportItem.vehiclePlateNumber is String)
                previewTxtPlate.text = (reportItem.vehiclePlateNumber as? String)?.formatPlate()
            else {
                previewTxtPlate.text = "-"
            }
        }

        //reportItem onClicked
        cardInProgressReportContainer.setOnClickListener {
            selectReport(reportItem)
        }

        //City / District
        txtCity.text = "${reportItem.accidentCity} / ${reportItem.accidentDistrict}"

        //Report Status
        Logger.logDebug("status ${reportItem.consolidatedStatus}")
        // Maps the consolidated status code to its display label; DRAFT_INITIATED and SCENARIO
        // share one label, and any code not listed, null included, shows a dash.
        val status = when(reportItem.consolidatedStatus){
            "INITIATED"->"Bilgi Girişine Başlandı"
            "PARTY_COMPLETED"->"Bilgi Girişi Tamamlandı"
            "MERGED"->"QR Tarama/Tutanak Eşleştirme"
            "WAITING_CONFIRM_REQUEST"-> "QR Eşleştirme/Tutanak Eşleştirme"
            "DRAFT_INITIATED", "SCENARIO"->"Senaryo Çizimi"
            "RECEIVED_CONFIRM_REQUEST"->"Senaryo Çiziminin Onayıma Gelmesi Bekleniyor"
            "WAITING_CONFIRM_RESPONSE"->"Onay Bekleniyor"
            "HOST_APPROVED"->"Onaylandı"
            "HOST_REJECTED"->"Reddedildi"
            "GUEST_APPROVED"->"Onayladım"
            "GUEST_REJECTED"->"Reddettim"
            "EXPIRED"->"Süresi Geçmiş"
            "COMPLETE"->"Tamamlandı"
            else -> "-"

        }
        txtReportStatus.text = status
    }
}
