/*
 * OkHttp callback that streams a downloaded response body into the file at destPath and reports
 * the outcome to the listener. OkHttp calls onFailure or onResponse off the main thread, so every
 * listener call and toast is wrapped in a Runnable and posted through the Activity's
 * runOnUiThread. onResponse copies in 2048-byte chunks. It signals success only once the end of
 * the stream is reached and the output has been flushed.
 */
package tai.mengzhu.circle.media;

import android.app.Activity;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

import tai.mengzhu.circle.App;

/**
 * 下载图片回调
 */
public final class DownloadCallback implements Callback {
    final ImageSaveListener listener;
    final String destPath;
    final Activity activity;

    DownloadCallback(ImageSaveListener listener, String destPath, Activity activity) {
        this.listener = listener;
        this.destPath = destPath;
        this.activity = activity;
    }

    /**
     * Called for connection errors, timeouts or cancellation; nothing has been written, so only
     * the listener and a toast are notified.
     */
    @Override
    public void onFailure(Call call, IOException e) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public final void run() {
                DownloadCallback.this.listener.onFailed();
                Toast.makeText(App.getContext(), "下载失败", Toast.LENGTH_LONG).show();
            }
        });
    }

    @Override
    public void onResponse(Call call, Response response) {
        InputStream inStream = null;
        OutputStream out = null;
        byte[] buf = new byte[2048];
        File outFile = new File(destPath);
        try {
            ResponseBody body = response.body();
            inStream = body != null ? body.byteStream() : null;
            // An error status such as 404 or 500 carries no picture, so it fails before the file
            // is opened.
            if (!response.isSuccessful()) {
                throw new IOException("HTTP " + response.code());
            }
            // Opening the stream creates the file at destPath, or truncates an existing one,
            // before any byte arrives.
            out = new FileOutputStream(outFile);

            while (true) {
                // A read returns the number of bytes placed in buf, or -1 at the end of the
                // stream; each positive count is written out in full.
                int len = inStream != null ? inStream.read(buf) : 0;
                // Only the -1 marker ends the loop, and success is posted after the flush so the
                // listener sees every byte already handed to the file.
                if (inStream != null && len == -1) {
                    out.flush();
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public final void run() {
                            DownloadCallback.this.listener.onSaved(destPath);
                        }
                    });
                    break;
                }
                out.write(buf, 0, len);
            }
        } catch (Exception e) {
            e.printStackTrace();
            activity.runOnUiThread(new Runnable() {
                @Override
                public final void run() {
                    DownloadCallback.this.listener.onFailed();
                    Toast.makeText(App.getContext(), "下载失败", Toast.LENGTH_LONG).show();
                }
            });
        } finally {
            // Each stream is closed in its own guarded block whatever the outcome, so an error
            // closing one does not skip the other.
            if (inStream != null) {
                try {
                    inStream.close();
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
}
