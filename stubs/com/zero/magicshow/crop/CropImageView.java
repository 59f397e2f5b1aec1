/*
 * Stand-in for the crop view of the com.zero.magicshow library, which no registry serves; only the
 * members the app calls. An ImageView that holds a bitmap and a crop window: the whole picture
 * while the ratio is free, the largest centred x:y window once a fixed ratio is set. It draws the
 * window's frame over the picture, and getCroppedImage cuts that window out of the bitmap.
 */
package com.zero.magicshow.crop;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.ImageView;

public class CropImageView extends ImageView {
    private final Paint framePaint = new Paint();
    private Bitmap bitmap;
    private boolean fixedAspectRatio;
    private int aspectRatioX = 1;
    private int aspectRatioY = 1;

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.FIT_XY);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setStrokeWidth(4);
        framePaint.setColor(Color.WHITE);
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        bitmap = bm;
        super.setImageBitmap(bm);
    }

    public void setFixedAspectRatio(boolean fixed) {
        fixedAspectRatio = fixed;
        invalidate();
    }

    /**
     * Sets the ratio x:y the window keeps while the ratio is fixed.
     */
    public void setAspectRatio(int x, int y) {
        aspectRatioX = x;
        aspectRatioY = y;
        invalidate();
    }

    /**
     * The crop window in the bitmap's pixels.
     */
    private Rect cropWindow() {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        if (fixedAspectRatio) {
            if ((long) width * aspectRatioY > (long) height * aspectRatioX) {
                width = (int) ((long) height * aspectRatioX / aspectRatioY);
            } else {
                height = (int) ((long) width * aspectRatioY / aspectRatioX);
            }
        }
        int left = (bitmap.getWidth() - width) / 2;
        int top = (bitmap.getHeight() - height) / 2;
        return new Rect(left, top, left + width, top + height);
    }

    /**
     * The window cut out of the bitmap, or null while there is no bitmap.
     */
    public Bitmap getCroppedImage() {
        if (bitmap == null) {
            return null;
        }
        Rect window = cropWindow();
        return Bitmap.createBitmap(bitmap, window.left, window.top, window.width(), window.height());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (bitmap != null) {
            Rect window = cropWindow();
            float scaleX = (float) getWidth() / bitmap.getWidth();
            float scaleY = (float) getHeight() / bitmap.getHeight();
            // Inset by half the stroke, so the frame shows whole at the view's edges.
            float inset = framePaint.getStrokeWidth() / 2;
            canvas.drawRect(window.left * scaleX + inset, window.top * scaleY + inset,
                    window.right * scaleX - inset, window.bottom * scaleY - inset, framePaint);
        }
    }
}
