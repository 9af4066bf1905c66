package pl.welratec.woodstock.sponsors;

/**
 * Empty interface that SponsorsPresenter implements; it declares no methods.
 */
public interface SponsorsContract {
}
