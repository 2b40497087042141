/*
 * Plain mutable holder for one entry's text fields and version, defaulting to one.
 */
package model;

public class Record2 {

    public String title;
    public String author;
    public String category;
    public String summary;
    public String link;
    public int version = 1;

}
