/*
 * Exposes R.id values as public static fields of a class in this package, so screens can name view
 * ids through one holder. Each field copies its R.id value when the class initialises. A
 * referenced name that R.id lacks stops the build.
 */
package pl.welratec.woodstock;

/**
 * View ids the screens look up, under their layout names (each is the R.id of the same name).
 */
public final class ViewIds {
    /**
     * The class holds only static ids, and the private constructor prevents instances.
     */
    private ViewIds() {
    }

    /**
     * Fields are kept in alphabetical order of name across all screens rather than grouped by
     * screen; filter_ sorts before filters_ because the underscore precedes s.
     */
    public static final int choose_genres = R.id.choose_genres;
    public static final int choose_stage = R.id.choose_stage;
    public static final int concert_notifications = R.id.concert_notifications;
    public static final int concert_notifications_header = R.id.concert_notifications_header;
    /**
     * Of the countdown ids, days, hours and minutes each have both a comma id and a units id,
     * while seconds has only a units id.
     */
    public static final int countdown_days_comma = R.id.countdown_days_comma;
    public static final int countdown_hours_comma = R.id.countdown_hours_comma;
    public static final int countdown_minutes_comma = R.id.countdown_minutes_comma;
    public static final int countdown_title = R.id.countdown_title;
    public static final int countdown_units_days = R.id.countdown_units_days;
    public static final int countdown_units_hours = R.id.countdown_units_hours;
    public static final int countdown_units_minutes = R.id.countdown_units_minutes;
    public static final int countdown_units_seconds = R.id.countdown_units_seconds;
    public static final int dialog_product_gallery_counter = R.id.dialog_product_gallery_counter;
    public static final int dialog_product_gallery_progress_bar = R.id.dialog_product_gallery_progress_bar;
    public static final int filter_container = R.id.filter_container;
    public static final int filter_genres = R.id.filter_genres;
    public static final int filter_stages = R.id.filter_stages;
    public static final int filters_header = R.id.filters_header;
    public static final int food_info_order_status = R.id.food_info_order_status;
    public static final int food_list = R.id.food_list;
    public static final int food_navigation_header = R.id.food_navigation_header;
    public static final int item_shopping_card_remove = R.id.item_shopping_card_remove;
    public static final int item_shopping_cart_card = R.id.item_shopping_cart_card;
    public static final int item_shopping_cart_list_image = R.id.item_shopping_cart_list_image;
    public static final int item_shopping_cart_name = R.id.item_shopping_cart_name;
    public static final int item_shopping_cart_price = R.id.item_shopping_cart_price;
    public static final int item_shopping_cart_variant = R.id.item_shopping_cart_variant;
    /**
     * language and language_title are separate ids from the settings_language_ ones further down,
     * and each resolves to its own R.id.
     */
    public static final int language = R.id.language;
    public static final int language_title = R.id.language_title;
    /**
     * These are plain ints, so passing the wrong field to findViewById returns null or another
     * view instead of failing to compile.
     */
    public static final int lineapp_version = R.id.lineapp_version;
    public static final int notification_types_container = R.id.notification_types_container;
    public static final int privacy_policy_container = R.id.privacy_policy_container;
    public static final int privacy_policy_title = R.id.privacy_policy_title;
    public static final int settings_concert_notifications_container = R.id.settings_concert_notifications_container;
    public static final int settings_language_container = R.id.settings_language_container;
    public static final int settings_language_header = R.id.settings_language_header;
    public static final int settings_navigation_header = R.id.settings_navigation_header;
    public static final int settings_notifications_description = R.id.settings_notifications_description;
    public static final int settings_notifications_header = R.id.settings_notifications_header;
    public static final int shop_product_image = R.id.shop_product_image;
    public static final int show_results = R.id.show_results;
    public static final int terms_of_service_container = R.id.terms_of_service_container;
    public static final int terms_of_service_title = R.id.terms_of_service_title;
}
