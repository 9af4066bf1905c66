package pl.welratec.woodstock.content.source;

import java.util.Comparator;

import app.model.Shop;
import h.b.a_2;

public final class ShopPositionComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T first, T second) {
        return a_2.a(Integer.valueOf(((Shop) first).getPosition()), Integer.valueOf(((Shop) second).getPosition()));
    }
}
