/*
 * Shows the detail screen for one Entertainment passed in through the fragment arguments: a header
 * image with parallax, a play button, a title and an HTML description on a themed card.
 * newInstance stores the item under "ENTERTAINMENT". onViewCreated injects imageFactory and theme,
 * reads the item back and registers the scroll listener. onActivityCreated runs later in the
 * lifecycle and fills the views, so the item and the injected fields are both set before any bind
 * method uses them.
 */
package pl.welratec.woodstock.deeplevel.entertainment.view.more;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import pl.welratec.woodstock.R;
import pl.welratec.woodstock.component.ActivityComponents;
import pl.welratec.woodstock.config.Entertainment;
import pl.welratec.woodstock.config.UiConfig;
import pl.welratec.woodstock.support.ImageKey;
import pl.welratec.woodstock.support.ImageRequestFactory;
import pl.welratec.woodstock.screen.IntentStarter;
import pl.welratec.woodstock.screen.ScreenUtils;

public class EntertainmentMoreFragment extends Fragment implements NestedScrollView.OnScrollChangeListener {

    ImageRequestFactory imageFactory;
    UiConfig theme;

    /**
     * The view fields are assigned by EntertainmentMoreFragment_ViewBinding when ButterKnife.bind
     * runs in onCreateView, and its unbind sets them back to null.
     */
    View imageContainer;
    ImageView image;
    NestedScrollView customObservableScrollView;
    View container;
    View playButton;
    TextView entertainmentTitle;
    TextView entertainmentDescription;
    CardView cardView;

    /**
     * Read from the arguments in onViewCreated. Every bind method and playYouTubeVideo dereference
     * it, so they need that step to have run first.
     */
    private Entertainment entertainment;

    public static Fragment newInstance(
            Entertainment entertainment
    ) {
        Fragment fragment = new EntertainmentMoreFragment();

        Bundle bundle = new Bundle();
        bundle.putParcelable("ENTERTAINMENT", entertainment);
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.entertainment_more, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ActivityComponents.getActivityComponent(requireActivity()).inject(this);
        // The arguments hold this key only when the fragment was created through newInstance.
        entertainment = getArguments().getParcelable("ENTERTAINMENT");
        customObservableScrollView.setOnScrollChangeListener(this);

        cardView.setCardBackgroundColor(theme.surfaceColor());
        entertainmentTitle.setTextColor(theme.textColor());
        entertainmentDescription.setTextColor(theme.textColor());
    }

    @Override
    public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // Parallax: the header follows half of the scroll, clamped between its negative height and 0
        float minimum = -imageContainer.getHeight();
        float maximum = 0;
        // Example with a 400 px header: scrollY 300 gives progress -150, which lies inside [-400,
        // 0], so the header moves up 150 px. scrollY 1000 gives -500, which is clamped to -400.
        float progress = -scrollY / 2f;
        imageContainer.setTranslationY(
                com.github.ksoichiro.android.observablescrollview.ScrollUtils.getFloat(progress, minimum, maximum)
        );
        // scrollY is an int, so only scrollY 0 passes and restores full opacity; any scrolling
        // fades the button out.
        if (scrollY < .1f) {
            playButton.animate().alpha(1);
        } else {
            playButton.animate().alpha(0);
        }
        // Negating the clamped value moves the button down by as much as the header moves up,
        // which is +150 px in the 300 px example.
        playButton.setTranslationY(
                -com.github.ksoichiro.android.observablescrollview.ScrollUtils.getFloat(progress, minimum, maximum)
        );
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onViewCreated, so entertainment, imageFactory and theme are already set here.
        loadImage();
        bindPlayButton();
        bindTitle();
        bindDescription();
    }

    private void loadImage() {
        String url = entertainment.getHeaderImageUrl();
        // Only a null header URL falls back to the list image. An empty header URL skips the
        // fallback and ends in the placeholder branch.
        if (url == null) {
            url = entertainment.getImageUrl();
        }
        if (!TextUtils.isEmpty(url)) {
            final ImageKey.Builder imageKeyBuilder = imageFactory.builderFor(url);
            // Requests the image at full screen width; CenterCrop then fills the view, and the
            // placeholder shows while the image loads.
            imageKeyBuilder.setWidth(ScreenUtils.getScreenWidth(getContext()));
            final ImageKey imageKey = imageKeyBuilder.build();
            Glide.with(requireContext())
                .load(imageKey)
                .apply(new com.bumptech.glide.request.RequestOptions()
                        .placeholder(R.drawable.placeholder)
                        .transform(new com.bumptech.glide.load.resource.bitmap.CenterCrop()))
                .into(image);
        } else {
            image.setImageResource(R.drawable.placeholder);
        }
    }

    private void bindDescription() {
        if(entertainment.getDescription() != null) {
            // Html.fromHtml renders the description's markup, and LinkMovementMethod makes its
            // links tappable. A null description leaves the layout's text untouched.
            entertainmentDescription.setText(Html.fromHtml(entertainment.getDescription()));
            entertainmentDescription.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }

    private void bindTitle() {
        // Long titles wrap to up to ten lines, and any further text is cut without an ellipsis.
        entertainmentTitle.setMaxLines(10);
        entertainmentTitle.setEllipsize(null);
        entertainmentTitle.setText(entertainment.getTitle());
    }

    private void bindPlayButton() {
        String videoId = entertainment.getYoutubeVideoId();
        if (videoId == null || videoId.isEmpty()) {
            // INVISIBLE keeps the button's space in the layout. The alpha animation in
            // onScrollChange does not change visibility, so the button stays hidden.
            playButton.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Bound to the play button's click. It tries the vnd.youtube: scheme first; when that start
     * throws ActivityNotFoundException, it opens the web watch URL for the same id instead.
     */
    public void playYouTubeVideo() {
        String videoId = entertainment.getYoutubeVideoId();
        try {
            IntentStarter.startSafely(this,
                    new Intent(Intent.ACTION_VIEW, Uri.parse("vnd.youtube:" + videoId)));
        } catch (ActivityNotFoundException ex) {
            IntentStarter.openUrl(this,"http://www.youtube.com/watch?v=" + videoId);
        }
    }
}
