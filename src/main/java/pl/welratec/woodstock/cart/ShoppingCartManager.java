/*
 * Keeps an in-memory cart per seller as a list of item units, where repeated equal items stand for
 * quantity. After each change it pushes a ShoppingCartStatus snapshot with a recomputed total to a
 * PublishSubject. observeStatus gives a seller's subscribers the current state first and then the
 * later snapshots. matchAvailability and removeUnavailable reconcile a cart with order elements
 * matched by product and variant id. createOrder short-circuits when the order storage already
 * holds an order for the seller, and otherwise builds its stream from the repository provider.
 */
package pl.welratec.woodstock.cart;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import pl.welratec.woodstock.config.ShopPresentation.SellerId;
import pl.welratec.woodstock.order.remote.OrderRepositoryProvider;
import pl.welratec.woodstock.order.remote.OrderResult;
import pl.welratec.woodstock.cart.notification.OrderErrorResponse.OrderElement;

public final class ShoppingCartManager implements ShoppingCartSource {

    private final OrderRepositoryProvider repositoryFactory;
    private final ShopOrderStorage orderStorage;
    /**
     * A seller's list is created empty the first time any method looks that seller up, so lookups
     * never see null. Insertion order of sellers is kept.
     */
    private final Map<SellerId,List<ShoppingCartItem>> sellerItems;
    /**
     * A PublishSubject does not replay, so a new subscriber sees only later events. For that
     * reason observeStatus prepends the current state.
     */
    private final io.reactivex.subjects.PublishSubject<ShoppingCartStatus> statusSubject;

    public ShoppingCartManager(OrderRepositoryProvider shopOrderRepositoryFactory, ShopOrderStorage shopOrderStorage) {
        Intrinsics.checkParameterIsNotNull(shopOrderRepositoryFactory, "shopOrderRepositoryFactory");
        Intrinsics.checkParameterIsNotNull(shopOrderStorage, "shopOrderStorage");
        this.repositoryFactory = shopOrderRepositoryFactory;
        this.orderStorage = shopOrderStorage;
        this.sellerItems= new LinkedHashMap();

        io.reactivex.subjects.PublishSubject<ShoppingCartStatus> subject = io.reactivex.subjects.PublishSubject.create();
        Intrinsics.checkExpressionValueIsNotNull(subject, "PublishSubject.create<ShoppingCartStatus>()");
        this.statusSubject = subject;
    }

    /**
     * Counts units equal to the given item. With 5 already present it returns
     * PRODUCT_LIMIT_REACHED, leaves the list unchanged and publishes nothing. With 4 present it
     * adds a fifth and returns SUCCESS. The limit applies per distinct item value, so the same
     * product at a different price is counted separately.
     */
    public final ProductLimitStatus addItem(SellerId seller, ShoppingCartItem item) {
        Intrinsics.checkParameterIsNotNull(seller, "seller");
        Intrinsics.checkParameterIsNotNull(item, "item");
        List<ShoppingCartItem> elementLists = (List)this.sellerItems.get(seller);
        if (elementLists == null) {
            elementLists = new ArrayList();
            this.sellerItems.put(seller, elementLists);
        }
        int count = 0;
        for (int index = 0; index < elementLists.size(); index++) {
            if (Intrinsics.areEqual(elementLists.get(index), item))
                count++;
        }

        if (count >= 5) {
            return ProductLimitStatus.PRODUCT_LIMIT_REACHED;
        } else {
            ((List)elementLists).add(item);
            this.publishStatus(seller, (List)(new ArrayList((Collection)elementLists)));
            return ProductLimitStatus.SUCCESS;
        }
    }


    private final BigDecimal toBigDecimal(int value) {
        BigDecimal decimal = BigDecimal.valueOf((long)value);
        Intrinsics.checkExpressionValueIsNotNull(decimal, "BigDecimal.valueOf(this.toLong())");
        return decimal;
    }

    private final BigDecimal sumPrices(List<ShoppingCartItem> items) {
        // The sum starts at zero, so an empty list totals 0. BigDecimal addition keeps the larger
        // scale: 1.50 plus 2.5 gives 4.00.
        BigDecimal total = this.toBigDecimal(0);

        for (ShoppingCartItem it : items) {
            total = total.add(it.getPriceDecimal());
            Intrinsics.checkExpressionValueIsNotNull(total, "this.add(other)");
        }

        return total;
    }

    /**
     * Static accessor that returns the manager's private storage object itself.
     */
    public static final ShopOrderStorage getOrderStorage(ShoppingCartManager cartManager) {
        return cartManager.orderStorage;
    }

    /**
     * Returns the live map, not a copy, so changes made through it alter the carts without
     * publishing a status.
     */
    public static final Map<SellerId, List<ShoppingCartItem>> getSellerItems(ShoppingCartManager cartManager) {
        return cartManager.sellerItems;
    }

    private final void publishStatus(SellerId sellerId, List<ShoppingCartItem> products) {
        BigDecimal totalPrice = this.sumPrices(products);
        // The emitted status holds its own copy of the list, so later changes to the cart do not
        // show up in statuses already sent.
        this.statusSubject.onNext(new ShoppingCartStatus(sellerId, (List)(new ArrayList((Collection)products)), totalPrice));
    }

    /**
     * For each element, in the order given, it pairs the first cart unit with the same product id
     * and an equal variant id, with nulls matching each other, with that element's quantities.
     * Elements with no match are left out. An element yields at most one status, however many
     * copies of the item are in the cart.
     */
    public final List<ShoppingCartItemStatus> matchAvailability(SellerId sellerId, List<OrderElement> elements) {
        Intrinsics.checkParameterIsNotNull(sellerId, "sellerId");
        Intrinsics.checkParameterIsNotNull(elements, "elements");
        List<ShoppingCartItem> products = (List)this.sellerItems.get(sellerId);
        if (products == null) {
            products = new ArrayList();
            this.sellerItems.put(sellerId, products);
        }

        List<ShoppingCartItemStatus> elementLists = new ArrayList();

        for (OrderElement element : elements) {
            ShoppingCartItem item = null;

            for (ShoppingCartItem it : products) {
                if (it.getProductId() == element.getProduct_id()
                        && Intrinsics.areEqual(it.getProductVariantId(), element.getProduct_variant_id())) {
                    item = it;
                    break;
                }
            }

            if (item != null) {
                elementLists.add(new ShoppingCartItemStatus(item, element.getAvailable_quantity(), element.getUnavailable_quantity()));
            }
        }

        return elementLists;
    }

    public final void clearSeller(SellerId seller) {
        Intrinsics.checkParameterIsNotNull(seller, "seller");
        // The entry is removed rather than emptied, and the next lookup for this seller recreates
        // an empty list.
        this.sellerItems.remove(seller);
        // Observers receive an empty product list with a zero total, so they can reset their view.
        this.publishStatus(seller, CollectionsKt.emptyList());
    }

    public io.reactivex.Observable<ShoppingCartStatus> observeStatus(SellerId sellerId) {
        Intrinsics.checkParameterIsNotNull(sellerId, "sellerId");
        List<ShoppingCartItem> products = (List)this.sellerItems.get(sellerId);
        if (products == null) {
            products = new ArrayList();
            this.sellerItems.put(sellerId, products);
        }

        BigDecimal totalPrice = this.sumPrices((List)products);
        // Subscribers first get the current products and total, then only those subject events
        // that pass a SellerFilter built for this seller.
        io.reactivex.Observable<ShoppingCartStatus> statusChanges = this.statusSubject.filter(new SellerFilter(sellerId)).startWith(new ShoppingCartStatus(sellerId, products, totalPrice));
        Intrinsics.checkExpressionValueIsNotNull(statusChanges, "changeSubject\n          …d, products, totalPrice))");
        return statusChanges;
    }

    public final ResultStatus removeItem(SellerId seller, ShoppingCartItem item) {
        Intrinsics.checkParameterIsNotNull(seller, "seller");
        Intrinsics.checkParameterIsNotNull(item, "item");
        List elementList = (List)this.sellerItems.get(seller);
        if (elementList == null) {
            elementList = new ArrayList();
            this.sellerItems.put(seller, elementList);
        }
        // List.remove drops only the first equal unit, so one call lowers the quantity by one. If
        // no unit is equal, the list is unchanged, but a status is still published and SUCCESS is
        // still returned.
        elementList.remove(item);

        this.publishStatus(seller, (List)(new ArrayList((Collection)elementList)));
        return ResultStatus.SUCCESS;
    }

    /**
     * Elements with a positive unavailable quantity are handled in their given order. Each removes
     * that many units matching by product id and variant id, ignoring the other fields. For
     * example, 3 units of product 7 and an element with unavailable quantity 2 leave 1 unit. When
     * fewer units exist than the element asks for, all matching units go and the extra iterations
     * do nothing.
     */
    public final void removeUnavailable(SellerId sellerId, List<OrderElement> elements) {
        Intrinsics.checkParameterIsNotNull(sellerId, "sellerId");
        Intrinsics.checkParameterIsNotNull(elements, "elements");
        List<ShoppingCartItem> elementList = (List)this.sellerItems.get(sellerId);
        if (elementList == null) {
            elementList = new ArrayList();
            this.sellerItems.put(sellerId, elementList);
        }

        List<OrderElement> unavailableElements = new ArrayList();
        for (OrderElement element : elements) {
            if (element.getUnavailable_quantity() > 0) {
                unavailableElements.add(element);
            }
        }

        for (OrderElement it : unavailableElements) {
            int r = it.getUnavailable_quantity();

            // Drop one matching cart item per unavailable unit.
            for (int j = 0; j <r ; j++) {
                ShoppingCartItem item = null;

                for (ShoppingCartItem product : elementList) {
                    if (product.getProductId() == it.getProduct_id()
                            && Intrinsics.areEqual(product.getProductVariantId(), it.getProduct_variant_id())) {
                        item = product;
                        break;
                    }
                }

                if (item != null) {
                    elementList.remove(item);
                }
            }
        }

        // publishStatus copies the list, so passing the live list here is enough.
        this.publishStatus(sellerId, (List)elementList);
    }

    public final io.reactivex.Observable<OrderResult> createOrder(SellerId sellerId) {
        Intrinsics.checkParameterIsNotNull(sellerId, "sellerId");
        io.reactivex.Observable orderResult;
        // The check runs when createOrder is called, not when the returned stream is subscribed.
        if (this.orderStorage.hasOrder(sellerId)) {
            // A single AnotherOrderInProgress result is emitted, and the repository provider is
            // not touched.
            orderResult = io.reactivex.Observable.just(OrderResult.AnotherOrderInProgress.INSTANCE);
            Intrinsics.checkExpressionValueIsNotNull(orderResult, "Observable.just(OrderRes…t.AnotherOrderInProgress)");
        } else {
            // Each repository emission is flat-mapped through a SellerOrderMapper, and each result
            // passes to a SellerOrderConsumer. Both are built with this manager and the seller.
            orderResult = this.repositoryFactory.observeRepositories(sellerId).flatMap(new SellerOrderMapper(this, sellerId)).doOnNext(new SellerOrderConsumer(this, sellerId));
            Intrinsics.checkExpressionValueIsNotNull(orderResult, "shopOrderRepositoryFacto…      }\n                }");
        }

        return orderResult;
    }
}
