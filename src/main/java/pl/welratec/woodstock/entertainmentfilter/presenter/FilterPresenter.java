/*
 * Drives the entertainment filter screen. It loads the available stages and genres from
 * PresentationDomain, marks those whose ids are in the current selection, and asks CounterDomain
 * how many results that selection gives. Both loads are RxJava Singles subscribed on the IO
 * scheduler and observed on the main scheduler, so results reach the view on the main thread, and
 * each load keeps its own Disposable. Loaded data comes back through FilterUpdateConsumer into
 * applyFilterData, which fills the lists, shows them and starts a count. Counts come back through
 * CounterResultFunction into updateResultCount. The view may be null, and every view call is
 * skipped while it is.
 */
package pl.welratec.woodstock.entertainmentfilter.presenter;

import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;
import io.reactivex.functions.Consumer;
import io.reactivex.Single;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import pl.welratec.woodstock.R;
import pl.welratec.woodstock.presentation2.PresentationPresenter;
import pl.welratec.woodstock.presentation2.PresentationView;
import pl.welratec.woodstock.presentation.model.GenrePresentation;
import pl.welratec.woodstock.presentation.model.PresentationData;
import pl.welratec.woodstock.presentation.model.StagePresentation;
import pl.welratec.woodstock.entertainmentfilter.presenter.domain.CounterDomain;
import pl.welratec.woodstock.entertainmentfilter.presenter.domain.PresentationDomain;
import pl.welratec.woodstock.support.ResourceProvider;
import pl.welratec.woodstock.support.SchedulerProvider;

import java.util.ArrayList;
import java.util.List;

public final class FilterPresenter implements PresentationPresenter {
    /**
     * Set by attachView and set to null by start. Each use copies it into a local and checks it
     * for null first.
     */
    private PresentationView view;
    private final CounterDomain counterDomain;
    /**
     * Handle of the current count request. It starts as an already disposed Disposable so that
     * subscribeCounter and start can dispose it without a null check.
     */
    private Disposable counterDisposable;
    /**
     * Genres last loaded by applyFilterData; updateGenres rewrites their selected flags in place.
     */
    private final List<GenrePresentation> genres = new ArrayList();
    private final PresentationDomain presentationDomain;
    /**
     * Handle of the filter data load started by removeFilter; the next removeFilter call assigns a
     * new handle to it.
     */
    private Disposable presentationDisposable;
    private final SchedulerProvider schedulers;
    /**
     * Stages last loaded by applyFilterData; updateStages rewrites their selected flags in place.
     */
    private final List<StagePresentation> stages = new ArrayList();
    private final ResourceProvider stringProvider;

    public FilterPresenter(PresentationDomain presentationDomain, CounterDomain counterDomain,
                    SchedulerProvider schedulers, ResourceProvider stringProvider) {
        Intrinsics.checkParameterIsNotNull(presentationDomain, "presentationDomain");
        Intrinsics.checkParameterIsNotNull(counterDomain, "counterDomain");
        Intrinsics.checkParameterIsNotNull(schedulers, "schedulers");
        Intrinsics.checkParameterIsNotNull(stringProvider, "stringProvider");
        this.presentationDomain = presentationDomain;
        this.counterDomain = counterDomain;
        this.schedulers = schedulers;
        this.stringProvider = stringProvider;
        // Both handles start disposed, so the first dispose calls in start and subscribeCounter do
        // nothing.
        Disposable disposed = Disposables.disposed();
        Intrinsics.checkExpressionValueIsNotNull(disposed, "Disposables.disposed()");
        this.presentationDisposable = disposed;
        disposed = Disposables.disposed();
        Intrinsics.checkExpressionValueIsNotNull(disposed, "Disposables.disposed()");
        this.counterDisposable = disposed;
    }

    /**
     * Replaces both lists with the loaded data, applies the selection to them and shows them, then
     * requests a count for the same ids. The lists must be refilled first, because updateStages
     * and updateGenres only mark items that are already present.
     */
    private final void applyFilterData(PresentationData data, String[] stagesIds, String[] genresIds) {
        this.stages.clear();
        this.stages.addAll(data.getStages());
        this.genres.clear();
        this.genres.addAll(data.getGenres());
        updateStages(stagesIds);
        updateGenres(genresIds);
        subscribeCounter(stagesIds, genresIds);
    }

    // Entry points for the callback classes of this package.
    public static final void updateResultCount(FilterPresenter presenter, int resultCount) {
        presenter.updateResultCount(resultCount);
    }

    /**
     * Static bridge that FilterUpdateConsumer uses to reach the private applyFilterData.
     */
    public static final void applyFilterData(FilterPresenter presenter, PresentationData data, String[] stagesIds,
            String[] genresIds) {
        presenter.applyFilterData(data, stagesIds, genresIds);
    }

    /**
     * Only requests a new count for the given ids. The stored lists and their selected flags are
     * not touched.
     */
    @Override
    public void applyFilter(String[] stagesIds, String[] genresIds) {
        Intrinsics.checkParameterIsNotNull(stagesIds, "stagesIds");
        Intrinsics.checkParameterIsNotNull(genresIds, "genresIds");
        subscribeCounter(stagesIds, genresIds);
    }

    /**
     * Cancels the pending data load and count and detaches the view, so later results can no
     * longer reach it. EntertainmentFilterFragment calls this from onDestroyView.
     */
    @Override
    public void start() {
        this.presentationDisposable.dispose();
        this.counterDisposable.dispose();
        this.view = null;
    }

    /**
     * Passing empty arrays marks every stored stage and genre as unselected, because no id is
     * contained in an empty array. Both lists are then pushed to the view, and the no-results
     * state is shown.
     */
    @Override
    public void stop() {
        updateStages(new String[0]);
        updateGenres(new String[0]);
        showNoResults();
    }

    /**
     * Only stores the view and pushes no state to it; the fragment calls removeFilter right
     * afterwards to fill it.
     */
    @Override
    public void attachView(PresentationView presentationView) {
        this.view = presentationView;
    }

    /**
     * showError is the view method that sets the button text; here it receives the plural string
     * for the count, with resultCount both choosing the plural form and filling the placeholder.
     * For example, 3 gives the form for 3 with 3 inserted. hideLoading then re-enables the results
     * button.
     */
    private final void showResultCount(int resultCount) {
        PresentationView presentationView = this.view;
        if (presentationView != null) {
            presentationView.showError(this.stringProvider.getPluralString(R.plurals.filter_show_result, resultCount,
                    Integer.valueOf(resultCount)));
        }
        PresentationView presentationView2 = this.view;
        if (presentationView2 != null) {
            presentationView2.hideLoading();
        }
    }

    /**
     * Puts the no-results message on the button, then calls showLoading, which in the fragment
     * disables the button.
     */
    private final void showNoResults() {
        PresentationView presentationView = this.view;
        if (presentationView != null) {
            presentationView.showError(this.stringProvider.getString(R.string.no_results_refine_filters));
        }
        PresentationView presentationView2 = this.view;
        if (presentationView2 != null) {
            presentationView2.showLoading();
        }
    }

    /**
     * Sets each stage's selected flag to whether its id appears in stagesIds, using a linear
     * search for each stage. Stages missing from the array become unselected, and ids that match
     * no stage are ignored. The whole list is then handed to the view.
     */
    private final void updateStages(String[] stagesIds) {
        for (StagePresentation stage : this.stages) {
            stage.setSelected(ArraysKt.contains(stagesIds, stage.getId()));
        }
        Unit unit = Unit.INSTANCE;
        PresentationView presentationView = this.view;
        if (presentationView != null) {
            presentationView.showStages(this.stages);
        }
    }

    /**
     * Same marking as updateStages, applied to the genres and genresIds.
     */
    private final void updateGenres(String[] genresIds) {
        for (GenrePresentation genre : this.genres) {
            genre.setSelected(ArraysKt.contains(genresIds, genre.getId()));
        }
        Unit unit = Unit.INSTANCE;
        PresentationView presentationView = this.view;
        if (presentationView != null) {
            presentationView.showGenres(this.genres);
        }
    }

    /**
     * A count of zero or less, such as 0 or -1, gives the no-results state; 1 or more shows the
     * count.
     */
    private final void updateResultCount(int resultCount) {
        if (resultCount > 0) {
            showResultCount(resultCount);
        } else {
            showNoResults();
        }
    }

    /**
     * Loads the filter data once and, on success, passes it with the given ids to applyFilterData
     * through FilterUpdateConsumer. Errors go to Timber through PresenterErrorLogger. The fragment
     * calls this from onActivityCreated with the ids stored in its arguments.
     */
    @Override
    public void removeFilter(String[] stagesIds, String[] genresIds) {
        Intrinsics.checkParameterIsNotNull(stagesIds, "stagesIds");
        Intrinsics.checkParameterIsNotNull(genresIds, "genresIds");
        Single filters = this.presentationDomain.observeFilters().subscribeOn(this.schedulers.getIoScheduler())
                .observeOn(this.schedulers.getMainScheduler());
        FilterUpdateConsumer filterConsumer = new FilterUpdateConsumer<>(this, stagesIds, genresIds);
        Function1 logger = PresenterErrorLogger.INSTANCE;
        // INSTANCE is assigned in its class's static initializer and is non-null, so the logger is
        // always wrapped in a FunctionConsumer.
        Object errorConsumer = logger != null ? new FunctionConsumer(logger) : logger;
        Disposable subscribe = filters.subscribe(filterConsumer, (Consumer) errorConsumer);
        Intrinsics.checkExpressionValueIsNotNull(subscribe, "presentationDomain\n     … genresIds) }, Timber::e)");
        this.presentationDisposable = subscribe;
    }

    /**
     * Disposes the previous count first, so an earlier request that finishes late cannot replace a
     * newer count on screen. The new count is routed to updateResultCount through
     * CounterResultFunction, and errors go to Timber through CounterErrorLogger.
     */
    private final void subscribeCounter(String[] stagesIds, String[] genresIds) {
        this.counterDisposable.dispose();
        Single counterResults = this.counterDomain.countResults(stagesIds, genresIds)
                .subscribeOn(this.schedulers.getIoScheduler()).observeOn(this.schedulers.getMainScheduler());
        Function1 onCounterResult = new CounterResultFunction(this);
        Consumer resultConsumer = new FunctionConsumer(onCounterResult);
        Function1 logger = CounterErrorLogger.INSTANCE;
        Object errorConsumer = logger != null ? new FunctionConsumer(logger) : logger;
        Disposable subscribe = counterResults.subscribe(resultConsumer, (Consumer) errorConsumer);
        Intrinsics.checkExpressionValueIsNotNull(subscribe, "counterDomain\n          …CounterResult, Timber::e)");
        this.counterDisposable = subscribe;
    }
}
