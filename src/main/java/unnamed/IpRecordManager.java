package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * The manager which manages both of the {@link RecordStore} and {@link RecordConfig}.
 */
public class IpRecordManager {

    /**
     * Set by init; until then loadAll returns an empty list.
     */
    private static boolean initialized = false;
    private static RecordStore store;
    private static RecordConfig config;

    /**
     * Initialize the manager with default config.
     *
     * @param context The application's Context object.
     */
    public static void init(Context context) {
        init(context, null);
    }

    /**
     * Initialize the manager with a specified config.
     *
     * @param context The application's Context object.
     * @param recordConfig The config which will be used to initialize the manager.
     */
    public static void init(Context context, RecordConfig recordConfig) {
        // Calling init again replaces the store and config. A null config falls back to a default
        // RecordConfig.
        store = new RecordStoreAdapter(context);
        config = recordConfig;
        if (config == null) {
            config = new RecordConfig();
        }
        initialized = true;
    }

    /**
     * Save a CacheRecord into the IpRecordManager.
     *
     * @param cacheRecord The CacheRecord. Null CacheRecord is Invalid.
     */
    public static void save(CacheRecord cacheRecord) {
        if (cacheRecord == null) {
            return;
        }
        // Throws NullPointerException if init has not been called, since store is still null.
        store.saveRecord(cacheRecord);
    }

    /**
     * Return whether this IpRecordManager is initialized.
     *
     * @return Whether the IpRecordManager is initialized.
     */
    public static boolean isInitialized() {
        return initialized;
    }

    /**
     * Load all of the CacheRecord from the IpRecordManager.
     *
     * @return All of the CacheRecord. {@link List} is always Valid even if the IpRecordManager has not been initialized.
     */
    public static List<CacheRecord> loadAll() {
        List<CacheRecord> resultList = new ArrayList<>();
        if (!initialized) {
            return resultList;
        }
        // This is a copy, so changing the returned list does not touch the store.
        resultList.addAll(store.loadRecords());
        return resultList;
    }

    /**
     * Apply the config to the given context.
     * @param context the application's context.
     */
    public static void flush(Context context) {
        if (context != null) {
            // A null context is ignored, but a call before init fails on the null config.
            config.apply(context);
        }
    }

    public static void delete(CacheRecord cacheRecord) {
        if (cacheRecord == null) {
            return;
        }
        store.deleteRecord(cacheRecord);
    }

    public static String getConfigString() {
        // Needs init first, because config starts as null.
        return config.toConfigString();
    }
}
