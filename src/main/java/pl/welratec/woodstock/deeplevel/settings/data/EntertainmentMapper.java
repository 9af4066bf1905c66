package pl.welratec.woodstock.deeplevel.settings.data;

import app.model.Tag;

import java.util.List;

import pl.welratec.woodstock.model.Concert;

/**
 * Turns stored tags into concerts. It translates the name and description and adds whether the
 * tag's push tag name is enabled.
 */
class EntertainmentMapper implements e.b.d.j_2<List<Tag>, List<Concert>> {
    final EntertainmentRepository repository;

    EntertainmentMapper(EntertainmentRepository repository) {
        this.repository = repository;
    }

    @Override
    public List<Concert> apply(List<Tag> data) {
        return c.a.a.k_2.a(data)
                .b(tag -> new Concert(tag.getId(), repository.translator.translate(tag.getName()), repository.translator.translate(tag.getDescription()),
                tag.getOneSignalTagName(), repository.imageResolver.isTagEnabled(tag.getOneSignalTagName()))).e();
    }
}
