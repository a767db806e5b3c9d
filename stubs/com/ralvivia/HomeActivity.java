// Stand-in for the host app's home screen: hands itself to the add-on (yo.Homeac) when created, and holds the add-on's status list fragment.
package com.ralvivia;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.OM7753.STOP.FragmentStatus;
import com.ralvivia.yo.yo;

public class HomeActivity extends AppCompatActivity {
    public FragmentStatus fragmentStatus;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        yo.Homeac = this;
    }
}
