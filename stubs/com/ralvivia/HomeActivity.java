// Stand-in for the host app's home screen: hands itself to the add-on (yo.Homeac) when created.
package com.ralvivia;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.ralvivia.yo.yo;

public class HomeActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        yo.Homeac = this;
    }
}
