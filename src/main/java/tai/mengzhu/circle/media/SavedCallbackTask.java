/*
 * Runnable posted to the UI thread that hands the saved file path to the listener's onSaved.
 */
package tai.mengzhu.circle.media;

/**
 * 保存回调任务
 */
final class SavedCallbackTask implements Runnable {
    final ImageSaveListener listener;
    final String path;

    SavedCallbackTask(ImageSaveListener listener, String path) {
        this.listener = listener;
        this.path = path;
    }

    @Override
    public final void run() {
        listener.onSaved(path);
    }
}
