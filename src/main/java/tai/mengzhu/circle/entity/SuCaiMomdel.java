/*
 * Provides three fixed lists of image locations. Two lists point at JPEG files bundled in the
 * app's assets, and the third points at remote web images. Every getter builds and returns a new
 * ArrayList, so nothing is shared between calls and callers may modify the result. No state is
 * kept, and the methods may be called in any order and any number of times.
 */
package tai.mengzhu.circle.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The class is marked Serializable but declares no fields, so a serialized instance carries no
 * data. All content comes from the static getters.
 */
public class SuCaiMomdel implements Serializable {


    /**
     * Returns 20 asset URIs, data1_1 to data1_20, in numeric order, so index k holds data1_(k+1).
     */
    public static List<String> getData1() {
        List<String> strings = new ArrayList<>();
        strings.add("file:///android_asset/绘画/data1_1.jpg");
        strings.add("file:///android_asset/绘画/data1_2.jpg");
        strings.add("file:///android_asset/绘画/data1_3.jpg");
        strings.add("file:///android_asset/绘画/data1_4.jpg");
        strings.add("file:///android_asset/绘画/data1_5.jpg");
        strings.add("file:///android_asset/绘画/data1_6.jpg");
        strings.add("file:///android_asset/绘画/data1_7.jpg");
        strings.add("file:///android_asset/绘画/data1_8.jpg");
        strings.add("file:///android_asset/绘画/data1_9.jpg");
        strings.add("file:///android_asset/绘画/data1_10.jpg");
        strings.add("file:///android_asset/绘画/data1_11.jpg");
        strings.add("file:///android_asset/绘画/data1_12.jpg");
        strings.add("file:///android_asset/绘画/data1_13.jpg");
        strings.add("file:///android_asset/绘画/data1_14.jpg");
        strings.add("file:///android_asset/绘画/data1_15.jpg");
        strings.add("file:///android_asset/绘画/data1_16.jpg");
        strings.add("file:///android_asset/绘画/data1_17.jpg");
        strings.add("file:///android_asset/绘画/data1_18.jpg");
        strings.add("file:///android_asset/绘画/data1_19.jpg");
        strings.add("file:///android_asset/绘画/data1_20.jpg");
        // The list always has exactly 20 entries, so a caller that indexes into it must stay below
        // 20.
        return strings;
    }

    /**
     * Returns 27 asset URIs from the same folder, painting_1 to painting_27. The numbering is not
     * zero-padded, and the list keeps numeric order, so painting_10 comes after painting_9 even
     * though a string sort would place it after painting_1.
     */
    public static List<String> getData2() {
        List<String> strings = new ArrayList<>();
        strings.add("file:///android_asset/绘画/painting_1.jpg");
        strings.add("file:///android_asset/绘画/painting_2.jpg");
        strings.add("file:///android_asset/绘画/painting_3.jpg");
        strings.add("file:///android_asset/绘画/painting_4.jpg");
        strings.add("file:///android_asset/绘画/painting_5.jpg");
        strings.add("file:///android_asset/绘画/painting_6.jpg");
        strings.add("file:///android_asset/绘画/painting_7.jpg");
        strings.add("file:///android_asset/绘画/painting_8.jpg");
        strings.add("file:///android_asset/绘画/painting_9.jpg");
        strings.add("file:///android_asset/绘画/painting_10.jpg");
        strings.add("file:///android_asset/绘画/painting_11.jpg");
        strings.add("file:///android_asset/绘画/painting_12.jpg");
        strings.add("file:///android_asset/绘画/painting_13.jpg");
        strings.add("file:///android_asset/绘画/painting_14.jpg");
        strings.add("file:///android_asset/绘画/painting_15.jpg");
        strings.add("file:///android_asset/绘画/painting_16.jpg");
        strings.add("file:///android_asset/绘画/painting_17.jpg");
        strings.add("file:///android_asset/绘画/painting_18.jpg");
        strings.add("file:///android_asset/绘画/painting_19.jpg");
        strings.add("file:///android_asset/绘画/painting_20.jpg");
        strings.add("file:///android_asset/绘画/painting_21.jpg");
        strings.add("file:///android_asset/绘画/painting_22.jpg");
        strings.add("file:///android_asset/绘画/painting_23.jpg");
        strings.add("file:///android_asset/绘画/painting_24.jpg");
        strings.add("file:///android_asset/绘画/painting_25.jpg");
        strings.add("file:///android_asset/绘画/painting_26.jpg");
        strings.add("file:///android_asset/绘画/painting_27.jpg");
        return strings;
    }
    /**
     * Returns 24 absolute https URLs. Unlike the asset lists, these need network access and can
     * fail at run time when a host does not answer, so whatever displays this list must cope with
     * images that never arrive.
     */
    public static List<String> getData3() {
        List<String> strings = new ArrayList<>();
        // Each URL carries its own query string, which has to be passed to an image loader
        // unchanged.
        strings.add("https://img2.baidu.com/it/u=2628462532,1946701797&fm=253&fmt=auto&app=138&f=PNG?w=500&h=691");
        strings.add("https://img2.baidu.com/it/u=1699688476,4204450158&fm=253&fmt=auto&app=138&f=PNG?w=500&h=690");
        strings.add("https://img2.baidu.com/it/u=3044967274,1047219441&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=644");
        strings.add("https://img0.baidu.com/it/u=620986810,3381045884&fm=253&fmt=auto&app=138&f=PNG?w=362&h=500");
        strings.add("https://img2.baidu.com/it/u=287289486,2101291176&fm=253&fmt=auto&app=138&f=PNG?w=362&h=500");
        // The entries come from more than one host, so this list cannot be rebuilt from a single
        // base address plus an index the way the asset lists could be.
        strings.add("https://www.mianfeiwendang.com/pic/e82329b6446a7711f3afab7c/6-700-png_6_0_0_135_111_570_788_892.979_1262.879-507-0-0-507.jpg");
        strings.add("https://img2.baidu.com/it/u=3492772494,4047960232&fm=253&fmt=auto&app=138&f=PNG?w=500&h=690");
        strings.add("https://img2.baidu.com/it/u=4049356494,2530178696&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=708");
        strings.add("https://img0.baidu.com/it/u=1250962048,3356469927&fm=253&fmt=auto&app=138&f=JPEG?w=449&h=652");
        strings.add("https://img2.baidu.com/it/u=3441874727,4111232709&fm=253&fmt=auto&app=138&f=PNG?w=500&h=690");
        strings.add("https://img2.baidu.com/it/u=4097392653,3056670281&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=625");
        strings.add("https://img1.baidu.com/it/u=393705033,306586761&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=669");
        strings.add("https://img1.baidu.com/it/u=3344059901,1154133592&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=500");
        strings.add("https://img2.baidu.com/it/u=4049356494,2530178696&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=708");
        strings.add("https://img0.baidu.com/it/u=1229539559,911381110&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=500");
        strings.add("https://img0.baidu.com/it/u=229351164,3343345065&fm=253&fmt=auto&app=138&f=GIF?w=356&h=475");
        strings.add("https://img2.baidu.com/it/u=3425987022,3308267353&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=500");
        strings.add("https://img1.baidu.com/it/u=2314160189,2476150993&fm=253&fmt=auto&app=138&f=JPEG?w=667&h=500");
        strings.add("https://img2.baidu.com/it/u=1929177682,2322125615&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=500");
        strings.add("https://img1.baidu.com/it/u=2499190875,122441779&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=500");
        strings.add("https://img0.baidu.com/it/u=3060938807,1680816015&fm=253&fmt=auto&app=138&f=JPEG?w=460&h=631");
        strings.add("https://img0.baidu.com/it/u=2928477008,2176757614&fm=253&fmt=auto&app=138&f=PNG?w=387&h=500");
        strings.add("https://img2.baidu.com/it/u=3713216701,3934681811&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=707");
        strings.add("https://img0.baidu.com/it/u=2816430643,3473556502&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=599");
        // The order here is the order callers receive, because nothing sorts or filters the
        // entries.
        return strings;
    }
}
