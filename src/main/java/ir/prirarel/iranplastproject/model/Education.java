/*
 * A name string fixed by the constructor and read through getName.
 */
package ir.prirarel.iranplastproject.model;

public class Education {

    private String name;

    public Education(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
