package tai.mengzhu.circle.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * Only static methods are used here and nothing in this class creates an instance. It declares no
 * constructor, so the implicit public one exists but yields an object with nothing to use.
 */
public class BzModel {

    /**
     * Returns twenty remote addresses in a fixed order, where position i in the result is always
     * the (i+1)th add call below. So index 0 is the first address and index 19 the last, and
     * callers that key selection or paging off an index depend on this order staying unchanged.
     */
    public static List<String> getData() {
        // A fresh list per call; adding, removing or sorting entries in the returned list cannot
        // leak into later calls because none of the methods share or reuse a list.
        List<String> mDatas = new ArrayList<>();
        // Entries are plain strings with no validation here; a malformed or unreachable address
        // only fails later, when whatever loads it tries to fetch it.
        mDatas.add("https://img1.baidu.com/it/u=691932239,2609334545&fm=253&fmt=auto?w=800&h=1066");
        mDatas.add("https://img2.baidu.com/it/u=1161422113,1165623757&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=887");
        mDatas.add("https://img0.baidu.com/it/u=2465498990,4283420531&fm=253&fmt=auto&app=120&f=JPEG?w=800&h=1276");
        mDatas.add("https://img1.baidu.com/it/u=3734641958,1791545776&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=640");
        mDatas.add("https://img0.baidu.com/it/u=1299671518,4164138066&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=740");
        mDatas.add("https://img2.baidu.com/it/u=1892862416,4290213956&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=711");
        mDatas.add("https://img2.baidu.com/it/u=278414663,946809769&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=750");
        mDatas.add("https://img2.baidu.com/it/u=2582050833,3706877936&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=782");
        mDatas.add("https://img2.baidu.com/it/u=1820835489,4014928446&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=722");
        mDatas.add("https://img1.baidu.com/it/u=3636159702,1618296669&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=807");
        mDatas.add("https://img0.baidu.com/it/u=2908859436,4018476993&fm=253&fmt=auto?w=738&h=1216");
        mDatas.add("https://img1.baidu.com/it/u=2693367757,4176000287&fm=253&fmt=auto&app=120&f=JPEG?w=800&h=1100");
        mDatas.add("https://img1.baidu.com/it/u=1708974276,515582744&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=707");
        mDatas.add("https://img1.baidu.com/it/u=2816626984,177159328&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=779");
        mDatas.add("https://img0.baidu.com/it/u=2837754330,45432660&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=750");
        mDatas.add("https://img0.baidu.com/it/u=3378733199,1543137800&fm=253&fmt=auto&app=120&f=JPEG?w=500&h=730");
        mDatas.add("https://img1.baidu.com/it/u=2188931476,677225684&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=852");
        mDatas.add("https://img2.baidu.com/it/u=268231915,2926567567&fm=253&fmt=auto?w=800&h=1247");
        mDatas.add("https://img0.baidu.com/it/u=4141356927,3123481548&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=875");
        mDatas.add("https://img1.baidu.com/it/u=1540486041,3669920772&fm=253&fmt=auto&app=120&f=JPEG?w=500&h=794");

        // Returned as the List interface, though the object is a mutable ArrayList that the caller
        // now owns outright.
        return mDatas;
    }

    /**
     * Same contract as getData: twenty remote addresses, a new mutable list each call, insertion
     * order preserved, and none of these strings repeat those of getData.
     */
    public static List<String> getData1() {
        List<String> mDatas = new ArrayList<>();
        // Like the other remote lists, loading these needs network access; offline, each entry
        // fails on its own while the list itself is still returned intact.
        mDatas.add("https://img2.baidu.com/it/u=2021386344,1503669471&fm=253&fmt=auto?w=800&h=1067");
        mDatas.add("https://img1.baidu.com/it/u=2881079149,369232828&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=871");
        mDatas.add("https://img0.baidu.com/it/u=3460574913,2573117931&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=667");
        mDatas.add("https://img2.baidu.com/it/u=1945600,673210933&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=667");
        mDatas.add("https://img0.baidu.com/it/u=3889163654,2976290104&fm=253&fmt=auto&app=138&f=JPEG?w=800&h=1200");
        mDatas.add("https://img0.baidu.com/it/u=4028245445,4076462709&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=667");
        mDatas.add("https://img2.baidu.com/it/u=144877179,1430642450&fm=253&fmt=auto?w=800&h=1062");
        mDatas.add("https://img1.baidu.com/it/u=1337488825,776392832&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=666");
        mDatas.add("https://img1.baidu.com/it/u=81703275,2726827555&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=750");
        mDatas.add("https://img1.baidu.com/it/u=3423870627,76633867&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=801");
        mDatas.add("https://img2.baidu.com/it/u=488003915,1843483768&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=667");
        mDatas.add("https://img2.baidu.com/it/u=2734301147,1721514841&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=664");
        mDatas.add("https://img0.baidu.com/it/u=1514424843,3529156661&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=664");
        mDatas.add("https://img2.baidu.com/it/u=2273206730,4117084130&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=713");
        mDatas.add("https://img1.baidu.com/it/u=1611737505,2216854058&fm=253&fmt=auto?w=640&h=853");
        mDatas.add("https://img2.baidu.com/it/u=1012157101,2618235244&fm=253&fmt=auto?w=800&h=803");
        mDatas.add("https://img1.baidu.com/it/u=4144393906,1226724564&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=667");
        mDatas.add("https://img1.baidu.com/it/u=965812550,19822097&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=666");
        mDatas.add("https://img1.baidu.com/it/u=597329887,858741425&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=666");
        mDatas.add("https://img0.baidu.com/it/u=1779815269,1077614216&fm=253&fmt=auto?w=800&h=1066");

        // Always holds exactly twenty entries; callers that assume one size across getData through
        // getData4 hold true, but getData5 returns thirty.
        return mDatas;
    }

    /**
     * Third remote set, built the same way: twenty https strings, fixed order, and a new ArrayList
     * on each call with no state carried over.
     */
    public static List<String> getData2() {
        List<String> mDatas = new ArrayList<>();
        // Each string carries its own query string after the question mark and is passed through
        // unchanged, so editing those parameters changes what the server is asked for, not
        // anything in this class.
        mDatas.add("https://img2.baidu.com/it/u=3685060480,3185789567&fm=253&fmt=auto&app=120&f=JPEG?w=500&h=1111");
        mDatas.add("https://img0.baidu.com/it/u=1916446442,3298248773&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=1084");
        mDatas.add("https://img1.baidu.com/it/u=1228506334,2089690137&fm=253&fmt=auto&app=120&f=JPEG?w=500&h=1082");
        mDatas.add("https://img0.baidu.com/it/u=499912929,2771400521&fm=253&fmt=auto&app=120&f=JPEG?w=500&h=1083");
        mDatas.add("https://img2.baidu.com/it/u=1655825577,3187564397&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=1109");
        mDatas.add("https://img0.baidu.com/it/u=2040987259,1230534978&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=889");
        mDatas.add("https://img2.baidu.com/it/u=3585022183,3924053402&fm=253&fmt=auto&app=120&f=JPEG?w=561&h=1215");
        mDatas.add("https://img1.baidu.com/it/u=3925673783,682400275&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=1084");
        mDatas.add("https://img2.baidu.com/it/u=4183510131,2472241830&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=889");
        mDatas.add("https://img1.baidu.com/it/u=4165215150,3728415165&fm=253&fmt=auto&app=120&f=JPEG?w=800&h=1422");
        mDatas.add("https://img1.baidu.com/it/u=535431547,829127373&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=889");
        mDatas.add("https://img0.baidu.com/it/u=3912503304,1300263620&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=1016");
        mDatas.add("https://img1.baidu.com/it/u=2189491697,3181906463&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=889");
        mDatas.add("https://img0.baidu.com/it/u=1691157476,3405088201&fm=253&fmt=auto&app=138&f=JPEG?w=304&h=541");
        mDatas.add("https://img2.baidu.com/it/u=612748440,1664876333&fm=253&fmt=auto&app=138&f=JPEG?w=281&h=499");
        mDatas.add("https://img0.baidu.com/it/u=1178672536,3306561303&fm=253&fmt=auto&app=120&f=JPEG?w=800&h=1422");
        mDatas.add("https://img2.baidu.com/it/u=3148609634,4039610605&fm=253&fmt=auto&app=120&f=JPEG?w=800&h=1422");
        mDatas.add("https://img2.baidu.com/it/u=1114978531,1115940523&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=1082");
        mDatas.add("https://img0.baidu.com/it/u=3385861969,556395377&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=889");
        mDatas.add("https://img0.baidu.com/it/u=1479988843,1241179316&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=889");

        // Index 19 of this result is the last add call above; getData2().get(20) would throw
        // IndexOutOfBoundsException.
        return mDatas;
    }

    /**
     * Fourth and last remote set, again twenty https entries in insertion order; like the others
     * it has no fallback if an address stops resolving.
     */
    public static List<String> getData3() {
        List<String> mDatas = new ArrayList<>();
        mDatas.add("https://img1.baidu.com/it/u=4246197272,3526929052&fm=253&fmt=auto&app=120&f=JPEG?w=500&h=1082");
        mDatas.add("https://img0.baidu.com/it/u=1046421805,369678844&fm=253&fmt=auto&app=138&f=JPEG?w=380&h=823");
        mDatas.add("https://img2.baidu.com/it/u=4264087694,3964876103&fm=253&fmt=auto&app=138&f=JPEG?w=800&h=1600");
        mDatas.add("https://img1.baidu.com/it/u=2491165226,3829625334&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=1084");
        mDatas.add("https://img2.baidu.com/it/u=3665458705,1249597892&fm=253&fmt=auto&app=120&f=JPEG?w=500&h=889");
        mDatas.add("https://img2.baidu.com/it/u=2703845782,3035720857&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=1083");
        mDatas.add("https://img0.baidu.com/it/u=2598035795,478865946&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=1082");
        mDatas.add("https://img0.baidu.com/it/u=2320810798,3502651125&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=1083");
        mDatas.add("https://img0.baidu.com/it/u=2399578848,2464009554&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=1067");
        mDatas.add("https://img0.baidu.com/it/u=3111772046,3740423529&fm=253&fmt=auto&app=120&f=JPEG?w=500&h=1083");
        mDatas.add("https://img0.baidu.com/it/u=3653096850,4246677496&fm=253&fmt=auto&app=138&f=JPEG?w=380&h=675");
        mDatas.add("https://img1.baidu.com/it/u=3249919960,4213134713&fm=253&fmt=auto&app=120&f=JPEG?w=500&h=1083");
        mDatas.add("https://img2.baidu.com/it/u=2959633616,3787007596&fm=253&fmt=auto&app=120&f=JPEG?w=500&h=889");
        mDatas.add("https://img0.baidu.com/it/u=1894738346,662301774&fm=253&fmt=auto&app=120&f=JPEG?w=500&h=1083");
        mDatas.add("https://img2.baidu.com/it/u=1778076739,3046897064&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=1081");
        mDatas.add("https://img0.baidu.com/it/u=437563093,671428027&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=1083");
        mDatas.add("https://img1.baidu.com/it/u=637540856,1148240353&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=1058");
        mDatas.add("https://img1.baidu.com/it/u=3002250700,1328471515&fm=253&fmt=auto&app=138&f=JPEG?w=400&h=867");
        mDatas.add("https://img2.baidu.com/it/u=111582888,962687071&fm=253&fmt=auto&app=138&f=JPEG?w=380&h=675");
        mDatas.add("https://img0.baidu.com/it/u=384078376,3476572772&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=1084");

        return mDatas;
    }

    /**
     * Returns twenty local asset addresses that need no network, where the entry at index i names
     * data4_(i+1).jpg. So index 0 is data4_1.jpg and index 19 is data4_20.jpg.
     */
    public static List<String> getData4() {
        List<String> mDatas = new ArrayList<>();

        mDatas.add("file:///android_asset/壁纸/data4_1.jpg");
        mDatas.add("file:///android_asset/壁纸/data4_2.jpg");
        mDatas.add("file:///android_asset/壁纸/data4_3.jpg");
        mDatas.add("file:///android_asset/壁纸/data4_4.jpg");
        mDatas.add("file:///android_asset/壁纸/data4_5.jpg");
        mDatas.add("file:///android_asset/壁纸/data4_6.jpg");
        mDatas.add("file:///android_asset/壁纸/data4_7.jpg");
        mDatas.add("file:///android_asset/壁纸/data4_8.jpg");
        mDatas.add("file:///android_asset/壁纸/data4_9.jpg");
        mDatas.add("file:///android_asset/壁纸/data4_10.jpg");
        mDatas.add("file:///android_asset/壁纸/data4_11.jpg");
        mDatas.add("file:///android_asset/壁纸/data4_12.jpg");
        mDatas.add("file:///android_asset/壁纸/data4_13.jpg");
        mDatas.add("file:///android_asset/壁纸/data4_14.jpg");
        mDatas.add("file:///android_asset/壁纸/data4_15.jpg");
        mDatas.add("file:///android_asset/壁纸/data4_16.jpg");
        mDatas.add("file:///android_asset/壁纸/data4_17.jpg");
        mDatas.add("file:///android_asset/壁纸/data4_18.jpg");
        mDatas.add("file:///android_asset/壁纸/data4_19.jpg");
        // The numbering runs without gaps from 1 to 20; adding an image means adding a matching
        // asset file and a new add call, since nothing here scans the folder.
        mDatas.add("file:///android_asset/壁纸/data4_20.jpg");

        return mDatas;
    }


    /**
     * Returns thirty local asset addresses, data5_1.jpg to data5_30.jpg, the only list here whose
     * size is not twenty. As in getData4, index i names data5_(i+1).jpg, so index 29 is
     * data5_30.jpg.
     */
    public static List<String> getData5() {
        List<String> mDatas = new ArrayList<>();

        // The folder name contains non-ASCII characters and appears in all fifty asset strings
        // across getData4 and getData5, so renaming the assets folder means changing every one of
        // them.
        mDatas.add("file:///android_asset/壁纸/data5_1.jpg");
        mDatas.add("file:///android_asset/壁纸/data5_2.jpg");
        mDatas.add("file:///android_asset/壁纸/data5_3.jpg");
        mDatas.add("file:///android_asset/壁纸/data5_4.jpg");
        mDatas.add("file:///android_asset/壁纸/data5_5.jpg");
        mDatas.add("file:///android_asset/壁纸/data5_6.jpg");
        mDatas.add("file:///android_asset/壁纸/data5_7.jpg");
        mDatas.add("file:///android_asset/壁纸/data5_8.jpg");
        mDatas.add("file:///android_asset/壁纸/data5_9.jpg");
        mDatas.add("file:///android_asset/壁纸/data5_10.jpg");
        mDatas.add("file:///android_asset/壁纸/data5_11.jpg");
        mDatas.add("file:///android_asset/壁纸/data5_12.jpg");
        mDatas.add("file:///android_asset/壁纸/data5_13.jpg");
        mDatas.add("file:///android_asset/壁纸/data5_14.jpg");
        mDatas.add("file:///android_asset/壁纸/data5_15.jpg");
        mDatas.add("file:///android_asset/壁纸/data5_16.jpg");
        mDatas.add("file:///android_asset/壁纸/data5_17.jpg");
        mDatas.add("file:///android_asset/壁纸/data5_18.jpg");
        mDatas.add("file:///android_asset/壁纸/data5_19.jpg");
        mDatas.add("file:///android_asset/壁纸/data5_20.jpg");
        mDatas.add("file:///android_asset/壁纸/data5_21.jpg");
        mDatas.add("file:///android_asset/壁纸/data5_22.jpg");
        mDatas.add("file:///android_asset/壁纸/data5_23.jpg");
        mDatas.add("file:///android_asset/壁纸/data5_24.jpg");
        mDatas.add("file:///android_asset/壁纸/data5_25.jpg");
        mDatas.add("file:///android_asset/壁纸/data5_26.jpg");
        mDatas.add("file:///android_asset/壁纸/data5_27.jpg");
        mDatas.add("file:///android_asset/壁纸/data5_28.jpg");
        mDatas.add("file:///android_asset/壁纸/data5_29.jpg");
        mDatas.add("file:///android_asset/壁纸/data5_30.jpg");

        // As with every method here, the list is built afresh, so calling getData5 twice yields
        // two equal but separate lists.
        return mDatas;
    }


}
