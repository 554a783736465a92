/*
 * Stand-in for the record SDK's cache record that unnamed/IpRecordManager and RecordStoreAdapter store
 * (not served); plain, with only the fields they read.
 */
package unnamed;

public class CacheRecord {

    public String key;
    public int type;
}
