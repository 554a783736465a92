/*
 * Stand-in for the record SDK's database that unnamed/RecordStoreAdapter wraps (not served); plain,
 * with only the members that file calls.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class RecordDatabase {

    public RecordDatabase(Context context) {
    }

    public List<CacheRecord> queryAll() {
        return new ArrayList<>();
    }

    public void insert(CacheRecord record) {
    }

    public void delete(String key, int type) {
    }
}
