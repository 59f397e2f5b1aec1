/*
 * Checks, under Robolectric with the app's resources, the static lists the app builds: each must
 * have the expected size, and each id or asset path in it must open. Resource ids are checked by
 * type name and by opening them as raw resources. Asset entries are the ones with the
 * android_asset file URL prefix; the prefix is stripped and the rest is opened through the
 * AssetManager. The lists come straight from their static getters, so the counts pin how many
 * entries each getter builds.
 */
package tai.mengzhu.circle;

import static org.junit.Assert.assertEquals;

import android.content.res.Resources;
import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import tai.mengzhu.circle.entity.BzModel;
import tai.mengzhu.circle.entity.PictureEditModel;
import tai.mengzhu.circle.entity.StickerModel;
import tai.mengzhu.circle.entity.SuCaiMomdel;
import tai.mengzhu.circle.entity.TabModel;
import tai.mengzhu.circle.util.ThisUtils;

@RunWith(RobolectricTestRunner.class)
public class ListsTest {
    private final Resources resources = RuntimeEnvironment.getApplication().getResources();

    /**
     * The type name is checked before opening, so an id that opens but belongs to another resource
     * type still fails.
     */
    private void assertOpens(int id, String type) throws Exception {
        assertEquals(type, resources.getResourceTypeName(id));
        resources.openRawResource(id).close();
    }

    @Test
    public void thePaletteAndTheStickers() throws Exception {
        List<Integer> colors = ThisUtils.getPaletteColors();
        // 18 is opaque black, the sixteen hex colours and transparent. Indexes 1 and 16 pin the
        // first and last hex entries, so a reordered array shows up here.
        assertEquals(18, colors.size());
        assertEquals(0xFF000000, (int) colors.get(0));
        assertEquals(Color.parseColor("#F44336"), (int) colors.get(1));
        assertEquals(Color.parseColor("#FF5722"), (int) colors.get(16));
        assertEquals(Color.TRANSPARENT, (int) colors.get(17));
        assertEquals(20, ThisUtils.getStickerIds().size());
        for (int id : ThisUtils.getStickerIds()) {
            assertOpens(id, "mipmap");
        }
    }

    /**
     * checkType varies by list: the four sticker lists are expected to give their check icon as a
     * raw resource, while mask shapes and sticker types give a mipmap.
     */
    private void assertPairs(List<StickerModel> models, int size, String checkType) throws Exception {
        assertEquals(size, models.size());
        for (StickerModel model : models) {
            assertOpens(model.getIcon(), "mipmap");
            assertOpens(model.getCheckIcon(), checkType);
        }
    }

    @Test
    public void theStickerMaskEditAndFilterLists() throws Exception {
        assertPairs(StickerModel.getStickerModel1(), 39, "raw");
        assertPairs(StickerModel.getStickerModel2(), 37, "raw");
        assertPairs(StickerModel.getStickerModel3(), 23, "raw");
        assertPairs(StickerModel.getStickerModel4(), 28, "raw");
        assertPairs(StickerModel.getMaskShapeModel(), 6, "mipmap");
        assertPairs(StickerModel.getStickerTypeModel(), 4, "mipmap");
        assertEquals(7, PictureEditModel.loadData().size());
        for (PictureEditModel model : PictureEditModel.loadData()) {
            assertOpens(model.getNorRes(), "mipmap");
            assertOpens(model.getSelRes(), "mipmap");
        }
        assertEquals(8, TabModel.getData().size());
        for (TabModel model : TabModel.getData()) {
            assertOpens(model.img, "mipmap");
        }
    }

    @Test
    public void everyAssetEntryOpens() throws Exception {
        List<String> entries = new ArrayList<>();
        for (List<String> list : Arrays.asList(BzModel.getData(), BzModel.getData1(), BzModel.getData2(),
                BzModel.getData3(), BzModel.getData4(), BzModel.getData5(),
                SuCaiMomdel.getData1(), SuCaiMomdel.getData2(), SuCaiMomdel.getData3())) {
            for (String entry : list) {
                // Entries without the prefix are skipped and don't count towards the 97. The
                // substring leaves a path relative to the assets root, which is what
                // AssetManager.open takes.
                if (entry.startsWith("file:///android_asset/")) {
                    entries.add(entry.substring("file:///android_asset/".length()));
                }
            }
        }
        assertEquals(97, entries.size());
        for (String asset : entries) {
            RuntimeEnvironment.getApplication().getAssets().open(asset).close();
        }
    }
}
