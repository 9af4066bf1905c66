package app.network;

import com.google.gson.Gson;

import kotlin.jvm.internal.Intrinsics;

import java.io.Reader;
import java.lang.reflect.Type;

/**
 * Converter of data from json and to json by Gson library
 */
public final class JsonConverter {
    /**
     * One converter instance is created with this object and reused by every conversion below.
     */
    private final Gson gson;

    public JsonConverter() {
        this.gson = new Gson();
    }

    /**
     * Converts json data to object representation
     *
     * @param srcClass Class of converted object
     */
    public final <T> T fromJson(Reader src, Class<T> srcClass) {
        Intrinsics.checkNotNullParameter(src, "src");
        Intrinsics.checkNotNullParameter(srcClass, "srcClass");
        return gson.fromJson(src, srcClass);
    }

    /**
     * Converts json data to object representation
     *
     * @param type Type of converted object
     */
    public final <T> T fromJson(String src, Type type) {
        // The Type overloads accept parameterized types, such as a List of some element class,
        // which a Class object cannot express.
        Intrinsics.checkNotNullParameter(src, "src");
        Intrinsics.checkNotNullParameter(type, "type");
        return gson.fromJson(src, type);
    }

    /**
     * Converts object representation to json string
     *
     * @param src      Object representation
     * @param srcClass Class of converted object
     */
    public final <T> String toJson(Object src, Class<T> srcClass) {
        Intrinsics.checkNotNullParameter(src, "src");
        Intrinsics.checkNotNullParameter(srcClass, "srcClass");
        String json = gson.toJson(src, srcClass);
        Intrinsics.checkNotNullExpressionValue((Object) json, "gson.toJson(src, srcClass)");
        return json;
    }

    /**
     * Converts object representation to json string
     *
     * @param src  Object representation
     * @param type Type of converted object
     */
    public final String toJson(Object src, Type type) {
        // Use this overload instead of the Class one when the declared type of src is generic.
        Intrinsics.checkNotNullParameter(src, "src");
        Intrinsics.checkNotNullParameter(type, "type");
        String json = gson.toJson(src, type);
        Intrinsics.checkNotNullExpressionValue((Object) json, "gson.toJson(src, type)");
        return json;
    }

}
