/*
 * Stand-in for the record SDK's config that unnamed/IpRecordManager holds (not served); plain, with
 * only the members that file calls.
 */
package unnamed;

import android.content.Context;

public class RecordConfig {

    public void apply(Context context) {
    }

    public String toConfigString() {
        return null;
    }
}
