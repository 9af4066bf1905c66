/*
 * Shows a countdown split into day, hour, minute and second fields, inflated from a layout.
 * setTimeMillis starts a one-second RxJava interval, observed on the main thread, which hands each
 * tick to a CountdownTicker built with the target time. The ticker's Disposable is stored, so
 * setting a new target or detaching from the window stops the previous one. Static accessors
 * expose the unit lengths, the current Disposable and the animated-text update to other classes.
 * Child views are looked up by id once and then cached.
 */
package pl.welratec.woodstock.core.view;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import pl.welratec.woodstock.R;
import pl.welratec.woodstock.ViewIds;
import pl.welratec.woodstock.config.UiConfig;

public final class CountdownView extends LinearLayout {

    public static final Companion Companion = new Companion(null);
    private static final long SECOND_MILLIS = TimeUnit.SECONDS.toMillis(1L);
    private static final long MINUTE_MILLIS = TimeUnit.MINUTES.toMillis(1L);
    private static final long HOUR_MILLIS = TimeUnit.HOURS.toMillis(1L);
    private static final long DAY_MILLIS = TimeUnit.DAYS.toMillis(1L);
    /**
     * Created on first use, this maps a view id to its view and is filled by findCachedView.
     */
    private HashMap viewCache;

    /**
     * Starts as an already-disposed Disposable, so dispose() is safe to call before any countdown
     * has been set.
     */
    private Disposable disposable;

    public CountdownView(Context context) {
        this(context, null, 0, 6, null);
    }

    public CountdownView(Context context, AttributeSet attrs) {
        this(context, attrs, 0, 4, null);
    }

    public CountdownView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Disposable items = Disposables.disposed();
        this.disposable = items;

        LinearLayout.inflate(context, R.layout.countdown_view, this);
        this.setOrientation(VERTICAL);
        // The view sets its own layout params: full width, with height wrapping its content.
        this.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    // Default-argument constructor: bit 2 of flags drops attrs, bit 4 drops defStyleAttr.
    public CountdownView(Context context, AttributeSet attrs, int defStyleAttr, int flags, DefaultConstructorMarker marker) {
        // With flags 6 from the one-argument constructor, attrs becomes null and defStyleAttr
        // becomes 0; with flags 4, only defStyleAttr is reset.
        this(context, (flags & 2) != 0 ? null : attrs, (flags & 4) != 0 ? 0 : defStyleAttr);
    }

    public static final long getDayMillis() {
        return DAY_MILLIS;
    }

    public static final Disposable getDisposable(CountdownView countdownView) {
        return countdownView.disposable;
    }

    private final void tintCompoundDrawables(TextView textView, int color) {
        for (Drawable drawable : textView.getCompoundDrawables()) {
            if (drawable != null) {
                drawable.setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN));
            }
        }
    }

    private final void setAnimatedTime(TextView textView, long timeMillis) {
        ZeroPadFormatter formatter = ZeroPadFormatter.INSTANCE;
        // The text is replaced and faded in from half alpha only when the formatted value changes,
        // so a tick that leaves a field unchanged does not animate it.
        if (!Intrinsics.areEqual(textView.getText(), formatter.format(timeMillis))) {
            ObjectAnimator.ofFloat(textView, "alpha", 0.5F, 1.0F).start();
            textView.setText(formatter.format(timeMillis));
        }
    }

    public static final void updateAnimatedTime(CountdownView countdownView, TextView textView, long timeMillis) {
        countdownView.setAnimatedTime(textView, timeMillis);
    }

    public static final long getHourMillis() {
        return HOUR_MILLIS;
    }

    public static final long getMinuteMillis() {
        return MINUTE_MILLIS;
    }

    public static final long getSecondMillis() {
        return SECOND_MILLIS;
    }

    /**
     * A missing id is stored as null, which reads as absent, so that id is searched again on the
     * next call.
     */
    public View findCachedView(int resId) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view = (View) this.viewCache.get(resId);

        if (view == null) {
            view = this.findViewById(resId);
            this.viewCache.put(resId, view);
        }

        return view;
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the ticker before the view leaves the window, so the interval no longer updates
        // it.
        this.disposable.dispose();
        super.onDetachedFromWindow();
    }

    public final void setColors(UiConfig uiConfig) {
        for (TextView tv : kotlin.collections.CollectionsKt.listOf(new TextView[]{
                (TextView) this.findCachedView(ViewIds.countdown_title),
                (TextView) this.findCachedView(ViewIds.countdown_units_days),
                (TextView) this.findCachedView(ViewIds.countdown_units_hours),
                (TextView) this.findCachedView(ViewIds.countdown_units_minutes),
                (TextView) this.findCachedView(ViewIds.countdown_units_seconds),
                (TextView) this.findCachedView(ViewIds.countdown_days_comma),
                (TextView) this.findCachedView(ViewIds.countdown_hours_comma),
                (TextView) this.findCachedView(ViewIds.countdown_minutes_comma)
        })) {
            tv.setTextColor(uiConfig.getTextColor());
            this.tintCompoundDrawables(tv, uiConfig.getTextColor());
            // Type 1 is uniform auto-sizing in TextViewCompat, so each of these labels shrinks its
            // text to fit its bounds.
            androidx.core.widget.TextViewCompat.setAutoSizeTextTypeWithDefaults(tv, 1);
        }

        // Children of the labels container are only recolored, not tinted or auto-sized, and the
        // container is found with findViewById rather than through the cache.
        ViewGroup labelsContainer = (ViewGroup) findViewById(R.id.countdown_labels_container);
        int i = 0;

        for (int childCount = labelsContainer.getChildCount(); i < childCount; ++i) {
            View view = labelsContainer.getChildAt(i);
            if (view instanceof TextView) {
                ((TextView) view).setTextColor(uiConfig.getTextColor());
            }
        }
    }

    public final void setTimeMillis(long timeMillis) {
        // The previous ticker is disposed first, so only one countdown writes to the fields.
        this.disposable.dispose();
        // An initial delay of 0 fires the first tick at once, so the display fills in without a
        // one-second wait.
        Disposable ticker = Observable.interval(0L, 1L, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new CountdownTicker(this, timeMillis))
                .subscribe();
        this.disposable = ticker;
    }

    public final void setTitle(String title) {
        TextView countdownTitle = (TextView) this.findCachedView(ViewIds.countdown_title);
        countdownTitle.setText(title);
    }

    /**
     * Empty holder type for the static Companion field.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
