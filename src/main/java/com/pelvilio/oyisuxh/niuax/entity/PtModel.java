/*
 * Describes one picture-grid level and builds the fixed list of twelve levels. It has the same
 * fields as NumModel, but icon is a picture URL string instead of a resource id, and the class
 * also implements Serializable. getDigitalData fills each level with the numbers 1 to side squared
 * through getAcounts, with the side as spanacount and the square as totalacounts. Extending
 * LitePalSupport gives instances LitePal's save and query methods.
 */
package com.pelvilio.oyisuxh.niuax.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.litepal.crud.LitePalSupport;

/**
 * Java serialization needs every stored field to be serializable. The ArrayList from getAcounts
 * is, but a list passed to the constructor or setAcounts is kept by reference, so it must be
 * serializable too.
 */
public class PtModel extends LitePalSupport implements Serializable {

    private long id;
    private String title;
    private String level;
    private int isLock;
    private List<Integer> acounts;
    private int spanacount;

    private int totalacounts;

    /**
     * Starts at 0, and every built level also passes 0.
     */
    private int isright = 0;


    /**
     * Holds a URL string in every built level. It stays null after the no-arg constructor until
     * setIcon runs.
     */
    private String icon;

    public PtModel(String title, String level, int isLock,
                   List<Integer> acounts, int spanacount, int totalacounts, int isright, String icon) {
        this.title = title;
        this.level = level;
        this.isLock = isLock;
        this.acounts = acounts;
        this.spanacount = spanacount;
        this.totalacounts = totalacounts;
        this.isright = isright;
        this.icon = icon;
    }

    public PtModel() {
    }


    /**
     * Works like NumModel.getAcounts and returns a new list 1..total. Total 9 gives [1..9]; total
     * 0 or less gives an empty list.
     */
    public static List<Integer> getAcounts(int total) {
        List<Integer> acounts = new ArrayList<>();
        for (int i = 1; i <= total; i++) {
            acounts.add(i);
        }
        return acounts;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public int getIsright() {
        return isright;
    }

    public void setIsright(int isright) {
        this.isright = isright;
    }


    /**
     * Puzzle levels with their picture URLs.
     */
    public static List<PtModel> getDigitalData() {
        List<PtModel> list = new ArrayList<>();
        // Levels one to three pass isLock 1 and the later levels pass 0, the same pattern as
        // NumModel.
        list.add(new PtModel("2*2", "第一关",
                1, getAcounts(4), 2, 4, 0,"https://pics3.baidu.com/feed/e4dde71190ef76c6cba1a9a55a0e0cf2ae5167ea.jpeg?token=98c1ef282828369023c0fc8e76a960d5"));

        list.add(new PtModel("3*3", "第二关",
                1, getAcounts(9), 3, 9, 0,"https://pics0.baidu.com/feed/902397dda144ad34e53c4b5017bafdfc30ad850c.jpeg?token=4df3ee741aeafb34e558985841008fb2"));

        list.add(new PtModel("4*4", "第三关",
                1, getAcounts(16), 4, 16, 0,"https://img1.baidu.com/it/u=2757185998,1811504253&fm=253&fmt=auto&app=120&f=JPEG?w=700&h=920"));

        list.add(new PtModel("5*5", "第四关",
                0, getAcounts(25), 5, 25, 0,"https://pics3.baidu.com/feed/2cf5e0fe9925bc31c9ffccd1611e43b7ca137025.jpeg?token=eb704f49b4abd3739c464ce0ff4ee38e"));

        list.add(new PtModel("6*6", "第五关",
                0, getAcounts(36), 6, 36, 0,"https://gimg2.baidu.com/image_search/src=http%3A%2F%2Fb-ssl.duitang.com%2Fuploads%2Fblog%2F201311%2F04%2F20131104011301_sisjQ.jpeg&refer=http%3A%2F%2Fb-ssl.duitang.com&app=2002&size=f9999,10000&q=a80&n=0&g=0n&fmt=auto?sec=1694683889&t=634fdb4d7a98c2887698b34cbd8d64f7"));

        list.add(new PtModel("7*7", "第六关",
                0, getAcounts(49), 7, 49, 0,"https://pics6.baidu.com/feed/6a600c338744ebf8d89c5a3ebcabce2d6159a79f.png?token=366fd7a5453bf9320303bb6aced07e19"));

        list.add(new PtModel("8*8", "第七关",
                0, getAcounts(64), 8, 64, 0,"https://pics3.baidu.com/feed/91529822720e0cf38120911b2ec52e1bbc09aa87.jpeg?token=eb62a6a586416321e243d232849dc497&s=54F539C4C2EB86F45AE6BC17030090C9"));


        list.add(new PtModel("9*9", "第八关",
                0, getAcounts(81), 9, 81, 0,"https://inews.gtimg.com/newsapp_bt/0/13283082991/641"));

        // The last four entries all use the 10*10 grid with 100 numbers and differ only in level
        // label and picture URL, so title alone does not tell them apart.
        list.add(new PtModel("10*10", "第九关",
                0, getAcounts(100), 10, 100, 0,"https://image-assets.mihuashi.com/2020/09/13/03/934090920be741d3a531da07f31bb58d.jpg"));


        list.add(new PtModel("10*10", "第十关",
                0, getAcounts(100), 10, 100, 0,"https://ss2.baidu.com/-vo3dSag_xI4khGko9WTAnF6hhy/zhidao/pic/item/1c950a7b02087bf4bf190aa5f4d3572c10dfcf81.jpg"));

        list.add(new PtModel("10*10", "第十一关",
                0, getAcounts(100), 10, 100, 0,"https://gimg2.baidu.com/image_search/src=http%3A%2F%2Fc-ssl.duitang.com%2Fuploads%2Fitem%2F201605%2F14%2F20160514105735_nS5V8.thumb.1000_0.jpeg&refer=http%3A%2F%2Fc-ssl.duitang.com&app=2002&size=f9999,10000&q=a80&n=0&g=0n&fmt=auto?sec=1694684483&t=4cf54b410857f70409931268ae22a01c"));

        list.add(new PtModel("10*10", "第十二关",
                0, getAcounts(100), 10, 100, 0,"https://gimg2.baidu.com/image_search/src=http%3A%2F%2Fsafe-img.xhscdn.com%2Fbw1%2F1ae13c64-b5f4-44d2-bf72-739795d091da%3FimageView2%2F2%2Fw%2F1080%2Fformat%2Fjpg&refer=http%3A%2F%2Fsafe-img.xhscdn.com&app=2002&size=f9999,10000&q=a80&n=0&g=0n&fmt=auto?sec=1694683961&t=cf615f3653827eeacba21d98a36d970b"));
        return list;
    }


    public List<Integer> getAcounts() {
        return acounts;
    }

    /**
     * The setters for acounts, title, level, isLock and spanacount return this for chaining;
     * setIcon, setId, setIsright and setTotalacounts return void.
     */
    public PtModel setAcounts(List<Integer> acounts) {
        this.acounts = acounts;
        return this;
    }

    public String getTitle() {
        return title;
    }

    public PtModel setTitle(String title) {
        this.title = title;
        return this;
    }

    public String getLevel() {
        return level;
    }

    public PtModel setLevel(String level) {
        this.level = level;
        return this;
    }

    public int getIsLock() {
        return isLock;
    }

    public PtModel setIsLock(int isLock) {
        this.isLock = isLock;
        return this;
    }

    public int getSpanacount() {
        return spanacount;
    }

    public PtModel setSpanacount(int spanacount) {
        this.spanacount = spanacount;
        return this;
    }

    public int getTotalacounts() {
        return totalacounts;
    }

    public void setTotalacounts(int totalacounts) {
        this.totalacounts = totalacounts;
    }
}
