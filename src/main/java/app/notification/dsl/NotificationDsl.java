/*
 * Holds the settings for one notification as three mutable parts: the channel it posts to, its
 * icon, title and text, and the tap action's id and intent. Each part and the holder have
 * mask-driven constructors that fill defaults, so a no-argument construction gives a complete,
 * non-null configuration. Callers change values by passing blocks to configureChannel,
 * configureContent and configureAction, which mutate the existing parts in place. All four types
 * use field-by-field equals, hashCode and toString.
 */
package app.notification.dsl;

import android.content.Intent;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

/**
 * The three part references are set only in the constructor and have no setters; only their
 * contents change afterwards.
 */
public final class NotificationDsl {
    /**
     * ChannelDsl for notification
     */
    private ChannelDsl channel;
    /**
     * ContentDsl defined in notification
     */
    private ContentDsl content;
    /**
     * ActionDsl after tap for notification
     */
    private ActionDsl action;

    /**
     * Only name and description have setters, so a configureChannel block can change just those
     * two. Id, vibration, light and color keep whatever the constructor gave them.
     */
    public static final class ChannelDsl {
        /**
         * Unique id of chanel for android 26 API
         */
        private String chanelId;
        /**
         * Unique name of chanel for android 26 API
         */
        private String chanelName;
        /**
         * Description of chanel for android 26 API
         */
        private String chanelDescription;
        /**
         * Allow vibration for notification
         */
        private boolean chanelVibration;
        /**
         * Allow light for notification
         */
        private boolean chanelLight;
        /**
         * Color of the light if allowed
         */
        private int chanelColor;

        /**
         * Unique id of chanel for android 26 API
         */
        public final String getChanelId() {
            return chanelId;
        }

        /**
         * Unique name of chanel for android 26 API
         */
        public final String getChanelName() {
            return chanelName;
        }

        /**
         * Unique name of chanel for android 26 API
         */
        public final void setChanelName(String value) {
            Intrinsics.checkNotNullParameter(value, "<set-?>");
            chanelName = value;
        }

        /**
         * Description of chanel for android 26 API
         */
        public final String getChanelDescription() {
            return chanelDescription;
        }

        /**
         * Description of chanel for android 26 API
         */
        public final void setChanelDescription(String value) {
            Intrinsics.checkNotNullParameter(value, "<set-?>");
            chanelDescription = value;
        }

        /**
         * Allow vibration for notification
         */
        public final boolean getVibration() {
            return chanelVibration;
        }

        /**
         * Allow light for notification
         */
        public final boolean getLight() {
            return chanelLight;
        }

        /**
         * Color of the light if allowed
         */
        public final int getColor() {
            return chanelColor;
        }

        /**
         * The three strings are null-checked here and by the setters, so they are non-null after
         * construction; the booleans and color are taken as given.
         */
        public ChannelDsl(String chanelId, String chanelName, String chanelDescription, boolean chanelVibration, boolean chanelLight, int chanelColor) {
            Intrinsics.checkNotNullParameter(chanelId, "chanelId");
            Intrinsics.checkNotNullParameter(chanelName, "chanelName");
            Intrinsics.checkNotNullParameter(chanelDescription, "chanelDescription");
            this.chanelId = chanelId;
            this.chanelName = chanelName;
            this.chanelDescription = chanelDescription;
            this.chanelVibration = chanelVibration;
            this.chanelLight = chanelLight;
            this.chanelColor = chanelColor;
        }

        /**
         * Each bit of the mask i2 picks a default for one argument in order: 1 id, 2 name, 4
         * description, 8 vibration, 16 light, 32 color. For example, mask 6 keeps the passed id,
         * vibration, light and color but substitutes the default name and description.
         */
        public ChannelDsl(String str, String str2, String str3, boolean z, boolean z2, int i, int i2, DefaultConstructorMarker g_22) {
            this((i2 & 1) != 0 ? "lineapp_global_notification_chanel" : str, (i2 & 2) != 0 ? "General" : str2, (i2 & 4) != 0 ? "General notifications" : str3, (i2 & 8) != 0 ? true : z, (i2 & 16) != 0 ? true : z2, (i2 & 32) != 0 ? -16776961 : i);
        }

        /**
         * Mask 63 sets all six bits, so every field takes its default: vibration and light are
         * true, and the strings and color come from the constructor above.
         */
        public ChannelDsl() {
            this(null, null, null, false, false, 0, 63, null);
        }

        public String toString() {
            return "ChannelDsl(chanelId=" + this.chanelId + ", chanelName=" + this.chanelName + ", chanelDescription=" + this.chanelDescription + ", chanelVibration=" + this.chanelVibration + ", chanelLight=" + this.chanelLight + ", chanelColor=" + this.chanelColor + ")";
        }

        /**
         * Folds the fields in declaration order as h = h * 31 + field, counting a null string as 0
         * and a boolean as 1 or 0. For example, two channels that differ only by 1 in chanelColor
         * get hash codes that differ by 1.
         */
        public int hashCode() {
            int i = 1;
            String str = this.chanelId;
            int hashCode2 = (str != null ? str.hashCode() : 0) * 31;
            String str2 = this.chanelName;
            int hashCode3 = ((hashCode2 + (str2 != null ? str2.hashCode() : 0)) * 31) + (this.chanelDescription != null ? this.chanelDescription.hashCode() : 0);
            int i2 = hashCode3 * 31;
            int i3 = this.chanelVibration ? 1 : 0;
            if (this.chanelVibration) {
                i3 = 1;
            }
            int i4 = (i2 + i3) * 31;
            if (!this.chanelLight) {
                i = 0;
            }
            return ((i4 + i) * 31) + this.chanelColor;
        }

        /**
         * Equal only to another ChannelDsl whose six fields all match; strings are compared with
         * null-safe equality.
         */
        public boolean equals(Object object) {
            if (this != object) {
                if (object instanceof ChannelDsl) {
                    ChannelDsl channelDsl = (ChannelDsl) object;
                    if (Intrinsics.areEqual((Object) this.chanelId, (Object) channelDsl.chanelId) && Intrinsics.areEqual((Object) this.chanelName, (Object) channelDsl.chanelName) && Intrinsics.areEqual((Object) this.chanelDescription, (Object) channelDsl.chanelDescription)) {
                        if ((this.chanelVibration == channelDsl.chanelVibration ? 1 : 0) != 0) {
                            if ((this.chanelLight == channelDsl.chanelLight ? 1 : 0) != 0) {
                                if ((this.chanelColor == channelDsl.chanelColor ? 1 : 0) != 0) {
                                    return true;
                                }
                                return false;
                            }
                            return false;
                        }
                        return false;
                    }
                    return false;
                }
                return false;
            }
            return true;
        }
    }

    /**
     * All three fields have setters, so a configureContent block can replace the icon, title and
     * text.
     */
    public static final class ContentDsl {
        /**
         * Small icon of the notification
         */
        private int icon;
        /**
         * Title of the notification
         */
        private String title;
        /**
         * Text of the notification
         */
        private String text;

        /**
         * Small icon of the notification
         */
        public final int getIcon() {
            return icon;
        }

        /**
         * Small icon of the notification
         */
        public final void setIcon(int value) {
            icon = value;
        }

        /**
         * Title of the notification
         */
        public final String getTitle() {
            return title;
        }

        /**
         * Title of the notification
         */
        public final void setTitle(String value) {
            Intrinsics.checkNotNullParameter(value, "<set-?>");
            title = value;
        }

        /**
         * Text of the notification
         */
        public final String getText() {
            return text;
        }

        /**
         * Text of the notification
         */
        public final void setText(String value) {
            Intrinsics.checkNotNullParameter(value, "<set-?>");
            text = value;
        }

        /**
         * Title and text are checked for null; icon may be any int, and 0 is its default.
         */
        public ContentDsl(int icon, String title, String text) {
            Intrinsics.checkNotNullParameter(title, "title");
            Intrinsics.checkNotNullParameter(text, "text");
            this.icon = icon;
            this.title = title;
            this.text = text;
        }

        /**
         * Mask bits pick the defaults: 1 gives icon 0, 2 gives title "Hello", 4 gives text
         * "World". Mask 7, used by the no-argument constructor, applies all three, while mask 4
         * keeps the given icon and title and uses only the default text.
         */
        public ContentDsl(int i, String str, String str2, int i2, DefaultConstructorMarker g_22) {
            this((i2 & 1) != 0 ? 0 : i, (i2 & 2) != 0 ? "Hello" : str, (i2 & 4) != 0 ? "World" : str2);
        }

        public ContentDsl() {
            this(0, null, null, 7, null);
        }

        public String toString() {
            return "ContentDsl(icon=" + this.icon + ", title=" + this.title + ", text=" + this.text + ")";
        }

        /**
         * Computes (icon * 31 + title hash) * 31 + text hash, so the icon contributes icon * 961;
         * for icon 2 that is 1922.
         */
        public int hashCode() {
            int i = this.icon * 31;
            String str = this.title;
            int hashCode2 = ((i + (str != null ? str.hashCode() : 0)) * 31) + (this.text != null ? this.text.hashCode() : 0);
            return hashCode2;
        }

        /**
         * Equal when icon, title and text all match.
         */
        public boolean equals(Object object) {
            if (this != object) {
                if (object instanceof ContentDsl) {
                    ContentDsl contentDsl = (ContentDsl) object;
                    if ((this.icon == contentDsl.icon ? 1 : 0) != 0 && Intrinsics.areEqual((Object) this.title, (Object) contentDsl.title) && Intrinsics.areEqual((Object) this.text, (Object) contentDsl.text)) {
                        return true;
                    }
                    return false;
                }
                return false;
            }
            return true;
        }
    }

    /**
     * Both fields have setters and the intent is not null-checked, so it may stay null, which is
     * also its default.
     */
    public static final class ActionDsl {
        /**
         * Unique id of notification
         */
        private int uniqueId;
        /**
         * Intent object to dispatch after user action
         */
        private Intent intent;

        /**
         * Unique id of notification
         */
        public final int getUniqueId() {
            return uniqueId;
        }

        /**
         * Unique id of notification
         */
        public final void setUniqueId(int value) {
            uniqueId = value;
        }

        public final Intent getIntent() {
            return intent;
        }

        public final void setIntent(Intent value) {
            intent = value;
        }

        public ActionDsl(int uniqueId, Intent intent) {
            this.uniqueId = uniqueId;
            this.intent = intent;
        }

        /**
         * Mask bit 1 defaults the id to 0 and bit 2 defaults the intent to null; mask 3 from the
         * no-argument constructor applies both.
         */
        public ActionDsl(int i, Intent intent, int i2, DefaultConstructorMarker g_22) {
            this((i2 & 1) != 0 ? 0 : i, (i2 & 2) != 0 ? null : intent);
        }

        public ActionDsl() {
            this(0, null, 3, null);
        }

        public String toString() {
            return "ActionDsl(uniqueId=" + this.uniqueId + ", intent=" + this.intent + ")";
        }

        /**
         * The hash is uniqueId * 31 plus the intent's own hash, or plus 0 when the intent is null.
         */
        public int hashCode() {
            int i = this.uniqueId * 31;
            Intent intent = this.intent;
            int hashCode2 = i + (intent != null ? intent.hashCode() : 0);
            return hashCode2;
        }

        public boolean equals(Object object) {
            if (this != object) {
                if (object instanceof ActionDsl) {
                    ActionDsl actionDsl = (ActionDsl) object;
                    if ((this.uniqueId == actionDsl.uniqueId ? 1 : 0) != 0 && Intrinsics.areEqual((Object) this.intent, (Object) actionDsl.intent)) {
                        return true;
                    }
                    return false;
                }
                return false;
            }
            return true;
        }
    }

    public final ChannelDsl getChannel() {
        return this.channel;
    }

    /**
     * Passes the current channel object to the block, so the block's changes land on this holder's
     * channel; the Unit result is ignored.
     */
    public final void configureChannel(Function1<? super ChannelDsl, Unit> block) {
        Intrinsics.checkNotNullParameter(block, "block");
        block.invoke(this.channel);
    }

    public final ContentDsl getContent() {
        return this.content;
    }

    /**
     * Works like configureChannel, on the content part.
     */
    public final void configureContent(Function1<? super ContentDsl, Unit> block) {
        Intrinsics.checkNotNullParameter(block, "block");
        block.invoke(this.content);
    }

    public final ActionDsl getAction() {
        return this.action;
    }

    /**
     * Works like configureChannel, on the action part; the dispatcher later reads its id and
     * intent.
     */
    public final void configureAction(Function1<? super ActionDsl, Unit> block) {
        Intrinsics.checkNotNullParameter(block, "block");
        block.invoke(this.action);
    }

    /**
     * All three parts must be non-null. The objects are stored as given, so a caller's later
     * changes to them show through this holder.
     */
    public NotificationDsl(ChannelDsl channel, ContentDsl content, ActionDsl action) {
        Intrinsics.checkNotNullParameter(channel, "channel");
        Intrinsics.checkNotNullParameter(content, "content");
        Intrinsics.checkNotNullParameter(action, "action");
        this.channel = channel;
        this.content = content;
        this.action = action;
    }

    /**
     * Mask bits 1, 2 and 4 replace the channel, content and action with each part's all-default
     * instance, built through its mask constructor with masks 63, 7 and 3.
     */
    public NotificationDsl(ChannelDsl channelDsl, ContentDsl contentDsl, ActionDsl actionDsl, int i, DefaultConstructorMarker g_22) {
        this((i & 1) != 0 ? new ChannelDsl(null, null, null, false, false, 0, 63, null) : channelDsl, (i & 2) != 0 ? new ContentDsl(0, null, null, 7, null) : contentDsl, (i & 4) != 0 ? new ActionDsl(0, null, 3, null) : actionDsl);
    }

    public NotificationDsl() {
        this(null, null, null, 7, null);
    }

    public String toString() {
        return "NotificationDsl(channel=" + this.channel + ", content=" + this.content + ", action=" + this.action + ")";
    }

    /**
     * Combines the nested hash codes as (channel * 31 + content) * 31 + action, so the result
     * depends on every nested field.
     */
    public int hashCode() {
        ChannelDsl channelDsl = this.channel;
        int hashCode2 = (channelDsl != null ? channelDsl.hashCode() : 0) * 31;
        ContentDsl contentDsl = this.content;
        int hashCode3 = ((hashCode2 + (contentDsl != null ? contentDsl.hashCode() : 0)) * 31) + (this.action != null ? this.action.hashCode() : 0);
        return hashCode3;
    }

    /**
     * Delegates to the nested equals methods, so two holders are equal when every channel, content
     * and action field matches.
     */
    public boolean equals(Object object) {
        if (this != object) {
            if (object instanceof NotificationDsl) {
                NotificationDsl notificationDsl = (NotificationDsl) object;
                if (Intrinsics.areEqual(this.channel, notificationDsl.channel) && Intrinsics.areEqual(this.content, notificationDsl.content) && Intrinsics.areEqual(this.action, notificationDsl.action)) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }
}
