/*
 * Runnable posted to the UI thread when an asset copy fails, or a URL can't be downloaded: it
 * calls the listener's onFailed, then shows a long toast using the application context.
 */
package tai.mengzhu.circle.media;

import android.widget.Toast;

import tai.mengzhu.circle.App;

/**
 * 保存失败任务
 */
final class SaveFailedTask implements Runnable {
    final ImageSaveListener listener;

    SaveFailedTask(ImageSaveListener listener) {
        this.listener = listener;
    }

    @Override
    public final void run() {
        listener.onFailed();
        Toast.makeText(App.getContext(), "保存失败", Toast.LENGTH_LONG).show();
    }
}
