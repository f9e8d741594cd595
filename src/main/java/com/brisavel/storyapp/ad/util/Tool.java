package com.brisavel.storyapp.ad.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class Tool {

    /**
     * True once today is a later day than Constants.YMD (day/month/year). An unreadable date
     * counts as not passed.
     */
    public static boolean isDatePass() {
        Date date;
        try {
            date = new SimpleDateFormat("dd/MM/yyyy", Locale.US).parse(Constants.YMD);
        } catch (ParseException e) {
            return false;
        }
        Calendar today = Calendar.getInstance();
        today.set(Calendar.HOUR_OF_DAY, 0);
        today.set(Calendar.MINUTE, 0);
        today.set(Calendar.SECOND, 0);
        today.set(Calendar.MILLISECOND, 0);
        return today.getTime().after(date);
    }
}
