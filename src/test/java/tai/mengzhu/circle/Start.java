/*
 * The start, not a test: it does the host's part of Android, which starts the app at PsCropActivity
 * with a picture in the "Picture" extra. Run it with
 *   mvn -B test -Dtest=Start -Dpicture=/path/photo.jpg
 * It builds the screen through the manifest, runs the main looper until the picture has shown or
 * the screen has closed, and writes what the screen shows to target/screen.png. It checks nothing.
 */
package tai.mengzhu.circle;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.FileOutputStream;

import tai.mengzhu.circle.activty.PsCropActivity;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
    @Test
    public void start() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PsCropActivity.class)
                .putExtra("Picture", System.getProperty("picture"));
        PsCropActivity activity = Robolectric.buildActivity(PsCropActivity.class, intent).setup().get();
        ImageView cropImage = activity.findViewById(ViewIds.cropImage);
        for (int i = 0; i < 200 && !activity.isFinishing() && cropImage.getDrawable() == null; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        View screen = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
