package tr.gov.eldetec.edevlet.kapisi.ui.accident.myreport.completed.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import tr.gov.eldetec.edevlet.kapisi.data.mkt.CompletedReportItem;

/**
 * The class epoxy-processor makes from CompletedReportItemModel, written by hand since the
 * build runs no annotation processor. Each setter calls onMutation first, so Epoxy rejects a change
 * made after the model was added; equality covers both attributes, so a changed item is rebound.
 */
public class CompletedReportItemModel_ extends CompletedReportItemModel {

  public CompletedReportItemModel_ reportItem(CompletedReportItem reportItem) {
    onMutation();
    setReportItem(reportItem);
    return this;
  }

  public CompletedReportItemModel_ selectReport(Function1<? super CompletedReportItem, Unit> selectReport) {
    onMutation();
    setSelectReport(selectReport);
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof CompletedReportItemModel_)) return false;
    if (!super.equals(o)) return false;
    CompletedReportItemModel_ that = (CompletedReportItemModel_) o;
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
