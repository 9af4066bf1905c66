/*
 * Shows one FAQ entry: a header image, a name, an icon and an HTML description rendered in a
 * WebView, all coloured from UiConfig. The content comes from the "FAQ" parcelable argument, or
 * else from the "ID" argument, which is handed to a presenter created with this fragment as its
 * view; showItem is the entry point for that path. The view fields are filled by
 * FAQDetailsFragment_ViewBinding and the services by injection in onViewCreated, which runs before
 * onActivityCreated reads uiConfig and imageUrlFactory. Scrolling moves the header container at
 * half speed for a parallax effect.
 */
package pl.welratec.woodstock.toplevel.info.view.faqs;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import java.util.HashMap;

import pl.welratec.lineapp.navigation.NavigationHeaderView;
import pl.welratec.woodstock.R;
import pl.welratec.woodstock.component.ActivityComponents;
import pl.welratec.woodstock.config.UiConfig;
import pl.welratec.woodstock.support.BaseFragment;
import pl.welratec.woodstock.support.ImageKey;
import pl.welratec.woodstock.support.ImageRequestFactory;
import pl.welratec.woodstock.screen.ScreenUtils;
import pl.welratec.woodstock.toplevel.info.ItemView;
import pl.welratec.woodstock.toplevel.info.MessageView;
import pl.welratec.woodstock.toplevel.info.model.LinkItem;
import pl.welratec.woodstock.toplevel.info.faq.InfoPresenterModule;

public final class FAQDetailsFragment extends BaseFragment implements ItemView, NestedScrollView.OnScrollChangeListener {

    /**
     * Only ever emptied, by clearViewCache when the view is destroyed.
     */
    private HashMap viewCache8;
    public UiConfig uiConfig;
    public ImageRequestFactory imageUrlFactory;
    public View imageContainer;
    public View container;
    public NestedScrollView scrollView;
    public ImageView image;
    public CardView body;
    public TextView faqName;
    public WebView faqDescription;
    public ImageView faqIcon;

    /**
     * Set to the screen width in pixels in onActivityCreated and used as the requested width of
     * the header image.
     */
    private int imageSize;
    public NavigationHeaderView navigationHeaderView;
    private LinkItem presentation;
    private MessageView presenter;

    /**
     * Requires presentation to be non-null, unlike the other update methods. The text colour is
     * written as a six-digit hex code without its alpha: 0xFF333333 gives "ff333333", and the last
     * six characters give "333333".
     */
    private final void updateDescription() {
        LinkItem faqPresentation = this.presentation;

        String desc = faqPresentation.getDescription();
        String hexColor = Integer.toHexString(uiConfig.getTextColor());
        String color = kotlin.text.StringsKt.takeLast(hexColor, 6);
        // trimIndent strips the common leading whitespace from the concatenated HTML before it is
        // loaded.
        desc = kotlin.text.StringsKt.trimIndent("\n            <link rel=\"stylesheet\" type=\"text/css\" href=\"style.css\" />\n            <style>\n                body { color: #"
                + color
                + "; }\n                a { color: #"
                + color
                + "; text-decoration: underline; }\n            </style>\n            <body>\n            "
                + desc
                + "\n            </body>\n        ");

        // With the asset folder as base URL, the relative style.css link resolves to a file in the
        // app's assets.
        faqDescription.loadDataWithBaseURL("file:///android_asset/", desc, "text/html", "utf-8", null);
    }

    /**
     * The icon is loaded only when there is a presentation with a non-null icon. The
     * primary-colour filter is applied in every case.
     */
    private final void updateIcon() {
        int iconWidth = getResources().getDimensionPixelSize(R.dimen.faq_icon_width);
        LinkItem faqPresentation = this.presentation;
        if (faqPresentation != null) {
            String faqIconUrl = faqPresentation.getIcon();

            if (faqIconUrl != null) {
                ImageKey.Builder iconKeyBuilder = imageUrlFactory.builderFor(faqIconUrl);
                iconKeyBuilder.setWidth(iconWidth);
                ImageKey iconKey = iconKeyBuilder.build();
                RequestBuilder<Drawable> presetBuilder = Glide.with(this).load(iconKey);
                presetBuilder.into(faqIcon);
            }
        }

        faqIcon.setColorFilter(uiConfig.getPrimaryColor());
    }

    /**
     * A null or empty image id falls back to the bundled placeholder. Otherwise the screen-width
     * image loads centre-cropped with a cross-fade, showing a primary-colour block until it
     * arrives.
     */
    private final void updateImage() {
        LinkItem faqPresentation = this.presentation;
        CharSequence imageId;
        if (faqPresentation != null) {
            imageId = faqPresentation.getImage();
        } else {
            imageId = null;
        }

        if (imageId != null && imageId.length() != 0) {
            LinkItem currentPresentation = this.presentation;
            ImageKey.Builder builder = imageUrlFactory.builderFor(currentPresentation != null ? currentPresentation.getImage() : null);

            builder.setWidth(this.imageSize);
            ImageKey imageKey = builder.build();
            RequestBuilder<Drawable> request = Glide.with(this).load(imageKey);
            com.bumptech.glide.request.BaseRequestOptions<com.bumptech.glide.request.RequestOptions> placeholder = new com.bumptech.glide.request.RequestOptions();

            ColorDrawable placeholderDrawable = new ColorDrawable(uiConfig.getPrimaryColor());
            RequestBuilder<Drawable> styledRequest = request.apply(placeholder.placeholder(placeholderDrawable).centerCrop()).transition(com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade());
            styledRequest.into(image);
        } else {
            image.setImageResource(R.drawable.placeholder);
        }

    }

    private final void updateName() {
        LinkItem faqPresentation = this.presentation;
        String name;
        if (faqPresentation != null) {
            name = faqPresentation.getName();
        } else {
            name = null;
        }

        faqName.setText(name);
    }

    private final void applyUiConfig() {
        container.setBackgroundColor(uiConfig.getPageBackgroundColor());
        body.setCardBackgroundColor(uiConfig.getBackgroundColor());
        faqName.setTextColor(uiConfig.getTextColor());
        faqDescription.setBackgroundColor(uiConfig.getBackgroundColor());
        navigationHeaderView.setTitle(R.string.article);
        navigationHeaderView.setBackButtonVisible(true);
        navigationHeaderView.applyTheme(uiConfig.getPrimaryColor(), uiConfig.getBackgroundColor());
    }

    /**
     * JavaScript is enabled for the description page, and its navigation is handled by an
     * ExternalLinkWebViewClient built with this fragment.
     */
    private final void setupWebView() {
        WebSettings settings = faqDescription.getSettings();
        settings.setJavaScriptEnabled(true);
        faqDescription.setWebViewClient(new ExternalLinkWebViewClient(this));
    }

    @Override
    public void onDestroyView() {
        // A presenter exists only when the "ID" path ran, so the "FAQ" path has nothing to stop.
        MessageView presenter = this.presenter;
        if (presenter != null) {
            presenter.stop();
        }

        super.onDestroyView();
        this.clearViewCache();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentActivity activity = this.requireActivity();
        // Injection must happen here: onActivityCreated runs after this and reads uiConfig at
        // once.
        ActivityComponents.getActivityComponent(activity).inject(this);
        scrollView.setOnScrollChangeListener(this);
        navigationHeaderView.setOnBackClickListener(new FAQBackClickListener(this));
    }

    @Override
    public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // The header moves up by half the scroll, clamped between minus its height and zero. With
        // a 400px header, scrollY 300 gives -150, and scrollY 1000 gives -500, clamped to -400.
        // Because -scrollY / 2 is integer division, scrollY 301 also gives -150.
        int minTranslation = -imageContainer.getHeight();
        imageContainer.setTranslationY(com.github.ksoichiro.android.observablescrollview.ScrollUtils.getFloat(-scrollY / 2, minTranslation, 0.0F));
    }

    @Override
    public void showItem(LinkItem faqPresentation) {
        this.presentation = faqPresentation;
        this.updateImage();
        this.updateName();
        this.updateIcon();
        this.updateDescription();
    }

    @Override
    protected int getFragmentLayoutId() {
        return R.layout.faq_details;
    }

    @Override
    public void clearViewCache() {
        HashMap viewCache = this.viewCache8;
        if (viewCache != null) {
            viewCache.clear();
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Must be set before any updateImage call, which the branches below may trigger.
        this.imageSize = ScreenUtils.getScreenWidth(this.requireContext());
        this.applyUiConfig();
        this.setupWebView();
        Bundle arguments = this.getArguments();
        if (arguments != null) {
            // "FAQ" takes precedence when both keys are present. With neither key, or no arguments
            // at all, nothing is loaded.
            if (arguments.containsKey("FAQ")) {
                this.presentation = (LinkItem) arguments.getParcelable("FAQ");
                this.updateImage();
                this.updateName();
                this.updateIcon();
                this.updateDescription();
            } else if (arguments.containsKey("ID")) {
                String id = arguments.getString("ID");
                // The presenter is created with this fragment as its view and is asked to show the
                // given id.
                this.presenter = InfoPresenterModule.provideFaqLoader(this);
                MessageView presenter = this.presenter;
                if (presenter != null) {
                    presenter.showMessage(id);
                }
            }
        }

    }

    /**
     * Each method builds arguments under one of the two keys that onActivityCreated checks, so a
     * fragment carries either a full item or only its id.
     */
    public static final class Factory {
        private Factory() {
        }

        public final BaseFragment createWithId(String id) {
            FAQDetailsFragment fragment = new FAQDetailsFragment();
            Bundle bundle = new Bundle();
            bundle.putString("ID", id);
            fragment.setArguments(bundle);
            return fragment;
        }

        public final FAQDetailsFragment createWithPresentation(LinkItem faqPresentation) {
            FAQDetailsFragment fragment = new FAQDetailsFragment();
            Bundle bundle = new Bundle();
            bundle.putParcelable("FAQ", faqPresentation);
            fragment.setArguments(bundle);
            return fragment;
        }
    }

    public static final FAQDetailsFragment newInstance(LinkItem faqPresentation) {
        return FACTORY.createWithPresentation(faqPresentation);
    }

    /**
     * Shared stateless instance used by newInstance and by callers.
     */
    public static final FAQDetailsFragment.Factory FACTORY = new FAQDetailsFragment.Factory();
}
