/*
 * Pins down the text DateFormatUtil produces: relative labels for today, yesterday and earlier
 * years, the fixed dot and slash forms, and empty text for a null date.
 */
package com.rentefen.tcp.mobile.op.common.util;

import static org.junit.Assert.assertEquals;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The times that the message and order lists show. */
@RunWith(RobolectricTestRunner.class)
public class DateFormatUtilTest {

    /**
     * Renders the calendar in the yyyy-MM-dd HH:mm:ss form that formatRelativeTime takes as its
     * input.
     */
    private static String relative(Calendar c) {
        return DateFormatUtil.formatRelativeTime(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(c.getTime()));
    }

    @Test
    public void relativeTimeNamesTodayYesterdayAndOtherYears() {
        Calendar c = Calendar.getInstance();
        // Only the hour and minute are set. The expected texts show no seconds, so the current
        // seconds do not matter.
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 5);
        assertEquals("今天 00:05", relative(c));

        c.add(Calendar.DAY_OF_YEAR, -1);
        // On the first of a month, yesterday falls in the previous month, and then the
        // month-and-day form is expected instead of the yesterday label.
        boolean sameMonth = c.get(Calendar.MONTH) == Calendar.getInstance().get(Calendar.MONTH);
        assertEquals(sameMonth ? "昨天 00:05" : new SimpleDateFormat("M月dd日 HH:mm").format(c.getTime()), relative(c));

        c.add(Calendar.YEAR, -1);
        assertEquals(new SimpleDateFormat("yyyy年MM月dd日 HH:mm").format(c.getTime()), relative(c));
    }

    @Test
    public void fixedFormatsAndNullDate() throws Exception {
        java.util.Date d = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse("2024-03-05 07:08:09");
        assertEquals("2024.03.05", DateFormatUtil.formatDotDate(d));
        assertEquals("2024/03/05 07:08:09", DateFormatUtil.formatSlashDate(d));
        // A null date gives empty text from both formatDate and formatDefaultDate, whatever the
        // pattern.
        assertEquals("", DateFormatUtil.formatDate(null, "yyyy"));
        assertEquals("", DateFormatUtil.formatDefaultDate(null));
    }
}
