/*
 * Supplies the user's location as RxJava Singles backed by an activity's fused location client.
 * Both methods only build a lazy Single. Each subscription resolves the weakly held activity and
 * queries the last known location, then either fails when there is none or emits only a reading
 * under an accuracy threshold.
 */
package pl.welratec.woodstock.map.data;

import android.app.Activity;
import android.location.Location;

import io.reactivex.Single;
import kotlin.jvm.internal.Intrinsics;

import java.lang.ref.WeakReference;

import pl.welratec.woodstock.location.presenter.domain.UserLocationDomain;

public final class ActivityLocationSource implements UserLocationDomain {
  public ActivityLocationSource(Activity activity) {
    Intrinsics.checkNotNullParameter(activity, "activity");

    // The activity is held weakly so this source does not keep a finished activity alive;
    // subscribing after it has been collected ends in an error.
    this.activityRef = new WeakReference<>(activity);
  }

  // Accessor through which the subscribe callbacks reach the activity reference
  public static final WeakReference getActivityRef(ActivityLocationSource source) {
    return source.activityRef;
  }

  @Override
  public Single<Location> observeLocation() {
    Single single = Single.create(new LastLocationOnSubscribe(this));
    Intrinsics.checkNotNullExpressionValue(single, "Single.create { singleEm\u2026}\n            }\n        }");
    return single;
  }

  @Override
  public Single<Location> observeLocationWithAccuracy(float accuracy) {
    Single single = Single.create(new AccuracyLocationOnSubscribe(this, accuracy));
    Intrinsics.checkNotNullExpressionValue(single, "Single.create { singleEm\u2026}\n            }\n        }");
    return single;
  }

  private final WeakReference<Activity> activityRef;
}
