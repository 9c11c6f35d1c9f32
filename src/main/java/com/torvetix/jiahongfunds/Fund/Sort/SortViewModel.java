/*
 * Pairs a fixed ranking key and label with a sort direction that can change; the two-argument
 * constructor starts the direction at Order.NONE.
 */
package com.torvetix.jiahongfunds.Fund.Sort;

/**
 * A ranking option: key (sent as rankValue), name shown, and its current order.
 */
public class SortViewModel {
    private final String key;
    private final String name;
    /**
     * The only mutable field, so a ranking option's direction can be switched in place while its
     * key and name stay fixed.
     */
    private Order order;

    public SortViewModel(String key, String name) {
        this(key, name, Order.NONE);
    }

    public SortViewModel(String key, String name, Order order) {
        this.key = key;
        this.name = name;
        this.order = order;
    }

    public String getKey() {
        return key;
    }

    public String getName() {
        return name;
    }

    public Order getOrder() {
        return order;
    }

    public void setOrder(Order order) {
        this.order = order;
    }
}
