/*
 * Supported languages, each tied to a symbol string, with a lookup by symbol that falls back to EN
 * and a translate method that hands the choice of text to a LanguageContract.
 */
package app.language;

import kotlin.jvm.internal.Intrinsics;

public enum Language {
    CZ("cs"), EN("en"), PL("pl"), SK("sk");

    public static final Companion Companion = new Companion();
    private final String languageSymbol;

    Language(String languageSymbol) {
        this.languageSymbol = languageSymbol;
    }

    public static final Language ofLanguageSymbol(String language) {
        return Companion.ofLanguageSymbol(language);
    }

    public final String getLanguageSymbol() {
        return languageSymbol;
    }

    public final String translate(LanguageContract languageContract) {
        // Double dispatch: the contract, not the enum, decides which text belongs to this
        // language.
        return languageContract.translationFor(this);
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Exact, case-sensitive match on the symbol; anything unmatched, including null or "CS",
         * gives EN. For example, "cs" maps to CZ.
         */
        public final Language ofLanguageSymbol(String language) {
            for (Language lang : Language.values()) {
                if (Intrinsics.areEqual(lang.getLanguageSymbol(), language)) {
                    return lang;
                }
            }
            return EN;
        }
    }
}
