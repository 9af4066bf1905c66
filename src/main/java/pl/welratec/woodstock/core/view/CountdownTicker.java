/*
 * Consumer for a Long stream that ignores the emitted value and, on each tick, recomputes the time
 * left until deadline from the wall clock. The remaining time is split into days, hours, minutes
 * and whole seconds using CountdownView's unit getters. Each part is written to its own cached
 * TextView through CountdownView.updateAnimatedTime. Once the deadline has passed, the ticker
 * disposes the subscription that CountdownView.getDisposable returns and hides the view.
 */
package pl.welratec.woodstock.core.view;

import android.view.View;
import android.widget.TextView;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

import pl.welratec.woodstock.ViewIds;

final class CountdownTicker<T> implements Consumer<Long> {
  final CountdownView countdownView;
  final long deadline;

  CountdownTicker(CountdownView countdownView, long deadline) {
    this.countdownView = countdownView;
    this.deadline = deadline;
  }

  @Override
  public final void accept(Long it) {
    // Reading the clock on every call keeps the display correct even when ticks arrive late or are
    // skipped.
    long l = deadline - System.currentTimeMillis();
    // Exactly zero does not count as past the deadline, so that tick still renders every unit as
    // zero.
    if (l < 0) {
      CountdownView.getDisposable(countdownView).dispose();
      countdownView.setVisibility(View.GONE);
      return;
    } 
	
    // Each step takes the whole units and subtracts them, so l always holds only the leftover
    // below the current unit, ending as whole seconds.
    long day = l / CountdownView.getDayMillis();
    l -= day * CountdownView.getDayMillis();
    long hour = l / CountdownView.getHourMillis();
    l -= hour * CountdownView.getHourMillis();
    long min = l / CountdownView.getMinuteMillis();
    l -= min * CountdownView.getMinuteMillis();
    l /= CountdownView.getSecondMillis();

    TextView countdownUnitsDays = (TextView) countdownView
        .findCachedView(ViewIds.countdown_units_days);
    // The Kotlin check throws at once if the cached lookup returned null, rather than failing
    // later inside updateAnimatedTime.
    Intrinsics.checkExpressionValueIsNotNull(countdownUnitsDays, "countdownUnitsDays");

    CountdownView.updateAnimatedTime(countdownView, countdownUnitsDays, day);
    TextView countdownUnitsHours = (TextView) countdownView
        .findCachedView(ViewIds.countdown_units_hours);
    Intrinsics.checkExpressionValueIsNotNull(countdownUnitsHours, "countdownUnitsHours");

    CountdownView.updateAnimatedTime(countdownView, countdownUnitsHours, hour);
    TextView countdownUnitsMinutes = (TextView) countdownView
        .findCachedView(ViewIds.countdown_units_minutes);
    Intrinsics.checkExpressionValueIsNotNull(countdownUnitsMinutes, "countdownUnitsMinutes");

    CountdownView.updateAnimatedTime(countdownView, countdownUnitsMinutes, min);
    TextView countdownUnitsSeconds = (TextView) countdownView
        .findCachedView(ViewIds.countdown_units_seconds);
    Intrinsics.checkExpressionValueIsNotNull(countdownUnitsSeconds, "countdownUnitsSeconds");

    CountdownView.updateAnimatedTime(countdownView, countdownUnitsSeconds, l);
  }
}
