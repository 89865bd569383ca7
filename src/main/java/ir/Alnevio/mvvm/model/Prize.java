package ir.Alnevio.mvvm.model;

/**
 * A survey choice: the drawable shown and the id of the content it stands for.
 */
public class Prize {
    private final int image;
    private final int id;

    public Prize(int image, int id) {
        this.image = image;
        this.id = id;
    }

    public int getImage() {
        return image;
    }

    public int getId() {
        return id;
    }
}
