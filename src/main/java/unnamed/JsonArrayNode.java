package unnamed;

import com.google.gson.JsonArray;

/**
 * A JSON array of a {@link JsonNode} tree.
 */
public class JsonArrayNode {

    private final JsonArray array;

    JsonArrayNode(JsonArray array) {
        this.array = array;
    }

    public int size() {
        return array.size();
    }

    public JsonNode get(int index) {
        return new JsonNode(array.get(index));
    }
}
