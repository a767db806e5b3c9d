// Stand-in for the host app's dialog fragment base.
package com.ralvivia.base;

import common.BaseFragment;

public class WaDialogFragment extends BaseFragment {
}
