/*
 * Turns a list of completed report wrappers into one Epoxy row each, and sends a tap on any row
 * back through the callback passed in at construction.
 */
package tr.gov.eldetec.edevlet.kapisi.ui.accident.myreport.completed.ui

import com.airbnb.epoxy.TypedEpoxyController

import tr.gov.eldetec.edevlet.kapisi.util.Logger

import tr.gov.eldetec.edevlet.kapisi.data.mkt.CompletedReportItem
import tr.gov.eldetec.edevlet.kapisi.data.mkt.CompletedReportItemArray

/**
 *  For buildind recyclerview with epoxy model
 */
class CompletedReportItemUIController(
    private val adapterCallbacks: AdapterCallbacks)
    : TypedEpoxyController<List<CompletedReportItemArray>>(){

        override fun buildModels(data: List<CompletedReportItemArray>?) {
             // A null list adds no models, so the list builds empty.
             if (data != null) {
                 data.forEach { completedReportItem ->
                     Logger.logDebug("item ${completedReportItem.map.reportNumber}")
                     CompletedReportItemModel_().apply {
                         // The report number serves as the Epoxy id, so a row keeps its identity
                         // when the list is rebuilt in a new order.
                         id(completedReportItem.map.reportNumber)
                         reportItem(completedReportItem.map)
                         selectReport { completedReportItem ->
                             adapterCallbacks.onReportSelected(completedReportItem)
                         }
                     }.also { add(it) }
                 }
             }


    }



    interface AdapterCallbacks {
        fun onReportSelected(reportItem: CompletedReportItem)
    }
}
