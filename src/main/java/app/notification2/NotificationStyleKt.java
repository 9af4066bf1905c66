package app.notification2;

import androidx.core.app.NotificationCompat;

import kotlin.jvm.internal.Intrinsics;

public final class NotificationStyleKt {
    /**
     * Sets a big text style with the passed text on the builder
     */
    public static final NotificationCompat.Builder setStyleText(NotificationCompat.Builder builder, String text) {
        Intrinsics.checkNotNullParameter(builder, "$this$setStyleText");
        Intrinsics.checkNotNullParameter(text, "text");
        NotificationCompat.BigTextStyle style = new NotificationCompat.BigTextStyle();
        style.bigText(text);
        // Replaces any style set earlier. The full text is shown when the notification is
        // expanded.
        builder.setStyle(style);
        return builder;
    }
}
