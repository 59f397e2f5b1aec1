/*
 * Tests ShareUtils with files in App's save folder. Shares go through a chooser that wraps a SEND
 * or SEND_MULTIPLE intent, carrying content URIs under the app's FileProvider authority with read
 * permission granted. Missing files are dropped from a list; when none is left, nothing starts and
 * a toast is shown instead. Sharing from the application context rather than an activity needs
 * FLAG_ACTIVITY_NEW_TASK on the chooser, which is checked separately.
 */
package tai.mengzhu.circle.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import tai.mengzhu.circle.App;

@RunWith(RobolectricTestRunner.class)
public class ShareUtilsTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    /**
     * FileProvider keeps its roots in a static cache, while Robolectric gives each test other folders.
     */
    @Before
    public void forgetFileProviderRoots() throws Exception {
        // Reflection reaches the private sCache map. Without clearing it, a root cached by an
        // earlier case would still point at that case's folder, and the URI for this case's file
        // would not be found.
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }

    private String file(String name) throws Exception {
        File file = new File(App.getContext().getSaveDir(), name);
        // createNewFile returns false when the file already exists, so each name can be made only
        // once per case.
        assertTrue(file.createNewFile());
        return file.getPath();
    }

    private String missing() {
        return new File(App.getContext().getSaveDir(), "missing.png").getPath();
    }

    /**
     * The intent inside the chooser the share started.
     */
    private Intent shared() {
        // getNextStartedActivity takes the intent off Robolectric's queue, so each call sees the
        // next start, and null means nothing new was started.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    }

    private static void assertContentUri(Uri uri) {
        assertEquals("content", uri.getScheme());
        // The URI's authority must be the one the app's FileProvider is declared under.
        assertEquals("com.tecws.nvchr.decgev.fileprovider", uri.getAuthority());
    }

    @Test
    public void aFileIsSharedThroughTheFileProvider() throws Exception {
        ShareUtils.shareImage(activity, file("a.png"));
        Intent send = shared();
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/*", send.getType());
        assertContentUri(send.getParcelableExtra(Intent.EXTRA_STREAM));
        assertTrue((send.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
    }

    @Test
    public void missingFilesAreSkippedOrToasted() throws Exception {
        // a.png exists and missing.png does not, so only one URI may be left in the
        // multiple-stream list.
        ShareUtils.shareFiles(activity, Arrays.asList(file("a.png"), missing()), "image/*", "图片");
        List<Uri> uris = shared().getParcelableArrayListExtra(Intent.EXTRA_STREAM);
        assertEquals(1, uris.size());
        assertContentUri(uris.get(0));

        ShareUtils.shareImage(activity, missing());
        // Null means no chooser was started for a missing file.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals("图片不存在", ShadowToast.getTextOfLatestToast());
        ShareUtils.shareFiles(activity, Collections.singletonList(missing()), "image/*", "文件");
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals("文件不存在", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theAppContextCanShareOneFileOrMore() throws Exception {
        App app = App.getContext();
        ShareUtils.shareImage(app, file("a.png"));
        // shadowOf(app) is used because the start goes through the application context, not the
        // activity.
        assertEquals(Intent.ACTION_SEND, startedChooser(app).getAction());
        ShareUtils.shareFiles(app, Arrays.asList(file("b.png"), file("c.png")), "image/*", "图片");
        assertEquals(Intent.ACTION_SEND_MULTIPLE, startedChooser(app).getAction());
    }

    private static Intent startedChooser(App app) {
        Intent chooser = shadowOf(app).getNextStartedActivity();
        assertTrue((chooser.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    }

    @Test
    public void oneFileIsSentSingleAndMoreAsMultiple() throws Exception {
        String a = file("a.txt");
        // One path goes out as SEND and two as SEND_MULTIPLE. The .txt names show the split is not
        // tied to images.
        ShareUtils.shareFileOrFiles(activity, Collections.singletonList(a), "文件");
        assertEquals(Intent.ACTION_SEND, shared().getAction());
        ShareUtils.shareFileOrFiles(activity, Arrays.asList(a, file("b.txt")), "文件");
        assertEquals(Intent.ACTION_SEND_MULTIPLE, shared().getAction());
    }
}
