package com.galverix.lichvannien.model.bean;

/**
 * One row of the "other" tab's list.
 */
public class Item {
    private int id;
    private String content;

    public Item(int id, String content) {
        this.id = id;
        this.content = content;
    }

    public String getContent() {
        return content;
    }
}
