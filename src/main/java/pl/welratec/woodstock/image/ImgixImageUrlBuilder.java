package pl.welratec.woodstock.image;

import pl.welratec.woodstock.core.cloudinary.ImageURLProvider;

/**
 * Stored images are URLs on an imgix host; the size options go into imgix's query parameters
 * (w, h, fit=crop), appended to any query the URL already has.
 */
public final class ImgixImageUrlBuilder implements ImageURLProvider {

    @Override
    public String buildUrl(String path, ImageOptions options) {
        StringBuilder query = new StringBuilder();
        if (options.getWidth() != null) {
            query.append("&w=").append(options.getWidth());
        }
        if (options.getHeight() != null) {
            query.append("&h=").append(options.getHeight());
        }
        if (options.getCrop()) {
            query.append("&fit=crop");
        }
        if (query.length() == 0) {
            return path;
        }
        return path + (path.contains("?") ? query : query.replace(0, 1, "?"));
    }
}
