/*
 * A Kotlin function reference bound to one NewsListPresenter. It forwards each emitted list to the
 * presenter's private onNewsListResult through the public static accessor.
 */
package pl.welratec.woodstock.toplevel.info.news.presenter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

import java.util.List;

import pl.welratec.woodstock.toplevel.info.model.NewsItem;

final class NewsListResultHandler extends FunctionReference implements Function1 {
    NewsListResultHandler(NewsListPresenter newsListPresenter) {
        // Arity 1, with the presenter as the bound receiver that invoke casts back.
        super(1, newsListPresenter);
    }

    @Override
    public Object invoke(Object obj) {
        // A raw cast, so the element type is not checked here.
        invoke((List) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(List<? extends NewsItem> list) {
        // A null list throws here, before it reaches the presenter.
        Intrinsics.checkParameterIsNotNull(list, "p1");
        NewsListPresenter.access$onNewsListResult((NewsListPresenter) this.receiver, list);
    }

    @Override
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(NewsListPresenter.class);
    }

    @Override
    public final String getSignature() {
        return "onNewsListResult(Ljava/util/List;)V";
    }

    @Override
    public final String getName() {
        return "onNewsListResult";
    }
}
