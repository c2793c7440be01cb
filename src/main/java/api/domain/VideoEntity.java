/*
 * Plain holder pairing a video file path with its id, size, duration and title.
 */
package api.domain;

public class VideoEntity {
	
	public String filePath;
	public int ID, size,duration;
	public String title;

}
