package pl.welratec.woodstock.support;

import app.language.Language;
import pl.welratec.woodstock.App;

/**
 * The content language the user selected (settings), for code built outside injection.
 */
public final class LanguageHelper {
    private LanguageHelper() {
    }

    public static Language currentLanguage() {
        return Language.ofLanguageSymbol(App.Companion.getSharedPreferencesDomain().getSelectedLanguage());
    }
}
