package unnamed;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.TimeZone;

/**
 * The Chinese calendar of a moment, for the home header: the lunar date, the festival, the solar
 * term and the solar date of the day the moment falls on (in the device's time zone).
 * Lunar dates come from a table of the lunar years 1900-2100 (outside it the lunar date and the
 * lunar festivals are empty); solar terms are computed from the sun's apparent longitude, with the
 * day boundaries of Beijing time.
 */
public class LunarCalendar {

    /**
     * One entry a lunar year from 1900: bits 15..4 set when months 1..12 have 30 days, bits 3..0
     * the leap month (0: none), bit 16 set when the leap month has 30 days.
     */
    private static final int[] YEARS = {
            0x04bd8, 0x04ae0, 0x0a570, 0x054d5, 0x0d260, 0x0d950, 0x16554, 0x056a0, 0x09ad0, 0x055d2,
            0x04ae0, 0x0a5b6, 0x0a4d0, 0x0d250, 0x1d255, 0x0b540, 0x0d6a0, 0x18da3, 0x095b0, 0x14977,
            0x04970, 0x0a4b0, 0x1b0b6, 0x06a50, 0x06d40, 0x1ab54, 0x02b60, 0x09570, 0x052f2, 0x04970,
            0x06566, 0x0d4a0, 0x0ea50, 0x16a95, 0x05ad0, 0x02b60, 0x186e3, 0x092e0, 0x1c8d7, 0x0c950,
            0x0d4a0, 0x1d8a6, 0x0b550, 0x056a0, 0x1a5b4, 0x025d0, 0x092d0, 0x0d2b2, 0x0a950, 0x0b557,
            0x06ca0, 0x0b550, 0x15355, 0x04db0, 0x025b0, 0x18573, 0x052b0, 0x0a9a8, 0x0e950, 0x06aa0,
            0x0aea6, 0x0ab50, 0x04b60, 0x0aae4, 0x0a570, 0x05260, 0x0f263, 0x0d950, 0x05b57, 0x056a0,
            0x096d0, 0x04dd5, 0x04ad0, 0x0a4d0, 0x0d4d4, 0x0d250, 0x0d558, 0x0b540, 0x0b6a0, 0x195a6,
            0x095b0, 0x049b0, 0x0a974, 0x0a4b0, 0x0b27a, 0x06a50, 0x06d40, 0x1ad47, 0x0ab60, 0x09570,
            0x04af5, 0x04970, 0x064b0, 0x074a3, 0x0ea50, 0x06b58, 0x05ac0, 0x0ab60, 0x096e5, 0x092e0,
            0x0c960, 0x0d954, 0x0d4a0, 0x0da50, 0x07552, 0x056a0, 0x0abb7, 0x025d0, 0x092d0, 0x0cab5,
            0x0a950, 0x0b4a0, 0x0bca4, 0x0ad50, 0x055d9, 0x04ba0, 0x0a5b0, 0x15176, 0x05270, 0x0a930,
            0x07954, 0x06aa0, 0x0ad50, 0x05b52, 0x04b60, 0x0a6e6, 0x0a4f0, 0x05260, 0x0ea65, 0x0d520,
            0x0daa0, 0x076a3, 0x096d0, 0x04afb, 0x04ad0, 0x0a4d0, 0x1d0b6, 0x0d250, 0x0d520, 0x0dd45,
            0x0b5a0, 0x056d0, 0x055b2, 0x049b0, 0x0a577, 0x0a4b0, 0x0aa50, 0x1b255, 0x06d20, 0x0ada0,
            0x14b63, 0x09370, 0x049f8, 0x04970, 0x064b0, 0x168a6, 0x0ea50, 0x06b20, 0x1a6c4, 0x0aae0,
            0x092e0, 0x0d2e3, 0x0c960, 0x0d557, 0x0d4a0, 0x0da50, 0x05d55, 0x056a0, 0x0a6d0, 0x055d4,
            0x092d0, 0x0a9b8, 0x0a950, 0x0b4a0, 0x0b6a6, 0x0ad50, 0x055a0, 0x0aba4, 0x0a5b0, 0x052b0,
            0x0b273, 0x06930, 0x07337, 0x06aa0, 0x0ad50, 0x14b55, 0x04b60, 0x0a570, 0x054e4, 0x0d160,
            0x0e968, 0x0d520, 0x0daa0, 0x16aa6, 0x056d0, 0x04ae0, 0x0a9d4, 0x0a2d0, 0x0d150, 0x0f252,
            0x0d520,
    };

    /** 1900-01-31, the first day of lunar year 1900, in days since 1970-01-01. */
    private static final long FIRST_DAY = -25537;

    private static final String[] MONTHS = {"正", "二", "三", "四", "五", "六", "七", "八", "九", "十", "冬", "腊"};
    private static final String[] TENS = {"初", "十", "廿", "三"};
    private static final String[] DIGITS = {"十", "一", "二", "三", "四", "五", "六", "七", "八", "九"};
    private static final String[] WEEKDAYS = {"日", "一", "二", "三", "四", "五", "六"};

    /** The terms by the sun's longitude, 0° (春分) on in steps of 15°. */
    private static final String[] TERMS = {"春分", "清明", "谷雨", "立夏", "小满", "芒种", "夏至", "小暑", "大暑",
            "立秋", "处暑", "白露", "秋分", "寒露", "霜降", "立冬", "小雪", "大雪", "冬至", "小寒", "大寒", "立春",
            "雨水", "惊蛰"};

    /** Lunar festivals, "month-day" of a non-leap month. */
    private static final String[][] LUNAR_FESTIVALS = {{"1-1", "春节"}, {"1-15", "元宵节"}, {"5-5", "端午节"},
            {"7-7", "七夕节"}, {"8-15", "中秋节"}, {"9-9", "重阳节"}, {"12-8", "腊八节"}, {"12-23", "小年"}};

    /** Solar festivals, "month-day". */
    private static final String[][] SOLAR_FESTIVALS = {{"1-1", "元旦"}, {"2-14", "情人节"}, {"3-8", "妇女节"},
            {"3-12", "植树节"}, {"5-1", "劳动节"}, {"5-4", "青年节"}, {"6-1", "儿童节"}, {"7-1", "建党节"},
            {"8-1", "建军节"}, {"9-10", "教师节"}, {"10-1", "国庆节"}, {"12-25", "圣诞节"}};

    private final int year;
    private final int month;
    private final int day;
    private final int weekday;
    private final long epochDay;

    private int lunarMonth;
    private int lunarDay;
    private boolean leap;
    private boolean lastDayOfYear;

    public LunarCalendar(long millis) {
        Calendar local = Calendar.getInstance();
        local.setTimeInMillis(millis);
        year = local.get(Calendar.YEAR);
        month = local.get(Calendar.MONTH) + 1;
        day = local.get(Calendar.DAY_OF_MONTH);
        weekday = local.get(Calendar.DAY_OF_WEEK) - 1;
        Calendar utc = new GregorianCalendar(TimeZone.getTimeZone("UTC"));
        utc.clear();
        utc.set(year, month - 1, day);
        epochDay = utc.getTimeInMillis() / 86400000L;
        toLunar();
    }

    private void toLunar() {
        long offset = epochDay - FIRST_DAY;
        if (offset < 0) {
            return;
        }
        for (int y = 0; y < YEARS.length; y++) {
            int info = YEARS[y];
            int leapMonth = info & 0xf;
            for (int m = 1; m <= 12; m++) {
                for (int pass = 0; pass < (m == leapMonth ? 2 : 1); pass++) {
                    int days = (info & (pass == 0 ? 0x10000 >> m : 0x10000)) != 0 ? 30 : 29;
                    if (offset < days) {
                        lunarMonth = m;
                        lunarDay = (int) offset + 1;
                        leap = pass == 1;
                        lastDayOfYear = m == 12 && pass == (leapMonth == 12 ? 1 : 0) && lunarDay == days;
                        return;
                    }
                    offset -= days;
                }
            }
        }
    }

    /** The lunar date, such as "农历腊月初八"; empty outside 1900-2100. */
    public String getLunarDate() {
        if (lunarMonth == 0) {
            return "";
        }
        String dayName = lunarDay == 10 ? "初十" : lunarDay == 20 ? "二十" : lunarDay == 30 ? "三十"
                : TENS[lunarDay / 10] + DIGITS[lunarDay % 10];
        return "农历" + (leap ? "闰" : "") + MONTHS[lunarMonth - 1] + "月" + dayName;
    }

    /** The day's festival, a lunar one before a solar one, or "". */
    public String getFestival() {
        if (lastDayOfYear) {
            return "除夕";
        }
        if (lunarMonth != 0 && !leap) {
            String festival = find(LUNAR_FESTIVALS, lunarMonth + "-" + lunarDay);
            if (festival != null) {
                return festival;
            }
        }
        String festival = find(SOLAR_FESTIVALS, month + "-" + day);
        return festival == null ? "" : festival;
    }

    private static String find(String[][] table, String key) {
        for (String[] entry : table) {
            if (entry[0].equals(key)) {
                return entry[1];
            }
        }
        return null;
    }

    /** The solar term that begins on this day (Beijing time), or "". */
    public String getSolarTerm() {
        // the day in Beijing time runs from 16:00 UTC of the day before
        double start = epochDay - 8 / 24.0;
        int before = (int) Math.floor(sunLongitude(start) / 15);
        int after = (int) Math.floor(sunLongitude(start + 1) / 15);
        return before == after ? "" : TERMS[after];
    }

    /** The solar date, such as "12月18日 星期五". */
    public String getSolarDate() {
        return String.format(Locale.CHINA, "%d月%d日 星期%s", month, day, WEEKDAYS[weekday]);
    }

    /**
     * The sun's apparent longitude in degrees [0, 360) at a moment given in days since
     * 1970-01-01 UTC (Meeus, Astronomical Algorithms, ch. 25, to about 0.01°).
     */
    static double sunLongitude(double epochDays) {
        double t = (epochDays + 2440587.5 - 2451545.0) / 36525;
        double l0 = 280.46646 + 36000.76983 * t + 0.0003032 * t * t;
        double m = Math.toRadians(357.52911 + 35999.05029 * t - 0.0001537 * t * t);
        double c = (1.914602 - 0.004817 * t - 0.000014 * t * t) * Math.sin(m)
                + (0.019993 - 0.000101 * t) * Math.sin(2 * m) + 0.000289 * Math.sin(3 * m);
        double omega = Math.toRadians(125.04 - 1934.136 * t);
        double lambda = l0 + c - 0.00569 - 0.00478 * Math.sin(omega);
        lambda %= 360;
        return lambda < 0 ? lambda + 360 : lambda;
    }
}
