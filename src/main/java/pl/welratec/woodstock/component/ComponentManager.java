package pl.welratec.woodstock.component;

import android.app.Application;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;
import io.reactivex.functions.Consumer;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import pl.welratec.woodstock.App;
import pl.welratec.woodstock.content.source.SectionsConfigDomain;
import pl.welratec.woodstock.content.source.UiConfigDomain;
import pl.welratec.woodstock.config.ConfigByLanguage;
import pl.welratec.woodstock.config.UiConfig;

/**
 * Emits {@link LineappComponent} instances to subscribers, loading UI and sections
 * config when no component has been emitted yet.
 */
public final class ComponentManager {
  private final Application application;
  private final UiConfigDomain uiConfigDomain;
  private final SectionsConfigDomain sectionsConfigDomain;
  private final BehaviorSubject<LineappComponent> componentSubject;
  private final PublishSubject<Throwable> loadErrors = PublishSubject.create();
  /**
   * Starts as an already-disposed disposable, so it is never null before the first load.
   */
  private Disposable componentDisposable;

  public ComponentManager(Application application, UiConfigDomain uiConfigDomain, SectionsConfigDomain sectionsConfigDomain) {
    Intrinsics.checkParameterIsNotNull(application, "application");
    Intrinsics.checkParameterIsNotNull(uiConfigDomain, "uiConfigDomain");
    Intrinsics.checkParameterIsNotNull(sectionsConfigDomain, "sectionsConfigDomain");
    this.application = application;
    this.uiConfigDomain = uiConfigDomain;
    this.sectionsConfigDomain = sectionsConfigDomain;
    BehaviorSubject<LineappComponent> subject = BehaviorSubject.create();
    Intrinsics.checkExpressionValueIsNotNull(subject, "BehaviorSubject.create<LineAppComponent>()");
    this.componentSubject = subject;
    this.componentDisposable = Disposables.disposed();
  }

  // Accessors used by the helper classes of this package.
  public static final BehaviorSubject subscribeTo(ComponentManager manager) {
    return manager.componentSubject;
  }

  public static final LineappComponent buildComponentFor(ComponentManager manager, UiConfig uiConfig, ConfigByLanguage sectionsConfigWrapper) {
    return manager.buildComponent(uiConfig, sectionsConfigWrapper);
  }

  /**
   * Builds a component from the application's AppComponent, with both loaded configs bound.
   */
  private LineappComponent buildComponent(UiConfig uiConfig, ConfigByLanguage sectionsConfigWrapper) {
    LineappComponent.Builder builder = App.Companion.appComponentFor(this.application).getAppComponentBuilder();
    builder.setUiConfig(uiConfig);
    builder.setSections(sectionsConfigWrapper);
    return builder.build();
  }

  /**
   * Zips the two config loads. A component is built only when both succeed, and a failure in
   * either goes to the current subscribers only; the subject stays open, so a later subscription
   * loads again.
   */
  private final void subscribe() {
    Single single =
       Single
          .zip(this.uiConfigDomain.observeUiConfig(), this.sectionsConfigDomain.observeSections(), new ComponentZipper(this))
          .observeOn(AndroidSchedulers.mainThread());
    // Because of the observeOn above, results reach the subject, and errors the current
    // subscribers, on the main thread.
    BehaviorSubject<LineappComponent> subject = this.componentSubject;
    Function1 onNext = new OnNextAdapter(subject);
    Consumer onNextConsumer = new FunctionConsumer(onNext);
    Consumer<Throwable> onError = this.loadErrors::onNext;
    Disposable disposable = single.subscribe(onNextConsumer, onError);

      Intrinsics.checkExpressionValueIsNotNull(disposable, "Single.zip(\n            "
              + "\u2026omponentSubject::onError)");
    this.componentDisposable = disposable;
  }

  public static final void subscribeComponent(ComponentManager manager) {
    manager.subscribe();
  }

  /**
   * The subject replays the latest component to each new subscriber. Each subscription first runs
   * ReloadConsumer, which starts a load if nothing has been emitted yet.
   */
  public final Observable<LineappComponent> getComponent() {
    Observable<LineappComponent> observable = this.componentSubject.mergeWith(this.loadErrors.flatMap(error -> Observable.<LineappComponent>error(error))).doOnSubscribe((Consumer) (new ReloadConsumer<>(this)));
    Intrinsics.checkExpressionValueIsNotNull(observable, "componentSubject.doOnSub\u2026)\n            }\n        }");
    return observable;
  }
}
