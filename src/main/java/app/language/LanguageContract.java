/*
 * Supplies the string for one Language; Language.translate calls it with itself.
 */
package app.language;

public interface LanguageContract {
    String translationFor(Language lang);
}
