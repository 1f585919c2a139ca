package ir.prirarel.iranplastproject;

/**
 * Choice in the profile photo sheet; id is the view id of the chosen button.
 */
public interface OnMenuUploadClickListener {
    void onClick(int id);
}
