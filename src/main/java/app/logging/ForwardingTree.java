/*
 * Passes each debug and error call on to every tree currently planted in Logger. Each loop reads
 * the shared trees array once. Its own log method throws if it is ever reached.
 */
package app.logging;

final class ForwardingTree extends Logger.Tree {
    @Override
    protected void log(int priority, String tag, String message, Throwable t) {
        // The overridden debug and error methods never call prepareAndLog here, so this log method
        // cannot be reached through them.
        throw new AssertionError("Missing override for log method.");
    }

    @Override
    public void debug(String message, Object... args) {
        for (Logger.Tree tree : Logger.trees) {
            tree.debug(message, args);
        }
    }

    @Override
    public void error(Throwable t) {
        for (Logger.Tree tree : Logger.trees) {
            tree.error(t);
        }
    }

    @Override
    public void error(Throwable t, String message, Object... args) {
        for (Logger.Tree tree : Logger.trees) {
            tree.error(t, message, args);
        }
    }
}
