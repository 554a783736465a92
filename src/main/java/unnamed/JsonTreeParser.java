package unnamed;

import com.google.gson.JsonParser;

/**
 * Reads JSON text into a tree of {@link JsonNode}s (Gson's tree model).
 */
public class JsonTreeParser {

    public JsonNode parse(String json) {
        return new JsonNode(JsonParser.parseString(json));
    }
}
