package ir.Alnevio.mvvm.model;

/**
 * Sort direction sent as "Order" next to a {@link ContentOrder}.
 */
public enum OrderType
{
    ASC("ASC"),
    DESC("DESC");

    private final String order;

    private OrderType(String order)
    {
        this.order = order;
    }

    public final String getOrder()
    {
        return order;
    }
}
