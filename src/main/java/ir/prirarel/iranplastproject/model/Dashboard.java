package ir.prirarel.iranplastproject.model;

/**
 * A dashboard tile: icon drawable and title string.
 */
public class Dashboard {

    private int iconId;

    private int titleId;

    public Dashboard(int iconId, int titleId) {
        this.iconId = iconId;
        this.titleId = titleId;
    }

    public int getIconId() {
        return iconId;
    }

    public int getTitleId() {
        return titleId;
    }
}
