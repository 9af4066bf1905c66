// Stand-in: the realm-android annotation processor's generated proxy interface for app.model.Entertainment, under the short name its implements clause uses.
package io.realm;

import app.model.Translation;

public interface ja {
    String realmGet$id();
    Translation realmGet$name();
    Translation realmGet$description();
    String realmGet$organiser();
    String realmGet$image();
    String realmGet$place();
    String realmGet$spot();
    boolean realmGet$isArtist();
    String realmGet$youtubeId();
    String realmGet$youtubeImage();
    long realmGet$updatedAt();
    boolean realmGet$removed();
    RealmList realmGet$externalUrls();
    RealmList realmGet$sessions();
    boolean realmGet$canceled();
    RealmList realmGet$entertainmentHasGenre();
    RealmList realmGet$entertainmentHasTag();
    void realmSet$id(String id);
    void realmSet$name(Translation name);
    void realmSet$description(Translation description);
    void realmSet$organiser(String organiser);
    void realmSet$image(String image);
    void realmSet$place(String place);
    void realmSet$spot(String spot);
    void realmSet$isArtist(boolean isArtist);
    void realmSet$youtubeId(String youtubeId);
    void realmSet$youtubeImage(String youtubeImage);
    void realmSet$updatedAt(long updatedAt);
    void realmSet$removed(boolean removed);
    void realmSet$externalUrls(RealmList externalUrls);
    void realmSet$entertainmentHasGenre(RealmList entertainmentHasGenre);
    void realmSet$sessions(RealmList sessions);
    void realmSet$entertainmentHasTag(RealmList entertainmentHasTag);
    void realmSet$canceled(boolean canceled);
}
