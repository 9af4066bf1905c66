package pl.welratec.woodstock.home.mapper;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import l.a.a.b_2;

 /**
  * Stateless shared mapper returning the k() value of each input. A null input throws.
  */
 final class DateDetailsMapper extends Lambda<b_2.a_2> implements Function1<b_2, b_2.a_2> {
    public static final DateDetailsMapper instance = new DateDetailsMapper();

    DateDetailsMapper() {
        super(1);
    }

    @Override
    public final b_2.a_2 invoke(b_2 it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        return it.k();
    }
}
