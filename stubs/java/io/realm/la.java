// Stand-in: the realm-android annotation processor's generated proxy interface for app.model.Attendance, under the short name its implements clause uses.
package io.realm;

public interface la {
    String realmGet$id();
    String realmGet$entertainmentId();
    boolean realmGet$isGoing();
    boolean realmGet$isFavourite();
    int realmGet$jobId();
    String realmGet$date();
    void realmSet$id(String id);
    void realmSet$entertainmentId(String entertainmentId);
    void realmSet$isGoing(boolean isGoing);
    void realmSet$isFavourite(boolean isFavourite);
    void realmSet$jobId(int jobId);
    void realmSet$date(String date);
}
