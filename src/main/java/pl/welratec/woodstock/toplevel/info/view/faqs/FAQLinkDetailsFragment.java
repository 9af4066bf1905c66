/*
 * Shows a link info page named by an id in its arguments: onViewCreated wires the header and open
 * button to an InfoScreenListener and asks it to load the id. The InfoAnalytics callbacks the
 * fragment implements turn URLs into actions: trackView loads a URL into the WebView, trackPress
 * opens one outside the app, and trackDismiss leaves the page. The presenter is released in
 * onDestroyView, before the view goes.
 */
package pl.welratec.woodstock.toplevel.info.view.faqs;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import pl.welratec.lineapp.navigation.NavigationHeaderView;
import pl.welratec.woodstock.R;
import pl.welratec.woodstock.component.ActivityComponents;
import pl.welratec.woodstock.config.UiConfig;
import pl.welratec.woodstock.screen.IntentStarter;
import pl.welratec.woodstock.support.BaseFragment;
import pl.welratec.woodstock.toplevel.info.faq.InfoPresenterModule;
import pl.welratec.woodstock.toplevel.info.screens.InfoAnalytics;
import pl.welratec.woodstock.toplevel.info.screens.InfoScreenListener;

/**
 * A link info page, found by its id: the linked page opens in the WebView, its links open outside,
 * the open button hands the page to the browser and back leaves the page.
 */
public final class FAQLinkDetailsFragment extends BaseFragment implements InfoAnalytics {
    private static final String ARG_ID = "ID";

    public UiConfig uiConfig;
    private NavigationHeaderView navigationHeaderView;
    private WebView webView;
    private InfoScreenListener presenter;

    public static final Factory FACTORY = new Factory();

    /**
     * Goes through the shared FACTORY, which puts the id under ARG_ID.
     */
    public static FAQLinkDetailsFragment newInstance(String id) {
        return FACTORY.create(id);
    }

    @Override
    protected int getFragmentLayoutId() {
        return R.layout.faq_link_details;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ActivityComponents.getActivityComponent(requireActivity()).inject(this);
        navigationHeaderView = view.findViewById(R.id.faq_link_navigation_header);
        webView = view.findViewById(R.id.faq_link_web_view);
        navigationHeaderView.setBackButtonVisible(true);
        navigationHeaderView.applyTheme(uiConfig.getPrimaryColor(), uiConfig.getBackgroundColor());
        // These lambdas read presenter when clicked, so assigning it a few lines below is enough.
        navigationHeaderView.setOnBackClickListener(clicked -> presenter.onDismiss());
        // Links followed inside the page go out as view intents instead of loading in this
        // WebView.
        webView.setWebViewClient(new ExternalLinkWebViewClient(this));
        view.findViewById(R.id.faq_link_open).setOnClickListener(clicked -> presenter.onPress());
        presenter = InfoPresenterModule.provideFaqPresenter(this);
        // requireArguments throws if the fragment was made without the factory's arguments.
        presenter.loadFaq(requireArguments().getString(ARG_ID));
    }

    @Override
    public void onDestroyView() {
        // Called before super.onDestroyView, while the WebView and header are still held by the
        // fields.
        presenter.release();
        super.onDestroyView();
    }

    @Override
    public void trackView(String url) {
        webView.loadUrl(url);
    }

    @Override
    public void trackPress(String url) {
        IntentStarter.startSafely(this, new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    @Override
    public void trackDismiss(String url) {
        navigateBack();
    }

    public static final class Factory {
        private Factory() {
        }

        public FAQLinkDetailsFragment create(String id) {
            FAQLinkDetailsFragment fragment = new FAQLinkDetailsFragment();
            Bundle arguments = new Bundle();
            arguments.putString(ARG_ID, id);
            fragment.setArguments(arguments);
            return fragment;
        }
    }
}
