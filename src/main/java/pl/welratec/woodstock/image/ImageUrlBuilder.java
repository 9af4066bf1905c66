package pl.welratec.woodstock.image;

/**
 * Builds the URL that loads a stored image with the given size options.
 */
public interface ImageUrlBuilder {
    String buildUrl(String path, ImageOptions options);
}
