/*
 * Holds one lazily created RealmConfiguration, built by RealmConfigFactory on the first getRealm
 * call, and opens Realm instances with it under a fixed file name.
 */
package m.a.a.f.a.storage;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class RealmProvider {
	// Built on first use.
	private final static Lazy config;

	public static final RealmProvider INSTANCE = new RealmProvider();

	public static final String getRealmFileName() {
		return "lineapp.realm";
	}

	/**
	 * Each call opens a Realm that the caller must close, as RealmStore does after every
	 * transaction.
	 */
	public static final Realm getRealm() {
		Realm realm = Realm.getInstance(INSTANCE.getConfig());
		return realm;
	}

	private final RealmConfiguration getConfig() {
		return (RealmConfiguration) config.getValue();
	}

	private RealmProvider() {
	}

	static {
		config = LazyKt.lazy(RealmConfigFactory.INSTANCE);
	}

}
