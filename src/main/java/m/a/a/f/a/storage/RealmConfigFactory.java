/*
 * Supplies the Realm configuration that RealmProvider builds lazily: the shared file name, schema
 * version 8, and compaction on launch.
 */
package m.a.a.f.a.storage;

import io.realm.RealmConfiguration;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class RealmConfigFactory extends Lambda<RealmConfiguration> implements Function0<RealmConfiguration> {
	public static final RealmConfigFactory INSTANCE = new RealmConfigFactory();

	RealmConfigFactory() {
		super(0);
	}

	@Override
	public final RealmConfiguration invoke() {
		RealmConfiguration.Builder builder = new RealmConfiguration.Builder();

		builder.name(RealmProvider.getRealmFileName());
		// When this number changes, deleteRealmIfMigrationNeeded drops the existing data rather
		// than migrating it.
		builder.schemaVersion(8L);
		builder.deleteRealmIfMigrationNeeded();
		builder.compactOnLaunch();

		return builder.build();
	}

}
