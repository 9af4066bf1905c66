package pl.welratec.woodstock.image;

/**
 * Size options of an image URL; a null width or height leaves that side as stored, crop fills
 * both given sides by cropping.
 */
public final class ImageOptions {
    private final Integer width;
    private final Integer height;
    private final boolean crop;

    public ImageOptions(Integer width, Integer height, boolean crop) {
        this.width = width;
        this.height = height;
        this.crop = crop;
    }

    /**
     * Default-argument constructor: each bit of mask set (1 width, 2 height, 4 crop) takes that
     * option's default (null, null, false).
     */
    public ImageOptions(Integer width, Integer height, boolean crop, int mask, kotlin.jvm.internal.DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : width, (mask & 2) != 0 ? null : height, (mask & 4) != 0 ? false : crop);
    }

    public final Integer getWidth() {
        return width;
    }

    public final Integer getHeight() {
        return height;
    }

    public final boolean getCrop() {
        return crop;
    }
}
