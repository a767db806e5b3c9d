// Stand-in for the host app's home screen: it holds the add-on's status list fragment.
package com.ralvivia;

import androidx.appcompat.app.AppCompatActivity;

import com.OM7753.STOP.FragmentStatus;

public class HomeActivity extends AppCompatActivity {
    public FragmentStatus fragmentStatus;
}
