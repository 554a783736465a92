package cn.torrilia.app;

import android.content.ContentResolver;
import android.content.UriPermission;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowContentResolver;

import java.util.Collections;
import java.util.List;

/**
 * Robolectric has no UriGrantsManager service, so getOutgoingPersistedUriPermissions throws an
 * NPE, which Baidu statistics' device-id thread calls; a device without grants answers an empty
 * list.
 */
@Implements(ContentResolver.class)
public class ShadowOutgoingUriPermissions extends ShadowContentResolver {

    @Implementation
    protected List<UriPermission> getOutgoingPersistedUriPermissions() {
        return Collections.emptyList();
    }
}
