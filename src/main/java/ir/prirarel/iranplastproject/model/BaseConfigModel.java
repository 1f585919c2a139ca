/*
 * Holds a single user string and renders itself as text through the shared instance from
 * GsonBuilder.getInstance() whenever toString is called.
 */
package ir.prirarel.iranplastproject.model;

import ir.prirarel.iranplastproject.utils.GsonBuilder;

public class BaseConfigModel {

	public String getUser() {
		return user;
	}

	public void setUser(String user) {
		this.user = user;
	}

	@Override
	public String toString() {
		return GsonBuilder.getInstance().toJson(this);
	}

	private String user;
}
