/*
 * Builds the presenters for the map, tent and copy screens from an Activity, creating every
 * collaborator anew on each call rather than reusing earlier instances. Callers receive interface
 * types, not the concrete presenters.
 */
package pl.welratec.woodstock.location.presenter;

import android.app.Activity;

import app.database.model.DataStore;
import app.di.ServiceLocator;
import app.language.Language;
import app.preferences.provider.PreferencesProvider;
import pl.welratec.woodstock.config.SectionsConfig;
import pl.welratec.woodstock.config.UiConfig;
import pl.welratec.woodstock.content.source.RouteDataSource;
import pl.welratec.woodstock.support.LanguageHelper;
import pl.welratec.woodstock.support.ResourceProvider;
import pl.welratec.woodstock.support.SchedulerProvider;
import pl.welratec.woodstock.map.view.LocationListener;
import pl.welratec.woodstock.map.view.MapPresenter;
import pl.welratec.woodstock.feature.map.ToplevelMapView;
import pl.welratec.woodstock.map.view.PlaceDetailsView;
import pl.welratec.woodstock.map.view.Refreshable;
import pl.welratec.woodstock.map.view.SelectionListener;
import pl.welratec.woodstock.map.data.ActivityLocationSource;
import pl.welratec.woodstock.map.data.LayerRepository;
import pl.welratec.woodstock.map.data.LocationPreference;
import pl.welratec.woodstock.map.data.MapBoundsRepository;
import pl.welratec.woodstock.map.data.MarkerIconFactory;
import pl.welratec.woodstock.map.data.TentMapProvider;

public class PresenterFactory {

    /**
     * The language and data store are read once and shared by the layer and route sources. One
     * ResourceProvider serves both the tent map provider and the presenter, so both resolve
     * strings from the same activity.
     */
    public static MapPresenter createMapPresenter(ToplevelMapView mapView, Activity activity,
                                                  UiConfig config, SectionsConfig sectionsConfig) {
        Language language = LanguageHelper.currentLanguage();
        DataStore dataStore = ServiceLocator.getClient();
        MarkerIconFactory iconFactory = new MarkerIconFactory(activity, config);
        ResourceProvider stringProvider = new ResourceProvider(activity);
        return new DefaultMapPresenter(mapView, new LayerRepository(language, dataStore), new MapBoundsRepository(dataStore),
                new ActivityLocationSource(activity), new LocationPreference(PreferencesProvider.getSettingsPreferences(activity)), new TentMapProvider(activity, config, sectionsConfig, stringProvider), new RouteDataSource(dataStore, iconFactory, language),
                stringProvider, new SchedulerProvider());
    }

    /**
     * A LocationPreference backed by the settings preferences serves as the TentLocationDomain, so
     * refresh reads the tent location through it.
     */
    public static Refreshable createTentPresenter(PlaceDetailsView placeView, Activity activity) {
        return new TentLocationPresenter(placeView, new LocationPreference(PreferencesProvider.getSettingsPreferences(activity)));
    }

    /**
     * ActivityLocationSource serves as the UserLocationDomain; view may be null, and the timers
     * start only when the caller invokes onDismissed.
     */
    public static SelectionListener createCopyPresenter(LocationListener view, Activity activity) {
        return new LocationCopyPresenter(view, new ActivityLocationSource(activity), new ResourceProvider(activity));
    }
}
