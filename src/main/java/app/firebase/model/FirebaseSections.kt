/*
 * Maps a Firebase Realtime Database node of app sections to Kotlin objects. Each key under the
 * node fills one nullable Feature property, and each Feature holds an enabled flag, a translated
 * name, an updated_at number and an optional string value. Every parameter has a default, so
 * Kotlin generates the no-argument constructor that Firebase's class mapper needs before it fills
 * properties through setters.
 */
package app.firebase.model

import com.google.firebase.database.PropertyName
import com.google.firebase.database.IgnoreExtraProperties as k_2
import m.a.a.f.a.mapper.Mappable
import app.model.Translation

/**
 * A section key missing from the snapshot leaves its property null, so callers must treat null
 * apart from a Feature whose enabled is false. PropertyName is put on both getter and setter
 * because on a constructor property it would otherwise land on the parameter, where the mapper
 * does not read it. The snake_case keys would then not match on read or write.
 */
data class FirebaseSections(
    @get:PropertyName("alerts") @set:PropertyName("alerts")
    var alerts: Feature? = null,
    @get:PropertyName("faq") @set:PropertyName("faq")
    var faq: Feature? = null,
    @get:PropertyName("favorites") @set:PropertyName("favorites")
    var favorites: Feature? = null,
    @get:PropertyName("find_my_tent") @set:PropertyName("find_my_tent")
    var findMyTent: Feature? = null,
    @get:PropertyName("info_shop") @set:PropertyName("info_shop")
    var infoShop: Feature? = null,
    @get:PropertyName("main_view_artists") @set:PropertyName("main_view_artists")
    var mainViewArtists: Feature? = null,
    @get:PropertyName("main_view_calendar") @set:PropertyName("main_view_calendar")
    var mainViewCalendar: Feature? = null,
    @get:PropertyName("main_view_days_left_counter") @set:PropertyName("main_view_days_left_counter")
    var mainViewDaysLeft_counter: Feature? = null,
    @get:PropertyName("main_view_dont_miss") @set:PropertyName("main_view_dont_miss")
    var mainViewDontMiss: Feature? = null,
    @get:PropertyName("main_view_excel") @set:PropertyName("main_view_excel")
    var mainViewExcel: Feature? = null,
    @get:PropertyName("main_view_genres") @set:PropertyName("main_view_genres")
    var mainViewGenres: Feature? = null,
    @get:PropertyName("main_view_places") @set:PropertyName("main_view_places")
    var mainViewPlaces: Feature? = null,
    @get:PropertyName("main_view_posters") @set:PropertyName("main_view_posters")
    var mainViewPosters: Feature? = null,
    @get:PropertyName("main_view_social_media") @set:PropertyName("main_view_social_media")
    var mainViewSocialMedia: Feature? = null,
    @get:PropertyName("main_view_sponsors") @set:PropertyName("main_view_sponsors")
    var mainViewSponsors: Feature? = null,
    @get:PropertyName("news") @set:PropertyName("news")
    var news: Feature? = null,
    @get:PropertyName("onboarding") @set:PropertyName("onboarding")
    var onboarding: Feature? = null,
    @get:PropertyName("pin_code") @set:PropertyName("pin_code")
    var pinCode: Feature? = null,
    @get:PropertyName("settings") @set:PropertyName("settings")
    var settings: Feature? = null,
    @get:PropertyName("shop") @set:PropertyName("shop")
    var shop: Feature? = null,
    @get:PropertyName("shop_posters") @set:PropertyName("shop_posters")
    var shopPosters: Feature? = null,
    @get:PropertyName("shop_products") @set:PropertyName("shop_products")
    var shopProducts: Feature? = null,
    @get:PropertyName("splash_screen_sponsors") @set:PropertyName("splash_screen_sponsors")
    var splashScreenSponsors: Feature? = null,
    @get:PropertyName("tabbar_shop") @set:PropertyName("tabbar_shop")
    var tabbarShop: Feature? = null
) : Mappable {

    // k_2 is the IgnoreExtraProperties alias, so keys under a feature that match no property are
    // skipped rather than reported. Missing keys keep their defaults: enabled false, updatedAt 0,
    // name and value null. For example, a node holding only enabled true yields Feature(true,
    // null, 0, null).
    @k_2
    data class Feature(
        @get:PropertyName("enabled") @set:PropertyName("enabled")
        var enabled: Boolean = false,
        @get:PropertyName("name") @set:PropertyName("name")
        var name: Translation? = null,
        @get:PropertyName("updated_at") @set:PropertyName("updated_at")
        var updatedAt: Long = 0,
        @get:PropertyName("value") @set:PropertyName("value")
        var value: String? = null
    )
}
