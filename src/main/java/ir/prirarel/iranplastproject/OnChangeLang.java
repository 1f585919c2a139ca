package ir.prirarel.iranplastproject;

/**
 * Called once the language sheet has stored the chosen language.
 */
public interface OnChangeLang {
    void onChange(boolean isLtr);
}
