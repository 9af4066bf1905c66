/*
 * A static logging front end: debug and error calls go to one forwarding root tree, which passes
 * them to every tree registered through plant. Registering a tree copies the synchronized list
 * into a new array and publishes it through the volatile trees field, so logging threads loop over
 * a snapshot without taking a lock. Each Tree checks whether the call is loggable, builds the
 * final text from the format arguments and any stack trace, and hands it to its abstract log
 * method. Debug uses priority 3 and error uses priority 6.
 */
package app.logging;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;

public final class Logger {
    /**
     * Starting from a shared empty array keeps trees non-null before the first plant, so
     * forwarding loops do nothing instead of failing.
     */
    private static final Tree[] EMPTY_TREES = new Tree[0];
    private static final List<Tree> TREE_LIST = new ArrayList<>();
    /**
     * This array is only replaced, and only under the TREE_LIST lock, never changed in place, so a
     * reader always sees a complete array.
     */
    static volatile Tree[] trees = EMPTY_TREES;

    private static final Tree ROOT_TREE = new ForwardingTree();

    private Logger() {
        throw new AssertionError("No instances.");
    }

    public static void debug(String message, Object... args) {
        ROOT_TREE.debug(message, args);
    }

    public static void error(Throwable t) {
        ROOT_TREE.error(t);
    }

    public static void error(Throwable t, String message, Object... args) {
        ROOT_TREE.error(t, message, args);
    }

    public static void plant(Tree tree) {
        if (tree == null) {
            throw new NullPointerException("tree == null");
        }
        // Planting the root tree would make it forward to itself, and every call would recurse
        // without end.
        if (tree == ROOT_TREE) {
            throw new IllegalArgumentException("Cannot plant Timber into itself.");
        }
        synchronized (TREE_LIST) {
            TREE_LIST.add(tree);
            // After planting A and then B, trees becomes a new array [A, B]. A loop already
            // running over the old array [A] finishes on that old array.
            trees = TREE_LIST.toArray(new Tree[TREE_LIST.size()]);
        }
    }

    public static abstract class Tree {
        /**
         * The per-thread tag is consumed by getTag, so it applies to at most one message on that
         * thread.
         */
        final ThreadLocal<String> explicitTag = new ThreadLocal<>();

        /**
         * Return whether a message at {@code priority} or {@code tag} should be logged.
         * {@link #isLoggable(int priority)} is used
         * by default.
         */
        protected boolean isLoggable(String tag, int priority) {
            return isLoggable(priority);
        }

        /**
         * Return whether a message at {@code priority} should be logged.
         *
         * @deprecated use {@link #isLoggable(String, int)}.
         */
        @Deprecated
        protected boolean isLoggable(int priority) {
            return true;
        }

        private void prepareAndLog(int priority, Throwable t, String message, Object... args) {
            // Consume tag even when message is not loggable so that next message is correctly tagged.
            String tag = getTag();
            if (!isLoggable(tag, priority)) {
                return;
            }

            // An empty message counts as no message, so error(t, "") logs only the stack trace.
            if (message != null && message.length() == 0) {
                message = null;
            }
            if (message == null) {
                if (t == null) {
                    return; // Swallow message if it's null and there's no throwable.
                }
                message = stackTraceToString(t);
            } else {
                // Formatting runs only when arguments exist, so debug("100%") is logged as written
                // instead of String.format failing on the lone %.
                if (args != null && args.length > 0) {
                    message = formatMessage(message, args);
                }
                if (t != null) {
                    // The stack trace follows the formatted text after a newline.
                    message += "\n" + stackTraceToString(t);
                }
            }

            log(priority, tag, message, t);
        }

        private String stackTraceToString(Throwable t) {
            StringWriter sw = new StringWriter(256);
            // Autoflush is off, so the flush below is needed before the buffer is read.
            PrintWriter pw = new PrintWriter(sw, false);
            t.printStackTrace(pw);
            pw.flush();
            return sw.toString();
        }

        String getTag() {
            String tag = explicitTag.get();
            if (tag != null) {
                // Removing the tag after reading it stops a later message on the same thread from
                // reusing it.
                explicitTag.remove();
            }
            return tag;
        }

        protected abstract void log(int priority, String tag, String message, Throwable t);

        public void debug(String message, Object... args) {
            prepareAndLog(3, null, message, args);
        }

        public void error(Throwable t) {
            prepareAndLog(6, t, null);
        }

        public void error(Throwable t, String message, Object... args) {
            prepareAndLog(6, t, message, args);
        }

        protected String formatMessage(String message, Object[] args) {
            // String.format throws an IllegalFormatException when the pattern and arguments do not
            // match.
            return String.format(message, args);
        }
    }
}
