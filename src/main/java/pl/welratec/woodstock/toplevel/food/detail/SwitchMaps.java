/*
 * Holds three int arrays, indexed by enum ordinal, that turn ProductType and ProductLimitStatus
 * constants into small case numbers. They are filled once in the static initializer, when the
 * class first loads.
 */
package pl.welratec.woodstock.toplevel.food.detail;

import pl.welratec.woodstock.cart.ProductLimitStatus;

// Ordinal lookup tables for switches over ProductType and AddToCartResult.
public final class SwitchMaps {
    /**
     * SINGLE maps to 1 and WITH_VARIANTS to 2; any other ProductType constant keeps the array
     * default of 0, which matches neither case.
     */
    public static final int[] $SwitchMap$pl$welratec$woodstock$toplevel$food$detail$ProductType = new int[ProductType.values().length];
    /**
     * Indexed by ProductLimitStatus ordinals: SUCCESS gives 1, PRODUCT_LIMIT_REACHED gives 2, and
     * any other constant gives 0.
     */
    public static final int[] $SwitchMap$pl$welratec$woodstock$data$cart$AddToCartResult;
    /**
     * A separate array holding the same ProductType mapping as the first table.
     */
    public static final int[] $SwitchMap$pl$welratec$woodstock$toplevel$food$detail$ProductType$;

    static {
        $SwitchMap$pl$welratec$woodstock$toplevel$food$detail$ProductType[ProductType.SINGLE.ordinal()] = 1;
        $SwitchMap$pl$welratec$woodstock$toplevel$food$detail$ProductType[ProductType.WITH_VARIANTS.ordinal()] = 2;
        $SwitchMap$pl$welratec$woodstock$data$cart$AddToCartResult = new int[ProductLimitStatus.values().length];
        $SwitchMap$pl$welratec$woodstock$data$cart$AddToCartResult[ProductLimitStatus.SUCCESS.ordinal()] = 1;
        $SwitchMap$pl$welratec$woodstock$data$cart$AddToCartResult[ProductLimitStatus.PRODUCT_LIMIT_REACHED.ordinal()] = 2;
        $SwitchMap$pl$welratec$woodstock$toplevel$food$detail$ProductType$ = new int[ProductType.values().length];
        $SwitchMap$pl$welratec$woodstock$toplevel$food$detail$ProductType$[ProductType.SINGLE.ordinal()] = 1;
        $SwitchMap$pl$welratec$woodstock$toplevel$food$detail$ProductType$[ProductType.WITH_VARIANTS.ordinal()] = 2;
    }
}
