package com.pelvilio.oyisuxh.niuax.entity;

import org.litepal.crud.LitePalSupport;

/**
 * A book on the shelf: its title, the path of its .txt file and the cover path in img. The add
 * entry at position 0 has no file and shows the drawable in image instead.
 */
public class BookModel extends LitePalSupport {
    private long id;
    private String title;
    private String path;
    private String img;
    private int image;

    public long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public int getImage() {
        return image;
    }

    public void setImage(int image) {
        this.image = image;
    }
}
