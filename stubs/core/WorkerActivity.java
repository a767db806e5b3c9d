// Stands in for the host app's class core.WorkerActivity: an activity holding the background workers.
package core;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class WorkerActivity extends AppActivity {
    public Executor workers = Executors.newSingleThreadExecutor();
}
