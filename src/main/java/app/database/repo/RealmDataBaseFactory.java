/*
 * Kotlin Function0 that returns a new RealmSetup on each invoke; the lazy in RealmCacheManager
 * calls it once.
 */
package app.database.repo;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import m.a.a.f.a.storage.RealmSetup;

final class RealmDataBaseFactory extends Lambda<RealmSetup> implements Function0<RealmSetup> {
   public static final RealmDataBaseFactory INSTANCE = new RealmDataBaseFactory();

   RealmDataBaseFactory() {
      super(0);
   }

   @Override
   public final RealmSetup invoke() {
      return new RealmSetup();
   }
}
