/*
 * Holds the theme colours, start date and location read from the database. Each property is tied
 * to a snake_case key by PropertyName on both getter and setter, so reads and writes use the same
 * name. Every field is a wrapper that holds a value plus an updated_at time. All fields default to
 * null, which gives the class a no-argument constructor for the database reader to build it.
 */
package app.firebase.model

import m.a.a.f.a.mapper.Mappable
import com.google.firebase.database.PropertyName
import com.google.firebase.database.IgnoreExtraProperties as k_2

data class FirebaseConfig(
    @get:PropertyName("color_primary") @set:PropertyName("color_primary")
    var colorPrimary: ColorValue? = null,
    @get:PropertyName("color_primary_background") @set:PropertyName("color_primary_background")
    var colorPrimaryBackground: ColorValue? = null,
    @get:PropertyName("color_secondary_background") @set:PropertyName("color_secondary_background")
    var colorSecondaryBackground: ColorValue? = null,
    @get:PropertyName("color_main_text") @set:PropertyName("color_main_text")
    var colorMainText: ColorValue? = null,
    @get:PropertyName("color_card") @set:PropertyName("color_card")
    var colorCard: ColorValue? = null,
    @get:PropertyName("color_tag") @set:PropertyName("color_tag")
    var colorTag: ColorValue? = null,
    @get:PropertyName("color_tag_text") @set:PropertyName("color_tag_text")
    var colorTagText: ColorValue? = null,
    @get:PropertyName("color_separator") @set:PropertyName("color_separator")
    var colorSeparator: ColorValue? = null,
    @get:PropertyName("start_date") @set:PropertyName("start_date")
    var startDate: LongValue? = null,
    @get:PropertyName("latitude") @set:PropertyName("latitude")
    var latitude: StringValue? = null,
    @get:PropertyName("longitude") @set:PropertyName("longitude")
    var longitude: StringValue? = null
) : Mappable {

    /**
     * Through the k_2 alias, IgnoreExtraProperties makes the reader ignore unknown keys in the
     * node instead of failing.
     */
    @k_2
    data class ColorValue(
        var value: String? = null,
        @get:PropertyName("updated_at") @set:PropertyName("updated_at") var updatedAt: Long? = null
    )

    /**
     * A missing value stays 0 rather than null, unlike ColorValue.
     */
    @k_2
    data class LongValue(
        var value: Long? = 0,
        @get:PropertyName("updated_at") @set:PropertyName("updated_at") var updatedAt: Long? = null
    )

    /**
     * A missing value defaults to an empty string rather than null.
     */
    @k_2
    data class StringValue(
        var value: String? = "",
        @get:PropertyName("updated_at") @set:PropertyName("updated_at") var updatedAt: Long? = null
    )

}
