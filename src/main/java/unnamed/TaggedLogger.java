/*
 * Wraps android.util.Log under the owner class's simple name, formatting messages with
 * String.format only when arguments are given.
 */
package unnamed;

import android.util.Log;

/**
 * Logger tagged with the simple name of the class that owns it; messages are String.format
 * patterns.
 */
public class TaggedLogger {

    private final String tag;

    public TaggedLogger(Class<?> owner) {
        this.tag = owner.getSimpleName();
    }

    private static String format(String fmt, Object... args) {
        // With no arguments the pattern is logged as is, so a literal % causes no error; a null
        // pattern logs "null".
        if (fmt == null || args == null || args.length == 0) return String.valueOf(fmt);
        try {
            return String.format(fmt, args);
        } catch (RuntimeException e) {
            // If the pattern doesn't match its arguments, the raw pattern is logged instead of
            // throwing.
            return fmt;
        }
    }

    public void verbose(String fmt, Object... args) {
        Log.v(tag, format(fmt, args));
    }

    public void debug(String fmt, Object... args) {
        Log.d(tag, format(fmt, args));
    }

    public void info(String fmt, Object... args) {
        Log.i(tag, format(fmt, args));
    }

    public void warn(String fmt, Object... args) {
        Log.w(tag, format(fmt, args));
    }

    public void error(String fmt, Object... args) {
        Log.e(tag, format(fmt, args));
    }

    /**
     * When the second argument is a Throwable, Java picks this overload over error(String,
     * Object...) because it is more specific.
     */
    public void error(String msg, Throwable ex) {
        Log.e(tag, String.valueOf(msg), ex);
    }

    public void error(Throwable ex) {
        Log.e(tag, String.valueOf(ex), ex);
    }

    public void exception(String msg, Throwable ex) {
        error(msg, ex);
    }
}
