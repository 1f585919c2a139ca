package ir.prirarel.iranplastproject;

/**
 * Click with no data, e.g. the "more" button of a home section.
 */
public interface OnClickListener {
    void onClick();
}
