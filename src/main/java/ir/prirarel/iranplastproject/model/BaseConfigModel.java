package ir.prirarel.iranplastproject.model;

import ir.prirarel.iranplastproject.utils.GsonBuilder;

public class BaseConfigModel {

	/**
	 * The child accessors read and write the user field. No field named child exists.
	 */
	public String getChild() {
		return user;
	}

	public void setChild(String user) {
		this.user = user;
	}

	@Override
	public String toString() {
		// Serializes the whole object to JSON, user included.
		return GsonBuilder.getInstance().toJson(this);
	}

	private String user;
}
