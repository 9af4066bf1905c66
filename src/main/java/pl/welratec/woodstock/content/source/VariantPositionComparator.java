package pl.welratec.woodstock.content.source;

import java.util.Comparator;

import app.model.CartItem;
import h.b.a_2;

public final class VariantPositionComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T first, T second) {
        return a_2.a(Integer.valueOf(((CartItem) first).getPosition()), Integer.valueOf(((CartItem) second).getPosition()));
    }
}
