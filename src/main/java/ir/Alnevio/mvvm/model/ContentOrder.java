/*
 * Sort keys for content, each holding a field name string.
 */
package ir.Alnevio.mvvm.model;

public enum ContentOrder
{
    CREATE("CreateDate"),
    UPDATE("UpdateDate"),
    TITLE("Title"),
    VIEW_COUNT("ViewCount");

    private String order;

    private ContentOrder(String order)
    {
        this.order = order;
    }

    public final String getOrder()
    {
        return order;
    }

    /**
     * Returns the field name, so string concatenation yields CreateDate rather than CREATE.
     */
    @Override
    public final String toString()
    {
        return order;
    }
}
