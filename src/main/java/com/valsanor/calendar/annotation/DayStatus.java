/*
 * Integer constants naming the display states of a calendar day; the annotation marks int
 * parameters that hold one of them.
 */
package com.valsanor.calendar.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface DayStatus {
    public static final int NORMAL = 0;
    public static final int INVALID = 1;
    public static final int IN_RANGE = 2;
    public static final int RANGE_START = 3;
    public static final int RANGE_END = 4;
    public static final int HIGHLIGHT = 5;
}
