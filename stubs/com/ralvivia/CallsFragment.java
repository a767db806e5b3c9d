// Stands in for the host app's class com.ralvivia.CallsFragment: the calls page.
package com.ralvivia;

import androidx.fragment.app.Fragment;

public class CallsFragment extends Fragment {
}
