/*
 * Makes the captcha for the traffic-violation form. A single shared instance keeps the last code
 * it drew, so a new bitmap replaces the code any earlier image showed. Both methods are
 * synchronized on that instance, so a code is always read whole and matches the latest bitmap.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import java.security.SecureRandom;

/**
 * Local captcha of the traffic-violation form: each getCaptchaBitmap() draws a new random code, and
 * getCaptchaCode() answers the code of the bitmap last drawn.
 */
public class CaptchaHelper {

    /** Letters and digits that can't be mistaken for one another (no 0/O, 1/I/L). */
    private static final String CHARS = "23456789ABCDEFGHJKMNPQRSTUVWXYZ";
    private static final int LENGTH = 4;
    private static final int WIDTH = 120;
    private static final int HEIGHT = 48;

    private static CaptchaHelper instance;

    private final SecureRandom random = new SecureRandom();
    private String code;

    private CaptchaHelper() {
    }

    public static synchronized CaptchaHelper getInstance() {
        if (instance == null) {
            instance = new CaptchaHelper();
        }
        return instance;
    }

    public synchronized Bitmap getCaptchaBitmap() {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < LENGTH; i++) {
            sb.append(CHARS.charAt(random.nextInt(CHARS.length())));
        }
        code = sb.toString();

        Bitmap bitmap = Bitmap.createBitmap(WIDTH, HEIGHT, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.rgb(238, 238, 238));
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(HEIGHT * 0.6f);
        paint.setFakeBoldText(true);
        for (int i = 0; i < LENGTH; i++) {
            paint.setColor(randomColor());
            canvas.save();
            // The integer arithmetic spaces the characters 25 pixels apart from x = 10, so for i =
            // 3 the value is 10 + 300 / 4 = 85.
            float x = 10 + i * (WIDTH - 20) / LENGTH;
            // The baseline falls between 33.6 and 40.6, because HEIGHT / 6 = 8 gives offsets of 0
            // to 7.
            float y = HEIGHT * 0.7f + random.nextInt(HEIGHT / 6);
            // Each character is tilted between −15 and 14 degrees about its own baseline point;
            // save and restore keep the tilt from carrying over to the next character.
            canvas.rotate(random.nextInt(30) - 15, x, y);
            canvas.drawText(String.valueOf(code.charAt(i)), x, y, paint);
            canvas.restore();
        }
        paint.setStrokeWidth(2);
        // Four random lines are drawn over the text in the same dark colours.
        for (int i = 0; i < 4; i++) {
            paint.setColor(randomColor());
            canvas.drawLine(random.nextInt(WIDTH), random.nextInt(HEIGHT), random.nextInt(WIDTH),
                    random.nextInt(HEIGHT), paint);
        }
        return bitmap;
    }

    public synchronized String getCaptchaCode() {
        return code;
    }

    private int randomColor() {
        // Each channel stays below 160, so text and lines stay darker than the 238-grey background
        // and remain readable.
        return Color.rgb(random.nextInt(160), random.nextInt(160), random.nextInt(160));
    }
}
