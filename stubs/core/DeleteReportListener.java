// Stands in for the host app's class core.DeleteReportListener: the confirm callback of the "delete report?" dialog.
package core;

import com.ralvivia.report.ReportActivity;

public class DeleteReportListener {
    public final ReportActivity reportActivity;

    public DeleteReportListener(ReportActivity reportActivity) {
        this.reportActivity = reportActivity;
    }
}
