package unnamed;

/**
 * The air-quality level of a PM2.5 value (24-hour mean, μg/m³), by the breakpoints of China's
 * AQI (HJ 633-2012): up to 35 优, 75 良, 115 轻度污染, 150 中度污染, 250 重度污染, above 严重污染.
 */
public class AirQuality {

    private static final double[] BOUNDS = {35, 75, 115, 150, 250};
    private static final String[] LEVELS = {"优", "良", "轻度污染", "中度污染", "重度污染", "严重污染"};

    /** The level, or "" when the value is missing, not a number or negative. */
    public static String getAirQualityLevel(String pm25) {
        double value;
        try {
            value = Double.parseDouble(pm25.trim());
        } catch (RuntimeException e) {
            return "";
        }
        if (value < 0 || Double.isNaN(value)) {
            return "";
        }
        int level = 0;
        while (level < BOUNDS.length && value > BOUNDS[level]) {
            level++;
        }
        return LEVELS[level];
    }
}
