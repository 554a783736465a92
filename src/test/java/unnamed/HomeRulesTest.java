/*
 * Checks several helpers. It covers LunarCalendar's lunar date, festival, solar term and solar
 * date text, and AirQuality's level for PM2.5 text at each band edge. It also covers CityDatabase
 * search, weather fetched by WeatherRepository through the stub servers, IpRecordManager
 * initialisation, and TimeUtils formatting and parsing on two threads at once. Weather is fetched
 * through a callback, and `weatherOf` waits for it by idling the main looper.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Calendar;
import java.util.List;

import cn.torrilia.app.models.Weather;

/** The rules the home header and the city picker rest on, and the package's record and time helpers. */
@RunWith(RobolectricTestRunner.class)
public class HomeRulesTest {

    @BeforeClass
    public static void startServers() throws Exception {
        stubserver.StubServers.start();
    }

    private static LunarCalendar day(int year, int month, int day) {
        // `clear` drops the current time's fields so only the values set next count; the Calendar
        // month is zero-based, hence month - 1, and noon keeps the instant well inside the day.
        Calendar noon = Calendar.getInstance();
        noon.clear();
        noon.set(year, month - 1, day, 12, 0);
        return new LunarCalendar(noon.getTimeInMillis());
    }

    /** lunar date | festival | solar term | solar date, of dates checked against published calendars. */
    private static String read(int year, int month, int d) {
        LunarCalendar c = day(year, month, d);
        // The four fields are joined with bars, so an empty field leaves two bars side by side.
        return c.getLunarDate() + "|" + c.getFestival() + "|" + c.getSolarTerm() + "|" + c.getSolarDate();
    }

    @Test
    public void lunarDateFestivalAndSolarTerm() {
        assertEquals("农历腊月廿九|除夕||1月28日 星期二", read(2025, 1, 28));
        assertEquals("农历正月初一|春节||1月29日 星期三", read(2025, 1, 29));
        assertEquals("农历正月初六||立春|2月3日 星期一", read(2025, 2, 3));
        // A leap month is written with 闰 before the month's name.
        assertEquals("农历闰二月初一|||3月22日 星期三", read(2023, 3, 22));
        assertEquals("农历五月初五|端午节||5月31日 星期六", read(2025, 5, 31));
        assertEquals("农历八月十五|中秋节||10月6日 星期一", read(2025, 10, 6));
        // a lunar festival goes before a solar one (2001-10-01: 中秋节 and 国庆节)
        assertEquals("农历八月十五|中秋节||10月1日 星期一", read(2001, 10, 1));
        assertEquals("农历八月初十|国庆节||10月1日 星期三", read(2025, 10, 1));
        assertEquals("农历冬月廿一||冬至|12月21日 星期六", read(2024, 12, 21));
        assertEquals("农历冬月初十|||12月18日 星期五", read(2026, 12, 18));
        // The lunar date can come out empty while the solar festival is still found.
        assertEquals("|元旦||1月1日 星期一", read(1900, 1, 1));
    }

    @Test
    public void airQualityLevelsAtTheirBounds() {
        // The edges show where each band ends: 35 is still the first band and 35.1 the next, and
        // the same holds at 75/76, 150/151 and 250/251. Negative, empty, null and non-numeric text
        // all give an empty level, and the input is the assertion message, so a failure names the
        // case.
        String[][] cases = {{"0", "优"}, {"35", "优"}, {"35.1", "良"}, {"75", "良"}, {"76", "轻度污染"},
                {"115", "轻度污染"}, {"150", "中度污染"}, {"151", "重度污染"}, {"250", "重度污染"},
                {"251", "严重污染"}, {"-1", ""}, {"", ""}, {null, ""}, {"暂无", ""}};
        for (String[] c : cases) {
            assertEquals(c[0], c[1], AirQuality.getAirQualityLevel(c[0]));
        }
    }

    @Test
    public void citySearchFindsTheLocalityWithoutItsSuffix() {
        CityDatabase db = new CityDatabase(RuntimeEnvironment.getApplication());
        // A name given with its 市 suffix still finds the one matching locality, and surrounding
        // spaces are trimmed.
        List<CityItem> found = db.searchCity("梅河口市");
        assertEquals(1, found.size());
        assertEquals("吉林", found.get(0).getProvince());
        assertEquals("101060502", found.get(0).getCode());
        assertEquals("辽阳", db.searchCity(" 辽阳 ").get(0).getName());
        // the exact name first, then the names that hold it
        found = db.searchCity("吉林");
        assertEquals("吉林", found.get(0).getName());
        assertEquals(1, found.size());
        // A single character returns every name that contains it, three here. 市 alone, Latin
        // letters and null all give an empty list rather than an error.
        assertEquals(3, db.searchCity("阳").size());
        assertTrue(db.searchCity("市").isEmpty());
        assertTrue(db.searchCity("Shenyang").isEmpty());
        assertTrue(db.searchCity(null).isEmpty());
    }

    private Object[] weatherOf(String city) throws InterruptedException {
        // Holds success, data and message; a null first slot means the callback has not run yet.
        final Object[] result = new Object[3];
        WeatherRepository.getInstance().fetchWeather(new ApiCallback<Weather>() {
            @Override
            public void onResult(boolean success, Weather data, String message, Throwable error) {
                result[0] = success;
                result[1] = data;
                result[2] = message;
            }
        }, city);
        // Polls up to 500 times at 10 ms intervals, about five seconds, idling the main looper
        // because the callback is delivered there. If nothing arrives, the caller's assertions
        // fail.
        for (int i = 0; i < 500 && result[0] == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return result;
    }

    @Test
    public void weatherOfAKnownAndAnUnknownCity() throws Exception {
        Object[] known = weatherOf("沈阳");
        assertEquals(true, known[0]);
        Weather weather = (Weather) known[1];
        // The temperature reads as a low and a high separated by " ~ " and ending in ℃, with
        // negatives allowed, for example "-5 ~ 3℃".
        assertTrue(weather.getTemperature(), weather.getTemperature().matches("-?\\d+ ~ -?\\d+℃"));
        assertFalse(AirQuality.getAirQualityLevel(weather.getPm25()).isEmpty());
        assertTrue(weather.getWeatherUrl(), weather.getWeatherUrl().startsWith("http://localhost:18080/weather/icons/day/"));
        // the same city, the same day: the same weather
        assertEquals(weather, weatherOf("沈阳")[1]);

        Object[] unknown = weatherOf("不存在市");
        assertEquals(false, unknown[0]);
        // A failed lookup passes the server's message through to the callback unchanged.
        assertEquals("No result available", unknown[2]);
    }

    @Test
    public void ipRecordManagerIsInitializedAfterInit() {
        IpRecordManager.init(RuntimeEnvironment.getApplication());
        assertTrue(IpRecordManager.isInitialized());
        // On fresh storage there are no records yet.
        assertTrue(IpRecordManager.loadAll().isEmpty());
    }

    @Test
    public void timestampsFormatAndParseOnTwoThreadsAtOnce() throws Exception {
        // Shared slot for the first mismatch or exception; both loops stop once it is set.
        final String[] wrong = new String[1];
        Thread[] threads = new Thread[2];
        for (int t = 0; t < threads.length; t++) {
            // The two threads use different inputs, 1600000000 and 1700000000, so state shared
            // between the two calls would show up as one thread getting back a value other than
            // its own.
            final String seconds = String.valueOf(1600000000L + t * 100000000L);
            threads[t] = new Thread(() -> {
                try {
                    for (int i = 0; i < 5000 && wrong[0] == null; i++) {
                        String back = TimeUtils.parseTimestamp(TimeUtils.formatTimestamp(seconds));
                        if (!seconds.equals(back)) wrong[0] = seconds + " came back as " + back;
                    }
                } catch (RuntimeException e) {
                    wrong[0] = e.toString();
                }
            });
            threads[t].start();
        }
        for (Thread thread : threads) thread.join();
        // The message is the recorded failure, so a failing run shows which value came back wrong.
        assertNull(wrong[0], wrong[0]);
    }
}
