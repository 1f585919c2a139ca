/*
 * Each constant carries a string equal to its own name, returned by getType.
 */
package ir.prirarel.iranplastproject.model;

public enum NewsTypeEnum {
    NewsDate("NewsDate"),
    ViewsCount("ViewsCount");

    private final String type;

    NewsTypeEnum(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
