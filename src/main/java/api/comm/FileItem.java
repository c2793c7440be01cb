/*
 * Holds one upload's file name and raw bytes, which the client writes into a multipart part
 * unchanged.
 */
package api.comm;

/**
 * 上传的文件：文件名和内容
 */
public class FileItem {
	private String fileName;
	private byte[] content;

	public FileItem(String fileName, byte[] content) {
		this.fileName = fileName;
		this.content = content;
	}

	public String getFileName() {
		return fileName;
	}

	public byte[] getContent() {
		return content;
	}
}
