/*
 * Keeps the local store in step with the Firebase database by starting one io-scheduled
 * subscription per remote path and collecting them all in one shared CompositeDisposable.
 * syncSource watches a whole reference. syncWithLocal and syncClassSince watch only entries whose
 * updated_at is newer than the latest timestamp the DataStore holds for that source name. The
 * static block configures disk persistence before any reference is taken. dispose() cancels every
 * subscription so syncAll can start a fresh set.
 */
package app.database.firebase;

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.Query;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import app.database.model.DataStore;
import app.database.model.SyncableEntity;
import app.di.ServiceLocator;
import m.a.a.f.a.mapper.Mappable;
import app.firebase.model.EmptyState;
import app.firebase.model.FirebaseConfig;
import app.firebase.model.FirebaseSections;
import app.model.Banner;
import app.model.Banner2;
import app.model.CartItem;
import app.model.Category;
import app.model.Category2;
import app.model.ContentItem;
import app.model.Entertainment;
import app.model.Genre;
import app.model.Layer;
import app.model.Link;
import app.model.MapLayer;
import app.model.Option;
import app.model.Product;
import app.model.Product2;
import app.model.Region;
import app.model.Shop;
import app.model.Tag;
import app.model.Tag2;
import app.feed.model.FeedItem;

public final class FirebaseSync {
   public static final FirebaseSync instance = new FirebaseSync();
   private static final FirebaseDatabase database;
   private static final DataStore repository;
   /**
    * clear() disposes every held subscription but keeps the container usable, so later adds still
    * work after dispose().
    */
   private static final io.reactivex.disposables.CompositeDisposable disposables;

   private FirebaseSync() {
   }

   // Entries of the source ordered by "updated_at", starting after the given timestamp
   private final Query queryUpdatedSince(String source, long updatedAt) {
      // startAt is inclusive, so adding 1 skips the entry already stored at exactly that time;
      // e.g. a latest updatedAt of 1000 queries from 1001.0 upward.
      Query query = database.getReference(source).orderByChild("updated_at").startAt((double)(updatedAt + (long)1));
      Intrinsics.checkNotNullExpressionValue(query, "firebase.getReference(so…pdatedAt + 1).toDouble())");
      return query;
   }

   private final void syncSource(String source, KClass<? extends Mappable> clazz) {
      DatabaseReference reference = database.getReference(source);
      Intrinsics.checkNotNullExpressionValue(reference, "firebase.getReference(source)");
      // Watches the whole path with no timestamp filter; the io scheduler moves listener
      // registration off the calling thread.
      disposables.add(FirebaseObservables.INSTANCE.observeQuery(reference, clazz).subscribeOn(io.reactivex.schedulers.Schedulers.io()).subscribe());
   }

   private final void syncWithLocal(String source, KClass<? extends Mappable> fbClass, KClass<? extends SyncableEntity> dbClass) {
      // The lower bound is read at call time, so each syncAll resumes from whatever the store
      // holds then.
      Query query = this.queryUpdatedSince(source, repository.getLatestUpdatedAt(source));
      disposables.add(FirebaseObservables.INSTANCE.observeSync(source, query, fbClass, dbClass).subscribeOn(io.reactivex.schedulers.Schedulers.io()).subscribe());
   }

   private final void syncClassSince(String source, Class<? extends SyncableEntity> clazz, long updatedAt) {
      // Entries are read straight into the entity class and saved by ListSyncListener; there is no
      // separate remote model as in syncWithLocal.
      disposables.add(ListObservables.INSTANCE.observeList(source, this.queryUpdatedSince(source, updatedAt), clazz).subscribeOn(io.reactivex.schedulers.Schedulers.io()).subscribe());
   }

   public final void dispose() {
      // Disposing each subscription runs its Cancellable, which removes the matching Firebase
      // listener.
      disposables.clear();
   }

   /**
    * Calling this twice without dispose() in between leaves two listeners on every path.
    * empty_screens is read as EmptyState but stored under FeedItem; config and sections are
    * watched whole; every other path is incremental.
    */
   public final void syncAll() {
      this.syncWithLocal("empty_screens", Reflection.getOrCreateKotlinClass(EmptyState.class), Reflection.getOrCreateKotlinClass(FeedItem.class));
      this.syncSource("config", Reflection.getOrCreateKotlinClass(FirebaseConfig.class));
      this.syncSource("sections", Reflection.getOrCreateKotlinClass(FirebaseSections.class));
      this.syncClassSince("entertainments", Entertainment.class, repository.getLatestUpdatedAt("entertainments"));
      this.syncClassSince("genres", Genre.class, repository.getLatestUpdatedAt("genres"));
      this.syncClassSince("infopages", ContentItem.class, repository.getLatestUpdatedAt("infopages"));
      this.syncClassSince("layers", Layer.class, repository.getLatestUpdatedAt("layers"));
      this.syncClassSince("news", Category.class, repository.getLatestUpdatedAt("news"));
      this.syncClassSince("places", MapLayer.class, repository.getLatestUpdatedAt("places"));
      this.syncClassSince("posters", Banner.class, repository.getLatestUpdatedAt("posters"));
      this.syncClassSince("tags", Tag2.class, repository.getLatestUpdatedAt("tags"));
      this.syncClassSince("push_notification_categories", Tag.class, repository.getLatestUpdatedAt("push_notification_categories"));
      this.syncClassSince("push_notifications", Product2.class, repository.getLatestUpdatedAt("push_notifications"));
      this.syncClassSince("sponsors", Option.class, repository.getLatestUpdatedAt("sponsors"));
      this.syncClassSince("social_media", Link.class, repository.getLatestUpdatedAt("social_media"));
      this.syncClassSince("shop_posters", Banner2.class, repository.getLatestUpdatedAt("shop_posters"));
      this.syncClassSince("shops", Shop.class, repository.getLatestUpdatedAt("shops"));
      this.syncClassSince("shop_types", Category2.class, repository.getLatestUpdatedAt("shop_types"));
      this.syncClassSince("products", Product.class, repository.getLatestUpdatedAt("products"));
      this.syncClassSince("product_categories", Region.class, repository.getLatestUpdatedAt("product_categories"));
      this.syncClassSince("product_variants", CartItem.class, repository.getLatestUpdatedAt("product_variants"));
   }

   static {
      // FirebaseDatabase needs the persistence settings before any other use of the instance, and
      // a static initializer runs before any method here, which keeps that order.
      FirebaseDatabase firebaseDatabase = FirebaseDatabase.getInstance();
      Intrinsics.checkNotNullExpressionValue(firebaseDatabase, "FirebaseDatabase.getInstance()");
      database = firebaseDatabase;
      // Used here only to look up the latest stored updatedAt per source.
      repository = ServiceLocator.getClient();
      disposables = new io.reactivex.disposables.CompositeDisposable();
      // 52428800 bytes is 50 MB of on-disk cache for offline data.
      database.setPersistenceCacheSizeBytes(52428800L);
      database.setPersistenceEnabled(true);
   }
}
