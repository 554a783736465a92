package unnamed;

import com.google.gson.FieldNamingStrategy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import java.lang.reflect.Field;

/**
 * JSON through Gson: a field's key is its {@code @SerializedName}, else its {@link JsonName}, else
 * its name.
 */
public class UserSerializer {

    private static final FieldNamingStrategy NAMES = new FieldNamingStrategy() {
        @Override
        public String translateName(Field f) {
            JsonName name = f.getAnnotation(JsonName.class);
            return name != null ? name.value() : f.getName();
        }
    };

    /** The value of a reply that carries none (ResponseBody<Void>): Void has no constructor Gson may use. */
    private static final TypeAdapter<Void> NOTHING = new TypeAdapter<Void>() {
        @Override
        public void write(JsonWriter out, Void value) throws IOException {
            out.nullValue();
        }

        @Override
        public Void read(JsonReader in) throws IOException {
            in.skipValue();
            return null;
        }
    };

    private final Gson gson = new GsonBuilder().setFieldNamingStrategy(NAMES)
            .registerTypeAdapter(Void.class, NOTHING).create();

    public Gson getGson() {
        return gson;
    }

    public String toJson(Object src) {
        return gson.toJson(src);
    }

    public <T> T[] fromJson(String json, Class<T[]> type) {
        return gson.fromJson(json, type);
    }

    public String serialize(Object src) {
        return gson.toJson(src);
    }

    public <T> T deserialize(String json, Class<T> type) {
        return gson.fromJson(json, type);
    }
}
