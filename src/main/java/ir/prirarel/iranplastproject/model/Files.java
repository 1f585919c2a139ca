/*
 * Describes one file by name and a flag. Room stores it as a table row, and Gson maps it to the
 * JSON keys fileName and downStatus.
 */
package ir.prirarel.iranplastproject.model;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Entity
public class Files {
	@Expose
	@SerializedName("fileName")
	private String fileName;
	@Expose
	@SerializedName("downStatus")
	private boolean downStatus;

	public Files(String fileName, boolean downStatus) {
		this.fileName = fileName;
		this.downStatus = downStatus;
	}

	public String getFileName() {
		return fileName;
	}

	public void setFileName(String fileName) {
		this.fileName = fileName;
	}

	public boolean isDownStatus() {
		return downStatus;
	}

	public void setDownStatus(boolean downStatus) {
		this.downStatus = downStatus;
	}

	@PrimaryKey(autoGenerate = true)
	public int _id;

}
