/*
 * The ids of the views PsCropActivity looks up in its layout.
 */
package tai.mengzhu.circle;

import com.tecws.nvchr.decgev.R;

public final class ViewIds {
    public static final int topBar = R.id.topBar;
    public static final int flPicture = R.id.flPicture;
    public static final int cropImage = R.id.cropImage;
    public static final int radioGroup = R.id.radioGroup;
}
