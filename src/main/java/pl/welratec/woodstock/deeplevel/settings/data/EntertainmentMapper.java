/*
 * Turns each stored Tag into a Concert for the settings list. The name and description pass
 * through the repository's Language translator, and the enabled flag comes from the repository's
 * AppSettings lookup on the tag's push tag name.
 */
package pl.welratec.woodstock.deeplevel.settings.data;

import app.model.Tag;

import java.util.List;

import pl.welratec.woodstock.model.Concert;

class EntertainmentMapper implements io.reactivex.functions.Function<List<Tag>, List<Concert>> {
    final EntertainmentRepository repository;

    EntertainmentMapper(EntertainmentRepository repository) {
        this.repository = repository;
    }

    @Override
    public List<Concert> apply(List<Tag> data) {
        return com.annimon.stream.Stream.of(data)
                .map(tag -> new Concert(tag.getId(), repository.translator.translate(tag.getName()), repository.translator.translate(tag.getDescription()),
                tag.getOneSignalTagName(), repository.imageResolver.isPushCategoryEnabled(tag.getOneSignalTagName()))).toList();
    }
}
