// Stand-in: io.realm.Realm (realm-android): an in-memory Realm whose rows are loaded from its configured file and saved to it, as JSON, on each commit.
package io.realm;

import android.content.Context;

import java.io.Closeable;
import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

public class Realm implements Closeable {
    private static File defaultDirectory;
    private static final Map<String, RealmFile> OPEN_FILES = new HashMap<>();

    final RealmFile file;
    private volatile boolean closed;
    private boolean inTransaction;

    private Realm(RealmFile file) {
        this.file = file;
    }

    public interface Transaction {
        void execute(Realm realm);
    }

    public static synchronized void init(Context context) {
        defaultDirectory = context.getFilesDir();
    }

    static synchronized File defaultDirectory() {
        if (defaultDirectory == null) {
            throw new IllegalStateException("Call `Realm.init(Context)` before opening a Realm.");
        }
        return defaultDirectory;
    }

    /** Instances of one file share its rows; the file is read again once every instance was closed. */
    public static Realm getInstance(RealmConfiguration configuration) {
        synchronized (OPEN_FILES) {
            RealmFile file = OPEN_FILES.get(configuration.getPath());
            if (file == null) {
                file = new RealmFile(configuration);
                OPEN_FILES.put(configuration.getPath(), file);
            }
            file.openCount++;
            return new Realm(file);
        }
    }

    static RealmFile ownerOf(Object object) {
        synchronized (OPEN_FILES) {
            for (RealmFile file : OPEN_FILES.values()) {
                if (file.isManaged(object)) {
                    return file;
                }
            }
        }
        throw new IllegalArgumentException("Object not managed by Realm, so it cannot be removed.");
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        checkOpen();
        return new RealmQuery<>(this, clazz);
    }

    public void beginTransaction() {
        checkOpen();
        // The lock is reentrant, so a second beginTransaction on the same thread succeeds in this
        // stub, whereas Realm does not allow nested transactions and throws IllegalStateException.
        file.writeLock.lock();
        inTransaction = true;
    }

    public void commitTransaction() {
        checkInTransaction();
        try {
            file.save();
        } finally {
            inTransaction = false;
            file.writeLock.unlock();
        }
        // Listeners are refreshed here at once, on the committing thread, while Realm delivers
        // change notifications later through the Looper of each thread that registered them.
        file.notifyChanges();
    }

    public void cancelTransaction() {
        checkInTransaction();
        try {
            file.rollBack();
        } finally {
            inTransaction = false;
            file.writeLock.unlock();
        }
    }

    public void executeTransaction(Transaction transaction) {
        beginTransaction();
        try {
            transaction.execute(this);
            commitTransaction();
        } catch (Throwable e) {
            if (inTransaction) {
                cancelTransaction();
            }
            throw e;
        }
    }

    public <E extends RealmModel> E copyToRealm(E object, ImportFlag... flags) {
        checkInTransaction();
        return file.copyIn(object, false, new IdentityHashMap<>());
    }

    public <E extends RealmModel> E copyToRealmOrUpdate(E object, ImportFlag... flags) {
        checkInTransaction();
        if (RealmFile.primaryKey(object.getClass()) == null) {
            throw new IllegalArgumentException("A RealmObject with no @PrimaryKey cannot be updated: " + object.getClass());
        }
        return file.copyIn(object, true, new IdentityHashMap<>());
    }

    public <E extends RealmModel> List<E> copyFromRealm(Iterable<E> objects) {
        List<E> copies = new ArrayList<>();
        Map<Object, Object> copied = new IdentityHashMap<>();
        for (E object : objects) {
            copies.add(file.copyOut(object, copied));
        }
        return copies;
    }

    public <E extends RealmModel> E copyFromRealm(E object) {
        // This stub copies an unmanaged object too and skips the closed check, whereas Realm
        // throws IllegalArgumentException unless the object is a valid managed one.
        return file.copyOut(object, new IdentityHashMap<>());
    }

    public boolean isClosed() {
        return closed;
    }

    @Override
    public void close() {
        synchronized (OPEN_FILES) {
            if (closed) {
                return;
            }
            if (inTransaction) {
                cancelTransaction();
            }
            closed = true;
            if (--file.openCount == 0) {
                OPEN_FILES.remove(file.path.getAbsolutePath());
            }
        }
    }

    private void checkOpen() {
        if (closed) {
            throw new IllegalStateException("This Realm instance has already been closed.");
        }
    }

    private void checkInTransaction() {
        checkOpen();
        if (!inTransaction) {
            throw new IllegalStateException("Cannot modify managed objects outside of a write transaction.");
        }
    }
}
