package tr.gov.eldetec.edevlet.kapisi.ui.accident.myreport.completed.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import tr.gov.eldetec.edevlet.kapisi.data.mkt.InProgressReportItem;

/**
 * The class epoxy-processor makes from InProgressReportItemModel, written by hand since the
 * build runs no annotation processor. Each setter calls onMutation first, so Epoxy rejects a change
 * made after the model was added; equality covers both attributes, so a changed item is rebound.
 */
public class InProgressReportItemModel_ extends InProgressReportItemModel {

  public InProgressReportItemModel_ reportItem(InProgressReportItem reportItem) {
    onMutation();
    setReportItem(reportItem);
    return this;
  }

  public InProgressReportItemModel_ selectReport(Function1<? super InProgressReportItem, Unit> selectReport) {
    onMutation();
    setSelectReport(selectReport);
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof InProgressReportItemModel_)) return false;
    if (!super.equals(o)) return false;
    InProgressReportItemModel_ that = (InProgressReportItemModel_) o;
    if (reportItem != null ? !reportItem.equals(that.reportItem) : that.reportItem != null) return false;
    return selectReport != null ? selectReport.equals(that.selectReport) : that.selectReport == null;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (reportItem != null ? reportItem.hashCode() : 0);
    result = 31 * result + (selectReport != null ? selectReport.hashCode() : 0);
    return result;
  }
}
