// Stands in for the host app's class core.LocaleActivity: an activity holding the locale's string helper.
package core;

public class LocaleActivity extends HostActivity {
    public AppLocale locale = new AppLocale(this);
}
