/*
 * Guides the user toward a target location with a compass screen. A Tracker from
 * FindTentPresenterFactory supplies the target, copy text, compass size changes and location
 * fixes, and it is started only once fine-location permission is held. A CompassSensor reports the
 * device heading between onResume and onPause, and each heading turns the ring of direction
 * labels. Each location fix updates accuracy and distance and may turn the indicator arrow, whose
 * angle combines the bearing with the last ring rotation.
 */
package pl.welratec.woodstock.deeplevel.findtent.view;

import android.Manifest;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.hardware.SensorEvent;
import android.hardware.SensorManager;
import android.location.Location;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import pl.welratec.woodstock.R;
import pl.welratec.woodstock.tracking.Tracker;
import pl.welratec.woodstock.tracking.TrackerListener;
import pl.welratec.woodstock.feature.findtent.compass.CompassController;
import pl.welratec.woodstock.feature.findtent.compass.CompassListener;
import pl.welratec.woodstock.feature.findtent.compass.CompassSensor;
import pl.welratec.woodstock.feature.location.distance.DistanceFormatter;
import pl.welratec.woodstock.feature.location.distance.DistanceRange;
import pl.welratec.woodstock.feature.findtent.presenter.FindTentPresenterFactory;
import pl.welratec.woodstock.support.BaseActivity;
import pl.welratec.woodstock.screen.DisplayUtils;
import pl.welratec.woodstock.screen.PermissionUtils;

public class FindTentActivity extends BaseActivity implements CompassListener, TrackerListener {

    protected TextView[] directionsTextViews;
    protected RelativeLayout directionsLayout;
    protected FrameLayout compassCenterLayout;
    protected ImageView compassCenterCircle;
    protected ImageView compassIndicator;

    protected FrameLayout compassIndicatorContainer;
    protected TextView distance;

    protected TextView distanceUnit;
    protected TextView accuracyTextView;
    protected TextView copy;
    protected ImageView compassCircle;

    private Tracker presenter;

    private CompassController compassSensor;
    private Location target;
    /**
     * The last angle applied to compassIndicatorContainer, in degrees, which is where the next
     * indicator animation starts.
     */
    private float indicatorRotation;
    /**
     * The last angle applied to directionsLayout, equal to the negated azimuth; it also feeds the
     * indicator angle.
     */
    private float directionsRotation = 0;
    /**
     * While this is -1, every location fix rotates the indicator.
     */
    private int fixState = -1;
    /**
     * Compass circle widths in pixels, converted from 161 dp and 227 dp in onCreate.
     */
    private int collapsedSize;
    private int expandedSize;

    @Override
    protected int getLayoutId() {
        return R.layout.find_tent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        collapsedSize = DisplayUtils.dpToPx(this, 161);
        expandedSize = DisplayUtils.dpToPx(this, 227);
        presenter = FindTentPresenterFactory.create(this, this, this);

        // Without the permission, start() waits for onRequestPermissionsResult; request code 100
        // must match the case handled there.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            PermissionUtils.requestPermission(this,
                    100,
                    Manifest.permission.ACCESS_FINE_LOCATION);
        } else {
            presenter.start();
        }
        loadCompassImages();
        // The sensor is built here so it exists before onResume starts it, and it is set up
        // whether or not permission was granted.
        startCompassSensor();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.stop();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case 100: {
                // Only a grant starts the presenter; a denial goes to onPermissionDenied.
                if (PermissionUtils.isPermissionGranted(permissions, grantResults, Manifest.permission.ACCESS_FINE_LOCATION)) {
                    presenter.start();
                } else {
                    onPermissionDenied();
                }
            }
        }
    }

    public void onPermissionDenied() {
        // no-op
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Sensor listening is tied to the foreground: it starts here and stops in onPause.
        compassSensor.start();
    }

    @Override
    protected void onPause() {
        super.onPause();
        compassSensor.stop();
    }

    @Override
    public void onSensorChanged(SensorEvent sensorEvent) {
    }

    @Override
    public void onAzimuthChanged(float azimuth) {
        animateDirections(azimuth);
    }

    @Override
    public void onLocationUpdate(Location current) {
        // Accuracy is shown in whole metres, because the int cast drops the fraction; for example,
        // 7.8 shows as 7.
        if (current.hasAccuracy()) {
            showAccuracy((int) current.getAccuracy());
        }
        // The arrow turns when fixState is -1, when the fix has no accuracy, or when its accuracy
        // is 15 m or better; rougher fixes leave it where it was. target must already be set
        // through setTargetLocation.
        if (fixState == -1 || !current.hasAccuracy() || current.getAccuracy() <= 15) {
            rotateIndicator(current.bearingTo(target));
        }
        float distance = current.distanceTo(target);
        final String distanceText = DistanceFormatter.INSTANCE.formatDistance(distance);
        // The smaller 40 sp size is used only when the distance is under 1000 m,
        // DistanceRange.isInHundreds accepts it and the formatted text contains a decimal point;
        // every other case uses 46 sp.
        if (distance < 1000 && DistanceRange.isInHundreds(distance) && distanceText.contains(".")) {
            this.distance.setTextSize(TypedValue.COMPLEX_UNIT_SP, 40);
        } else {
            this.distance.setTextSize(TypedValue.COMPLEX_UNIT_SP, 46);
        }
        this.distance.setText(distanceText);
        distanceUnit.setText(DistanceFormatter.INSTANCE.getDistanceUnit(this, distance));
    }

    @Override
    public void setTargetLocation(Location targetLocation) {
        target = targetLocation;
    }

    @Override
    public void showCopyText(String message) {
        copy.setText(message);
    }

    @Override
    public void expandCompass() {
        // Checking the current width skips redundant relayouts; before the first layout the width
        // is 0, so the first call always resizes.
        if (compassCircle.getWidth() != expandedSize) {
            setCompassSize(expandedSize);
            for (TextView textView : directionsTextViews) {
                textView.setVisibility(View.VISIBLE);
            }
            compassIndicator.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void collapseCompass() {
        // Same guard as in expandCompass; collapsing also hides the direction labels and the
        // arrow.
        if (compassCircle.getWidth() != collapsedSize) {
            setCompassSize(collapsedSize);
            for (TextView textView : directionsTextViews) {
                textView.setVisibility(View.GONE);
            }
            compassIndicator.setVisibility(View.GONE);
        }
    }

    public void onCloseClick() {
        finish();
    }

    private void startCompassSensor() {
        SensorManager sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
        compassSensor = new CompassSensor(sensorManager);
        compassSensor.setListener(this);
    }

    private void loadCompassImages() {
        final Resources resources = getResources();
        for (TextView view : directionsTextViews) {

        }
        final VectorDrawableCompat compassIndicatorDrawable =
                VectorDrawableCompat.create(resources, R.drawable.compass_indicator, null);
        // VectorDrawableCompat.create can return null, and in that case the view keeps its current
        // image.
        if (compassIndicatorDrawable != null) {
            compassIndicator.setImageDrawable(compassIndicatorDrawable);
        }
        final VectorDrawableCompat compassCenterDrawable =
                VectorDrawableCompat.create(resources, R.drawable.compass_center_circle, null);
        if (compassCenterDrawable != null) {
            compassCenterCircle.setImageDrawable(compassCenterDrawable);
        }
    }

    private void rotateIndicator(float rotation) {
        // Adds the ring rotation to the bearing. Since directionsRotation is the negated azimuth,
        // the sum is bearing + 360 - azimuth. Example: bearing 90 and azimuth 30 give 90 + 330 =
        // 420, which animateIndicator reduces to 60.
        animateIndicator(rotation + (360 - (directionsRotation * -1)));
    }

    private void animateIndicator(float rotation) {
        // Java's % keeps the sign of the left operand, so the result lies between -360 and 360; a
        // bearing of -170 with azimuth 200 gives -10.
        rotation %= 360;
        RotateAnimation animation = new RotateAnimation(
                indicatorRotation, rotation, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f
        );
        animation.setInterpolator(new LinearInterpolator());
        // fillAfter keeps the view at the end angle, and the stored angle becomes the start of the
        // next animation.
        animation.setFillAfter(true);
        compassIndicatorContainer.startAnimation(animation);
        indicatorRotation = rotation;
    }

    private void animateDirections(float rotation) {
        // The ring turns against the heading: an azimuth of 30 rotates it to -30.
        rotation *= -1;
        RotateAnimation animation = new RotateAnimation(
                directionsRotation, rotation, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f
        );
        animation.setInterpolator(new LinearInterpolator());
        animation.setFillAfter(true);
        directionsLayout.startAnimation(animation);
        directionsRotation = rotation;
    }

    private void showAccuracy(int accuracy) {
        accuracyTextView.setText(getString(R.string.accuracy, accuracy));
    }

    private void setCompassSize(int size) {
        // Width and height are set equal, and requestLayout applies the new size.
        compassCircle.getLayoutParams().height = size;
        compassCircle.getLayoutParams().width = size;
        compassCircle.requestLayout();
    }
}
