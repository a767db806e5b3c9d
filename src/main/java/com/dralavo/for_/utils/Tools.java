package com.dralavo.for_.utils;

import android.content.Context;

import com.ralvivia.yo.yo;

public class Tools {

    public static Context getContext() {
        return yo.getCtx();
    }

    public static int intAttr(String name) {
        return getContext().getResources().getIdentifier(name, "attr", getContext().getPackageName());
    }
}
