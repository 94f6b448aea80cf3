/*
 * Describes one board level: a square grid of numbered cells, its row width, cell count, lock
 * flag, result flag and icon resource. The static helpers build the level table. getAcounts(count)
 * makes the cell numbers 1..count, and getMemoryData calls it once per level for grid sizes 2
 * through 10. The instance accessors read and write each field, and most setters return this so
 * that calls can be chained.
 */
package com.pelvilio.oyisuxh.niuax.entity;

import com.reading.chasing.books.R;

import java.util.ArrayList;
import java.util.List;

import org.litepal.crud.LitePalSupport;

public class MemoryModel extends LitePalSupport {

    private String title;
    private String level;
    private int isLock;
    /**
     * Cell numbers for the board, filled by getAcounts(int) as 1..count.
     */
    private List<Integer> acounts;
    /**
     * Cells per row; for the square levels built here it is the square root of totalacounts, e.g.
     * 3 for 9.
     */
    private int spanacount;
    private int totalacounts;
    private long id;
    private int icon;
    /**
     * Defaults to 0, but the full constructor overwrites it with whatever is passed.
     */
    private int isright = 0;

    public MemoryModel() {
    }

    public MemoryModel(String title, String level, int isLock, List<Integer> acounts, int spanacount, int totalacounts, int isright, int icon) {
        this.title = title;
        this.level = level;
        this.isLock = isLock;
        this.acounts = acounts;
        this.spanacount = spanacount;
        this.totalacounts = totalacounts;
        this.isright = isright;
        this.icon = icon;
    }

    /**
     * 得到棋盘格子编号集合，从1到count
     */
    public static List<Integer> getAcounts(int count) {
        // Counts from 1, not 0, so the list holds count values. A count of 0 or less skips the
        // loop and returns an empty list; for example, 4 gives [1, 2, 3, 4].
        List<Integer> acounts = new ArrayList<>();
        for (int i = 1; i <= count; i++) {
            acounts.add(i);
        }
        return acounts;
    }

    /**
     * 每一关的数据：标题、第几关、是否解锁、格子集合、每行格子数、格子总数、图标
     */
    public static List<NumModel> getMemoryData() {
        // Builds nine NumModel levels in order, for grid sizes 2*2 to 10*10. Each passes
        // getAcounts(n*n), row width n and total n*n.
        List<NumModel> list = new ArrayList<>();
        // Traced for the first level: getAcounts(4) gives [1, 2, 3, 4], the width is 2 and the
        // total is 4, which matches the "2*2" title. The third argument is 1 here.
        NumModel level1 = new NumModel("2*2", "第一关", 1, getAcounts(4), 2, 4, 0, R.mipmap.tab2_jy1);
        list.add(level1);
        NumModel level2 = new NumModel("3*3", "第二关", 1, getAcounts(9), 3, 9, 0, R.mipmap.tab2_jy2);
        list.add(level2);
        NumModel level3 = new NumModel("4*4", "第三关", 1, getAcounts(16), 4, 16, 0, R.mipmap.tab2_jy3);
        list.add(level3);
        // From the fourth level on, the third argument is 0 instead of the 1 used by the first
        // three.
        NumModel level4 = new NumModel("5*5", "第四关", 0, getAcounts(25), 5, 25, 0, R.mipmap.tab2_jy4);
        list.add(level4);
        NumModel level5 = new NumModel("6*6", "第五关", 0, getAcounts(36), 6, 36, 0, R.mipmap.tab2_jy5);
        list.add(level5);
        NumModel level6 = new NumModel("7*7", "第六关", 0, getAcounts(49), 7, 49, 0, R.mipmap.tab2_jy6);
        list.add(level6);
        NumModel level7 = new NumModel("8*8", "第七关", 0, getAcounts(64), 8, 64, 0, R.mipmap.tab2_jy7);
        list.add(level7);
        NumModel level8 = new NumModel("9*9", "第八关", 0, getAcounts(81), 9, 81, 0, R.mipmap.tab2_jy8);
        list.add(level8);
        NumModel level9 = new NumModel("10*10", "第九关", 0, getAcounts(100), 10, 100, 0, R.mipmap.tab2_jy9);
        list.add(level9);
        return list;
    }

    public List<Integer> getAcounts() {
        return acounts;
    }

    public int getIcon() {
        return icon;
    }

    public long getId() {
        return id;
    }

    public int getIsLock() {
        return isLock;
    }

    public int getIsright() {
        return isright;
    }

    public String getLevel() {
        return level;
    }

    public int getSpanacount() {
        return spanacount;
    }

    public String getTitle() {
        return title;
    }

    public int getTotalacounts() {
        return totalacounts;
    }

    /**
     * Stores the given list reference as it is and returns this, like the other setters except
     * setIcon.
     */
    public MemoryModel setAcounts(List<Integer> acounts) {
        this.acounts = acounts;
        return this;
    }

    /**
     * Returns void, unlike its sibling setters, so it cannot sit in the middle of a chained call.
     */
    public void setIcon(int icon) {
        this.icon = icon;
    }

    public MemoryModel setId(long id) {
        this.id = id;
        return this;
    }

    public MemoryModel setIsLock(int isLock) {
        this.isLock = isLock;
        return this;
    }

    public MemoryModel setIsright(int isright) {
        this.isright = isright;
        return this;
    }

    public MemoryModel setLevel(String level) {
        this.level = level;
        return this;
    }

    public MemoryModel setSpanacount(int spanacount) {
        this.spanacount = spanacount;
        return this;
    }

    public MemoryModel setTitle(String title) {
        this.title = title;
        return this;
    }

    public MemoryModel setTotalacounts(int totalacounts) {
        this.totalacounts = totalacounts;
        return this;
    }
}
