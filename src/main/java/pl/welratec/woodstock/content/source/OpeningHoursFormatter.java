/*
 * Formats one OpeningHours entry as a day name, a space, the opening hour, a dash and the closing
 * hour. It uses the owning ShopDomain's date parser and day-name formatter.
 */
package pl.welratec.woodstock.content.source;

import app.model.OpeningHours;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

final class OpeningHoursFormatter extends Lambda<String> implements Function1<OpeningHours, String> {
    final ShopDomain owner;

    OpeningHoursFormatter(ShopDomain shopDomain) {
        super(1);
        this.owner = shopDomain;
    }

    @Override
    public final String invoke(OpeningHours openingHours) {
        try {
            Intrinsics.checkNotNullExpressionValue(openingHours, "");
            // The stored date string is parsed with the domain's date format and formatted again
            // as a day name; a parse failure is rethrown unchecked through sneakyThrow.
            String format = ShopDomain.getDayNameFormat(this.owner).format(ShopDomain.getDateFormat(this.owner).parse(openingHours.getDate()));
            String openingHour = openingHours.realmGet$openingHour();
            Intrinsics.checkNotNullExpressionValue((Object) openingHour, "it.openingHour");
            // Only the first piece of the split opening hour is kept, and the closing hour below
            // is treated the same way.
            openingHour = (String) StringsKt.split(openingHour, new char[0], false, 0).get(0);
            String closingHour = openingHours.realmGet$closingHour();
            Intrinsics.checkNotNullExpressionValue((Object) closingHour, "it.closingHour");
            return format + " " + openingHour + "-" + ((String) StringsKt.split(closingHour, new char[0], false, 0).get(0));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions (such as a parse failure) without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked, so the original throwable leaves unchanged; the
        // RuntimeException return type only lets invoke write throw.
        throw (T) thrown;
    }
}
