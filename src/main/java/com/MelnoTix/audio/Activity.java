/*
 * Screen that, once created, turns on its action bar's up button through a fresh Activity2 helper.
 */
package com.MelnoTix.audio;

import app.BaseActivity;

import android.os.Bundle;

public class Activity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        new Activity2().configureActionBar(this);
    }
}
