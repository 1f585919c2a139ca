/*
 * Pairs two ContactInfo values that Gson maps to the JSON keys special and other.
 */
package ir.prirarel.iranplastproject.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ContactRegister {

	@Expose
	@SerializedName("special")
	private ContactInfo special;

	public ContactInfo getSpecial() {
		return special;
	}

	public void setSpecial(ContactInfo special) {
		this.special = special;
	}

	@Expose
	@SerializedName("other")
	private ContactInfo other;

	public ContactInfo getOther() {
		return other;
	}

	public void setOther(ContactInfo other) {
		this.other = other;
	}
}
