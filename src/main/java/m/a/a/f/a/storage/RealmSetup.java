package m.a.a.f.a.storage;

import android.content.Context;

import io.realm.Realm;

public final class RealmSetup {
	/**
	 * Must run before RealmProvider opens any Realm; the library requires it.
	 */
	public final void init(final Context context) {
		Realm.init(context);
	}

	// Unpacks a zipped realm file from a raw resource; 0 means no resource.
	public final void importRawRealm(final Context context, final int data) {
		if (data != 0){
			ZipImporter.extractZip(context, context.getResources().openRawResource(data),
					RealmProvider.getRealmFileName());
		}
	}
}
