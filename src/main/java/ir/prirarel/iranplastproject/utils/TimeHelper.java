package ir.prirarel.iranplastproject.utils;

import java.util.Locale;

/**
 * Shows a server date ("2024-10-21" or "2024-10-21T10:00:00...") as year/month/day: in the
 * Persian (solar hijri) calendar for Persian, as it is for English.
 */
public class TimeHelper {

    /**
     * Null gives "", and a text that is not such a date is returned as it is.
     */
    public static String convertDateTimeToPersianDate(String dateTime, boolean isLTR) {
        if (dateTime == null)
            return "";
        if (!dateTime.matches("\\d{4}-(0[1-9]|1[0-2])-(0[1-9]|[12][0-9]|3[01]).*"))
            return dateTime;
        int gy = Integer.parseInt(dateTime.substring(0, 4));
        int gm = Integer.parseInt(dateTime.substring(5, 7));
        int gd = Integer.parseInt(dateTime.substring(8, 10));
        if (isLTR)
            return String.format(Locale.US, "%04d/%02d/%02d", gy, gm, gd);
        int[] monthDays = {0, 31, 59, 90, 120, 151, 181, 212, 243, 273, 304, 334};
        int gy2 = gm > 2 ? gy + 1 : gy;
        long days = 355666 + 365L * gy + (gy2 + 3) / 4 - (gy2 + 99) / 100 + (gy2 + 399) / 400 + gd + monthDays[gm - 1];
        long jy = -1595 + 33 * (days / 12053);
        days %= 12053;
        jy += 4 * (days / 1461);
        days %= 1461;
        if (days > 365) {
            jy += (days - 1) / 365;
            days = (days - 1) % 365;
        }
        long jm = days < 186 ? 1 + days / 31 : 7 + (days - 186) / 30;
        long jd = 1 + (days < 186 ? days % 31 : (days - 186) % 30);
        return String.format(Locale.US, "%04d/%02d/%02d", jy, jm, jd);
    }
}
