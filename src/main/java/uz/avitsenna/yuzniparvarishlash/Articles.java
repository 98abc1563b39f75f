/*
 * Holds one article's title, description, content text and an int image value, all set once by the
 * constructor and read back only through getters, since the class has no setters.
 */
package uz.avitsenna.yuzniparvarishlash;

public class Articles {
    private String title;
    private String desc;
    private String contentArt;
    private int image;

    public Articles(String title, String desc, String contentArt, int image) {
        this.title = title;
        this.desc = desc;
        this.contentArt = contentArt;
        this.image = image;
    }

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }

    public String getContentArt() {
        return contentArt;
    }

    public int getImage() {
        return image;
    }
}
