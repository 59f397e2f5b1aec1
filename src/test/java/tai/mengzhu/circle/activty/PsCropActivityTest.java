/*
 * Drives PsCropActivity under Robolectric with native graphics. Each case builds the screen from
 * an intent that may carry a picture path in the "Picture" extra, then pumps the main looper until
 * the picture shows or the screen closes. It then checks layout, the ratio buttons, saving and
 * closing. JPEGs of known size are written to a temporary folder, so the expected pixel sizes can
 * be worked out from them. The ThisUtils bitmaps are static and outlive a single case, so they are
 * cleared before each one.
 */
package tai.mengzhu.circle.activty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.tecws.nvchr.decgev.R;
import com.zero.magicshow.crop.CropImageView;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.function.BooleanSupplier;

import tai.mengzhu.circle.App;
import tai.mengzhu.circle.ViewIds;
import tai.mengzhu.circle.util.ThisUtils;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PsCropActivityTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Before
    public void clearBitmaps() {
        // A firstBitmap left by an earlier case would make a later open(null) show that bitmap
        // instead of closing the screen.
        ThisUtils.firstBitmap = null;
        ThisUtils.secondBitmap = null;
    }

    /**
     * Sleeps and idles the main looper up to 500 times, 20 ms each, about ten seconds in all, so
     * that work posted back to the main thread gets to run. It returns quietly on timeout and
     * leaves failing to the caller's asserts.
     */
    static void idleUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
    }

    /**
     * The JPEG holds a blank bitmap; only its size matters. The file name carries the size because
     * newFile throws if the name already exists, so one case can write both 400x200 and 200x400.
     */
    private String jpeg(int width, int height) throws Exception {
        File file = folder.newFile(width + "x" + height + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file.getPath();
    }

    /**
     * A null picture leaves the extra out entirely, the case where the screen falls back to
     * ThisUtils.firstBitmap or closes.
     */
    private PsCropActivity open(String picture) throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PsCropActivity.class);
        if (picture != null) {
            intent.putExtra("Picture", picture);
        }
        PsCropActivity activity = Robolectric.buildActivity(PsCropActivity.class, intent).setup().get();
        CropImageView cropImage = activity.findViewById(ViewIds.cropImage);
        idleUntil(() -> activity.isFinishing() || cropImage.getDrawable() != null);
        return activity;
    }

    private static boolean showsText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (showsText(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * A 400x200 picture is twice as wide as tall, so it takes the frame's full width and half of
     * that as height. The 200x400 picture takes the full height and half of it as width. Checking
     * for a width above 0 keeps the assert from passing when everything is 0.
     */
    @Test
    public void picturesFitTheFrameKeepingTheirRatio() throws Exception {
        PsCropActivity wide = open(jpeg(400, 200));
        View frame = wide.findViewById(ViewIds.flPicture);
        View cropImage = wide.findViewById(ViewIds.cropImage);
        assertTrue(frame.getWidth() > 0);
        assertEquals(frame.getWidth(), cropImage.getLayoutParams().width);
        assertEquals(frame.getWidth() / 2, cropImage.getLayoutParams().height);

        PsCropActivity tall = open(jpeg(200, 400));
        frame = tall.findViewById(ViewIds.flPicture);
        cropImage = tall.findViewById(ViewIds.cropImage);
        assertEquals(frame.getHeight() / 2, cropImage.getLayoutParams().width);
        assertEquals(frame.getHeight(), cropImage.getLayoutParams().height);
    }

    @Test
    public void aPictureThatCantLoadShowsTheFailTip() throws Exception {
        // The loading dialog is shown first, so it sits at index 0, and the fail tip is the
        // latest. The wait runs until at least two dialogs have been shown.
        PsCropActivity activity = open(new File(folder.getRoot(), "missing.jpg").getPath());
        idleUntil(() -> ShadowDialog.getShownDialogs().size() > 1);
        Dialog loading = ShadowDialog.getShownDialogs().get(0);
        Dialog failTip = ShadowDialog.getLatestDialog();
        assertFalse(loading.isShowing());
        assertTrue(failTip.isShowing());
        assertTrue(showsText(failTip.getWindow().getDecorView(), "图片错误"));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void eachRatioButtonGivesTheCropWindowItsRatio() throws Exception {
        PsCropActivity activity = open(jpeg(400, 200));
        RadioGroup radioGroup = activity.findViewById(ViewIds.radioGroup);
        CropImageView cropImage = activity.findViewById(ViewIds.cropImage);
        // Each row is a button id and the expected crop width and height on a 400x200 picture.
        // Every crop keeps the full 200 height, so widths 266, 160 and 300 are 200 times 4/3, 4/5
        // and 3/2, with the fraction dropped. rb_crop1 comes last to show that the window goes
        // back to the whole 400x200.
        int[][] expected = {{R.id.rb_crop2, 200, 200}, {R.id.rb_crop3, 266, 200}, {R.id.rb_crop4, 160, 200},
                {R.id.rb_crop5, 300, 200}, {R.id.rb_crop6, 400, 200}, {R.id.rb_crop1, 400, 200}};
        for (int[] button : expected) {
            radioGroup.check(button[0]);
            Bitmap crop = cropImage.getCroppedImage();
            assertEquals(button[1], crop.getWidth());
            assertEquals(button[2], crop.getHeight());
        }
    }

    @Test
    public void applyWithAPictureSavesTheCrop() throws Exception {
        PsCropActivity activity = open(jpeg(400, 200));
        ((RadioGroup) activity.findViewById(ViewIds.radioGroup)).check(R.id.rb_crop2);
        // Found by that QMUI id. One idle of the main looper lets posted work run before the
        // folder is read.
        activity.findViewById(R.id.qmui_dialog_edit_right_icon).performClick();
        ShadowLooper.idleMainLooper();

        // Robolectric gives each case a fresh external files folder, so exactly one file means
        // this save alone.
        File[] saved = new File(App.getContext().getImagePath()).listFiles();
        assertEquals(1, saved.length);
        assertTrue(saved[0].getName().matches("IMG_\\d+\\.jpg"));
        Bitmap written = BitmapFactory.decodeFile(saved[0].getPath());
        // 200x200 because the square button was checked on a 400x200 picture. The same crop is
        // expected in ThisUtils.secondBitmap.
        assertEquals(200, written.getWidth());
        assertEquals(200, written.getHeight());
        assertEquals(200, ThisUtils.secondBitmap.getWidth());
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aHeldBitmapComesBackCropped() throws Exception {
        // With no picture extra, the screen works on this held bitmap. A square crop of 300x100
        // gives 100x100, expected back in firstBitmap along with RESULT_OK.
        ThisUtils.firstBitmap = Bitmap.createBitmap(300, 100, Bitmap.Config.ARGB_8888);
        PsCropActivity activity = open(null);
        assertFalse(activity.isFinishing());
        ((RadioGroup) activity.findViewById(ViewIds.radioGroup)).check(R.id.rb_crop2);
        activity.findViewById(R.id.qmui_dialog_edit_right_icon).performClick();
        ShadowLooper.idleMainLooper();

        assertEquals(100, ThisUtils.firstBitmap.getWidth());
        assertEquals(100, ThisUtils.firstBitmap.getHeight());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void withNeitherPictureNorBitmapTheScreenCloses() throws Exception {
        assertTrue(open(null).isFinishing());
    }

    @Test
    public void backClosesTheScreen() throws Exception {
        PsCropActivity activity = open(jpeg(400, 200));
        // The top bar's back button is found by that QMUI id.
        activity.findViewById(R.id.qmui_topbar_item_left_back).performClick();
        assertTrue(activity.isFinishing());
    }
}
