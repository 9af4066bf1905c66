/*
 * Bundles the poster list and the seller list for the shop screens. Seller, Product and
 * ProductVariant each write their fields to a Parcel in a fixed order and rebuild themselves by
 * reading that same order back. Seller nests its products, and Product nests its variants, through
 * their CREATOR fields. SellerId is not Parcelable itself: Product writes only its text and wraps
 * that text in a new SellerId when reading.
 */
package pl.welratec.woodstock.config;

import android.os.Parcel;
import android.os.Parcelable;

import java.math.BigDecimal;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import pl.welratec.woodstock.events.model.PosterPresentation;

/**
 * What the shop screens show, as ShopDomain builds it: the shop posters and the sellers, each with
 * its visible products and their variants. Sellers travel in fragment arguments, so they and
 * everything they hold are Parcelable.
 */
public final class ShopPresentation {
    @NotNull
    private final List<PosterPresentation> posters;
    @NotNull
    private final List<Seller> sellers;

    /**
     * Each list throws if null, then is kept by reference, so later changes to the caller's lists
     * show through the getters.
     */
    public ShopPresentation(@NotNull List<PosterPresentation> posters, @NotNull List<Seller> sellers) {
        Intrinsics.checkNotNullParameter(posters, "posters");
        Intrinsics.checkNotNullParameter(sellers, "sellers");
        this.posters = posters;
        this.sellers = sellers;
    }

    @NotNull
    public final List<PosterPresentation> getPosters() {
        return posters;
    }

    @NotNull
    public final List<Seller> getSellers() {
        return sellers;
    }

    /**
     * A seller with its place, coordinates, tags, opening hours, products and ordering settings;
     * every field is final and set once by a constructor.
     */
    public static final class Seller implements Parcelable {
        /**
         * Parcel readers find this public static field by name; it delegates to the Parcel
         * constructor, so both paths build a Seller the same way.
         */
        public static final Parcelable.Creator<Seller> CREATOR = new Parcelable.Creator<Seller>() {
            @Override
            public Seller createFromParcel(Parcel parcel) {
                return new Seller(parcel);
            }

            @Override
            public Seller[] newArray(int size) {
                return new Seller[size];
            }
        };

        private final String id;
        private final String image;
        private final String name;
        private final String placeName;
        /**
         * Longitude comes before latitude here, in the constructor arguments and in the parcel, so
         * swapping them in one place but not the others would swap the two coordinates.
         */
        private final double longitude;
        private final double latitude;
        private final String placeImage;
        private final List<String> tags;
        private final String openingHours;
        private final List<Product> products;
        private final boolean orderEnabled;
        private final String apiUrl;
        private final String apiToken;
        private final long startTime;
        private final long endTime;

        public Seller(String id, String image, String name, String placeName, double longitude, double latitude,
                String placeImage, List<String> tags, String openingHours, List<Product> products, boolean orderEnabled,
                String apiUrl, String apiToken, long startTime, long endTime) {
            this.id = id;
            this.image = image;
            this.name = name;
            this.placeName = placeName;
            this.longitude = longitude;
            this.latitude = latitude;
            this.placeImage = placeImage;
            this.tags = tags;
            this.openingHours = openingHours;
            this.products = products;
            this.orderEnabled = orderEnabled;
            this.apiUrl = apiUrl;
            this.apiToken = apiToken;
            this.startTime = startTime;
            this.endTime = endTime;
        }

        /**
         * Reads the fields in exactly the order writeToParcel writes them; Java evaluates the
         * arguments left to right, so reordering either the arguments or the writes shifts every
         * later value into the wrong field.
         */
        Seller(Parcel parcel) {
            // The boolean comes back as an int, any non-zero value meaning true, mirroring the 1
            // or 0 written for orderEnabled.
            this(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readDouble(),
                    parcel.readDouble(), parcel.readString(), parcel.createStringArrayList(), parcel.readString(),
                    parcel.createTypedArrayList(Product.CREATOR), parcel.readInt() != 0, parcel.readString(),
                    parcel.readString(), parcel.readLong(), parcel.readLong());
        }

        /**
         * Writes the layout the Parcel constructor reads back; a new field must go in at the same
         * position in both.
         */
        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            parcel.writeString(id);
            parcel.writeString(image);
            parcel.writeString(name);
            parcel.writeString(placeName);
            parcel.writeDouble(longitude);
            parcel.writeDouble(latitude);
            parcel.writeString(placeImage);
            // Lists carry their own length, so tags and then products can be read back with
            // createStringArrayList and createTypedArrayList without a separate count.
            parcel.writeStringList(tags);
            parcel.writeString(openingHours);
            // Each product writes itself through Product.writeToParcel, so a seller's parcel holds
            // its whole product and variant tree.
            parcel.writeTypedList(products);
            parcel.writeInt(orderEnabled ? 1 : 0);
            parcel.writeString(apiUrl);
            parcel.writeString(apiToken);
            parcel.writeLong(startTime);
            parcel.writeLong(endTime);
        }

        /**
         * Zero: no file descriptors are written.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        public final String getId() { return id; }
        public final String getImageUrl() { return image; }
        public final String getName() { return name; }
        public final String getPlace() { return placeName; }
        /**
         * Returns the same placeName as getPlace; there is no separate location field.
         */
        public final String getLocation() { return placeName; }
        public final List<String> getTags() { return tags; }
        public final String getOpeningHours() { return openingHours; }
        public final List<Product> getProducts() { return products; }
        public final double getLatitude() { return latitude; }
        public final double getLongitude() { return longitude; }
        // Only sellers that take orders offer the cart.
        public final boolean isBuyable() { return orderEnabled; }

        // True when any of its products has a discount price.
        public final boolean getHasDiscount() {
            // Stops at the first product with a non-null discountPrice: for two products whose
            // discount prices are null and "9,99" it returns true on the second; an empty product
            // list gives false.
            for (Product product : products) {
                if (product.getDiscountPrice() != null) {
                    return true;
                }
            }
            return false;
        }
    }

    /**
     * A product with its display prices as text, the same prices as BigDecimal, an image, a
     * gallery, variants and the SellerId it belongs to.
     */
    public static final class Product implements Parcelable {
        public static final Parcelable.Creator<Product> CREATOR = new Parcelable.Creator<Product>() {
            @Override
            public Product createFromParcel(Parcel parcel) {
                return new Product(parcel);
            }

            @Override
            public Product[] newArray(int size) {
                return new Product[size];
            }
        };

        private final int id;
        private final String name;
        private final String description;
        private final String price;
        @Nullable
        private final String discountPrice;
        private final BigDecimal priceDecimal;
        @Nullable
        private final BigDecimal discountPriceDecimal;
        @Nullable
        private final String image;
        private final List<String> gallery;
        private final List<ProductVariant> variants;
        private final SellerId sellerId;

        public Product(int id, String name, String description, String price, @Nullable String discountPrice,
                BigDecimal priceDecimal, @Nullable BigDecimal discountPriceDecimal, @Nullable String image,
                List<String> gallery, List<ProductVariant> variants, SellerId sellerId) {
            this.id = id;
            this.name = name;
            this.description = description;
            this.price = price;
            this.discountPrice = discountPrice;
            this.priceDecimal = priceDecimal;
            this.discountPriceDecimal = discountPriceDecimal;
            this.image = image;
            this.gallery = gallery;
            this.variants = variants;
            this.sellerId = sellerId;
        }

        /**
         * Mirrors writeToParcel field for field; the two BigDecimal prices travel as Serializable
         * and are cast back, and the seller id text is wrapped in a new SellerId, which throws on
         * a null text.
         */
        Product(Parcel parcel) {
            this(parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
                    (BigDecimal) parcel.readSerializable(), (BigDecimal) parcel.readSerializable(), parcel.readString(),
                    parcel.createStringArrayList(), parcel.createTypedArrayList(ProductVariant.CREATOR),
                    new SellerId(parcel.readString()));
        }

        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            parcel.writeInt(id);
            parcel.writeString(name);
            parcel.writeString(description);
            parcel.writeString(price);
            // discountPrice may be null; Parcel.writeString accepts null and readString returns it
            // as null, so a missing discount survives the round trip.
            parcel.writeString(discountPrice);
            parcel.writeSerializable(priceDecimal);
            // writeSerializable also accepts null, so a missing discount price stays null after
            // reading.
            parcel.writeSerializable(discountPriceDecimal);
            parcel.writeString(image);
            parcel.writeStringList(gallery);
            parcel.writeTypedList(variants);
            // Only the seller id's text is written, so sellerId must be non-null here; the Parcel
            // constructor wraps the text again.
            parcel.writeString(sellerId.getId());
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public final int getId() { return id; }
        public final String getName() { return name; }
        public final String getDetails() { return description; }
        public final String getPrice() { return price; }
        @Nullable
        public final String getDiscountPrice() { return discountPrice; }
        public final BigDecimal getPriceDecimal() { return priceDecimal; }
        public final BigDecimal getDiscountPriceDecimal() { return discountPriceDecimal; }
        @Nullable
        public final String getImageUrl() { return image; }
        /**
         * Same value as getImageUrl.
         */
        @Nullable
        public final String getUrl() { return image; }
        public final List<ProductVariant> getVariants() { return variants; }
        public final SellerId getSellerId() { return sellerId; }

        /**
         * A named variant of a product; its CREATOR reads the two fields inline instead of going
         * through a Parcel constructor.
         */
        public static final class ProductVariant implements Parcelable {
            public static final Parcelable.Creator<ProductVariant> CREATOR = new Parcelable.Creator<ProductVariant>() {
                @Override
                public ProductVariant createFromParcel(Parcel parcel) {
                    // Reads id and then name, the order writeToParcel writes them in.
                    return new ProductVariant(parcel.readInt(), parcel.readString());
                }

                @Override
                public ProductVariant[] newArray(int size) {
                    return new ProductVariant[size];
                }
            };

            private final int id;
            private final String name;

            public ProductVariant(int id, String name) {
                this.id = id;
                this.name = name;
            }

            @Override
            public void writeToParcel(Parcel parcel, int flags) {
                parcel.writeInt(id);
                parcel.writeString(name);
            }

            @Override
            public int describeContents() {
                return 0;
            }

            public final int getId() { return id; }
            public final String getName() { return name; }
        }
    }

    /**
     * The id of a seller (its shop id); carts and orders are kept per seller under it, so two ids
     * with the same text are equal.
     */
    public static final class SellerId {
        @NotNull
        private final String id;

        public SellerId(@NotNull String id) {
            Intrinsics.checkNotNullParameter(id, "id");
            this.id = id;
        }

        @NotNull
        public final String getId() {
            return id;
        }

        @Override
        public boolean equals(Object o) {
            // Equal when the other object is a SellerId with equal text; Intrinsics.areEqual
            // compares with equals and treats two nulls as equal.
            return this == o || (o instanceof SellerId && Intrinsics.areEqual((Object) id, (Object) ((SellerId) o).id));
        }

        @Override
        public int hashCode() {
            // Hashes the text alone, matching equals, so two SellerIds with the same text behave
            // as the same key in hash maps.
            return id.hashCode();
        }

        @Override
        public String toString() {
            return "SellerId(id=" + id + ")";
        }
    }
}
