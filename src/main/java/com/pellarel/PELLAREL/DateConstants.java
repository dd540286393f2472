/*
 * Holds a fixed release timestamp as a Date made from epoch milliseconds.
 */
package com.pellarel.PELLAREL;

import java.util.Date;

public final class DateConstants {

    // 2021-01-18T09:45:52.339Z
    public static final Date releaseDate = new Date(1610963152339L);
}
