/*
 * Shows one Entertainment as a detail page: the object travels in the fragment arguments, and
 * onActivityCreated reads it and then runs a fixed series of bind steps. Those steps fill the
 * title, tags, place, times, organiser, social icons, header image and a static map preview,
 * colored from the injected UiConfig theme. The theme and image factory are injected in
 * onViewCreated, which the platform calls before onActivityCreated, so they are ready when binding
 * starts. The MapView receives each of its lifecycle calls from the matching fragment callback.
 * Scrolling shifts the header by half the scroll distance, and tapping the map overlay opens a
 * full map fragment.
 */
package pl.welratec.woodstock.deeplevel.entertainment.view.details;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.load.Transformation;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import pl.welratec.lineapp.design.view.tags.TagsTextView;
import pl.welratec.woodstock.R;
import pl.welratec.woodstock.component.ActivityComponents;
import pl.welratec.woodstock.config.Entertainment;
import pl.welratec.woodstock.config.EventDate;
import pl.welratec.woodstock.config.UiConfig;
import pl.welratec.woodstock.deeplevel.entertainmentmap.view.EntertainmentMapFragment;
import pl.welratec.woodstock.support.BaseFragment;
import pl.welratec.woodstock.support.ImageKey;
import pl.welratec.woodstock.support.ImageRequestFactory;
import pl.welratec.woodstock.screen.MapMarkers;
import pl.welratec.woodstock.screen.ScreenUtils;

public class EntertainmentDetailsFragment extends BaseFragment implements NestedScrollView.OnScrollChangeListener {

    /**
     * This view and the other view fields below are assigned by
     * EntertainmentDetailsFragment_ViewBinding and set back to null by its unbind.
     */
    View imageContainer;

    ImageView image;

    ImageView cancelled;

    NestedScrollView customScrollView;

    CardView cardView;

    TextView title;

    TagsTextView tags;

    MapView map;

    ImageView mapIcon;

    TextView eventPlace;

    ImageView eventDateIcon;

    TextView eventDate;

    ImageView eventLengthIcon;

    TextView eventLength;

    ViewGroup organiserContainer;

    TextView organiserHeader;

    TextView organiserDesc;

    ViewGroup socials;

    /**
     * Supplies the text, background, accent and tag colors used by every bind step; filled through
     * EntertainmentDetailsFragmentMembersInjector.
     */
    UiConfig theme;

    /**
     * Builds the image keys that Glide loads for the header, map icon and social icons.
     */
    ImageRequestFactory imageRequests;

    /**
     * Null until onActivityCreated reads it from the arguments; every bind method and the map
     * callback depend on it.
     */
    private Entertainment entertainment;

    public EntertainmentDetailsFragment() {
    }

    /**
     * The "ENTERTAINMENT" key must match the one read back in onActivityCreated, or the fragment
     * gets no data.
     */
    public static Fragment newInstance(Entertainment entertainment) {
        Fragment instance = new EntertainmentDetailsFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("ENTERTAINMENT", entertainment);
        instance.setArguments(bundle);
        return instance;
    }

    /**
     * The null check covers the case where the view binding's unbind has already cleared the map
     * field.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (this.map != null) {
            this.map.onDestroy();
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        this.map.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        this.map.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
        this.map.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
        this.map.onStop();
    }

    /**
     * MapView requires onCreate to be forwarded before its other lifecycle calls, so it happens
     * here with the saved state, right after the base view is created.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        this.map.onCreate(savedInstanceState);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Injection fills theme and imageRequests, which every bind step in onActivityCreated
        // reads.
        ActivityComponents.getActivityComponent(this.requireActivity()).inject(this);
        this.customScrollView.setOnScrollChangeListener(this);
        this.getActivity().getLayoutInflater().inflate(R.layout.marker, null, false);
    }

    /**
     * Worked example: with a 400 px header and scrollY 300, the fraction is -150, which lies
     * inside [-400, 0], so the header moves up 150 px; at scrollY 1000 the fraction -500 is
     * clamped to -400.
     */
    @Override
    public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // Header follows the scroll at half speed, kept between its own height and its resting place
        float maxBottom = (float) (-this.imageContainer.getHeight());
        float fraction = (float) (-scrollY) / 2.0F;
        float translationY = com.github.ksoichiro.android.observablescrollview.ScrollUtils.getFloat(fraction, maxBottom, 0.0F);
        imageContainer.setTranslationY(translationY);
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        // This must come first, because the bind steps below and the asynchronous map callback all
        // read entertainment.
        this.entertainment = (Entertainment) this.getArguments().getParcelable("ENTERTAINMENT");
        this.cardView.setCardBackgroundColor(this.theme.getBackgroundColor());
        this.showCancelledBadge();
        this.setupMap();
        this.bindTitle();
        this.bindTags();
        this.bindEventPlace();
        this.bindMapIcon();
        this.loadHeaderImage();
        this.bindEventTimes();
        this.bindOrganiser();
        this.bindSocials();
    }

    @Override
    protected int getFragmentLayoutId() {
        return R.layout.entertainment_details;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (this.map != null) {
            this.map.onSaveInstanceState(outState);
        }

    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        this.map.onLowMemory();
    }

    /**
     * Called by MapClickListener when the overlay above the map preview is tapped; it pushes a
     * full map fragment for the same place and place details.
     */
    public void onMapClick() {
        Fragment mapFragment = EntertainmentMapFragment.newInstance(this.entertainment.getPlace(), this.entertainment.getPlaceDetails());
        this.addFragment(mapFragment);
    }

    /**
     * An empty or null entertainment color falls back to the theme accent; otherwise the string
     * goes through Color.parseColor, so "#FF0000" gives opaque red, and a string it cannot parse
     * makes it throw IllegalArgumentException.
     */
    private int resolveAccentColor() {
        return TextUtils.isEmpty(this.entertainment.getColor()) ? this.theme.getAccentColor() : Color.parseColor(this.entertainment.getColor());
    }

    /**
     * With a URL, the image is center-cropped to a request as wide as the screen; a cancelled
     * event is also turned grey and then tinted with the accent color at alpha 128 of 255. Without
     * a URL, the placeholder is set directly.
     */
    private void loadHeaderImage() {
        String imageUrl = this.entertainment.getImage();
        if (!TextUtils.isEmpty(imageUrl)) {
            List<Transformation> transformations = new ArrayList<>();
            transformations.add(new com.bumptech.glide.load.resource.bitmap.CenterCrop());
            if (this.entertainment.isCancelled()) {
                int overlayColor = androidx.core.graphics.ColorUtils.setAlphaComponent(this.theme.getAccentColor(), 128);
                transformations.add(new jp.wasabeef.glide.transformations.GrayscaleTransformation());
                transformations.add(new jp.wasabeef.glide.transformations.ColorFilterTransformation(overlayColor));
            }

            // The request width equals the screen width so the image comes back sized for a
            // full-width header.
            ImageKey.Builder keyBuilder = this.imageRequests.builderFor(imageUrl);
            keyBuilder.setWidth(ScreenUtils.getScreenWidth(this.getContext()));
            ImageKey key = keyBuilder.build();
            com.bumptech.glide.Glide.with((Fragment) this).load((Object) key).apply((new com.bumptech.glide.request.RequestOptions()).placeholder(R.drawable.placeholder).transform((Transformation[]) transformations.toArray(new Transformation[transformations.size()]))).into(this.image);
        } else {
            this.image.setImageResource(R.drawable.placeholder);
        }

    }

    /**
     * Only shows the badge and tilts it by -10 degrees; a show that is not cancelled leaves the
     * view as the layout defines it.
     */
    private void showCancelledBadge() {
        if (this.entertainment.isCancelled()) {
            this.cancelled.setVisibility(View.VISIBLE);
            this.cancelled.setRotation(-10.0F);
        }

    }

    /**
     * The duration is both the quantity that picks the plural form and the number formatted into
     * it.
     */
    private void bindEventTimes() {
        EventDate date = this.entertainment.getDate();
        this.eventLength.setText(this.getResources().getQuantityString(R.plurals.event_duration, date.getDuration(), date.getDuration()));
        this.eventLength.setTextColor(this.theme.getTextColor());
        androidx.core.widget.ImageViewCompat.setImageTintList(this.eventLengthIcon, ColorStateList.valueOf(this.theme.getTextColor()));
        org.joda.time.DateTime startTime = new org.joda.time.DateTime(date.getStart());
        Locale locale = this.getResources().getConfiguration().locale;
        // A start on a Friday at 18:30 with a duration of 90 gives a locale weekday line, then
        // "18:30 - 20:00", because the end time is the start plus the duration in minutes.
        String eventDateText = app.text.TextUtils2.capitalize(startTime.toString("EEEE\nHH:mm", locale)) + startTime.plusMinutes(date.getDuration()).toString(" - HH:mm", locale);
        this.eventDate.setText(eventDateText, TextView.BufferType.SPANNABLE);
        this.eventDate.setTextColor(this.theme.getTextColor());
        androidx.core.widget.ImageViewCompat.setImageTintList(this.eventDateIcon, ColorStateList.valueOf(this.theme.getTextColor()));
    }

    /**
     * Tags and categories are merged into a HashSet, so a value found in both lists shows once and
     * the display order is not fixed.
     */
    private void bindTags() {
        this.tags.setTextColor(this.theme.getTextColor());
        this.tags.setTagColor(this.theme.getTagColor());
        Set<String> tags = new HashSet(this.entertainment.getTags());
        tags.addAll(this.entertainment.getCategories());
        this.tags.setTags(tags);
    }

    private void setupMap() {
        // Static preview: controls are disabled and marker clicks are consumed
        this.map.getMapAsync((googleMap) -> {
            googleMap.setMapType(4);
            googleMap.getUiSettings().setTiltGesturesEnabled(false);
            googleMap.getUiSettings().setAllGesturesEnabled(false);
            googleMap.getUiSettings().setMyLocationButtonEnabled(false);
            googleMap.getUiSettings().setScrollGesturesEnabled(false);
            googleMap.getUiSettings().setRotateGesturesEnabled(false);
            googleMap.getUiSettings().setIndoorLevelPickerEnabled(false);
            googleMap.moveCamera(com.google.android.gms.maps.CameraUpdateFactory.newLatLngZoom(new LatLng(this.entertainment.getLatitude(), this.entertainment.getLongitude()), 15.0F));
            googleMap.setOnMarkerClickListener((marker) -> {
                return true;
            });
        });
    }

    /**
     * The icon glyph takes the background color, and its background drawable takes the accent
     * color. A remote icon replaces the layout image only when a URL is present and is requested
     * at the map_marker_icon_size width.
     */
    private void bindMapIcon() {
        this.mapIcon.setColorFilter(this.theme.getBackgroundColor());
        this.mapIcon.getBackground().setColorFilter(this.resolveAccentColor(), PorterDuff.Mode.SRC_OVER);
        String mapIconUrl = this.entertainment.getMapIcon();
        if (app.text.TextUtils2.isNotEmpty(mapIconUrl)) {
            ImageKey.Builder keyBuilder = this.imageRequests.builderFor(mapIconUrl);
            keyBuilder.setWidth(this.getResources().getDimensionPixelSize(R.dimen.map_marker_icon_size));
            ImageKey key = keyBuilder.build();
            com.bumptech.glide.Glide.with((Fragment) this).load((Object) key).placeholder(R.drawable.ic_all_layers_24dp).into(this.mapIcon);
        }

    }

    /**
     * If the composed place title is empty, the view is left as inflated, with no text and no
     * colors applied.
     */
    private void bindEventPlace() {
        String mapTitle = MapMarkers.composeTitle(this.entertainment.getPlace(), this.entertainment.getPlaceDetails());
        if (app.text.TextUtils2.isNotEmpty(mapTitle)) {
            this.eventPlace.setText(mapTitle);
            this.eventPlace.setTextColor(this.theme.getBackgroundColor());
            this.eventPlace.getBackground().setColorFilter(this.resolveAccentColor(), PorterDuff.Mode.SRC_OVER);
        }

    }

    /**
     * The organiser block is shown and colored only when there is organiser text; otherwise it is
     * hidden with GONE, so it takes up no space.
     */
    private void bindOrganiser() {
        String text = this.entertainment.getOrganiser();
        if (app.text.TextUtils2.isNotEmpty(text)) {
            this.organiserContainer.setVisibility(View.VISIBLE);
            this.organiserHeader.setTextColor(this.theme.getTextColor());
            this.organiserDesc.setTextColor(this.theme.getTextColor());
            this.organiserDesc.setText(text);
        } else {
            this.organiserContainer.setVisibility(View.GONE);
        }

    }

    /**
     * Each social link gets a 36 dp square ImageView with a 12 dp end margin, added in list order.
     * Tapping it calls SocialLinksKt.openSocial, and its icon is loaded at the same 36 dp pixel
     * width. An empty list adds no views.
     */
    private void bindSocials() {
        int heightAndWidth = app.text.DensityUtils.dpToPx(this, 36.0F);
        // One LayoutParams object is shared by all the icons, since they all have the same size
        // and margin.
        final LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(heightAndWidth, heightAndWidth);
        params.setMargins(0, 0, app.text.DensityUtils.dpToPx(this, 12.0F), 0);
        Iterator<Entertainment.Link> socialsList = this.entertainment.getSocials().iterator();
        while (socialsList.hasNext()) {
            Entertainment.Link social = socialsList.next();
            ImageView icon = new ImageView(getContext());
            icon.setOnClickListener(v -> SocialLinksKt.openSocial(this, social));
            icon.setLayoutParams(params);
            socials.addView(icon);
            ImageKey.Builder keyBuilder = this.imageRequests.builderFor(social.getIcon());
            keyBuilder.setWidth(heightAndWidth);
            ImageKey socialImageKey = keyBuilder.build();
            com.bumptech.glide.Glide.with((Fragment) this).load((Object) socialImageKey).into(icon);
        }

    }

    private void bindTitle() {
        this.title.setText(this.entertainment.getTitle());
        this.title.setTextColor(this.theme.getTextColor());
    }
}
