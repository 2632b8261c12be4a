package com.tormeria.framework.utils;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Stand-in for the maker's framework date helpers.
 */
public class DateUtils {

    public static String formatDateByDateFormate(Date date, String format) {
        return date == null ? null : new SimpleDateFormat(format).format(date);
    }

    public static Date dateModifOfSecond(Date date, int seconds) {
        return date == null ? null : new Date(date.getTime() + seconds * 1000L);
    }
}
