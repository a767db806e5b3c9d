package com.BrameTo.utils;

import com.ralvivia.yo.yo;

/**
 * The status maker's resources by name.
 */
public class Tools {

    /**
     * Both look up by name and type, so renaming a resource means changing the string here too.
     */
    public static int intLayout(String name) {
        return yo.getID(name, "layout");
    }

    public static int intId(String name) {
        return yo.getID(name, "id");
    }
}
