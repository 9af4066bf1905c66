/*
 * Callbacks FoodFragment implements so its presenter can show sellers, posters, referenced screens
 * and load errors.
 */
package pl.welratec.woodstock.food;

import pl.welratec.woodstock.config.ShopPresentation;

public interface FoodView {
    void showSeller(ShopPresentation.Seller seller);

    void showShop(ShopPresentation shopPresentation);

    void openReference(String referenceType, String referenceId);

    void showLoadError();
}
