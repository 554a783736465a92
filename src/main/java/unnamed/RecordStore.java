/*
 * Storage contract for cache records: load all, save one, delete one.
 */
package unnamed;

import java.util.List;

interface RecordStore {
    List<CacheRecord> loadRecords();
    void saveRecord(CacheRecord record);
    void deleteRecord(CacheRecord record);
}
