/*
 * Fills a news detail page from the NewsItem parcelled into its arguments, after injecting
 * UiConfig, which colours the header, the texts and the background. The image is requested at the
 * screen's width and hidden when the item has no image id.
 */
package pl.welratec.woodstock.toplevel.info.view.news;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import pl.welratec.lineapp.navigation.NavigationHeaderView;
import pl.welratec.woodstock.R;
import pl.welratec.woodstock.component.ActivityComponents;
import pl.welratec.woodstock.config.UiConfig;
import pl.welratec.woodstock.screen.ScreenUtils;
import pl.welratec.woodstock.support.BaseFragment;
import pl.welratec.woodstock.support.ImageKey;
import pl.welratec.woodstock.support.ImageRequestFactory;
import pl.welratec.woodstock.toplevel.info.model.NewsItem;

/**
 * One news item: its image, name, date and the formatted description; back leaves the page.
 */
public class NewsDetailsFragment extends BaseFragment {
    private static final String ARG_NEWS = "NEWS";

    public UiConfig uiConfig;

    /**
     * Supplies the arguments onViewCreated reads; without them requireArguments throws.
     */
    public static NewsDetailsFragment newInstance(NewsItem item) {
        NewsDetailsFragment fragment = new NewsDetailsFragment();
        Bundle arguments = new Bundle();
        arguments.putParcelable(ARG_NEWS, item);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    protected int getFragmentLayoutId() {
        return R.layout.news_details;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Injection must come before uiConfig is read below.
        ActivityComponents.getActivityComponent(requireActivity()).inject(this);
        NewsItem item = requireArguments().getParcelable(ARG_NEWS);

        NavigationHeaderView header = view.findViewById(R.id.news_details_navigation_header);
        header.setBackButtonVisible(true);
        header.applyTheme(uiConfig.getPrimaryColor(), uiConfig.getBackgroundColor());
        header.setOnBackClickListener(clicked -> navigateBack());
        // The page background uses the page colour, unlike the header, which gets the plain
        // background colour.
        view.setBackgroundColor(uiConfig.getPageBackgroundColor());

        TextView name = view.findViewById(R.id.news_details_name);
        TextView date = view.findViewById(R.id.news_details_date);
        TextView description = view.findViewById(R.id.news_details_description);
        ImageView image = view.findViewById(R.id.news_details_image);
        name.setText(item.getName());
        name.setTextColor(uiConfig.getTextColor());
        // Without a date the text keeps whatever the layout gives it; its colour is still set.
        if (item.getDate() != null) {
            date.setText(item.getDate().toString("HH:mm   d MMMM YYYY"));
        }
        date.setTextColor(uiConfig.getAccentColor());
        description.setText(item.getFormattedDescription());
        description.setTextColor(uiConfig.getTextColor());
        // An empty image id hides the image view with GONE, so it takes no space in the layout.
        if (item.getImage().isEmpty()) {
            image.setVisibility(View.GONE);
        } else {
            ImageKey.Builder builder = ImageRequestFactory.forPublicId(item.getImage());
            // The request width is the screen width, so on a screen 1080 pixels wide the image is
            // requested 1080 wide.
            builder.setWidth(ScreenUtils.getScreenWidth(requireContext()));
            // Glide.with(this) ties the load to the fragment's lifecycle.
            Glide.with(this).load(builder.build()).into(image);
        }
    }
}
