package com.velvevia.mall.android.utils.time;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 日期时间格式化
 */
public class TimeUtils {
    private static final String DEFAULT_PATTERN = "yyyy-MM-dd HH:mm:ss";
    private static final String[] WEEK_DAYS = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};

    /**
     * date as "yyyy-MM-dd"
     */
    public static String formatDate(Date date) {
        return formatDate(date, "yyyy-MM-dd");
    }

    /**
     * date in pattern; an empty pattern means "yyyy-MM-dd HH:mm:ss".
     */
    public static String formatDate(Date date, String pattern) {
        return new SimpleDateFormat(TextUtils.isEmpty(pattern) ? DEFAULT_PATTERN : pattern, Locale.CHINA).format(date);
    }

    /**
     * 当前时间 "yyyy-MM-dd HH:mm:ss"
     */
    public static String getCurrentTime() {
        return formatDate(new Date(), DEFAULT_PATTERN);
    }

    /**
     * Today as year-month-day-weekday with no leading zeros, e.g. "2024-7-5-星期五".
     */
    public static String getCurrentDate() {
        Calendar calendar = Calendar.getInstance();
        String[] date = splitDate(calendar.getTime());
        return date[0] + "-" + date[1] + "-" + date[2] + "-" + WEEK_DAYS[calendar.get(Calendar.DAY_OF_WEEK) - 1];
    }

    /**
     * {year, month 1-12, day}, without leading zeros
     */
    public static String[] splitDate(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return new String[]{String.valueOf(calendar.get(Calendar.YEAR)),
                String.valueOf(calendar.get(Calendar.MONTH) + 1),
                String.valueOf(calendar.get(Calendar.DAY_OF_MONTH))};
    }

    /**
     * Minutes as hours and minutes, e.g. 135 gives "2小时15分钟".
     */
    public static String formatMinutes(int minutes) {
        if (minutes < 60) {
            return minutes + "分钟";
        }
        return minutes / 60 + "小时" + minutes % 60 + "分钟";
    }

    /**
     * Time from start to end, both in pattern, as days, hours and minutes, e.g. "1天2小时5分钟";
     * "0分钟" once end has passed or a time cannot be read.
     */
    public static String getTimeDifference(String start, String end, String pattern) {
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.CHINA);
        long minutes;
        try {
            minutes = (format.parse(end).getTime() - format.parse(start).getTime()) / 60000;
        } catch (ParseException | NullPointerException e) {
            minutes = 0;
        }
        if (minutes <= 0) {
            return "0分钟";
        }
        long days = minutes / (24 * 60);
        long hours = minutes % (24 * 60) / 60;
        return (days > 0 ? days + "天" : "") + (days > 0 || hours > 0 ? hours + "小时" : "") + minutes % 60 + "分钟";
    }
}
