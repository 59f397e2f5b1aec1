/*
 * Hears, on the UI thread, whether ImageDownloader saved a picture.
 */
package tai.mengzhu.circle.media;

public interface ImageSaveListener {
    void onSaved(String path);

    void onFailed();
}
