/*
 * Supplies lists of paired image resource ids, one pair per StickerModel. The static methods on
 * the outer class only forward to the single Companion instance, which builds the lists. The four
 * numbered sticker lists are filled once from resources found by name and then kept in static
 * fields that every caller shares. The mask and type lists are rebuilt on every call from compiled
 * R ids.
 */
package tai.mengzhu.circle.entity;

import com.tecws.nvchr.decgev.R;

import java.util.ArrayList;

import tai.mengzhu.circle.App;

public final class StickerModel {

    /**
     * Resource id of the small preview. For the numbered sticker lists it is 0 when no mipmap of
     * the looked-up name exists, because getIdentifier returns 0 on a miss.
     */
    private final int icon;

    /**
     * Second resource id. The numbered sticker lists put a raw id here, while the mask and type
     * lists put a mipmap id, so its resource type depends on which list built the model.
     */
    private final int checkIcon;

    public StickerModel(int icon, int checkIcon) {
        this.icon = icon;
        this.checkIcon = checkIcon;
    }

    public int getCheckIcon() {
        return checkIcon;
    }

    public int getIcon() {
        return icon;
    }

    public static final ArrayList<StickerModel> getMaskShapeModel() {
        return Companion.getMaskShapeModel();
    }

    public static final ArrayList<StickerModel> getStickerModel1() {
        return Companion.getStickerModel1();
    }

    public static final ArrayList<StickerModel> getStickerModel2() {
        return Companion.getStickerModel2();
    }

    public static final ArrayList<StickerModel> getStickerModel3() {
        return Companion.getStickerModel3();
    }

    public static final ArrayList<StickerModel> getStickerModel4() {
        return Companion.getStickerModel4();
    }

    public static final ArrayList<StickerModel> getStickerTypeModel() {
        return Companion.getStickerTypeModel();
    }

    /**
     * This is the only instance, because the Companion constructor is private.
     */
    public static final Companion Companion = new Companion();

    /**
     * The matching getter fills each list lazily and returns the list itself. A caller that adds
     * or removes entries changes what every later caller receives, and emptying a list makes the
     * next call rebuild it.
     */
    private static final ArrayList<StickerModel> stickerModel1 = new ArrayList<>();
    private static final ArrayList<StickerModel> stickerModel2 = new ArrayList<>();
    private static final ArrayList<StickerModel> stickerModel3 = new ArrayList<>();
    private static final ArrayList<StickerModel> stickerModel4 = new ArrayList<>();


    public static final class Companion {
        private Companion() {
        }

        // Icons are looked up by name: small preview in mipmap, full sticker in raw
        public final ArrayList<StickerModel> getStickerModel1() {
            // Emptiness is the only cache test, so the loop runs on the first call and again after
            // the list has been cleared.
            if (stickerModel1.isEmpty()) {
                for (int i = 1; i <= 39; i++) {
                    // The index is zero-padded to two digits, so i = 5 gives tzhmxiao05 and
                    // tzhmda05. App.getContext() must already return a usable context on the first call.
                    int normal = App.getContext().getResources().getIdentifier(String.format("tzhmxiao%02d", i),
                            "mipmap", App.getContext().getPackageName());
                    int dark = App.getContext().getResources().getIdentifier(String.format("tzhmda%02d", i),
                            "raw", App.getContext().getPackageName());
                    // The list follows the loop order, so position k holds the pair numbered k +
                    // 1.
                    stickerModel1.add(new StickerModel(normal, dark));
                }
            }
            return stickerModel1;
        }

        public final ArrayList<StickerModel> getStickerModel2() {
            if (stickerModel2.isEmpty()) {
                // This uses the same scheme as the first list, with 37 entries under the tzwx
                // prefixes.
                for (int i = 1; i <= 37; i++) {
                    int normal = App.getContext().getResources().getIdentifier(String.format("tzwxxiao%02d", i),
                            "mipmap", App.getContext().getPackageName());
                    int dark = App.getContext().getResources().getIdentifier(String.format("tzwxda%02d", i),
                            "raw", App.getContext().getPackageName());
                    stickerModel2.add(new StickerModel(normal, dark));
                }
            }
            return stickerModel2;
        }

        public final ArrayList<StickerModel> getStickerModel3() {
            if (stickerModel3.isEmpty()) {
                // This list has 23 entries under the tzss prefixes.
                for (int i = 1; i <= 23; i++) {
                    int normal = App.getContext().getResources().getIdentifier(String.format("tzssxiao%02d", i),
                            "mipmap", App.getContext().getPackageName());
                    int dark = App.getContext().getResources().getIdentifier(String.format("tzssda%02d", i),
                            "raw", App.getContext().getPackageName());
                    stickerModel3.add(new StickerModel(normal, dark));
                }
            }
            return stickerModel3;
        }

        public final ArrayList<StickerModel> getStickerModel4() {
            if (stickerModel4.isEmpty()) {
                // This list has 28 entries under the tzzx prefixes.
                for (int i = 1; i <= 28; i++) {
                    int normal = App.getContext().getResources().getIdentifier(String.format("tzzxxiao%02d", i),
                            "mipmap", App.getContext().getPackageName());
                    int dark = App.getContext().getResources().getIdentifier(String.format("tzzxda%02d", i),
                            "raw", App.getContext().getPackageName());
                    stickerModel4.add(new StickerModel(normal, dark));
                }
            }
            return stickerModel4;
        }

        public final ArrayList<StickerModel> getMaskShapeModel() {
            // A new list is built on each call, so callers may change it freely. Each small mask
            // icon is paired with its large counterpart.
            ArrayList<StickerModel> models = new ArrayList<>();
            models.add(new StickerModel(R.mipmap.ic_mask01, R.mipmap.ic_mask_big01));
            models.add(new StickerModel(R.mipmap.ic_mask02, R.mipmap.ic_mask_big02));
            models.add(new StickerModel(R.mipmap.ic_mask03, R.mipmap.ic_mask_big03));
            models.add(new StickerModel(R.mipmap.ic_mask04, R.mipmap.ic_mask_big04));
            models.add(new StickerModel(R.mipmap.ic_mask05, R.mipmap.ic_mask_big05));
            models.add(new StickerModel(R.mipmap.ic_mask06, R.mipmap.ic_mask_big06));
            return models;
        }

        public final ArrayList<StickerModel> getStickerTypeModel() {
            // These four fixed pairs are also rebuilt on every call. Each type icon is paired with
            // its _1 variant.
            ArrayList<StickerModel> models = new ArrayList<>();
            models.add(new StickerModel(R.mipmap.ic_sticker_type1, R.mipmap.ic_sticker_type1_1));
            models.add(new StickerModel(R.mipmap.ic_sticker_type2, R.mipmap.ic_sticker_type2_1));
            models.add(new StickerModel(R.mipmap.ic_sticker_type3, R.mipmap.ic_sticker_type3_1));
            models.add(new StickerModel(R.mipmap.ic_sticker_type4, R.mipmap.ic_sticker_type4_1));
            return models;
        }
    }
}
