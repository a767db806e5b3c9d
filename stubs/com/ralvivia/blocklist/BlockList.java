// Stands in for the host app's screen com.ralvivia.blocklist.BlockList.
package com.ralvivia.blocklist;

import android.app.Activity;

public class BlockList extends Activity {
}
