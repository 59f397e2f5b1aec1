/*
 * Saves an image given by URL into the app's save directory and reports the result to an
 * ImageSaveListener on the UI thread. The singleton Loader builds a timestamped PNG path. It then
 * either copies an asset on the calling thread or hands the URL to OkHttp, whose DownloadCallback
 * writes the body on a background thread. Success is reported through SavedCallbackTask or
 * DownloadCallback's onSaved runnable, and failure through SaveFailedTask or DownloadCallback's
 * failure runnable. All of these are posted via the Activity, so the listener runs on the UI
 * thread.
 */
package tai.mengzhu.circle.media;

import android.app.Activity;
import android.content.res.AssetManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import tai.mengzhu.circle.App;

public final class ImageDownloader {
    /**
     * Shared entry point; Loader holds no state, so one instance serves every caller.
     */
    public static final Loader INSTANCE = new Loader();

    public static final class Loader {
        private Loader() {
        }

        public final void saveImage(Activity activity, String sourceUrl, ImageSaveListener listener) {
            App app = App.getContext();
            String dir = app.getSaveDir();
            File file = new File(dir);
            // The mkdirs result is ignored; if the directory cannot be created, the later
            // FileOutputStream throws and the failure path reports it.
            if (!file.exists()) {
                file.mkdirs();
            }
            // The name is the clock reading in milliseconds, so a reading of 12345 gives
            // <dir>/12345.png.
            String pngName = "/" + System.currentTimeMillis() + ".png";
            String destPath = file.getPath() + pngName;
            boolean exists = new File(destPath).exists();
            // If a file already sits at that path, it is reported as saved without anything being
            // written.
            if (exists) {
                activity.runOnUiThread(new SavedCallbackTask(listener, destPath));
                return;
            }
            // The prefix check is case-sensitive.
            boolean containsAsset = sourceUrl.startsWith("file:///android_asset/");
            if (containsAsset) {
                copyAsset(activity, sourceUrl, destPath, listener);
            } else {
                downloadFile(sourceUrl, destPath, activity, listener);
            }
        }

        private void copyAsset(Activity activity, String sourceUrl, String destPath, ImageSaveListener listener) {
            String file = sourceUrl.replace("file:///android_asset/", "");
            AssetManager assetManager = activity.getAssets();
            InputStream in = null;
            OutputStream out = null;

            try {
                in = assetManager.open(file);
                out = new FileOutputStream(destPath);
                // Copies in 2048-byte chunks and writes only the len bytes actually read, so the
                // last partial chunk is not padded.
                byte[] buf = new byte[2048];
                int len;
                while ((len = in.read(buf)) != -1) {
                    out.write(buf, 0, len);
                }
                out.flush();
                activity.runOnUiThread(new SavedCallbackTask(listener, destPath));
            } catch (Exception e) {
                e.printStackTrace();
                activity.runOnUiThread(new SaveFailedTask(listener));
            } finally {
                if (in != null) {
                    try {
                        in.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                if (out != null) {
                    try {
                        out.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }

        private void downloadFile(final String sourceUrl, final String destPath, Activity activity, ImageSaveListener listener) {
            // A new OkHttpClient is built per call; enqueue returns at once and DownloadCallback
            // runs later on an OkHttp worker thread.
            Request request;
            try {
                request = new Request.Builder().url(sourceUrl).build();
            } catch (IllegalArgumentException e) {
                // Neither http nor https, such as a plain file path: nothing can download it.
                e.printStackTrace();
                activity.runOnUiThread(new SaveFailedTask(listener));
                return;
            }
            new OkHttpClient().newCall(request).enqueue(new DownloadCallback(listener, destPath, activity));
        }
    }
}
