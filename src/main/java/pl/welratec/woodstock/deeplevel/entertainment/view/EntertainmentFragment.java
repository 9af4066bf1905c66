/*
 * Shows one Entertainment in a ViewPager under a navigation header, with a favourite toggle in the
 * header menu. The static factories store the item, an id, or an id plus session in the arguments.
 * In onViewCreated, injection supplies the presenter and palette, the screen is themed, and
 * loadEntertainment asks the presenter for data. The presenter then calls back through
 * DetailStateView: showEntertainment builds the pager and menu, showFavourite updates the icon,
 * showError shows a snackbar and hideProgress removes the spinner. The menu item's alphabetic
 * shortcut holds the current favourite state between those calls.
 */
package pl.welratec.woodstock.deeplevel.entertainment.view;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;

import androidx.core.graphics.drawable.DrawableCompat;
import androidx.viewpager.widget.ViewPager;

import pl.welratec.lineapp.navigation.NavigationHeaderView;
import pl.welratec.woodstock.R;
import pl.welratec.woodstock.component.FragmentComponentResolver;
import pl.welratec.woodstock.config.Entertainment;
import pl.welratec.woodstock.config.UiConfig;
import pl.welratec.woodstock.deeplevel.entertainment.view.pager.EntertainmentPagerAdapter;
import pl.welratec.woodstock.b.detail.DetailStateView;
import pl.welratec.woodstock.b.detail.DetailView;
import pl.welratec.woodstock.support.BaseFragment;
import pl.welratec.woodstock.screen.SnackbarStyler;
import pl.welratec.woodstock.toplevel.home.view.HomeFragment;

public class EntertainmentFragment extends BaseFragment implements DetailStateView {
  DetailView presenter;
  UiConfig palette;

  NavigationHeaderView navigationHeaderView;
  ViewPager pager;
  ProgressBar progress;

  /**
   * Splits the text on ':' and uses only the first two parts: "42:7" stores id "42" and session
   * "7", "42" stores only the id, and "42:7:9" drops "9". Both screen class names are stored as
   * strings under the two navigation keys.
   */
  public static Bundle createArguments(String artistIdAndSessionId) {
    Bundle bundle = new Bundle();
    bundle.putString("NAVIGATE_TO_SCREEN_CLASS", HomeFragment.class.getName());
    bundle.putString("SHOW_NEW_SCREEN_CLASS", EntertainmentFragment.class.getName());

    String[] parts = artistIdAndSessionId.split(":");
    if (parts.length > 0) {
      bundle.putString("ENTERTAINMENT_ID", parts[0]);
    }
    if (parts.length > 1) {
      bundle.putString("ENTERTAINMENT_SESSION_ID", parts[1]);
    }
    return bundle;
  }

  public static EntertainmentFragment newInstance(Entertainment entertainment) {
    EntertainmentFragment fragment = new EntertainmentFragment();
    Bundle args = new Bundle();
    args.putParcelable("ENTERTAINMENT", entertainment);
    fragment.setArguments(args);
    return fragment;
  }

  public static EntertainmentFragment newInstanceById(String id) {
    EntertainmentFragment fragment = new EntertainmentFragment();
    Bundle args = new Bundle();
    args.putString("ENTERTAINMENT_ID", id);
    fragment.setArguments(args);
    return fragment;
  }

  public static EntertainmentFragment newInstanceWithSession(String artistId, String artistSession) {
    EntertainmentFragment fragment = new EntertainmentFragment();
    Bundle args = new Bundle();
    args.putString("ENTERTAINMENT_ID", artistId);
    args.putString("ENTERTAINMENT_SESSION_ID", artistSession);
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public void onDestroyView() {
    // Afterwards the presenter is null until the next injection in onViewCreated(view, savedInstanceState).
    super.onDestroyView();
    // Runs after super.onDestroyView(), and relies on onViewCreated having injected the presenter.
    presenter.destroy();
    presenter = null;
  }

  @Override
  public void hideProgress() {
    // Hides the whole progress container rather than the progress field; getView() means this is
    // only valid while the fragment's view exists.
    getView().findViewById(R.id.progress_container).setVisibility(View.GONE);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    // Injection must precede applyTheme and loadEntertainment, which use palette and presenter.
    FragmentComponentResolver.getComponent(this).inject(this);
    navigationHeaderView.setTitle(R.string.screen_title_entertainment);
    navigationHeaderView.setBackButtonVisible(true);
    navigationHeaderView.setOnBackClickListener(view1 -> navigateBack());

    applyTheme(view);
    loadEntertainment();
  }

  private void applyTheme(View view) {
    view.setBackgroundColor(palette.getBackgroundColor());
    navigationHeaderView.applyTheme(palette.getPrimaryColor(), palette.getSecondaryColor());
    // SRC_ATOP paints the primary colour only where the spinner drawable is opaque, keeping its
    // shape.
    progress.getIndeterminateDrawable().setColorFilter(palette.getPrimaryColor(), PorterDuff.Mode.SRC_ATOP);
  }

  private void loadEntertainment() {
    Bundle arguments = getArguments();
    Entertainment entertainment = arguments.getParcelable("ENTERTAINMENT");
    String id = arguments.getString("ENTERTAINMENT_ID");
    String sessionId = arguments.getString("ENTERTAINMENT_SESSION_ID");

    // The view is attached before any request so the presenter has somewhere to deliver results. A
    // parcelled item wins, then id with session, then id alone; with no id nothing is requested
    // and the progress stays visible.
    presenter.attachView(this);
    if (entertainment != null) {
      presenter.showEntertainment(entertainment);
    } else {
      if (id != null && sessionId != null) {
        presenter.searchSession(id, sessionId);
      } else if (id != null) {
        presenter.search(id);
      }
    }
  }

  @Override
  public void showEntertainment(Entertainment a) {
    // The header is linked to the pager before the adapter is set; the adapter uses the child
    // fragment manager so its pages are nested in this fragment.
    navigationHeaderView.setupWithViewPager(pager);
    pager.setAdapter(new EntertainmentPagerAdapter(requireContext(), a, getChildFragmentManager()));
    bindMenu(a);
  }

  @Override
  public void showFavourite(boolean favourite) {
    Menu menu = navigationHeaderView.getMenu();
    // The menu may not exist yet, since bindMenu inflates it only in showEntertainment; both null
    // checks make an early call a no-op.
    if (menu != null) {
      MenuItem addToFavorites = menu.findItem(R.id.add_to_favorites);
      if (addToFavorites != null) {
        // The alphabetic shortcut stores the favourite state: 'u' when favourite, 's' otherwise.
        addToFavorites.setAlphabeticShortcut(favourite ? 'u' : 's');
        int addToFavourites;
        if (favourite) {
          addToFavourites = R.drawable.ic_favorite_fill_24dp;
        } else {
          addToFavourites = R.drawable.ic_favorite_border_24dp;
        }
        final Drawable drawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(requireContext(), addToFavourites);
        DrawableCompat.setTint(drawable, palette.getPrimaryColor());
        addToFavorites.setIcon(drawable);
      }
    }
  }

  private void bindMenu(Entertainment a) {
    navigationHeaderView.inflateTintedMenu(R.menu.menu_add_to_favorites, palette.getPrimaryColor());
    navigationHeaderView.setOnMenuItemClickListener(menuItem -> {
      if (menuItem.getItemId() == R.id.add_to_favorites) {
        // 'u' in the shortcut means currently favourite, so the presenter is asked for the
        // opposite state; true marks the click as handled.
        boolean currentFavouriteShortcut = menuItem.getAlphabeticShortcut() == 'u';
        presenter.setFavourite(a, !currentFavouriteShortcut);
        return true;
      }
      return false;
    });
  }

  @Override
  public void showError(String error) {
    SnackbarStyler.showStyledSnackbar(getView(), error, palette);
  }

  @Override
  protected int getFragmentLayoutId() {
    return R.layout.entertainment;
  }
}
