package unnamed;

import android.text.TextUtils;

import java.text.SimpleDateFormat;

/**
 * Time utilities which is used to convert String into long or long into String.
 *
 * This class provides methods: parseTimestamp, parseSeconds and formatTimestamp.
 */
public class TimeUtils {

    /**
     * SimpleDateFormat is not thread-safe, so the methods that use this shared instance are
     * synchronized. It uses the default time zone.
     */
    private static final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    /**
     * Format a timestamp string into a formatted date string.
     * @param timestamp the timestamp string.
     * @return a formatted date string. If the timestamp is invalid, then generate a date string from current timestamp.
     */
    static synchronized String formatTimestamp(String timestamp) {
        try {
            // An invalid or empty timestamp parses to 0, which formats as the epoch in local time,
            // not the current time.
            long last = parseSeconds(timestamp);
            return dateFormat.format(last * 1000L);
        }
        catch (Exception ignored) {
        }
        return dateFormat.format(System.currentTimeMillis());
    }

    /**
     * Parse a formatted date string into a timestamp string.
     * @param dateString a formatted date string.
     * @return a timestamp string. If the dateString is invalid, then generate a timestamp string from current time.
     */
    static synchronized String parseTimestamp(String dateString) {
        try {
            // Converts milliseconds to whole seconds. A null or unparseable string gives the
            // current time instead.
            return String.valueOf(dateFormat.parse(dateString).getTime() / 1000L);
        }
        catch (Exception ignored) {
        }
        return String.valueOf(System.currentTimeMillis() / 1000L);
    }

    /**
     * Parse a timestamp String to second-level long integer.
     * @param value the timestamp String.
     * @return the second-level long value. 0 if the input value is null or invalid.
     */
    public static long parseSeconds(String value) {
        if (TextUtils.isEmpty(value)) {
            return 0;
        }
        try {
            // Accepts only a decimal long. Values out of range or with fractions return 0.
            return Long.valueOf(value);
        }
        catch (Exception ignored) {
        }
        return 0;
    }

}
