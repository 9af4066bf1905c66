/*
 * Builds styled text in which each tag becomes an upper-cased chip drawn by a TagSpan, with a
 * space after each chip. buildSellerSpannable draws a seller's tags in background-on-tag colours
 * and, for a discounted seller, appends one more chip in highlight-on-text colours.
 */
package pl.welratec.woodstock.food

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import app.text.DensityUtils
import pl.welratec.lineapp.design.view.tags.TagSpan
import pl.welratec.woodstock.R
import pl.welratec.woodstock.config.ShopPresentation.Seller
import pl.welratec.woodstock.config.UiConfig
import java.util.Locale

fun buildTagsSpannable(context: Context, tags: List<String>, textColor: Int, backgroundColor: Int): Spannable {
    val tagsSpannable = SpannableStringBuilder()
    tags.map { it.toUpperCase(Locale.getDefault()) }
            .forEach { tag ->
                tagsSpannable.append(tag)
                // After the append, the tag occupies the last tag.length characters: with "ABC "
                // (4) and "VEGAN", the length is 9 and the span covers 4 to 9. With
                // INCLUSIVE_EXCLUSIVE, text inserted at the start joins the span and text at the
                // end does not.
                tagsSpannable.setSpan(TagSpan(textColor, backgroundColor,
                        DensityUtils.dpToPx(context, 2f)),
                        tagsSpannable.length - tag.length,
                        tagsSpannable.length,
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                // Every tag, the last included, gets a trailing space; an empty list returns an
                // empty builder.
                tagsSpannable.append(" ")
            }
    return tagsSpannable
}

fun buildSellerSpannable(context: Context, seller: Seller, uiConfig: UiConfig): Spannable {

    val tagsSpannable = seller.tags
            .map { it.toUpperCase(Locale.getDefault()) }
            .let {
                buildTagsSpannable(context, it,
                        textColor = uiConfig.backgroundColor,
                        backgroundColor = uiConfig.tagColor)
            }

    // The discount chip follows the tags' own trailing space plus one more, so a seller with no
    // tags gets text that starts with a space.
    if (seller.hasDiscount) {
        return SpannableStringBuilder()
                .append(tagsSpannable)
                .append(" ")
                .append(buildTagsSpannable(
                        context,
                        listOf(context.getString(R.string.food_discount_available)),
                        textColor = uiConfig.highlightColor,
                        backgroundColor = uiConfig.textColor))
    } else {
        // Without a discount, the tag chips are returned as built.
        return tagsSpannable
    }
}
