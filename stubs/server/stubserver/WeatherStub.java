/*
 * The weather API (part of the stand-in, see StubServers), in the reply shape of the app's
 * apis/stubs/Weather*: GET /weather?location=<city name> answers four days of weather for a city
 * of the app's city list (src/main/assets/cities.csv, or the file the stub.cities property names),
 * made up from the city, the date and the season, the same all day; any other name answers error
 * -3. GET /weather/icons/<day|night>/<kind>.png is the picture of a kind of weather.
 */
package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.Set;

import javax.imageio.ImageIO;

/**
 * register loads the city names once, taking the first column of each non-# line that has a comma.
 * weather checks the trimmed location against those names, and each day's figures come from a
 * Random seeded by the city and the date. icon answers a plain 48×48 PNG in the colour of that
 * kind of weather.
 */
final class WeatherStub {

    /** Kinds of weather with their picture names and colours. */
    private static final String[] KINDS = {"晴", "多云", "阴", "小雨", "小雪"};
    private static final String[] PICTURES = {"qing", "duoyun", "yin", "xiaoyu", "xiaoxue"};
    private static final int[] COLOURS = {0xF5B400, 0x9EC3E6, 0x7F8C8D, 0x2E86C1, 0xD6EAF8};
    private static final String[] WEEKDAYS = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};

    private static final Set<String> CITIES = new HashSet<>();

    private WeatherStub() {
    }

    static void register(HttpServer api) throws IOException {
        for (String line : Files.readAllLines(Paths.get(System.getProperty("stub.cities", "src/main/assets/cities.csv")),
                StandardCharsets.UTF_8)) {
            if (!line.startsWith("#") && line.contains(",")) CITIES.add(line.split(",")[0].trim());
        }
        api.createContext("/weather/icons/", WeatherStub::icon);
        api.createContext("/weather", WeatherStub::weather);
    }

    private static void weather(HttpExchange exchange) throws IOException {
        String city = Http.params(exchange).get("location");
        Calendar day = Calendar.getInstance();
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("date", new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(day.getTime()));
        if (city == null || !CITIES.contains(city.trim())) {
            reply.put("error", -3);
            reply.put("status", "No result available");
            Http.json(exchange, reply);
            return;
        }
        city = city.trim();
        String base = "http://" + exchange.getRequestHeaders().getFirst("Host") + "/weather/icons/";
        List<Map<String, Object>> days = new ArrayList<>();
        Random today = null;
        for (int i = 0; i < 4; i++) {
            // Seeding with the hash of the city, the year and the day of the year makes every
            // request on one day give the same figures for that city. A live weather service
            // instead reports forecasts that change.
            Random random = new Random((city + "/" + day.get(Calendar.YEAR) + "/" + day.get(Calendar.DAY_OF_YEAR)).hashCode());
            if (i == 0) today = random;
            // around -5 in January and 28 in July
            int high = (int) Math.round(11.5 - 16.5 * Math.cos(2 * Math.PI * (day.get(Calendar.DAY_OF_YEAR) - 20) / 365.25))
                    + random.nextInt(7) - 3;
            int low = high - 6 - random.nextInt(6);
            int kind = random.nextInt(3);
            if (random.nextInt(4) == 0) kind = high <= 2 ? 4 : low > 0 ? 3 : kind;
            Map<String, Object> weatherDay = new LinkedHashMap<>();
            weatherDay.put("date", WEEKDAYS[day.get(Calendar.DAY_OF_WEEK) - 1]
                    + (i == 0 ? String.format(" %d月%d日 (实时：%d℃)", day.get(Calendar.MONTH) + 1,
                    day.get(Calendar.DAY_OF_MONTH), (high + low) / 2) : ""));
            weatherDay.put("dayPictureUrl", base + "day/" + PICTURES[kind] + ".png");
            weatherDay.put("nightPictureUrl", base + "night/" + PICTURES[kind] + ".png");
            weatherDay.put("weather", KINDS[kind]);
            weatherDay.put("wind", (random.nextBoolean() ? "南风" : "北风") + (1 + random.nextInt(4)) + "级");
            weatherDay.put("temperature", high + " ~ " + low + "℃");
            days.add(weatherDay);
            day.add(Calendar.DATE, 1);
        }
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("currentCity", city);
        result.put("pm25", String.valueOf(5 + today.nextInt(240)));
        result.put("weather_data", days);
        List<Object> results = new ArrayList<>();
        results.add(result);
        reply.put("error", 0);
        reply.put("status", "success");
        reply.put("results", results);
        Http.json(exchange, reply);
    }

    private static void icon(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String name = path.substring(path.lastIndexOf('/') + 1).replace(".png", "");
        for (int i = 0; i < PICTURES.length; i++) {
            if (PICTURES[i].equals(name)) {
                Http.send(exchange, 200, "image/png", png(COLOURS[i]));
                return;
            }
        }
        Http.send(exchange, 404, "text/plain", "no such picture".getBytes(StandardCharsets.UTF_8));
    }

    /** A small picture of one colour. */
    static byte[] png(int rgb) throws IOException {
        BufferedImage image = new BufferedImage(48, 48, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 48; x++) {
            for (int y = 0; y < 48; y++) image.setRGB(x, y, rgb);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }
}
