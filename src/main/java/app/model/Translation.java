/*
 * Holds one text in four languages, pl, en, sk and cz, and returns the one for a given Language
 * through translationFor. A language with no value falls back to pl, then en, then an empty
 * string, so translationFor never returns null. equals and hashCode use all four fields.
 */
package app.model;

import io.realm.RealmModel;
import io.realm.za;

import java.util.Objects;

import app.language.Language;
import app.language.LanguageContract;

public class Translation implements RealmModel, LanguageContract, za {

  public String pl;
  public String en;
  public String sk;
  public String cz;

  public static Translation empty() {
    Translation translation = new Translation();
    translation.realmSet$pl("");
    translation.realmSet$en("");
    translation.realmSet$sk("");
    translation.realmSet$cz("");
    return translation;
  }

  /**
   * sk and cz never serve as fallbacks. Example: with only en set to "Menu", translationFor(SK)
   * finds sk null, then pl null, and returns "Menu".
   */
  private String fallbackTranslation() {
    if (realmGet$pl() != null) {
      return realmGet$pl();
    } else if (realmGet$en() != null) {
      return realmGet$en();
    } else {
      return "";
    }
  }

  @Override public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;
    Translation that = (Translation) o;
    if (!Objects.equals(realmGet$pl(), that.realmGet$pl())) return false;
    if (!Objects.equals(realmGet$en(), that.realmGet$en())) return false;
    if (!Objects.equals(realmGet$cz(), that.realmGet$cz())) return false;
    return Objects.equals(realmGet$sk(), that.realmGet$sk());
  }

  /**
   * Mixes pl, en, cz and sk in the same order that equals checks them, with null counting as 0.
   */
  @Override public int hashCode() {
    int result = realmGet$pl() != null ? realmGet$pl().hashCode() : 0;
    result = 31 * result + (realmGet$en() != null ? realmGet$en().hashCode() : 0);
    result = 31 * result + (realmGet$cz() != null ? realmGet$cz().hashCode() : 0);
    result = 31 * result + (realmGet$sk() != null ? realmGet$sk().hashCode() : 0);
    return result;
  }

  @Override public String realmGet$cz() {
    return cz;
  }

  @Override public String realmGet$en() {
    return en;
  }

  @Override public String realmGet$pl() {
    return pl;
  }

  @Override public String realmGet$sk() {
    return sk;
  }

  @Override public void realmSet$cz(String cz) {
    this.cz = cz;
  }

  @Override public void realmSet$en(String en) {
    this.en = en;
  }

  @Override public void realmSet$pl(String pl) {
    this.pl = pl;
  }

  @Override public void realmSet$sk(String sk) {
    this.sk = sk;
  }

  @Override public String translationFor(Language language) {
    String string = null;
    // Any constant not listed here falls to default, which leaves string null so the fallback
    // decides.
    switch (language) {
      case SK:
        string = realmGet$sk();
        break;
      case PL:
        string = realmGet$pl();
        break;
      case CZ:
        string = realmGet$cz();
        break;
      case EN:
        string = realmGet$en();
        break;
      default:
        break;
    }
    // Only null triggers the fallback; an empty string stored for the language is returned as it
    // is.
    if (string != null) {
      return string;
    } else {
      return fallbackTranslation();
    }
  }
}
