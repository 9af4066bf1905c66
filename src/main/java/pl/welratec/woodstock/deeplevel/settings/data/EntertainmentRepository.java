/*
 * Exposes the settings screen's concert list as a Flowable. Every change to the stored Tag records
 * emits the full tag list again, and EntertainmentMapper converts it into Concert objects using
 * this repository's translator and settings.
 */
package pl.welratec.woodstock.deeplevel.settings.data;

import app.database.model.DataStore;
import app.model.Tag;
import app.language.Language;
import app.settings.store.AppSettings;

import java.util.List;

import pl.welratec.woodstock.presenter.source.ConcertSource;
import pl.welratec.woodstock.model.Concert;

public class EntertainmentRepository implements ConcertSource {
    private final DataStore domain;
    /**
     * Package-private so EntertainmentMapper can read it, and likewise imageResolver.
     */
    final Language translator;
    final AppSettings imageResolver;

    EntertainmentRepository(DataStore domain, Language translator, AppSettings imageResolver) {
        this.domain = domain;
        this.translator = translator;
        this.imageResolver = imageResolver;
    }

    @Override
    public io.reactivex.Flowable<List<Concert>> concerts() {
        return this.domain.observeAllChanges(Tag.class).map(new EntertainmentMapper(this));
    }
}
