/*
 * Tells the media scanner of files the app saves, so galleries show them.
 */
package lib.media.common.util;

import android.content.Context;
import android.media.MediaScannerConnection;

public final class MediaFileHelper {

    public static void notifyFileSaved(Context context, String path) {
        MediaScannerConnection.scanFile(context, new String[]{path}, null, null);
    }
}
