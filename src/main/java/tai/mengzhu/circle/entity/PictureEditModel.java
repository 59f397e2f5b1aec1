/*
 * Pairs two int resource ids, norRes and selRes, in an immutable value object and builds a fixed
 * list of seven such pairs. The nested Companion owns the list builder, and the outer static
 * loadData only forwards to the single Companion instance. Both entry points therefore give the
 * same contents, each call returning a new ArrayList in insertion order.
 */
package tai.mengzhu.circle.entity;

import com.tecws.nvchr.decgev.R;

import java.util.ArrayList;

public final class PictureEditModel {
    /**
     * Created once when the class loads; this is the only instance, because the Companion
     * constructor is private.
     */
    public static final Companion Companion = new Companion();
    private final int norRes;
    private final int selRes;

    public PictureEditModel(int norRes, int selRes) {
        this.norRes = norRes;
        this.selRes = selRes;
    }

    public static final class Companion {
        private Companion() {
        }

        public final ArrayList<PictureEditModel> loadData() {
            ArrayList<PictureEditModel> pictureEditModels = new ArrayList<>();
            pictureEditModels.add(new PictureEditModel(R.mipmap.ic_picture_edit1, R.mipmap.ic_picture_edit1_sel));
            pictureEditModels.add(new PictureEditModel(R.mipmap.ic_picture_edit2, R.mipmap.ic_picture_edit2_sel));
            pictureEditModels.add(new PictureEditModel(R.mipmap.ic_picture_edit3, R.mipmap.ic_picture_edit3));
            pictureEditModels.add(new PictureEditModel(R.mipmap.ic_picture_edit4, R.mipmap.ic_picture_edit4_sel));
            pictureEditModels.add(new PictureEditModel(R.mipmap.ic_picture_edit5, R.mipmap.ic_picture_edit5));
            pictureEditModels.add(new PictureEditModel(R.mipmap.ic_picture_edit6, R.mipmap.ic_picture_edit6_sel));
            pictureEditModels.add(new PictureEditModel(R.mipmap.ic_picture_edit7, R.mipmap.ic_picture_edit7_sel));
            return pictureEditModels;
        }
    }

    public final int getNorRes() {
        return this.norRes;
    }

    public final int getSelRes() {
        return this.selRes;
    }

    public static final ArrayList<PictureEditModel> loadData() {
        return Companion.loadData();
    }
}
