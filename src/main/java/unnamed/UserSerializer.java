package unnamed;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * JSON through Gson: a field's key is its {@code @SerializedName}, else its name.
 */
public class UserSerializer {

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

    private final Gson gson = new GsonBuilder()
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
