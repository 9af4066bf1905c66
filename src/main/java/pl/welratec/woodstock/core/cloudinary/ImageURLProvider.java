package pl.welratec.woodstock.core.cloudinary;

import pl.welratec.woodstock.image.ImageUrlBuilder;

/**
 * The app-wide image URL builder (App.imageURLProvider), which image keys build their URLs with.
 */
public interface ImageURLProvider extends ImageUrlBuilder {
}
