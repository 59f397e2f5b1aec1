/*
 * Tests BitmapUtils under Robolectric native graphics against a temporary folder. It covers saving
 * a 40x20 bitmap as JPEG or PNG under a numbered IMG_ name, the media scan a good save triggers,
 * EXIF orientation read as an angle and applied on load, and Base64 decoding.
 * ShadowMediaScannerConnection records each path handed to the scanner, which is how the scan is
 * checked.
 */
package tai.mengzhu.circle.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import androidx.exifinterface.media.ExifInterface;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaScannerConnection;

import java.io.ByteArrayOutputStream;
import java.io.File;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BitmapUtilsTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private final Bitmap bitmap = Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888);

    /**
     * Decoding the file back shows it holds a whole image of the saved size, not just that it
     * exists. The file name is the assert message, so a mismatch shows the real name.
     */
    private static void assertSaved(String path, String dir, String extension) {
        File file = new File(path);
        assertEquals(dir, file.getParent());
        assertTrue(file.getName(), file.getName().matches("IMG_\\d+\\." + extension));
        Bitmap back = BitmapFactory.decodeFile(path);
        assertEquals(40, back.getWidth());
        assertEquals(20, back.getHeight());
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(path));
    }

    @Test
    public void savesLandInTheFolderAndAreScanned() {
        String dir = folder.getRoot().getAbsolutePath();
        assertSaved(BitmapUtils.saveJpegToDir(RuntimeEnvironment.getApplication(), bitmap, dir), dir, "jpg");
        assertSaved(BitmapUtils.savePngToDir(bitmap, dir), dir, "png");
    }

    @Test
    public void aFailedWriteGivesNoPathAndIsNotScanned() {
        // A folder that was never made causes the write to fail. Both savers must then return
        // null, and the scanner must hear of no path.
        String dir = new File(folder.getRoot(), "missing").getPath();
        assertNull(BitmapUtils.saveJpegToDir(RuntimeEnvironment.getApplication(), bitmap, dir));
        assertNull(BitmapUtils.savePngToDir(bitmap, dir));
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().isEmpty());
    }

    /**
     * Saves a plain JPEG, then writes only the orientation tag into its EXIF. The pixels stay
     * 40x20, so any change on load comes from the tag alone. Naming the file after the orientation
     * gives each tag its own file.
     */
    private String jpegTagged(int orientation) throws Exception {
        String path = BitmapUtils.saveJpegToFile(bitmap, folder.getRoot().getPath(), orientation + ".jpg");
        ExifInterface exif = new ExifInterface(path);
        exif.setAttribute(ExifInterface.TAG_ORIENTATION, String.valueOf(orientation));
        exif.saveAttributes();
        return path;
    }

    @Test
    public void aPhotoTaggedAsTurnedComesBackUpright() throws Exception {
        // ROTATE_90 turns the 40x20 picture a quarter turn, so it comes back as 20x40.
        Bitmap upright = BitmapUtils.loadBitmapRotated(jpegTagged(ExifInterface.ORIENTATION_ROTATE_90));
        assertEquals(20, upright.getWidth());
        assertEquals(40, upright.getHeight());
    }

    @Test
    public void onlyPureRotationTagsGiveAnAngle() throws Exception {
        assertEquals(90f, BitmapUtils.getRotationDegrees(jpegTagged(ExifInterface.ORIENTATION_ROTATE_90)), 0);
        assertEquals(180f, BitmapUtils.getRotationDegrees(jpegTagged(ExifInterface.ORIENTATION_ROTATE_180)), 0);
        assertEquals(270f, BitmapUtils.getRotationDegrees(jpegTagged(ExifInterface.ORIENTATION_ROTATE_270)), 0);
        // NORMAL, a flip tag and a file that doesn't exist all give 0, so a caller gets no
        // rotation rather than an error.
        assertEquals(0f, BitmapUtils.getRotationDegrees(jpegTagged(ExifInterface.ORIENTATION_NORMAL)), 0);
        assertEquals(0f, BitmapUtils.getRotationDegrees(jpegTagged(ExifInterface.ORIENTATION_FLIP_HORIZONTAL)), 0);
        assertEquals(0f, BitmapUtils.getRotationDegrees(new File(folder.getRoot(), "missing.jpg").getPath()), 0);
    }

    @Test
    public void aBase64PngBecomesABitmap() {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        // Base64.DEFAULT wraps its output with line breaks, so the decoder must accept wrapped
        // input.
        Bitmap decoded = BitmapUtils.decodeBase64(Base64.encodeToString(png.toByteArray(), Base64.DEFAULT));
        assertEquals(40, decoded.getWidth());
        assertEquals(20, decoded.getHeight());
    }
}
