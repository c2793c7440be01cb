/*
 * Stand-in for the IM SDK's image body (outside code that can't be had here): the image file.
 */
package com.easemob.chat;

import java.io.File;

public class ImageMessageBody extends MessageBody {
	private final File imageFile;

	public ImageMessageBody(File imageFile) {
		this.imageFile = imageFile;
	}

	public String getFileName() {
		return imageFile.getName();
	}
}
