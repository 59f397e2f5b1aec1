/*
 * Builds a fixed list of eight labelled images, each pairing a mipmap drawable id with a display
 * title.
 */
package tai.mengzhu.circle.entity;

import com.tecws.nvchr.decgev.R;

import java.util.ArrayList;
import java.util.List;

public class TabModel {
    /**
     * These fields are public and mutable, so any holder can change them after construction.
     */
    public int img;
    public String title;

    public TabModel(int img, String title) {
        this.img = img;
        this.title=title;
    }

    /**
     * Returns a new list on each call, in insertion order, starting with img01.
     */
    public static List<TabModel> getData(){
        List<TabModel> adModels = new ArrayList<>();
        adModels.add(new TabModel(R.mipmap.img01,"波士顿复古风"));
        adModels.add(new TabModel(R.mipmap.img02,"古巴复古风"));
        adModels.add(new TabModel(R.mipmap.img03,"暗调质感"));
        adModels.add(new TabModel(R.mipmap.img04,"花椿胶片"));
        adModels.add(new TabModel(R.mipmap.img05,"昭和胶片"));
        adModels.add(new TabModel(R.mipmap.img06,"KCP2胶片"));
        adModels.add(new TabModel(R.mipmap.img07,"5207胶片"));
        adModels.add(new TabModel(R.mipmap.img08,"小京都滤镜"));
        return adModels;
    }
}
