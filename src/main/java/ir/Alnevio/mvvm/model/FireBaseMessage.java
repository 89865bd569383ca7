package ir.Alnevio.mvvm.model;

/**
 * A push message. Gson fills it from the "Model" data entry (keys as the field names); the service
 * builds one with the message's title, body, thumb, image and link.
 */
public class FireBaseMessage {
    private int id;
    private String title;
    private String description;
    private String thumb;
    private String image;
    private String link;
    private int contentId;
    private int contentType;

    public FireBaseMessage(int id, String title, String description, String thumb, String image, String link, int contentId, int contentType) {
        this.id = id;
        this.title = title;
        this.description = description;
        this.thumb = thumb;
        this.image = image;
        this.link = link;
        this.contentId = contentId;
        this.contentType = contentType;
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getThumb() {
        return thumb;
    }

    public String getImage() {
        return image;
    }

    public String getLink() {
        return link;
    }

    public int getContentId() {
        return contentId;
    }

    public int getContentType() {
        return contentType;
    }
}
