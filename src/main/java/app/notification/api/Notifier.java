package app.notification.api;

/**
 * Interface of notification receiver implementations
 */
public interface Notifier {
}
