package pl.welratec.woodstock.support;

import com.bumptech.glide.load.model.GlideUrl;

import pl.welratec.woodstock.App;
import pl.welratec.woodstock.image.ImageOptions;

/**
 * An image to load with Glide: the URL the app's image URL provider builds for a stored image
 * and the requested width.
 */
public final class ImageKey extends GlideUrl {

    private ImageKey(String url) {
        super(url);
    }

    public static final class Builder {
        private final String image;
        private Integer width;

        public Builder(String image) {
            this.image = image;
        }

        public final Builder setWidth(int width) {
            this.width = width;
            return this;
        }

        public final ImageKey build() {
            return new ImageKey(App.Companion.getImageURLProvider().buildUrl(image, new ImageOptions(width, null, false)));
        }
    }
}
