/*
 * Formats and parses dates with SimpleDateFormat patterns and turns a timestamp string into a
 * short relative label. formatRelativeTime parses with parseDate and compares year, month, week of
 * year and day of week against now. From that it picks a full date, a month-day, a 昨天 or a 今天
 * form, and formatDefaultDate reaches it through a string round trip. formatDate keeps its
 * formatter in the public static field dateFormat, which is shared between calls.
 */
package com.rentefen.tcp.mobile.op.common.util;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateFormatUtil {

	public static String formatRelativeTime(String orgDateString) {
		// The input must match yyyy-MM-dd HH:mm:ss.
		Date date = parseDate(orgDateString, "yyyy-MM-dd HH:mm:ss");
		// 获取当前时间
		Calendar curcalendar = Calendar.getInstance();
		curcalendar.setTime(new Date());
		final int currYear = curcalendar.get(Calendar.YEAR);
		final int currMonth = curcalendar.get(Calendar.MONTH);

		final int currWeek = curcalendar.get(Calendar.WEEK_OF_YEAR);
		final int currentDayOfWeek = curcalendar.get(Calendar.DAY_OF_WEEK);

		final int currentHour = curcalendar.get(Calendar.HOUR_OF_DAY);
		final int currentMinute = curcalendar.get(Calendar.MINUTE);
		// 获取目标
		Calendar calendar = Calendar.getInstance();
		// An unparsable string leaves date null and compares against now, so every field matches
		// and the 今天 branch is taken, which gives "" for it.
		if (date != null) {
			calendar.setTime(date);
		} else {
			calendar.setTime(new Date());
		}

		final int targetYear = calendar.get(Calendar.YEAR);
		final int targetMonth = calendar.get(Calendar.MONTH);

		final int targetWeek = calendar.get(Calendar.WEEK_OF_YEAR);
		final int targetDayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);

		final int targetHour = calendar.get(Calendar.HOUR_OF_DAY);
		final int targetMinute = calendar.get(Calendar.MINUTE);

		// 不是本年的
		if (targetYear != currYear) {
			SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月dd日 HH:mm");
			String result = format.format(date);
			return result;
		} else {
			if (targetMonth != currMonth) {
				SimpleDateFormat format = new SimpleDateFormat("M月dd日 HH:mm");
				String result = format.format(date);
				return result;
			} else {

				if (targetWeek != currWeek) {
					// Saturday to Sunday crosses a week boundary when weeks start on Sunday, so it
					// is caught here as yesterday. For example, a target Saturday in week 10
					// viewed on Sunday in week 11 gives 昨天.
					if (targetWeek + 1 == currWeek && targetDayOfWeek == Calendar.SATURDAY
							&& currentDayOfWeek == Calendar.SUNDAY)// 昨天 call 跨zhou
					{
						return "昨天 " + formatWithPattern(date, "HH:mm");

					}else {
						SimpleDateFormat format = new SimpleDateFormat("M月dd日 HH:mm");
						String result = format.format(date);
						return result;
					}
				} else {
					if (targetDayOfWeek != currentDayOfWeek) {
						// Within one week, consecutive days differ by one in DAY_OF_WEEK, so
						// Tuesday (3) viewed on Wednesday (4) gives 昨天.
						if ((targetDayOfWeek+1) == currentDayOfWeek) {
							return "昨天 " + formatWithPattern(date, "HH:mm");

						}else {

							SimpleDateFormat format = new SimpleDateFormat("M月dd日 HH:mm");
							String result = format.format(date);
							return result;
						}
						
					} else {
						return formatWithPattern(date, "今天 HH:mm");
					}

				}
			}
		}

	}

	public static DateFormat dateFormat;
	public static Calendar calendar;
	public static Date date;

	public static String formatDotDate(Date date) {
		return formatDate(date, "yyyy.MM.dd");
	}

	/**
	 * Any exception, such as one from an invalid pattern, is swallowed and gives an empty string,
	 * as does a null date.
	 */
	public static String formatDate(Date date, String pattern) {
		String result = "";
		try {
			if (null != date) {
				dateFormat = new SimpleDateFormat(pattern);
				result = dateFormat.format(date);
			}
		} catch (Exception e) {
		}
		return result;
	}



	/**
	 * Returns null when the string doesn't match the pattern, after printing the ParseException.
	 */
	public static Date parseDate(String dateStr, String pattern) {
		SimpleDateFormat format = new SimpleDateFormat(pattern);
		Date date = null;
		try {
			date = format.parse(dateStr);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return date;
	}

	public static String formatSlashDate(Date date) {
		return formatDate(date, "yyyy/MM/dd HH:mm:ss");
	}

	/**
	 * Unlike formatDate, this uses a local formatter and prints any exception; a null date or a
	 * failure gives an empty string.
	 */
	public static String formatWithPattern(Date date, String pattern) {
		String result = "";
		try {
			if (null != date) {
				SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern);
				result = simpleDateFormat.format(date);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}

	public static String formatDefaultDate(Date date) {

		// A null date becomes an empty string, which fails to parse, so the result is also empty.
		return formatRelativeTime(formatDate(date, "yyyy-MM-dd HH:mm:ss"));
	}
}
