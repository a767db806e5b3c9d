// Stands in for the host app's class com.ralvivia.report.ReportActivity: the account report screen.
package com.ralvivia.report;

import core.AppActivity;

public class ReportActivity extends AppActivity {
}
