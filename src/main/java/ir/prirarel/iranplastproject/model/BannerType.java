/*
 * Gives each banner kind a fixed integer code.
 */
package ir.prirarel.iranplastproject.model;

public enum BannerType {
    /**
     * 1 => question
     * 2 => sign up
     * 3 => contact us
     * 4 => introduction
     * 5 => map
     * 6 => virtual
     */
    QUESTION(1),
    SIGN_UP(2),
    CONTACT_US(3),
    INTRODUCTION(4),
    MAP(5),
    VIRTUAL(6);


    /**
     * Differs from ordinal(): SIGN_UP.ordinal() is 1 while getValue() is 2, so use getValue where
     * the code is needed.
     */
    private final int value;

    BannerType(final int newValue) {
        value = newValue;
    }

    public int getValue() {
        return value;
    }
}
