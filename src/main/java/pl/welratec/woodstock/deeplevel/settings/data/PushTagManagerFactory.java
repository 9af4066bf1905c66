/*
 * Dagger factory with one shared instance. Every get() call still builds a new PushTagManager,
 * which holds no state.
 */
package pl.welratec.woodstock.deeplevel.settings.data;

public final class PushTagManagerFactory implements dagger.internal.Factory<PushTagManager> {
    private static final PushTagManagerFactory INSTANCE = new PushTagManagerFactory();

    public static PushTagManagerFactory create() {
        return INSTANCE;
    }

    @Override
    public PushTagManager get() {
        return new PushTagManager();
    }
}
