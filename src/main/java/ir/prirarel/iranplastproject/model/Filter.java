/*
 * Pairs an int title value with a selected flag; setSelect lets the same instance be toggled in
 * place.
 */
package ir.prirarel.iranplastproject.model;

public class Filter {
	private int srcTitle;
	private boolean select;

	public Filter(int srcTitle, boolean select) {
		this.srcTitle = srcTitle;
		this.select = select;
	}

	public int getSrcTitle() {
		return srcTitle;
	}

	public void setSrcTitle(int srcTitle) {
		this.srcTitle = srcTitle;
	}

	public boolean isSelect() {
		return select;
	}

	public void setSelect(boolean select) {
		this.select = select;
	}
}
