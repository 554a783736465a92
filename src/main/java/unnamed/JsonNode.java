package unnamed;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * One value of a JSON tree; toString() of an object gives its JSON text.
 */
public class JsonNode {

    private final JsonElement element;

    JsonNode(JsonElement element) {
        this.element = element;
    }

    public JsonObject asObject() {
        return element.getAsJsonObject();
    }

    public JsonArrayNode asArray() {
        return new JsonArrayNode(element.getAsJsonArray());
    }

    public String asString() {
        return element.getAsString();
    }
}
