/*
 * A name string set once by the constructor and read through getName; nothing can change it
 * afterwards.
 */
package ir.prirarel.iranplastproject.model;

public class Comment {

    private String name;

    public Comment(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
