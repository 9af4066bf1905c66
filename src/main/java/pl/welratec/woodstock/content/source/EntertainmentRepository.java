/*
 * Turns the feed repository's empty-state lists for alerts, favorites and events into one
 * EmptyState each, with text in the injected language. Each getter maps its Single through a
 * mapper that picks one feed item and calls back into toEmptyState. That method translates the
 * item's description and carries its image along.
 */
package pl.welratec.woodstock.content.source;

import app.model.Translation;
import app.feed.model.FeedItem;
import app.language.Language;
import app.repository.FeedRepository;
import io.reactivex.Single;
import kotlin.jvm.internal.Intrinsics;
import pl.welratec.woodstock.config.EmptyState;

public final class EntertainmentRepository {
    private final FeedRepository repository;
    private final Language language;

    public EntertainmentRepository(FeedRepository repository, Language language) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        Intrinsics.checkNotNullParameter(language, "language");
        this.repository = repository;
        this.language = language;
    }

    public final Single<EmptyState> getAlertsEmptyState() {
        // The mapper picks one item from the list, with a new FeedItem as the default, and passes
        // it back to toEmptyState.
        Single emptyState = this.repository.getAlertsEmptyStates().map(new EmptyStateMapper(this));
        Intrinsics.checkNotNullExpressionValue(emptyState, "repository.getAlertsEmpt\u2026ptyScreen()\n            }");
        return emptyState;
    }

    public final Single<EmptyState> getFavoritesEmptyState() {
        Single emptyState = this.repository.getFavoritesEmptyStates().map(new FavoritesEmptyStateMapper(this));
        Intrinsics.checkNotNullExpressionValue(emptyState, "repository.getFavoritesE\u2026ptyScreen()\n            }");
        return emptyState;
    }

    public final Single<EmptyState> getEventsEmptyState() {
        Single emptyState = this.repository.getEventsEmptyStates().map(new EventsEmptyStateMapper(this));
        Intrinsics.checkNotNullExpressionValue(emptyState, "repository.getEventsEmpt\u2026ptyScreen()\n            }");
        return emptyState;
    }

    /**
     * A missing description is replaced by Translation.empty(), so translate is never handed null;
     * the image is passed on as it is.
     */
    private final EmptyState toEmptyState(FeedItem feedItem) {
        Language language = this.language;
        Translation description = feedItem.getDescription();
        if (description == null) {
            description = Translation.empty();
            Intrinsics.checkNotNullExpressionValue(description, "LocalizedString.empty()");
        }
        return new EmptyState(language.translate(description), feedItem.getImage());
    }

    /**
     * Static bridge that lets the mapper classes in this package reach the private toEmptyState.
     */
    public static final EmptyState access$toEmptyState(EntertainmentRepository repository, FeedItem feedItem) {
        return repository.toEmptyState(feedItem);
    }
}
