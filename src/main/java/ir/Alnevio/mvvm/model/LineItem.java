/*
 * Describes one row of a sectioned list: its position, the position where its section starts, its
 * section type, its type and a column width. LINEAR and GRID are type constants. Both constructors
 * are private, so instances come only from the Builder.
 */
package ir.Alnevio.mvvm.model;

public class LineItem {

    public static final int LINEAR = 0;
    public static final int GRID = 1;
    /**
     * These -1 initial values are overwritten by both constructors, so they never survive
     * construction.
     */
    public int itemPosition = -1;
    public int sectionFirstPosition;
    public int itemSectionType = -1;
    public int type = -1;
    public int columnWith = 0;

    /**
     * Copies all five builder values; a setter not called leaves its builder field at 0, so an
     * unset itemPosition ends as 0, not -1.
     */
    private LineItem(Builder builder) {
        sectionFirstPosition = builder.sectionFirstPosition;
        itemPosition = builder.itemPosition;
        itemSectionType = builder.itemSectionType;
        type = builder.type;
        columnWith = builder.columnWith;
    }

    private LineItem(int sectionFirstPosition, int itemPosition, int type, int itemSectionType, int columnWith) {
        this.itemPosition = itemPosition;
        this.sectionFirstPosition = sectionFirstPosition;
        this.type = type;
        this.itemSectionType = itemSectionType;
        this.columnWith = columnWith;
    }

    public static final class Builder {
        int itemPosition;
        int sectionFirstPosition;
        int itemSectionType;
        int type;
        int columnWith;

        public Builder() {
        }

        public final Builder sectionFirstPosition(int sectionFirstPosition) {
            this.sectionFirstPosition = sectionFirstPosition;
            return this;
        }

        public final Builder itemPosition(int itemPosition) {
            this.itemPosition = itemPosition;
            return this;
        }

        public final Builder itemSectionType(int itemSectionType) {
            this.itemSectionType = itemSectionType;
            return this;
        }

        public final Builder type(int type) {
            this.type = type;
            return this;
        }

        public final Builder columnWith(int columnWith) {
            this.columnWith = columnWith;
            return this;
        }

        /**
         * Each call makes a new LineItem from the builder's current values, so one builder can
         * produce several items.
         */
        public final LineItem build() {
            return new LineItem(this);
        }
    }
}
