package com.galverix.lichvannien.model.bean;

/**
 * A quote and its author, as the server sends it.
 */
public class DanhNgon {
    /**
     * Names match the JSON keys content and author the server sends.
     */
    private String content;
    private String author;

    public String getContent() {
        return content;
    }

    public String getAuthor() {
        return author;
    }
}
