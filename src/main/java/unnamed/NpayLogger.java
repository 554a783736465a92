/*
 * Wraps android.util.Log under the owning class's simple name, with info, verbose and warning
 * levels plus error with a stack trace.
 */
package unnamed;

import android.util.Log;

/**
 * The npay SDK's logger, tagged with the simple name of the class that owns it.
 */
public class NpayLogger {

    private final String tag;

    public NpayLogger(Class<?> owner) {
        this.tag = owner.getSimpleName();
    }

    public void info(String fmt, Object... args) {
        // String.format throws if the pattern and the arguments don't match.
        Log.i(tag, String.format(fmt, args));
    }

    public void verbose(Object message) {
        Log.v(tag, String.valueOf(message));
    }

    public void warning(String message) {
        Log.w(tag, String.valueOf(message));
    }

    public void warning(Throwable error) {
        Log.w(tag, error);
    }

    public void formatWarning(String fmt, Object... args) {
        Log.w(tag, String.format(fmt, args));
    }

    public void error(Throwable error) {
        Log.e(tag, String.valueOf(error), error);
    }
}
