/*
 * Builds one Epoxy row per in-progress report wrapper, passing the wrapped item to the model and
 * sending row taps to the callback given at construction.
 */
package tr.gov.eldetec.edevlet.kapisi.ui.accident.myreport.completed.ui

import com.airbnb.epoxy.TypedEpoxyController

import tr.gov.eldetec.edevlet.kapisi.data.mkt.InProgressReportItem
import tr.gov.eldetec.edevlet.kapisi.data.mkt.InProgressReportItemArray

/**
 *  For buildind recyclerview with epoxy model
 */
class InProgressReportItemUIController(
    private val inProgressAdapterCallbacks: AdapterCallbacks)
    : TypedEpoxyController<List<InProgressReportItemArray>>(){

        override fun buildModels(data: List<InProgressReportItemArray>?) {
             if (data != null) {
                 data.forEachIndexed {index, inProgressReportItem ->
                     InProgressReportItemModel_().apply {
                         // The id is the list position, not a report field, so after a reorder
                         // each position keeps its id while the report shown there changes.
                         id(index)
                         reportItem(inProgressReportItem.map)
                         selectReport { inProgressReportItem ->
                             inProgressAdapterCallbacks.onReportSelected(inProgressReportItem)
                         }
                     }.also { add(it) }
                 }
             }
    }



    interface AdapterCallbacks {
        fun onReportSelected(reportItem: InProgressReportItem)
    }
}
