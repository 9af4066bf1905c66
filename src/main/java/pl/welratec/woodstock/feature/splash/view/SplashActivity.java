/*
 * In onCreate it injects its presenter, attaches itself as the view and asks for the
 * configuration; the presenter then drives the loading, error and sponsor callbacks. After the
 * sponsors are shown, a main-thread handler asks the presenter to render the sections after a
 * fixed delay. showSectionsConfig then hands the result to NavigationConfig, which navigates on.
 */
package pl.welratec.woodstock.feature.splash.view;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.util.List;

import app.settings.store.AppSettings;
import pl.welratec.woodstock.App;
import pl.welratec.woodstock.R;
import pl.welratec.woodstock.config.SectionsConfig;
import pl.welratec.woodstock.core.view.SponsorsView;
import pl.welratec.woodstock.routing.NavigationConfig;
import pl.welratec.woodstock.sponsors.SponsorsView2;
import pl.welratec.woodstock.sponsors.presentation.SponsorsPresenter;
import pl.welratec.woodstock.support.BaseActivity;

/**
 * The launcher: shows loading while the config loads, the sponsors when the sections enable them,
 * then moves on to the next step of the start flow.
 */
public class SplashActivity extends BaseActivity implements SponsorsView2 {
    /** How long the sponsors stay on screen before the flow moves on. */
    private static final long SPONSORS_DISPLAY_MILLIS = 2000L;

    /**
     * Package-private so SplashActivity_MembersInjector can set them; both are null until inject
     * runs.
     */
    SponsorsPresenter presenter;
    AppSettings preferences;
    private final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    protected int getLayoutId() {
        return R.layout.splash_activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to come before attachView, since presenter is null until then.
        App.appComponentFor(this).inject(this);
        this.presenter.attachView(this);
        this.presenter.loadConfiguration();
    }

    @Override
    protected void onDestroy() {
        // Drops the pending renderSections callback so it cannot run on the presenter after it is
        // disposed.
        this.handler.removeCallbacksAndMessages(null);
        this.presenter.dispose();
        super.onDestroy();
    }

    @Override
    public void showSponsors(List<String> sponsors) {
        SponsorsView sponsorsView = findViewById(R.id.splash_sponsors);
        sponsorsView.setSponsors(sponsors);
        sponsorsView.setVisibility(View.VISIBLE);
        // Runs on the main thread after the delay; onDestroy cancels it if the activity is
        // destroyed first.
        this.handler.postDelayed(() -> this.presenter.renderSections(), SPONSORS_DISPLAY_MILLIS);
    }

    @Override
    public void showSectionsConfig(SectionsConfig sectionsConfig) {
        new NavigationConfig(this, sectionsConfig, this.preferences).navigate();
    }

    @Override
    public void hideLoading() {
        findViewById(R.id.splash_loading).setVisibility(View.GONE);
    }

    @Override
    public void showError() {
        findViewById(R.id.splash_error).setVisibility(View.VISIBLE);
    }

    @Override
    public void showLoading() {
        // Clears an earlier error before showing the loading indicator, so a retry does not show
        // both.
        findViewById(R.id.splash_error).setVisibility(View.GONE);
        findViewById(R.id.splash_loading).setVisibility(View.VISIBLE);
    }
}
