/*
 * Drives each of the four calculators end to end under Robolectric: a test starts the input
 * screen, types into the fields listed for it, taps start, rebuilds the screen that the start
 * intent names and compares the texts there with figures worked out by hand. The static helpers
 * are also imported by CalculatorRulesTest. next() asserts the target class before building it,
 * and both click() and next() drain the main looper so that posted work has run before any view is
 * read. Views are cast to TextView throughout, so a changed layout fails with a cast or null error
 * rather than a wrong value.
 */
package cn.torrilia.app.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import cn.torrilia.app.R;

/** One job a calculator: type on the input screen, tap start, read the figures on the detail screen. */
@RunWith(RobolectricTestRunner.class)
public class CalculatorsTest {

    /** The input fields of each calculator, in the order its checks read them. */
    static final int[] HOUSING = {R.id.loan_sum_edit_text, R.id.loan_year_edit_text, R.id.loan_rate_edit_text};
    /**
     * Five fields, so a test passes five texts; the last one is the account balance that
     * CalculatorRulesTest leaves empty or as "." to get its toast.
     */
    static final int[] PENSION = {R.id.pension_pjgzzzl_edit_text, R.id.pension_jlnqjfns_edit_text,
            R.id.pension_jlnhjfys_edit_text, R.id.pension_jlnhjfdc_edit_text, R.id.pension_txsgrzhye_edit_text};
    /**
     * Six fields; the texts in personalTaxTakesTheThresholdAndDeductions map to gross pay 10000,
     * threshold 5000, a 1000 deduction, social and fund bases of 8000 and a fund ratio of 12.
     */
    static final int[] TAX = {R.id.personaltax_sum_edit_text, R.id.personaltax_qzd_edit_text,
            R.id.personaltax_zxfjkc_edit_text, R.id.personaltax_sbjnjs_edit_text,
            R.id.personaltax_gjjjnjs_edit_text, R.id.personaltax_gjjjnbl_edit_text};
    /**
     * A typed 10 in the first field is shown as 100000 on the detail screen, so that field is read
     * in units of ten thousand, like the housing amount where 100 becomes 1000000.
     */
    static final int[] FINANCING = {R.id.financing_sum_edit_text, R.id.financing_month_edit_text,
            R.id.financing_yieldrate_edit_text, R.id.financing_fluctuationratio_edit_text};

    /**
     * setup() runs create, start, resume and makes the window visible, so fields can be found and
     * filled straight away.
     */
    static <T extends Activity> T start(Class<T> type) {
        return Robolectric.buildActivity(type).setup().get();
    }

    /** The screen the given one started, built from the intent it sent. */
    static <T extends Activity> T next(Activity from, Class<T> type) {
        // This is the intent the screen recorded when it called startActivity; if nothing was
        // started it is null and the next line fails.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // Building with the same intent hands over its extras, so the detail screen computes from
        // exactly what the input screen sent.
        T started = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return started;
    }

    /**
     * Runs every task queued on the main looper, so UI updates posted by listeners are done before
     * the test reads views.
     */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Types the texts into the fields, in order. */
    static void type(Activity a, int[] ids, String... texts) {
        // texts must have at least as many entries as ids or the loop throws
        // ArrayIndexOutOfBoundsException; extra texts are ignored.
        for (int i = 0; i < ids.length; i++) ((TextView) a.findViewById(ids[i])).setText(texts[i]);
    }

    static void click(Activity a, int id) {
        // The idle afterwards flushes anything the click listener posted, such as a toast.
        a.findViewById(id).performClick();
        idle();
    }

    /** The texts of the views, joined by spaces. */
    static String text(Activity a, int... ids) {
        StringBuilder texts = new StringBuilder();
        // A space is added only once the buffer holds something, so an empty first text makes the
        // next one join with no leading space.
        for (int id : ids) texts.append(texts.length() == 0 ? "" : " ").append(((TextView) a.findViewById(id)).getText());
        return texts.toString();
    }

    /** The texts of a row of the loan schedule: a year header, or month, principal, interest, remaining. */
    static String row(HousingLoanDetailActivity d, int position) {
        RecyclerView list = d.findViewById(R.id.housing_loan_recyclerview);
        // The RecyclerView binds holders only after a measure and layout pass; 1000 by 2000 pixels
        // leaves room for the first rows read here.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        // findViewHolderForAdapterPosition gives null for a row that was not laid out, so a
        // position outside that area fails here.
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        // Year headers are a single TextView; month rows are a ViewGroup whose TextView children
        // are read left to right.
        if (row instanceof TextView) return ((TextView) row).getText().toString();
        StringBuilder texts = new StringBuilder();
        for (int i = 0; i < ((ViewGroup) row).getChildCount(); i++) {
            texts.append(i == 0 ? "" : " ").append(((TextView) ((ViewGroup) row).getChildAt(i)).getText());
        }
        return texts.toString();
    }

    @Test
    public void housingLoanShowsBothRepaymentKindsAndTheRateTable() {
        HousingLoanActivity a = start(HousingLoanActivity.class);
        // The rate field is already filled with 4.90 before anything is typed.
        assertEquals("4.90", text(a, R.id.loan_rate_edit_text));
        type(a, HOUSING, "100", "30", "4.90");
        click(a, R.id.calculation_start_btn);
        HousingLoanDetailActivity d = next(a, HousingLoanDetailActivity.class);
        // equal principal: 1000000 / 360 = 2777.78 a month; 1000000 × 4.9% / 12 = 4083.33 first interest;
        // interest in all 4083.33 × 361 / 2 = 737041.67
        assertEquals("173.70 73.70 100.00 360", text(d, R.id.zhkw_text, R.id.zllw_text,
                R.id.zdkw_text, R.id.dkys_text));
        // Position 0 is the header of year 1, so month 1 sits at position 1.
        assertEquals("第1年", row(d, 0));
        assertEquals("1月 2777.78 4083.33 1730180.49", row(d, 1));
        // equal instalment: 5307.27 a month, interest in all 5307.27 × 360 − 1000000 = 910616.11
        d.findViewById(R.id.radioRight).performClick();
        // radioRight switches the same detail screen to equal instalment without starting a new
        // one; month 1 interest stays 4083.33 because it depends only on the full principal, and
        // radioLeft brings the first figures back.
        assertEquals("191.06 91.06", text(d, R.id.zhkw_text, R.id.zllw_text));
        assertEquals("1月 1223.93 4083.33 1905308.85", row(d, 1));
        d.findViewById(R.id.radioLeft).performClick();
        assertEquals("173.70 73.70", text(d, R.id.zhkw_text, R.id.zllw_text));
        // opened in equal instalment, the detail switches both ways too
        a.findViewById(R.id.radioRight).performClick();
        // radioRight on the input screen picks equal instalment before start, so the new detail
        // screen opens in that mode.
        click(a, R.id.calculation_start_btn);
        HousingLoanDetailActivity instalment = next(a, HousingLoanDetailActivity.class);
        assertEquals("191.06 91.06", text(instalment, R.id.zhkw_text, R.id.zllw_text));
        instalment.findViewById(R.id.radioLeft).performClick();
        assertEquals("173.70 73.70", text(instalment, R.id.zhkw_text, R.id.zllw_text));
        instalment.findViewById(R.id.radioRight).performClick();
        assertEquals("191.06 91.06", text(instalment, R.id.zhkw_text, R.id.zllw_text));

        // The title's right button on the detail screen opens the rate table.
        click(d, R.id.title_right_btn);
        HousingLoanRateListActivity rates = next(d, HousingLoanRateListActivity.class);
        ListView list = rates.findViewById(R.id.rate_list);
        // Five rows; an item is the full line shown, with full-width spaces between its parts.
        assertEquals(5, list.getAdapter().getCount());
        assertEquals("5年以上　商业贷款 4.90%　公积金贷款 3.25%", list.getAdapter().getItem(0));
    }

    @Test
    public void pensionAddsItsThreeParts() {
        PensionCalActivity a = start(PensionCalActivity.class);
        // Tapping the sex row opens the popup held in the activity's popupWindow field; choosing
        // female switches the payout divisor to 170 months.
        click(a, R.id.pension_sex_layout);
        a.popupWindow.getContentView().findViewById(R.id.btn_female).performClick();
        assertEquals("女", text(a, R.id.pension_sex_text));
        type(a, PENSION, "0", "10", "240", "100", "170000");
        click(a, R.id.pension_cal_start_btn);
        PensionCalDetailActivity d = next(a, PensionCalDetailActivity.class);
        // wage 5000 (no growth), 30 years paid: 5000 × (1 + 100%) / 2 × 30 × 1% = 1500;
        // 170000 / 170 months = 1000; 5000 × 100% × 10 × 1.4% = 700
        assertEquals("1500.00 1000.00 700.00", text(d, R.id.jcylj_text, R.id.grzhylj_text, R.id.gdxylj_text));
        // 3200.00 is 1500 + 1000 + 700; 360 is the 10 typed in the second field times 12 plus the
        // 240 in the third.
        assertEquals("3200.00 360", text(d, R.id.txhklylj_text, R.id.ljjf_text));
    }

    @Test
    public void personalTaxTakesTheThresholdAndDeductions() {
        PersonalTaxCalActivity a = start(PersonalTaxCalActivity.class);
        type(a, TAX, "10000", "5000", "1000", "8000", "8000", "12");
        click(a, R.id.personaltax_cal_start_btn);
        // The first figure, 8134.00, is 10000 − 840 − 960 − 66: pay after both contributions and
        // the tax. The gross 10000 is shown as typed, with no decimals.
        PersonalTaxCalDetailActivity d = next(a, PersonalTaxCalDetailActivity.class);
        // fund 8000 × 12% = 960, social 8000 × 10.5% = 840; (10000 − 840 − 960 − 1000 − 5000) × 3% = 66
        assertEquals("8134.00 10000 66.00 960.00 840.00", text(d, R.id.yjshgz_text,
                R.id.sqgz_text, R.id.grsds_text, R.id.grgjjjn_text, R.id.grsbjn_text));
    }

    @Test
    public void financingShowsTheExpectedIncomeAndItsRange() {
        FinancingCalActivity a = start(FinancingCalActivity.class);
        type(a, FINANCING, "10", "12", "5", "10");
        click(a, R.id.calculation_start_btn);
        FinancingCalDetailActivity d = next(a, FinancingCalDetailActivity.class);
        // 100000 × 5% / 12 × 12 = 5000, of which 10% = 500
        assertEquals("5000.00 100000 5000 500", text(d, R.id.yjsy_text, R.id.tzbjje_text,
                R.id.tzsyzje_text, R.id.bdsyfw_text));
    }
}
