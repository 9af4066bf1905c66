/*
 * TagEntertainment is a Realm object holding one entertainment id. One is created per Firebase key
 * when a Tag2 is stored, and it is deleted with that tag in Tag2.deleteRelations. With no primary
 * key, two objects with the same id stay separate rows.
 */
package app.model;

import io.realm.RealmModel;
import io.realm.internal.RealmObjectProxy;
import io.realm.kb;

public class TagEntertainment implements RealmModel, kb {

    String entertainmentId;

    public TagEntertainment() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public TagEntertainment(String entertainmentId) {
        // Injects the proxy's object context first, before the id is set.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$entertainmentId(entertainmentId);
    }

    public String getEntertainmentId() {
        return realmGet$entertainmentId();
    }

    @Override
    public String realmGet$entertainmentId() {
        return entertainmentId;
    }

    @Override
    public void realmSet$entertainmentId(String entertainmentId) {
        this.entertainmentId = entertainmentId;
    }
}
