/*
 * Gives each home item kind a fixed integer code.
 */
package ir.prirarel.iranplastproject.model;

public enum HomeType {
    /**
     * BANNER = 1
     * CONTRIBUTOR= 2
     * INSTRUCTION= 3
     * NEWS= 4
     * PICTURE= 5
     * SESSION= 6
     * VIDEO= 7
     */
    BANNER(1),
    CONTRIBUTOR(2),
    INSTRUCTION(3),
    NEWS(4),
    PICTURE(5),
    SESSION(6),
    VIDEO(7);


    /**
     * Starts at 1, unlike ordinal(): NEWS.getValue() is 4 while NEWS.ordinal() is 3.
     */
    private final int value;

    HomeType(final int newValue) {
        value = newValue;
    }

    public int getValue() {
        return value;
    }
}
