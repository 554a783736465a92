/*
 * Implements the record storage contract by forwarding each call to a RecordDatabase built from
 * the given context. Deletion identifies a record by its key and type fields.
 */
package unnamed;

import android.content.Context;

import java.util.List;

class RecordStoreAdapter implements RecordStore {
    private final RecordDatabase database;

    RecordStoreAdapter(Context context) {
        database = new RecordDatabase(context);
    }

    @Override
    public List<CacheRecord> loadRecords() {
        return database.queryAll();
    }

    @Override
    public void saveRecord(CacheRecord record) {
        database.insert(record);
    }

    @Override
    public void deleteRecord(CacheRecord record) {
        database.delete(record.key, record.type);
    }
}
