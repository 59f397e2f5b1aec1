package tai.mengzhu.circle.media;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 分享工具
 */
public class ShareUtils {

    public static void shareFile(Context context, String filePath, String type, String title) {
        File file = new File(filePath);
        if (file.exists()) {
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // The authority must equal the one the FileProvider is registered under, and the
                // file must lie in a path that provider exposes; otherwise getUriForFile throws
                // IllegalArgumentException.
                Uri contentUri = FileProvider.getUriForFile(context, "com.tecws.nvchr.decgev.fileprovider", file);
                shareIntent.putExtra(Intent.EXTRA_STREAM, contentUri);
                shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            } else {
                Uri fileUri = Uri.fromFile(file);
                shareIntent.putExtra(Intent.EXTRA_STREAM, fileUri);
            }
            shareIntent.setType(type);
            // setFlags replaces every flag, which drops the read grant added above, so the next
            // line adds the grant again. NEW_TASK is set on the chooser as well, since that is the
            // intent started, and it lets a non-Activity context start it.
            shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            Intent chooserIntent = Intent.createChooser(shareIntent, title);
            chooserIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(chooserIntent);
        } else {
            Toast.makeText(context, title + "不存在", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Paths whose files do not exist are skipped silently, and the toast appears only when none
     * exist; for example, three paths with one file present share just that file.
     */
    public static void shareFiles(Context context, List<String> pathList, String type, String title) {
        ArrayList<Uri> uriList = new ArrayList<>();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            for (String path : pathList) {
                File file = new File(path);
                if (file.exists()) {
                    Uri fileUri = FileProvider.getUriForFile(context, "com.tecws.nvchr.decgev.fileprovider", file);
                    uriList.add(fileUri);
                }
            }
        } else {
            for (String path : pathList) {
                File file = new File(path);
                if (file.exists()) {
                    Uri fileUri = Uri.fromFile(file);
                    uriList.add(fileUri);
                }
            }
        }
        if (uriList.isEmpty()) {
            Toast.makeText(context, title + "不存在", Toast.LENGTH_SHORT).show();
        } else {
            Intent shareIntent = new Intent();
            shareIntent.setType(type);
            shareIntent.setAction(Intent.ACTION_SEND_MULTIPLE);
            //为了实现与其他APP的共享数据，可以添加访问权限
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            shareIntent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uriList);
            Intent chooserIntent = Intent.createChooser(shareIntent, title);
            chooserIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(chooserIntent);
        }
    }

    public static void shareFileOrFiles(Context context, List<String> filePathList, String title) {
        // Exactly one path goes through shareFile, while zero or several go to shareFiles, so an
        // empty list ends in the not-found toast.
        if (filePathList.size() == 1) {
            shareFile(context, filePathList.get(0), "application/*", title);
        } else {
            shareFiles(context, filePathList, "application/*", title);
        }
    }

    public static void shareImage(Context context, String filePath) {
        // The title serves both as the chooser title and as the subject of the not-found toast.
        shareFile(context, filePath, "image/*", "图片");
    }
}
