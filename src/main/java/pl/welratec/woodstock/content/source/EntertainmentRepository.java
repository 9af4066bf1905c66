package pl.welratec.woodstock.content.source;

import app.model.Translation;
import app.feed.model.FeedItem;
import app.language.Language;
import app.repository.FeedRepository;
import io.reactivex.Single;
import h.e.b.j_2;
import pl.welratec.woodstock.config.EmptyState;

public final class EntertainmentRepository {
    private final FeedRepository repository;
    private final Language language;

    public EntertainmentRepository(FeedRepository repository, Language language) {
        j_2.b(repository, "repository");
        j_2.b(language, "language");
        this.repository = repository;
        this.language = language;
    }

    public final Single<EmptyState> getAlertsEmptyState() {
        Single emptyState = this.repository.getAlertsEmptyStates().map(new EmptyStateMapper(this));
        j_2.a(emptyState, "repository.getAlertsEmpt\u2026ptyScreen()\n            }");
        return emptyState;
    }

    public final Single<EmptyState> getFavoritesEmptyState() {
        Single emptyState = this.repository.getFavoritesEmptyStates().map(new FavoritesEmptyStateMapper(this));
        j_2.a(emptyState, "repository.getFavoritesE\u2026ptyScreen()\n            }");
        return emptyState;
    }

    public final Single<EmptyState> getEventsEmptyState() {
        Single emptyState = this.repository.getEventsEmptyStates().map(new EventsEmptyStateMapper(this));
        j_2.a(emptyState, "repository.getEventsEmpt\u2026ptyScreen()\n            }");
        return emptyState;
    }

    private final EmptyState toEmptyState(FeedItem feedItem) {
        Language language = this.language;
        Translation description = feedItem.getDescription();
        if (description == null) {
            description = Translation.empty();
            j_2.a(description, "LocalizedString.empty()");
        }
        return new EmptyState(language.translate(description), feedItem.getImage());
    }

    public static final EmptyState access$toEmptyState(EntertainmentRepository repository, FeedItem feedItem) {
        return repository.toEmptyState(feedItem);
    }
}
