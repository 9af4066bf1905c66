/*
 * Shows a searchable list of artists that EntertainmentPresenter supplies through the
 * EntertainmentView callbacks. onViewCreated injects dependencies, styles the header, list and
 * empty state, then attaches to the presenter, which fills the list or shows messages, errors and
 * progress changes. Adapter callbacks open an entertainment screen for a tapped image or send a
 * favourite toggle to the presenter, and each change to the search text goes to presenter.search.
 * onDestroyView detaches the adapter and presenter and drops both references before the base class
 * tears the view down.
 */
package pl.welratec.woodstock.deeplevel.artistlist.view;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestBuilder;

import java.util.List;

import pl.welratec.lineapp.design.view.emptystate.EmptyStateView;
import pl.welratec.lineapp.navigation.NavigationHeaderView;
import pl.welratec.woodstock.R;
import pl.welratec.woodstock.component.FragmentComponentResolver;
import pl.welratec.woodstock.config.Entertainment;
import pl.welratec.woodstock.config.UiConfig;
import pl.welratec.woodstock.deeplevel.artistlist.view.adapter.ArtistAdapter;
import pl.welratec.woodstock.deeplevel.entertainment.view.EntertainmentFragment;
import pl.welratec.woodstock.favorites.FavoritesReader;
import pl.welratec.woodstock.presentation.EntertainmentPresenter;
import pl.welratec.woodstock.presentation.EntertainmentView;
import pl.welratec.woodstock.screen.SearchViewStylerKt;
import pl.welratec.woodstock.screen.SnackbarStyler;
import pl.welratec.woodstock.support.BaseFragment;
import pl.welratec.woodstock.support.ImageKey;
import pl.welratec.woodstock.support.ImageRequestFactory;

public class ArtistListFragment extends BaseFragment implements EntertainmentView, ArtistAdapter.ImageClickListener, ArtistAdapter.FavouriteListener, SearchView.OnQueryTextListener {
    /**
     * Package-private so ArtistListFragment_MembersInjector can assign the first four fields and
     * ArtistListFragment_ViewBinding the four view fields; onViewCreated reads all of them, so
     * both must be filled before its setup calls run.
     */
    FavoritesReader imageLoader;
    EntertainmentPresenter presenter;
    UiConfig theme;
    ImageRequestFactory imageRequestFactory;
    NavigationHeaderView navigationHeaderView;
    RecyclerView artists;
    ProgressBar progress;
    EmptyStateView emptyView;
    /**
     * Replaced on every showItems call; it is null until the first list arrives and again after
     * onDestroyView.
     */
    private ArtistAdapter adapter;

    public static ArtistListFragment newInstance() {
        ArtistListFragment artistFragment = new ArtistListFragment();
        // The arguments bundle stays empty; setting it still gives the fragment a non-null
        // arguments object.
        Bundle bundle = new Bundle();
        artistFragment.setArguments(bundle);

        return artistFragment;
    }

    @Override
    public void onDestroyView() {
        // The order matters: the list lets go of the adapter, the presenter stops calling back,
        // and the adapter's image click listener is cleared, so neither the list nor the presenter
        // keeps a reference back to this fragment.
        this.artists.setAdapter(null);
        this.presenter.detachView();
        // Cleared so that search callbacks arriving after this point take the false branch of
        // onQueryTextChange.
        this.presenter = null;
        if (this.adapter != null) {
            this.adapter.clearImageClickListener();
            this.adapter = null;
        }

        super.onDestroyView();
    }

    @Override
    protected int getFragmentLayoutId() {
        return R.layout.artists_list;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Injection must come first, because setupHeader and setupEmptyState read theme and
        // presenter stays null until injected.
        FragmentComponentResolver.getComponent(this).inject(this);
        setupHeader();
        setupArtistList();
        setupEmptyState();
        navigationHeaderView.setOnBackClickListener(v -> ArtistListFragment.this.navigateBack());
        // Attaching last means any callback from the presenter finds the header, list and empty
        // view already set up.
        presenter.attachView(this);
    }

    private void setupArtistList() {
        // Orientation 1 is LinearLayoutManager.VERTICAL, and false keeps items in top-to-bottom
        // order.
        artists.setLayoutManager(new LinearLayoutManager(ArtistListFragment.this.getContext(), 1, false));
        // Tells the RecyclerView that changes in item content do not change its own size, which
        // lets it skip a layout pass.
        artists.setHasFixedSize(true);
    }

    private void setupEmptyState() {
        emptyView.setContentColor(theme.getContentColor());
        emptyView.setBackgroundColor(theme.getBackgroundColor());
    }

    private void setupHeader() {
        artists.setBackgroundColor(theme.getBackgroundColor());
        navigationHeaderView.setBackButtonVisible(true);
        navigationHeaderView.applyTheme(theme.getContentColor(), theme.getPrimaryColor());
        navigationHeaderView.setTitle(R.string.artists);
        // The menu must be inflated before the search item can be looked up; if menu_search were
        // absent from the menu, findItem would return null and the next lines would throw.
        navigationHeaderView.inflateTintedMenu(R.menu.menu_with_search, theme.getContentColor());
        Menu menu = navigationHeaderView.getToolbar().getMenu();
        MenuItem searchItem = menu.findItem(R.id.menu_search);
        SearchView searchView = (SearchView) searchItem.getActionView();
        SearchViewStylerKt.styleSearchView(searchView, theme.getContentColor(), R.string.search_hint);
        // Routes both submit and text-change events to this fragment's OnQueryTextListener
        // methods.
        searchView.setOnQueryTextListener(this);
    }

    @Override
    public void showError(String message) {
        SnackbarStyler.showStyledSnackbar(artists, message, theme);
    }

    @Override
    public void showMessage(String message, String imgUrl) {
        // The empty view is made visible with its text shown, and its image is loaded below.
        emptyView.setTextVisible(true);
        emptyView.setText(message);
        emptyView.setVisibility(View.VISIBLE);
        ImageKey.Builder builder = imageRequestFactory.builderFor(imgUrl);
        // The width comes from the image view's max width, so the image request asks for an image
        // sized to the slot it will fill.
        builder.setWidth(emptyView.getImageView().getMaxWidth());
        ImageKey imgRef = builder.build();
        RequestBuilder request = com.bumptech.glide.Glide.with(requireContext()).load(imgRef);
        ((RequestBuilder) request.placeholder(R.drawable.design_empty_state_image)).into(emptyView.getImageView());
    }

    @Override
    public void showItems(List<Entertainment> artistSet) {
        // A new adapter is built for every result set, so each search result replaces the whole
        // list; this fragment serves as both the image click listener and the favourite listener.
        adapter = new ArtistAdapter(artistSet, imageLoader, theme, this, this);
        artists.setAdapter(adapter);
    }

    @Override
    public void hideProgress() {
        progress.setVisibility(View.GONE);
    }

    @Override
    public void hideEmpty() {
        emptyView.setVisibility(View.GONE);
    }

    @Override
    public void showLoadError() {
        Toast.makeText(this.getActivity(), R.string.data_load_error, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onImageClick(Entertainment artist) {
        // The detail screen opens with the artist's id and the id of its date as the session, and
        // is added on top of this list.
        EntertainmentFragment entertainmentFragment = EntertainmentFragment.newInstanceWithSession(artist.getId(), artist.getDate().getId());
        addFragment(entertainmentFragment);
    }

    @Override
    public void onFavouriteClick(Entertainment artist) {
        // The current favourite flag is passed along, so the presenter knows which state it is
        // switching from.
        presenter.toggleFavorite(artist, artist.isFavorite());
    }



    @Override
    public boolean onQueryTextSubmit(String query) {
        // Returning false leaves submit to the SearchView's default handling, since filtering
        // already runs on every text change.
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // presenter is null after onDestroyView, and in that case the change is reported as not
        // handled.
        if (presenter != null) {
            presenter.search(newText);

            return true;
        } else {
            return false;
        }
    }
}
