/*
 * Holds static, lazily filled lists of colour ints and sticker drawable ids. Each getter fills its
 * list on the first call, while it is still empty. After that it returns the same shared list
 * object, so a change a caller makes to a returned list is seen by every later caller.
 */
package tai.mengzhu.circle.util;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.tecws.nvchr.decgev.R;

import java.util.ArrayList;

public class ThisUtils {
    public static Bitmap firstBitmap, secondBitmap;
    private final static ArrayList<Integer> stickerIds = new ArrayList<>();
    /**
     * Parsed with Color.parseColor in getPaletteColors, where each #RRGGBB entry becomes a fully
     * opaque colour int.
     */
    private final static String[] colorHexes = {"#F44336", "#E91E63", "#9C27B0", "#673AB7", "#3F51B5", "#2196F3", "#03A9F4", "#00BCD4", "#009688", "#4CAF50", "#8BC34A", "#CDDC39", "#FFEB3B", "#FFC107", "#FF9800", "#FF5722"};
    private final static ArrayList<Integer> paletteColors = new ArrayList<>();

    public ThisUtils() {
    }

    /**
     * The result holds opaque black at index 0, the sixteen hex colours in array order at 1 to 16,
     * and transparent at 17, for 18 entries in all.
     */
    public static ArrayList<Integer> getPaletteColors() {
        if (paletteColors.isEmpty()) {
            paletteColors.add(0xFF000000);
            for (String colorHex : colorHexes) {
                paletteColors.add(Color.parseColor(colorHex));
            }
            //可选择无色
            paletteColors.add(Color.TRANSPARENT);
        }
        return paletteColors;
    }

    public static ArrayList<Integer> getStickerIds() {
        // Twenty mipmap ids are added in numeric order, so list index i holds sticker number i+1.
        if (stickerIds.isEmpty()) {
            stickerIds.add(R.mipmap.ic_sticker01);
            stickerIds.add(R.mipmap.ic_sticker02);
            stickerIds.add(R.mipmap.ic_sticker03);
            stickerIds.add(R.mipmap.ic_sticker04);
            stickerIds.add(R.mipmap.ic_sticker05);
            stickerIds.add(R.mipmap.ic_sticker06);
            stickerIds.add(R.mipmap.ic_sticker07);
            stickerIds.add(R.mipmap.ic_sticker08);
            stickerIds.add(R.mipmap.ic_sticker09);
            stickerIds.add(R.mipmap.ic_sticker10);
            stickerIds.add(R.mipmap.ic_sticker11);
            stickerIds.add(R.mipmap.ic_sticker12);
            stickerIds.add(R.mipmap.ic_sticker13);
            stickerIds.add(R.mipmap.ic_sticker14);
            stickerIds.add(R.mipmap.ic_sticker15);
            stickerIds.add(R.mipmap.ic_sticker16);
            stickerIds.add(R.mipmap.ic_sticker17);
            stickerIds.add(R.mipmap.ic_sticker18);
            stickerIds.add(R.mipmap.ic_sticker19);
            stickerIds.add(R.mipmap.ic_sticker20);
        }
        return stickerIds;
    }
}
