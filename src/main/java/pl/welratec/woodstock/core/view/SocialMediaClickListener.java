/*
 * Click listener bound to one social media item: each click reads the group's current listener and
 * invokes it with that item, so a listener set later still applies and a null one ignores the
 * click.
 */
package pl.welratec.woodstock.core.view;

import android.view.View;

import kotlin.jvm.functions.Function1;

import pl.welratec.woodstock.events.model.SocialMediaPresentation;

final class SocialMediaClickListener implements View.OnClickListener {
    final SocialMediaViewGroup group;
    final SocialMediaPresentation item;

    SocialMediaClickListener(SocialMediaViewGroup group, SocialMediaPresentation item) {
        this.group = group;
        this.item = item;
    }

    public final void onClick(View view) {
        Function1 listener = group.getListener();
        if (listener != null) {
            listener.invoke(item);
        }
    }
}
