/*
 * Bitmap helpers for timestamped file names, EXIF-aware loading, Base64 decoding and compressing a
 * Bitmap to a file. The save methods are thin layers that pick format, name and quality. All of
 * them end in saveBitmapScanned or saveBitmapToFile, which write the file, pass its path to
 * MediaFileHelper.notifyFileSaved and return its absolute path, or give null if the write fails.
 * loadBitmapRotated uses getRotationDegrees to read the EXIF orientation of the same file it
 * decodes.
 */
package tai.mengzhu.circle.media;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.util.Base64;
import android.util.Log;

import androidx.exifinterface.media.ExifInterface;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import lib.media.common.util.MediaFileHelper;
import tai.mengzhu.circle.App;

public class BitmapUtils {

    private static final String TAG = "e";

    /**
     * Names follow IMG_<timestamp>.jpg, with the timestamp taken from TimeUtils.getTimestamp.
     */
    public static String newJpegName() {
        return "IMG_" + TimeUtils.getTimestamp() + ".jpg";
    }

    public static String newPngName() {
        return "IMG_" + TimeUtils.getTimestamp() + ".png";
    }

    /**
     * Decodes the file at full size, then rotates it by the EXIF angle so it shows upright. If
     * decoding yields null or the rotation throws, the exception is printed and srcBitmap is
     * returned as it stands, either unrotated or null.
     */
    public static Bitmap loadBitmapRotated(String path) {
        Bitmap srcBitmap = BitmapFactory.decodeFile(path);
        float degrees;
        try {
            Matrix matrix = new Matrix();
            degrees = getRotationDegrees(path);
            matrix.postRotate(degrees);
            // With filtering on, the rotated copy is smoothed; at 90 or 270 degrees width and
            // height swap, so a 4000x3000 source becomes 3000x4000.
            srcBitmap = Bitmap.createBitmap(srcBitmap, 0, 0, srcBitmap.getWidth(), srcBitmap.getHeight(), matrix, true);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return srcBitmap;
    }

    /**
     * Joins every argument with no separator into one debug log line; null or empty varargs log an
     * empty string.
     */
    private static void logDebug(String... contents) {
        StringBuilder contentBuilder = new StringBuilder();
        if (contents != null && contents.length > 0) {
            for (String content : contents) {
                contentBuilder.append(content);
            }
        }
        Log.d(TAG, contentBuilder.toString());
    }

    /**
     * Only the three pure rotation orientations map to an angle; normal, missing, mirrored or
     * transposed tags and an unreadable file all give 0.
     */
    public static float getRotationDegrees(String path) {
        float degrees = 0;
        try {
            ExifInterface exifInterface = new ExifInterface(path);
            int orientation = exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    degrees = 90;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    degrees = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    degrees = 270;
                    break;
                default:
                    break;
            }
        } catch (IOException ex) {
            ex.printStackTrace();
        }
        return degrees;
    }

    /**
     * Writes the bitmap to filePath/fileName with the given format and quality and notifies
     * through the caller's context. A failed write is printed and returns null, with nothing
     * notified.
     */
    public static String saveBitmapScanned(Context context, Bitmap bitmap, Bitmap.CompressFormat format, String filePath, String fileName, int quality) {
        File dirFile = new File(filePath, fileName);
        try {
            FileOutputStream fileOutputStream = new FileOutputStream(dirFile);
            boolean written = bitmap.compress(format, quality, fileOutputStream);
            fileOutputStream.flush();
            fileOutputStream.close();
            if (!written) {
                return null;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
        String saveFilePath = dirFile.getAbsolutePath();
        MediaFileHelper.notifyFileSaved(context, saveFilePath);
        System.out.println("saveBitmap(context, bitmap, format, fileName, quality): " + saveFilePath);
        return saveFilePath;
    }

    /**
     * Works like saveBitmapScanned, but notifies with the App context and logs through logDebug
     * instead of standard output.
     */
    public static String saveBitmapToFile(Bitmap bitmap, Bitmap.CompressFormat format, String filePath, String fileName, int quality) {
        File dirFile = new File(filePath, fileName);
        try {
            FileOutputStream fileOutputStream = new FileOutputStream(dirFile);
            boolean written = bitmap.compress(format, quality, fileOutputStream);
            fileOutputStream.flush();
            fileOutputStream.close();
            if (!written) {
                return null;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
        String saveFilePath = dirFile.getAbsolutePath();
        MediaFileHelper.notifyFileSaved(App.getContext(), saveFilePath);
        logDebug("saveBitmap(): ", saveFilePath);
        return saveFilePath;
    }

    public static String saveBitmapToAppDir(Context context, Bitmap bitmap) {
        // Uses the app-wide save directory with a fresh JPEG name at quality 100.
        return saveJpegToDir(context, bitmap, App.getContext().getSaveDir());
    }

    public static String saveJpegToDir(Context context, Bitmap bitmap, String filePath) {
        return saveBitmapScanned(context, bitmap, Bitmap.CompressFormat.JPEG, filePath, newJpegName(), 100);
    }

    public static String saveJpegToDefault(Bitmap bitmap, String filePath) {
        return saveJpegToFile(bitmap, filePath, newJpegName());
    }

    public static String saveJpegToFile(Bitmap bitmap, String filePath, String fileName) {
        return saveBitmapToFile(bitmap, Bitmap.CompressFormat.JPEG, filePath, fileName, 100);
    }

    public static String savePngToDir(Bitmap bitmap, String filePath) {
        return savePngToFile(bitmap, filePath, newPngName());
    }

    public static String savePngToFile(Bitmap bitmap, String filePath, String fileName) {
        // PNG compression is lossless, so the quality value 100 has no effect for this format.
        return saveBitmapToFile(bitmap, Bitmap.CompressFormat.PNG, filePath, fileName, 100);
    }

    /**
     * Base64.decode throws IllegalArgumentException on malformed input, and decodeByteArray
     * returns null when the bytes are not a decodable image.
     */
    public static Bitmap decodeBase64(String base64) {
        byte[] data = Base64.decode(base64, Base64.DEFAULT);
        return BitmapFactory.decodeByteArray(data, 0, data.length);
    }
}
