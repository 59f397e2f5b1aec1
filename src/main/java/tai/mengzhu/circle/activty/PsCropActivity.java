/*
 * Lets the user crop a picture, either one loaded from a path passed in the launching intent or a
 * bitmap already held in ThisUtils.firstBitmap. initView wires the top bar and ratio buttons and
 * calls loadPictureFromIntent. Once a bitmap is available, fitCropImageToFrame sizes the crop view
 * to it. The hasPicture flag set during loading later decides whether saveCroppedImage writes the
 * crop to storage or returns it through ThisUtils.firstBitmap with RESULT_OK. Bitmaps pass between
 * screens only through ThisUtils' static fields, so whichever screen wrote them last determines
 * what is shown.
 */
package tai.mengzhu.circle.activty;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.contract.ActivityResultContracts;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.tecws.nvchr.decgev.R;
import com.zero.magicshow.crop.CropImageView;

import java.util.HashMap;

import tai.mengzhu.circle.App;
import tai.mengzhu.circle.ViewIds;
import tai.mengzhu.circle.ad.BaseActivity;
import tai.mengzhu.circle.media.BitmapUtils;
import tai.mengzhu.circle.util.ThisUtils;

public final class PsCropActivity extends BaseActivity {
    /**
     * Created lazily by findCachedView; maps a view id to its looked-up view.
     */
    private HashMap<Integer, View> viewCache;
    /**
     * True only when the intent carried a non-empty "Picture" extra; read again when saving to
     * choose between storing the crop and returning it.
     */
    private boolean hasPicture;

    /**
     * With no picture extra this only clears hasPicture, and initView then falls back to
     * ThisUtils.firstBitmap.
     */
    private final void loadPictureFromIntent() {
        String picture = getIntent().getStringExtra("Picture");
        // A missing extra and an empty string are treated the same, so both leave hasPicture
        // false.
        hasPicture = !(picture == null || picture.length() == 0);

        if (hasPicture)
        {
            // The registered callback finishes this screen only when the returned result code
            // equals RESULT_OK; other codes are ignored.
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
                @Override
                public final void onActivityResult(ActivityResult result) {
                    if (result.getResultCode() == RESULT_OK)
                    { 
                        finish();
                    }
                }
            });
            // The loading dialog stays up until one of the two callbacks below dismisses it, on
            // error or on a delivered bitmap.
            showLoading("");
            Glide.with(this).asBitmap().load(picture).into(new CustomTarget<Bitmap>() {
                @Override
                public void onLoadFailed(Drawable errorDrawable) {
                    super.onLoadFailed(errorDrawable);
                    hideLoading();
                    // On failure no bitmap is stored, so the crop view stays empty and only the
                    // tip under the top bar is shown.
                    showFailTip(findCachedView(ViewIds.topBar), "图片错误");
                }
                @Override
                public void onLoadCleared(Drawable placeholder) {
                }
                @Override
                public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                    hideLoading();
                    // Stored in the shared static field because fitCropImageToFrame and
                    // saveCroppedImage both read the bitmap from there, not from this callback.
                    ThisUtils.firstBitmap = bitmap;
                    fitCropImageToFrame();
                }
            });
        }
    }

    // Sizes the crop view to fit inside the frame while keeping the bitmap's aspect ratio.
    private final void fitCropImageToFrame() {
        findCachedView(ViewIds.flPicture).post(new Runnable() {
            @Override
            public final void run() {
                ViewGroup.LayoutParams layoutParams = findCachedView(ViewIds.cropImage).getLayoutParams();
                // The image's width/height ratio is compared with the frame's, and the tighter
                // side sets the scale.
                if (((float) ThisUtils.firstBitmap.getWidth()) / ((float) ThisUtils.firstBitmap.getHeight()) > ((float) findCachedView(ViewIds.flPicture).getWidth()) / ((float) findCachedView(ViewIds.flPicture).getHeight())) {
                    // Example: a 2000x1000 bitmap (ratio 2.0) in a 1000x800 frame (ratio 1.25)
                    // takes this branch, giving width 1000 and height 1000 / 2.0 = 500.
                    layoutParams.width = findCachedView(ViewIds.flPicture).getWidth();
                    layoutParams.height = (int) (((float) findCachedView(ViewIds.flPicture).getWidth()) / (((float) ThisUtils.firstBitmap.getWidth()) / ((float) ThisUtils.firstBitmap.getHeight())));
                } else {
                    // Example: a 1000x2000 bitmap (ratio 0.5) in the same 1000x800 frame gives
                    // height 800 and width 0.5 * 800 = 400.
                    layoutParams.width = (int) (((float) ThisUtils.firstBitmap.getWidth()) / ((float) ThisUtils.firstBitmap.getHeight()) * ((float) findCachedView(ViewIds.flPicture).getHeight()));
                    layoutParams.height = findCachedView(ViewIds.flPicture).getHeight();
                }
                // The new size is applied before the bitmap is set.
                findCachedView(ViewIds.cropImage).setLayoutParams(layoutParams);
                ((CropImageView) PsCropActivity.this.findCachedView(ViewIds.cropImage)).setImageBitmap(ThisUtils.firstBitmap);
            }
        });
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_ps_crop;
    }

    @Override
    protected void initView() {
        ((QMUITopBarLayout) findCachedView(ViewIds.topBar)).setTitle("裁剪");
        ((QMUITopBarLayout) findCachedView(ViewIds.topBar)).addLeftImageButton(R.mipmap.icon_back_white, R.id.qmui_topbar_item_left_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                PsCropActivity.this.finish();
            }
        });
        ((QMUITopBarLayout) findCachedView(ViewIds.topBar)).addRightTextButton("应用", R.id.qmui_dialog_edit_right_icon).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                PsCropActivity.this.saveCroppedImage();
            }
        });
        // This call must come before the check below because it sets hasPicture.
        loadPictureFromIntent();
        if (!hasPicture) {
            if (ThisUtils.firstBitmap != null) {
                // No path was given, so the bitmap the caller left in ThisUtils.firstBitmap is
                // cropped directly.
                fitCropImageToFrame();
            } else {
                // With neither a path nor a held bitmap there is nothing to crop, and the return
                // skips attaching the ratio listener.
                finish();
                return;
            }
        }
        ((RadioGroup) findCachedView(ViewIds.radioGroup)).setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                // rb_crop1 turns the fixed aspect ratio off. Each other option turns it on and
                // passes its own number pair to setAspectRatio.
                switch (checkedId) {
                    case R.id.rb_crop1:
                        ((CropImageView) PsCropActivity.this.findCachedView(ViewIds.cropImage)).setFixedAspectRatio(false);
                        return;
                    case R.id.rb_crop2:
                        ((CropImageView) PsCropActivity.this.findCachedView(ViewIds.cropImage)).setFixedAspectRatio(true);
                        ((CropImageView) PsCropActivity.this.findCachedView(ViewIds.cropImage)).setAspectRatio(10, 10);
                        return;
                    case R.id.rb_crop3:
                        ((CropImageView) PsCropActivity.this.findCachedView(ViewIds.cropImage)).setFixedAspectRatio(true);
                        ((CropImageView) PsCropActivity.this.findCachedView(ViewIds.cropImage)).setAspectRatio(4, 3);
                        return;
                    case R.id.rb_crop4:
                        ((CropImageView) PsCropActivity.this.findCachedView(ViewIds.cropImage)).setFixedAspectRatio(true);
                        ((CropImageView) PsCropActivity.this.findCachedView(ViewIds.cropImage)).setAspectRatio(4, 5);
                        return;
                    case R.id.rb_crop5:
                        ((CropImageView) PsCropActivity.this.findCachedView(ViewIds.cropImage)).setFixedAspectRatio(true);
                        ((CropImageView) PsCropActivity.this.findCachedView(ViewIds.cropImage)).setAspectRatio(3, 2);
                        return;
                    case R.id.rb_crop6:
                        ((CropImageView) PsCropActivity.this.findCachedView(ViewIds.cropImage)).setFixedAspectRatio(true);
                        ((CropImageView) PsCropActivity.this.findCachedView(ViewIds.cropImage)).setAspectRatio(2, 1);
                        return;
                    // An unrecognised id leaves the crop view unchanged.
                    default:
                        return;
                }
            }
        });
    }

    /**
     * Only non-null results are reused; if findViewById returned null, the null is stored but a
     * later call looks the view up again.
     */
    public View findCachedView(int viewId) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap<>();
        }
        View view = this.viewCache.get(viewId);
        if (view != null) {
            return view;
        }
        View findViewById = findViewById(viewId);
        this.viewCache.put(viewId, findViewById);
        return findViewById;
    }

    public final void saveCroppedImage() {
        // The crop is taken inside a posted Runnable, so the "saving" indicator is requested
        // before that work runs.
        showLoading("保存中");
        findCachedView(ViewIds.topBar).post(new Runnable() {
            @Override
            public final void run() {
                // Opened with a picture path: save the crop to storage; otherwise hand it back to the caller.
                if (hasPicture) {
                    // The crop is kept in ThisUtils.secondBitmap as well as written under the
                    // application's image path.
                    ThisUtils.secondBitmap = ((CropImageView) PsCropActivity.this.findCachedView(ViewIds.cropImage)).getCroppedImage();
                    String saved = BitmapUtils.saveJpegToDir(PsCropActivity.this, ThisUtils.secondBitmap, App.getContext().getImagePath());
                    Toast.makeText(PsCropActivity.this, saved != null ? "保存成功" : "保存失败", Toast.LENGTH_SHORT).show();
                } else {
                    // Overwrites the shared bitmap with the crop, so the calling screen reads the
                    // result from ThisUtils.firstBitmap after receiving RESULT_OK.
                    ThisUtils.firstBitmap = ((CropImageView) PsCropActivity.this.findCachedView(ViewIds.cropImage)).getCroppedImage();
                    PsCropActivity.this.setResult(RESULT_OK);
                }
                // Both branches close the screen after saving or returning the crop, so the user
                // cannot apply the crop twice.
                PsCropActivity.this.finish();
                hideLoading();
            }
        });
    }
}
