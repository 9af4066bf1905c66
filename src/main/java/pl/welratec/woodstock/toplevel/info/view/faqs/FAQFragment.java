/*
 * Lists FAQ items in a two-column grid coloured from UiConfig. onViewCreated injects the services
 * and creates the presenter with this fragment as its view. The presenter delivers items through
 * showItemList, which builds a new FAQsAdapter sized by computeColumnWidth. Taps reach onFaqClick
 * and go to the presenter, while onItemClicked opens FAQDetailsFragment with the full item and
 * onItemRemoved opens FAQLinkDetailsFragment by id.
 */
package pl.welratec.woodstock.toplevel.info.view.faqs;

import android.os.Bundle;
import android.view.View;
import android.widget.GridView;

import java.util.List;

import pl.welratec.woodstock.R;
import pl.welratec.woodstock.component.ActivityComponents;
import pl.welratec.woodstock.config.UiConfig;
import pl.welratec.woodstock.support.BaseFragment;
import pl.welratec.woodstock.toplevel.info.ItemListView;
import pl.welratec.woodstock.toplevel.info.NewsView;
import pl.welratec.woodstock.toplevel.info.model.LinkItem;
import pl.welratec.woodstock.toplevel.info.faq.InfoPresenterModule;
import pl.welratec.woodstock.toplevel.info.view.faqs.adapter.FAQsAdapter;

public class FAQFragment extends BaseFragment implements ItemListView, FAQsAdapter.OnFaqClickListener {

    GridView infoPages;
    UiConfig uiConfig;
    private FAQsAdapter adapter;
    private NewsView presenter;

    @Override
    protected int getFragmentLayoutId() {
        return R.layout.info_pages_grid;
    }

    /**
     * Subtracts the outer padding on both sides, one gap between columns and the padding of four
     * card edges, then halves the rest. At 1080px and three pixels per dp: 1080 - 192 - 48 - 288 =
     * 552, so each column is 276.
     */
    private int computeColumnWidth() {
        final int screenWidth = getResources().getDisplayMetrics().widthPixels;
        final int gridPadding = app.text.DensityUtils.dpToPx(this, 32.0F);
        final int gridSpacing = app.text.DensityUtils.dpToPx(this, 16.0F);
        final int cardPadding = app.text.DensityUtils.dpToPx(this, 24.0F);

        return (screenWidth - (2 * gridPadding) - gridSpacing - (4 * cardPadding)) / 2;
    }


    private void applyBackground() {
        infoPages.setBackgroundColor(uiConfig.getPageBackgroundColor());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        presenter.onLoading();
        presenter = null;
        if (adapter != null) {
            adapter.clearListener();
            adapter = null;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Injection comes before applyBackground because it supplies uiConfig.
        ActivityComponents.getActivityComponent(requireActivity()).inject(this);
        applyBackground();

        presenter = InfoPresenterModule.provideInfoListPresenter(this);
        presenter.hideProgress();
    }

    @Override
    public void onFaqClick(final LinkItem faqPresentation) {
        presenter.showItem(faqPresentation);
    }

    @Override
    public void showItemList(final List<LinkItem> faqs) {
        final int width = computeColumnWidth();
        adapter = new FAQsAdapter(requireActivity().getLayoutInflater(), faqs, this, uiConfig, width);
        infoPages.setAdapter(adapter);
    }

    @Override
    public void onItemClicked(final LinkItem faqPresentation) {
        addFragment(FAQDetailsFragment.newInstance(faqPresentation));
    }

    @Override
    public void onItemRemoved(final LinkItem faqPresentation) {
        addFragment(FAQLinkDetailsFragment.newInstance(faqPresentation.getId()));
    }
}
