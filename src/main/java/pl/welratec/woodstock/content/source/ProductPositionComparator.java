package pl.welratec.woodstock.content.source;

import java.util.Comparator;

import app.model.Product;
import h.b.a_2;

public final class ProductPositionComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T first, T second) {
        return a_2.a(Integer.valueOf(((Product) first).getPosition()), Integer.valueOf(((Product) second).getPosition()));
    }
}
