package unnamed;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Checks a PRC resident ID number: 18 characters (17 digits and a digit or X), a real birth date
 * in characters 7-14, and the ISO 7064 MOD 11-2 check character at the end.
 */
public class IdNoValidator {

    private static final int[] WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final String CHECK_CHARS = "10X98765432";

    /** Null when the number is valid, else the reason. */
    public String validate(String idNo) {
        if (idNo == null || !idNo.matches("\\d{17}[0-9Xx]")) {
            return "身份证号码应为18位";
        }

        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd");
        format.setLenient(false);
        try {
            Date birthday = format.parse(idNo.substring(6, 14));
            if (idNo.substring(6, 10).compareTo("1900") < 0 || birthday.after(new Date())) {
                return "身份证号码中的出生日期有误";
            }
        } catch (ParseException e) {
            return "身份证号码中的出生日期有误";
        }

        int sum = 0;
        for (int i = 0; i < WEIGHTS.length; i++) {
            sum += (idNo.charAt(i) - '0') * WEIGHTS[i];
        }
        if (Character.toUpperCase(idNo.charAt(17)) != CHECK_CHARS.charAt(sum % 11)) {
            return "身份证号码校验位有误";
        }
        return null;
    }
}
