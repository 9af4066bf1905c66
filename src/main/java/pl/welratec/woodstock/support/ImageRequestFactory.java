package pl.welratec.woodstock.support;

/**
 * Starts an ImageKey for a stored image (its public id or URL); callers set the width and build.
 */
public final class ImageRequestFactory {
    public static final Companion Companion = new Companion();

    public final ImageKey.Builder builderFor(String image) {
        return Companion.builderFor(image);
    }

    public static final ImageKey.Builder forPublicId(String publicId) {
        return Companion.builderFor(publicId);
    }

    public static final class Companion {
        private Companion() {
        }

        public final ImageKey.Builder builderFor(String image) {
            return new ImageKey.Builder(image);
        }
    }
}
