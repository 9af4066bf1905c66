/*
 * Turns a FirebaseSections model into a HomeScreen holding one AppConfig per Language constant.
 * map fills the screen's section list from buildSections, which for each language reads each
 * listed feature's enabled flag plus its name translated into that language. Missing features fall
 * back to disabled with an empty name, so a partial remote config still yields a config for every
 * language.
 */
package m.a.a.f.a.models;

import app.config.model.AppConfig;
import app.config.model.HomeScreen;
import app.language.Language;
import m.a.a.f.a.defaults.NullableDefaultsKt;
import app.firebase.model.FirebaseSections;
import m.a.a.f.a.mapper.Mapper;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class AppConfigMapper implements Mapper<FirebaseSections, HomeScreen> {

	/**
	 * Appends to the list getSections returns, so that list must accept addAll; one section is
	 * added per Language constant.
	 */
	public HomeScreen map(final FirebaseSections model) {
		HomeScreen homeScreen = new HomeScreen();
		homeScreen.getSections().addAll(buildSections(model));

		return homeScreen;
	}

	// One config per language.
	private List<AppConfig> buildSections(final FirebaseSections sections) {
		// Configs follow the enum's declared order; two languages give two configs with identical
		// flags but differently translated names.
		Language[] languages = Language.values();
		Collection<AppConfig> configs = new ArrayList<>(languages.length);
		for (Language language : languages) {
			// Arguments are enabled/name pairs in the order the AppConfig constructor expects, and
			// only the pin code pair is followed by its raw value; since all flags are booleans
			// and all names strings, a reordered line would still compile and silently swap
			// sections.
			configs.add(new AppConfig(language.getLanguageSymbol(),
					enabled(sections.getAlerts()), translatedName(sections.getAlerts(), language),
					enabled(sections.getFaq()), translatedName(sections.getFaq(), language),
					enabled(sections.getFindMyTent()), translatedName(sections.getFindMyTent(), language),
					enabled(sections.getInfoShop()), translatedName(sections.getInfoShop(), language),
					enabled(sections.getMainViewArtists()), translatedName(sections.getMainViewArtists(), language),
					enabled(sections.getMainViewCalendar()), translatedName(sections.getMainViewCalendar(), language),
					enabled(sections.getMainViewDaysLeft_counter()), translatedName(sections.getMainViewDaysLeft_counter(), language),
					enabled(sections.getMainViewDontMiss()), translatedName(sections.getMainViewDontMiss(), language),
					enabled(sections.getMainViewExcel()), translatedName(sections.getMainViewExcel(), language),
					enabled(sections.getMainViewGenres()), translatedName(sections.getMainViewGenres(), language),
					enabled(sections.getMainViewPlaces()), translatedName(sections.getMainViewPlaces(), language),
					enabled(sections.getMainViewPosters()), translatedName(sections.getMainViewPosters(), language),
					enabled(sections.getMainViewSocialMedia()), translatedName(sections.getMainViewSocialMedia(), language),
					enabled(sections.getMainViewSponsors()), translatedName(sections.getMainViewSponsors(), language),
					enabled(sections.getNews()), translatedName(sections.getNews(), language),
					enabled(sections.getOnboarding()), translatedName(sections.getOnboarding(), language),
					enabled(sections.getPinCode()), translatedName(sections.getPinCode(), language), valueOrEmpty(sections.getPinCode()),
					enabled(sections.getSettings()), translatedName(sections.getSettings(), language),
					enabled(sections.getShop()), translatedName(sections.getShop(), language),
					enabled(sections.getShopPosters()), translatedName(sections.getShopPosters(), language),
					enabled(sections.getShopProducts()), translatedName(sections.getShopProducts(), language),
					enabled(sections.getSplashScreenSponsors()), translatedName(sections.getSplashScreenSponsors(), language),
					enabled(sections.getTabbarShop()), translatedName(sections.getTabbarShop(), language)
			));
		}
		// Returns a new list copied from configs.
		return CollectionsKt.toList(configs);
	}

	/**
	 * A missing feature counts as disabled.
	 */
	private boolean enabled(final FirebaseSections.Feature feature) {
		return feature != null ? feature.getEnabled() : false;
	}

	private String valueOrEmpty(final FirebaseSections.Feature feature) {
		return feature != null && feature.getValue() != null ? feature.getValue() : "";
	}

	/**
	 * A null feature or null name becomes Translation.empty() before being passed to
	 * language.translate.
	 */
	private String translatedName(final FirebaseSections.Feature feature, final Language language) {
		return language.translate(NullableDefaultsKt.orEmpty(feature != null ? feature.getName() : null));
	}


}
