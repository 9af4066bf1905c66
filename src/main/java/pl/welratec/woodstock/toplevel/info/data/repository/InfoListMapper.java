package pl.welratec.woodstock.toplevel.info.data.repository;

import c.a.a.k_2;

import java.util.Arrays;
import java.util.List;
import java.util.Random;

import pl.welratec.woodstock.R;
import pl.welratec.woodstock.config.Entertainment;
import pl.welratec.woodstock.toplevel.info.model.EventItem;

class InfoListMapper implements e.b.d.j_2<List<Entertainment>, List<EventItem>> {
    final InfoRepository owner;

    InfoListMapper(InfoRepository owner) {
        this.owner = owner;
    }

    @Override
    public List<EventItem> apply(List<Entertainment> concerts) {
        // Templates and one Random are built once per incoming list and shared by every mapped
        // item.
        List templates = Arrays.asList(owner.resources.getStringArray2(R.array.local_push_copy));
        Random random = new Random();
        return k_2.a(concerts)
                .a(new RecentEventFilter(this))
                .b(new InfoItemMapper(this, random, templates))
                .e();
    }
}
