/*
 * Null-safe emptiness test and default-locale capitalisation of the first letter; capitalize
 * throws on an empty string.
 */
package app.text

import java.util.Locale

object TextUtils2 {

    @JvmStatic
    fun isNotEmpty(text: String?): Boolean = text != null && text.isNotEmpty()

    @JvmStatic
    fun capitalize(text: String): String = text.substring(0, 1).uppercase(Locale.getDefault()) + text.substring(1)

}
