package com.ralvivia.yo;

import java.util.Collection;
import java.util.HashSet;

/**
 * Status (story) state: the ids of the statuses that were deleted for everyone, kept by the host.
 */
public class SS {

    /**
     * A set, so an id added twice is kept once; it lasts only as long as the process.
     */
    public static Collection<String> deletedStatusIds = new HashSet<>();
}
