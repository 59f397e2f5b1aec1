/*
 * The application: keeps itself as the static context the helpers reach through getContext, and
 * names the folders that saved pictures go to. Both lie in the app's external files folder, which
 * the FileProvider's paths cover.
 */
package tai.mengzhu.circle;

import android.app.Application;

import java.io.File;

public class App extends Application {
    private static App context;

    @Override
    public void onCreate() {
        super.onCreate();
        context = this;
    }

    public static App getContext() {
        return context;
    }

    /**
     * Where downloaded pictures are saved; the folder is made when missing.
     */
    public String getSaveDir() {
        return folder("save");
    }

    /**
     * Where cropped pictures are saved; the folder is made when missing.
     */
    public String getImagePath() {
        return folder("image");
    }

    private String folder(String name) {
        File dir = new File(getExternalFilesDir(null), name);
        dir.mkdirs();
        return dir.getAbsolutePath();
    }
}
