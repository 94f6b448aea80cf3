/*
 * Describes one numbered-grid level and builds the fixed list of levels. getDigitalData creates
 * nine levels, from a 2*2 to a 10*10 grid. Each level holds the numbers 1 to side squared in
 * acounts, the side as spanacount and the cell count as totalacounts, and a drawable resource id
 * as icon. Extending LitePalSupport gives instances LitePal's save and query methods.
 */
package com.pelvilio.oyisuxh.niuax.entity;

import com.reading.chasing.books.R;

import java.util.ArrayList;
import java.util.List;

import org.litepal.crud.LitePalSupport;

public class NumModel extends LitePalSupport {

    private long id;
    private String title;
    private String level;
    private int isLock;
    /**
     * In the built levels this is the sequence 1..totalacounts, for example 1 to 9 for the 3*3
     * level.
     */
    private List<Integer> acounts;
    private int spanacount;

    private int totalacounts;

    /**
     * Starts at 0, and every level from getDigitalData also passes 0.
     */
    private int isright = 0;


    /**
     * Boxed Integer. The main constructor boxes an int resource id, but the no-arg constructor
     * leaves it null, so getIcon can return null until setIcon runs.
     */
    private Integer icon;

    public NumModel(String title, String level,
                    int isLock, List<Integer> acounts,
                    int spanacount,
                    int totalacounts, int isright, int icon) {
        this.title = title;
        this.level = level;
        this.isLock = isLock;
        this.acounts = acounts;
        this.spanacount = spanacount;
        this.totalacounts = totalacounts;
        this.isright = isright;
        this.icon = icon;
    }

    public NumModel() {
    }

    /**
     * Returns a new list 1, 2, ..., total. For total 4 it yields [1, 2, 3, 4]; for total 0 or
     * below it yields an empty list because the loop never runs.
     */
    public static List<Integer> getAcounts(int total) {
        List<Integer> acounts = new ArrayList<>();
        for (int i = 1; i <= total; i++) {
            acounts.add(i);
        }
        return acounts;
    }


    /**
     * 数字
     */
    public static List<NumModel> getDigitalData() {
        List<NumModel> list = new ArrayList<>();
        // The first three levels pass isLock 1 and the rest pass 0. In every level, acounts size,
        // spanacount squared and totalacounts agree: 4*4 gives 16 numbers, spanacount 4 and total
        // 16.
        list.add(new NumModel("2*2", "第一关",
                1, getAcounts(4), 2, 4, 0,R.mipmap.tab2_sz1));

        list.add(new NumModel("3*3", "第二关",
                1, getAcounts(9), 3, 9, 0,R.mipmap.tab2_sz2));

        list.add(new NumModel("4*4", "第三关",
                1, getAcounts(16), 4, 16, 0,R.mipmap.tab2_sz3));

        list.add(new NumModel("5*5", "第四关",
                0, getAcounts(25), 5, 25, 0,R.mipmap.tab2_sz4));

        list.add(new NumModel("6*6", "第五关",
                0, getAcounts(36), 6, 36, 0,R.mipmap.tab2_sz5));

        list.add(new NumModel("7*7", "第六关",
                0, getAcounts(49), 7, 49, 0,R.mipmap.tab2_sz6));

        list.add(new NumModel("8*8", "第七关",
                0, getAcounts(64), 8, 64, 0,R.mipmap.tab2_sz7));


        list.add(new NumModel("9*9", "第八关",
                0, getAcounts(81), 9, 81, 0,R.mipmap.tab2_sz8));

        list.add(new NumModel("10*10", "第九关",
                0, getAcounts(100), 10, 100, 0,R.mipmap.tab2_sz9));
        return list;
    }


    public Integer getIcon() {
        return icon;
    }

    public void setIcon(Integer icon) {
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

    public List<Integer> getAcounts() {
        return acounts;
    }

    /**
     * The setters for acounts, title, level, isLock and spanacount return this so calls can be
     * chained; setIcon, setId, setIsright and setTotalacounts return void.
     */
    public NumModel setAcounts(List<Integer> acounts) {
        this.acounts = acounts;
        return this;
    }

    public String getTitle() {
        return title;
    }

    public NumModel setTitle(String title) {
        this.title = title;
        return this;
    }

    public String getLevel() {
        return level;
    }

    public NumModel setLevel(String level) {
        this.level = level;
        return this;
    }

    public int getIsLock() {
        return isLock;
    }

    public NumModel setIsLock(int isLock) {
        this.isLock = isLock;
        return this;
    }

    public int getSpanacount() {
        return spanacount;
    }

    public NumModel setSpanacount(int spanacount) {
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
