package media;

/** The media being cast: its id, URL and type (1 image, 2 video, 3 audio). */
public class MediaInfo {
    public String mediaId;
    public String mediaUrl;
    public int mediaType;
}
