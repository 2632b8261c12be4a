/*
 * Formats and parses dates with a pattern the caller gives.
 */
package com.tormeria.clinicaltrials.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 日期工具，空值进空值出
 */
public class DateUtils {

    /**
     * A new SimpleDateFormat is built on each call because the class is not thread-safe and must
     * not be shared.
     */
    public static String dateToString(Date date, String pattern) {
        return date == null ? null : new SimpleDateFormat(pattern).format(date);
    }

    public static Date parseDate(String date, String pattern) throws ParseException {
        return date == null || date.isEmpty() ? null : new SimpleDateFormat(pattern).parse(date);
    }
}
