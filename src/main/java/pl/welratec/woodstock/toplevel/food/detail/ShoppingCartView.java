package pl.welratec.woodstock.toplevel.food.detail;

import pl.welratec.woodstock.config.ShopPresentation;

/**
 * The seller detail screen as ShopDetailPresenterImpl drives it.
 */
public interface ShoppingCartView {

    /** Shows the seller's pages and title. */
    void showItem(ShopPresentation.Seller seller);

    void setLoading(boolean loading);

    /** Opens the seller's cart. */
    void hideItem(ShopPresentation.Seller seller);

    /** Adds the cart icon when the seller takes orders. */
    void setAvailable(boolean available, ShopPresentation.SellerId sellerId);

    /** No seller with the requested id. */
    void showEmpty();
}
