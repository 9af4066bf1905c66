package pl.welratec.woodstock.content.source;

import app.core.data.database.model.LocalizedString;
import app.feed.model.FeedItem;
import app.language.Language;
import app.repository.FeedRepository;
import e.b.m_2;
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

    public final m_2<EmptyState> getAlertsEmptyState() {
        m_2 emptyState = this.repository.getAlertsEmptyStates().a(new EmptyStateMapper(this));
        j_2.a(emptyState, "repository.getAlertsEmpt\u2026ptyScreen()\n            }");
        return emptyState;
    }

    public final m_2<EmptyState> getFavoritesEmptyState() {
        m_2 emptyState = this.repository.getFavoritesEmptyStates().a(new FavoritesEmptyStateMapper(this));
        j_2.a(emptyState, "repository.getFavoritesE\u2026ptyScreen()\n            }");
        return emptyState;
    }

    public final m_2<EmptyState> getEventsEmptyState() {
        m_2 emptyState = this.repository.getEventsEmptyStates().a(new EventsEmptyStateMapper(this));
        j_2.a(emptyState, "repository.getEventsEmpt\u2026ptyScreen()\n            }");
        return emptyState;
    }

    private final EmptyState toEmptyState(FeedItem feedItem) {
        Language language = this.language;
        LocalizedString description = feedItem.getDescription();
        if (description == null) {
            description = LocalizedString.empty();
            j_2.a(description, "LocalizedString.empty()");
        }
        return new EmptyState(language.translate(description), feedItem.getImage());
    }

    public static final EmptyState access$toEmptyState(EntertainmentRepository repository, FeedItem feedItem) {
        return repository.toEmptyState(feedItem);
    }
}
