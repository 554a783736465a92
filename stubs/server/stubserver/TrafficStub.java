/*
 * The traffic-violation provider (part of the stand-in, see StubServers), on the API server under
 * /traffic/: GET /traffic/violations?hphm=plate&hpzl=type code&fdjh=engine no.&cjh=frame no.
 * It holds cars by plate and type with their full engine and frame numbers and their violations,
 * and answers the provider's reply (TrafficViolationResponse): code 1000 with the violations when
 * the engine and frame numbers end with the digits given, else one of its error codes: 1007 an
 * unknown car, 1003 a wrong engine number, 1004 a wrong frame number, 1009 a car with no violations.
 */
package stubserver;

import cn.torrilia.app.apis.stubs.TrafficViolationInfo;
import cn.torrilia.app.apis.stubs.TrafficViolationResponse;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

final class TrafficStub {

    /** Trailing characters of the engine and frame numbers the provider needs. */
    static final int DIGITS = 6;

    private static final class Car {
        final String engineNo;
        final String frameNo;
        final List<TrafficViolationInfo> violations = new ArrayList<>();

        Car(String engineNo, String frameNo) {
            this.engineNo = engineNo;
            this.frameNo = frameNo;
        }
    }

    /** The cars, by "plate type code". */
    private static final Map<String, Car> CARS = new ConcurrentHashMap<>();

    static {
        Car car = car("辽A12345", "02", "CSS0520931", "LSVAU2180N2183456");
        violation(car, 1546503000L, "沈阳市和平区南京北街与中山北路交叉口", "机动车违反禁令标志指示的", "1344", "3", "200");
        violation(car, 1549179300L, "沈阳市沈河区青年大街", "机动车违反规定停放、临时停车，驾驶人不在现场的", "1039", "0", "100");
        car("辽B54321", "02", "D4FB116789", "LGBH52E05KY654321");
        violation(car("吉AD12345", "52", "TZ220XS00278", "LC0CE4CB7K0123456"), 1551765600L,
                "长春市朝阳区人民大街", "驾驶机动车在高速公路、城市快速路以外的道路上超速未达20%的", "1352", "3", "200");
    }

    private TrafficStub() {
    }

    private static Car car(String plate, String typeCode, String engineNo, String frameNo) {
        Car car = new Car(engineNo, frameNo);
        CARS.put(plate + " " + typeCode, car);
        return car;
    }

    private static void violation(Car car, long time, String place, String act, String actCode, String points,
                                  String fine) {
        TrafficViolationInfo v = new TrafficViolationInfo();
        v.setWfsj(time);
        v.setWfdz(place);
        v.setWfxw(act);
        v.setWfdm(actCode);
        v.setWfjfs(points);
        v.setFkje(fine);
        v.setWzcs(place.substring(0, place.indexOf('市') + 1));
        v.setWsbh("2101" + time);
        v.setWfzt("未处理");
        car.violations.add(v);
    }

    static void register(HttpServer api) {
        api.createContext("/traffic/violations", TrafficStub::violations);
    }

    /** Whether the held number ends with the given one, which has at least DIGITS characters. */
    private static boolean matches(String held, String given) {
        return given != null && given.trim().length() >= DIGITS
                && held.toUpperCase().endsWith(given.trim().toUpperCase());
    }

    private static void violations(HttpExchange exchange) throws IOException {
        Map<String, String> p = Http.params(exchange);
        Car car = CARS.get(p.get("hphm") + " " + p.get("hpzl"));
        TrafficViolationResponse reply = new TrafficViolationResponse();
        if (car == null) {
            reply.setCode(1007);
        } else if (!matches(car.engineNo, p.get("fdjh"))) {
            reply.setCode(1003);
        } else if (!matches(car.frameNo, p.get("cjh"))) {
            reply.setCode(1004);
        } else if (car.violations.isEmpty()) {
            reply.setCode(1009);
        } else {
            reply.setCode(TrafficViolationResponse.OK);
            reply.setResult(car.violations);
        }
        Http.json(exchange, reply);
    }
}
