/*
 * Groups contact data read from JSON. It holds two ContactInfo values under contact_us and
 * exhibition, and a ContactRegister under register, which in turn holds the special and other
 * entries.
 */
package ir.prirarel.iranplastproject.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ContactUs {
	@Expose
	@SerializedName("contact_us")
	private ContactInfo contact_us;

	/**
	 * The accessor names keep the field's underscore, so the JSON key and the getter read alike.
	 */
	public ContactInfo getContact_us() {
		return contact_us;
	}

	public void setContact_us(ContactInfo contact_us) {
		this.contact_us = contact_us;
	}

	@Expose
	@SerializedName("exhibition")
	private ContactInfo exhibition;

	public ContactInfo getExhibition() {
		return exhibition;
	}

	public void setExhibition(ContactInfo exhibition) {
		this.exhibition = exhibition;
	}

	@Expose
	@SerializedName("register")
	private ContactRegister register;

	public ContactRegister getRegister() {
		return register;
	}

	public void setRegister(ContactRegister register) {
		this.register = register;
	}
}
