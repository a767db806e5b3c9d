package com.MelnoTix.audio;

import app.BaseActivity;

import android.os.Bundle;

public class Activity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Activity2 activity2 = new Activity2();
        activity2.configureActionBar(Activity.this);
    }
}
