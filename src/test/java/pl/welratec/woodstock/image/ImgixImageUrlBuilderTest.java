package pl.welratec.woodstock.image;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

/** Image keys load the stored image URL with the requested size as imgix query parameters. */
public class ImgixImageUrlBuilderTest {

    private final ImgixImageUrlBuilder builder = new ImgixImageUrlBuilder();

    @Test
    public void sizeGoesIntoTheQuery() {
        assertEquals("http://img.test/a.jpg?w=300&fit=crop",
                builder.buildUrl("http://img.test/a.jpg", new ImageOptions(300, null, true)));
        assertEquals("http://img.test/a.jpg?v=2&w=300",
                builder.buildUrl("http://img.test/a.jpg?v=2", new ImageOptions(300, null, false)));
    }

    @Test
    public void defaultOptionsKeepTheStoredUrl() {
        assertEquals("http://img.test/a.jpg",
                builder.buildUrl("http://img.test/a.jpg", new ImageOptions(null, null, false, 7, null)));
    }
}
