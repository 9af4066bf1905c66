package pl.welratec.woodstock.core.view;

import android.view.View;

import h.e.a.b_2;

import pl.welratec.woodstock.events.model.SocialMediaPresentation;

final class SocialMediaClickListener implements View.OnClickListener {
    final SocialMediaViewGroup group;
    final SocialMediaPresentation item;

    SocialMediaClickListener(SocialMediaViewGroup group, SocialMediaPresentation item) {
        this.group = group;
        this.item = item;
    }

    /**
     * The listener is read at click time, so one set later still applies. A null listener makes
     * the click do nothing.
     */
    public final void onClick(View view) {
        b_2 listener = group.getListener();
        if (listener != null) {
            listener.a(item);
        }
    }
}
