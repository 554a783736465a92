package unnamed;

import android.content.Context;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

/**
 * The cities with their province and weather city code, read from the app's assets/cities.csv
 * (one "name,province,code" a line, '#' starts a comment line).
 */
public class CityDatabase {

    private static final TaggedLogger logger = new TaggedLogger(CityDatabase.class);

    private static List<CityItem> cities;

    public CityDatabase(Context context) {
        synchronized (CityDatabase.class) {
            if (cities == null) {
                cities = read(context);
            }
        }
    }

    private static List<CityItem> read(Context context) {
        List<CityItem> list = new ArrayList<>();
        try (BufferedReader in = new BufferedReader(new InputStreamReader(
                context.getAssets().open("cities.csv"), "UTF-8"))) {
            String line;
            while ((line = in.readLine()) != null) {
                String[] fields = line.trim().split(",");
                if (fields.length == 3 && !line.startsWith("#")) {
                    list.add(new CityItem(fields[0].trim(), fields[1].trim(), fields[2].trim()));
                }
            }
        } catch (IOException e) {
            logger.error("cities.csv", e);
        }
        return list;
    }

    /**
     * The cities whose name holds the keyword (a locality such as "沈阳市" counts without its
     * trailing "市"), the one of exactly that name first; none for a blank keyword.
     */
    public List<CityItem> searchCity(String keyword) {
        List<CityItem> found = new ArrayList<>();
        String key = keyword == null ? "" : keyword.trim();
        if (key.length() > 1 && key.endsWith("市")) {
            key = key.substring(0, key.length() - 1);
        }
        if (key.isEmpty()) {
            return found;
        }
        for (CityItem city : cities) {
            if (city.getName().equals(key)) {
                found.add(0, city);
            } else if (city.getName().contains(key)) {
                found.add(city);
            }
        }
        return found;
    }
}
