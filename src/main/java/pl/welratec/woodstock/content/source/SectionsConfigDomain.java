/*
 * Builds a per-language table of home-screen section settings. observeSections waits on the stored
 * HomeScreen records, and SectionsConfigMapper takes the first one. toSectionsConfig then turns
 * each of its AppConfig sections into a SectionsConfig keyed by the language named in that
 * section.
 */
package pl.welratec.woodstock.content.source;

import java.util.LinkedHashMap;
import java.util.Map;

import app.database.model.DataStore;
import app.config.model.AppConfig;
import app.config.model.HomeScreen;
import app.language.Language;
import io.reactivex.Single;
import kotlin.jvm.internal.Intrinsics;
import pl.welratec.woodstock.config.ConfigByLanguage;
import pl.welratec.woodstock.config.SectionsConfig;

public final class SectionsConfigDomain {
    private final DataStore repository;

    public SectionsConfigDomain(DataStore dataStore) {
        Intrinsics.checkNotNullParameter(dataStore, "repository");
        this.repository = dataStore;
    }

    private final ConfigByLanguage toSectionsConfig(HomeScreen homeScreen) {
        // LinkedHashMap keeps the order in which sections appear; if two sections name the same
        // language, the later one replaces the earlier under that key.
        Map configs = new LinkedHashMap();
        // A null HomeScreen or a null section list yields an empty ConfigByLanguage instead of an
        // error.
        if (homeScreen != null) {
            Iterable<AppConfig> sections = homeScreen.getSections();
            if (sections != null) {
                for (AppConfig appConfig : sections) {
                    Intrinsics.checkNotNullExpressionValue(appConfig, "");
                    configs.put(toLanguage(appConfig), toSection(appConfig));
                }
            }
        }
        return new ConfigByLanguage(configs);
    }

    /**
     * Static bridge that lets SectionsConfigMapper call the private toSectionsConfig.
     */
    public static final ConfigByLanguage access$toSectionsConfig(SectionsConfigDomain domain, HomeScreen homeScreen) {
        return domain.toSectionsConfig(homeScreen);
    }

    public final Single<ConfigByLanguage> observeSections() {
        // The list from getOrWait goes to SectionsConfigMapper, which uses only its first
        // HomeScreen.
        Single sections = this.repository.getOrWait(HomeScreen.class).map(new SectionsConfigMapper(this));
        Intrinsics.checkNotNullExpressionValue(sections, "repository.getOrWait(Rem\u2026SectionsConfigWrapper() }");
        return sections;
    }

    private final SectionsConfig toSection(AppConfig appConfig) {
        // Arguments follow the SectionsConfig constructor's positional order: each enabled flag is
        // followed by its name, and the pin code value comes right after the pin code name.
        // Reordering them here would silently shift fields.
        SectionsConfig sectionsConfig = new SectionsConfig(appConfig.getAlertsEnabled(), appConfig.getAlertsName(), appConfig.getFaqEnabled(), appConfig.getFaqName(), appConfig.getFindMyTentEnabled(), appConfig.getFindMyTentName(), appConfig.getInfoFoodEnabled(), appConfig.getInfoFoodName(), appConfig.getMainViewArtistsEnabled(), appConfig.getMainViewArtistsName(), appConfig.getMainViewCalendarEnabled(), appConfig.getMainViewCalendarName(), appConfig.getMainViewDaysLeftCounterEnabled(), appConfig.getMainViewDaysLeftCounterName(), appConfig.getMainViewDontMissEnabled(), appConfig.getMainViewDontMissName(), appConfig.getMainViewExcelEnabled(), appConfig.getMainViewExcelName(), appConfig.getMainViewGenresEnabled(), appConfig.getMainViewGenresName(), appConfig.getMainViewPlacesEnabled(), appConfig.getMainViewPlacesName(), appConfig.getMainViewPostersEnabled(), appConfig.getMainViewPostersName(), appConfig.getMainViewSocialMediaEnabled(), appConfig.getMainViewSocialMediaName(), appConfig.getMainViewSponsorsEnabled(), appConfig.getMainViewSponsorsName(), appConfig.getNewsEnabled(), appConfig.getNewsName(), appConfig.getOnboardingEnabled(), appConfig.getOnboardingName(), appConfig.getPinCodeEnabled(), appConfig.getPinCodeName(), appConfig.getPinCodeValue(), appConfig.getSettingsEnabled(), appConfig.getSettingsName(), appConfig.getShopEnabled(), appConfig.getShopName(), appConfig.getShopPostersEnabled(), appConfig.getShopPostersName(), appConfig.getShopProductsEnabled(), appConfig.getShopProductsName(), appConfig.getSplashScreenSponsorsEnabled(), appConfig.getSplashScreenSponsorsName(), appConfig.getTabbarFoodEnabled(), appConfig.getTabbarFoodName());
        return sectionsConfig;
    }

    private final Language toLanguage(AppConfig appConfig) {
        // The section's language symbol is resolved with ofLanguageSymbol, and the result becomes
        // the key in the table.
        return Language.Companion.ofLanguageSymbol(appConfig.getLanguage());
    }
}
