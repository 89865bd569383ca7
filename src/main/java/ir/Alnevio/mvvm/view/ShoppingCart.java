/*
 * Holds one process-wide shopping cart. getInstance creates the single instance on first use, and
 * callers add, remove or replace Item objects in its list. setTotal must run before getTotal,
 * because getTotal only returns the price sum that setTotal last stored.
 */
package ir.Alnevio.mvvm.view;

import ir.Alnevio.mvvm.model.Item;

import java.util.ArrayList;

public class ShoppingCart {

    static private ShoppingCart INSTANCE = null;

    private ShoppingCart() {
    }
    private ArrayList<Item> itemsToBuy = new ArrayList<>();
    private ArrayList<Integer> ids;
    private static int total = 0;

    public static ShoppingCart getInstance() {
        if (INSTANCE == null)
            INSTANCE = new ShoppingCart();
        return INSTANCE;
    }

    public void addToCart(Item v) {
        itemsToBuy.add(v);
    }

    public void addListToCart(ArrayList<Item> items){
        itemsToBuy.clear();
        itemsToBuy.addAll(items);
    }

    public ArrayList<Item> getCartList() {
        // This is the cart's own list, not a copy, so changes a caller makes to it change the
        // cart.
        return itemsToBuy;
    }

    public ArrayList<Integer> getIds(){
        // Each call builds a fresh list of every item's content id in cart order and replaces the
        // ids field; an empty cart gives an empty list.
        ids = new ArrayList<>();
        for (int i=0; i<itemsToBuy.size(); i++){
            ids.add(itemsToBuy.get(i).getContentId());
        }

        return ids;

    }

    public void removeFromCart(Item v) {
        itemsToBuy.remove(v);
    }

    public void emptyCart() {
        if (itemsToBuy.size() > 0)
            itemsToBuy.clear();
    }

    public int getTotal(){
        return total;
    }

    public int setTotal(){
        int t = 0;
        for (int i=0; i<itemsToBuy.size(); i++){
            t += itemsToBuy.get(i).getContentPrice();
        }

        total = t;

        return total;
    }

}
