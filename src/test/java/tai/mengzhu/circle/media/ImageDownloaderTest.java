/*
 * Tests ImageDownloader.saveImage with asset URLs, a local MockWebServer and a plain path. For
 * each it checks that the listener hears back on the main thread, where the saved file lands and
 * what it holds, and which toast a failure shows. Each call is awaited by idling the main looper
 * until the listener hears one way or the other. Download failures and save failures are expected
 * to show different toast texts.
 */
package tai.mengzhu.circle.media;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okio.Buffer;
import tai.mengzhu.circle.App;

@RunWith(RobolectricTestRunner.class)
public class ImageDownloaderTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    /**
     * Records what the listener heard, and whether on the main thread.
     */
    static class Heard implements ImageSaveListener {
        String saved;
        /**
         * The flags hold whatever the latest callback set; onMainThread is set by whichever
         * callback came.
         */
        boolean failed;
        boolean onMainThread;

        @Override
        public void onSaved(String path) {
            saved = path;
            onMainThread = Looper.myLooper() == Looper.getMainLooper();
        }

        @Override
        public void onFailed() {
            failed = true;
            onMainThread = Looper.myLooper() == Looper.getMainLooper();
        }
    }

    private Heard save(String url) throws InterruptedException {
        Heard heard = new Heard();
        ImageDownloader.INSTANCE.saveImage(activity, url, heard);
        // Up to 250 rounds of 20 ms, about five seconds. If no callback came, onMainThread stays
        // false, so the assert after the loop fails then too.
        for (int i = 0; i < 250 && heard.saved == null && !heard.failed; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(heard.onMainThread);
        return heard;
    }

    /**
     * The file must sit in App's save folder, be named by digits with .png, and hold exactly the
     * source bytes, so the source is copied rather than re-encoded.
     */
    private static void assertSavedAs(Heard heard, byte[] bytes) throws Exception {
        File file = new File(heard.saved);
        assertEquals(App.getContext().getSaveDir(), file.getParent());
        assertTrue(file.getName().matches("\\d+\\.png"));
        assertArrayEquals(bytes, Files.readAllBytes(file.toPath()));
    }

    @Test
    public void anAssetIsCopied() throws Exception {
        byte[] asset;
        try (InputStream in = activity.getAssets().open("壁纸/data4_1.jpg")) {
            asset = in.readAllBytes();
        }
        assertSavedAs(save("file:///android_asset/壁纸/data4_1.jpg"), asset);
    }

    @Test
    public void aMissingAssetFails() throws Exception {
        assertTrue(save("file:///android_asset/壁纸/none.jpg").failed);
        assertEquals("保存失败", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aWebPictureIsDownloaded() throws Exception {
        // 5000 bytes counting 0 to 255 over and over, which is not a real picture. A matching file
        // therefore shows the body was stored unchanged, not decoded.
        byte[] body = new byte[5000];
        for (int i = 0; i < body.length; i++) {
            body[i] = (byte) i;
        }
        try (MockWebServer server = new MockWebServer()) {
            server.enqueue(new MockResponse().setBody(new Buffer().write(body)));
            assertSavedAs(save(server.url("/picture.png").toString()), body);
        }
    }

    @Test
    public void aUrlNothingAnswersFails() throws Exception {
        // The server is started and then shut down, so the URL points at a port that nothing
        // answers on.
        MockWebServer server = new MockWebServer();
        server.start();
        String url = server.url("/picture.png").toString();
        server.shutdown();
        assertTrue(save(url).failed);
        assertEquals("下载失败", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anErrorAnswerOrAPlainPathFailsAndSavesNothing() throws Exception {
        try (MockWebServer server = new MockWebServer()) {
            // A 404 fails even though it has a body.
            server.enqueue(new MockResponse().setResponseCode(404).setBody("not found"));
            assertTrue(save(server.url("/picture.png").toString()).failed);
        }
        assertEquals("下载失败", ShadowToast.getTextOfLatestToast());
        // A path with no scheme gives the save failure toast, not the download one.
        assertTrue(save("/sdcard/picture.png").failed);
        assertEquals("保存失败", ShadowToast.getTextOfLatestToast());
        // The save folder must be empty, so neither failure left a partial file behind.
        assertEquals(0, new File(App.getContext().getSaveDir()).list().length);
    }
}
