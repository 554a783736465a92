package unnamed;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;

/**
 * Where the app keeps its files, and the file behind a picked image.
 */
public class FileUriResolver {

    public static String getStorageDir() {
        return new File(Environment.getExternalStorageDirectory(), "torrilia").getAbsolutePath();
    }

    /**
     * The file Uri of the image that a picker returned in data: a file Uri as it is, a content Uri
     * through the media store's DATA column, or the content Uri itself when it has no file path.
     */
    public static Uri resolveFileUri(Context context, Intent data) {
        Uri uri = data == null ? null : data.getData();
        if (uri == null || !"content".equals(uri.getScheme())) {
            return uri;
        }
        Cursor cursor = context.getContentResolver().query(uri,
                new String[]{MediaStore.Images.Media.DATA}, null, null, null);
        if (cursor == null) {
            return uri;
        }
        try {
            if (cursor.moveToFirst()) {
                String path = cursor.getString(0);
                if (path != null) {
                    return Uri.fromFile(new File(path));
                }
            }
            return uri;
        } finally {
            cursor.close();
        }
    }
}
