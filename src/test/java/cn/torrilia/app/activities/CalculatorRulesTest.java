package cn.torrilia.app.activities;

import static cn.torrilia.app.activities.CalculatorsTest.FINANCING;
import static cn.torrilia.app.activities.CalculatorsTest.HOUSING;
import static cn.torrilia.app.activities.CalculatorsTest.PENSION;
import static cn.torrilia.app.activities.CalculatorsTest.TAX;
import static cn.torrilia.app.activities.CalculatorsTest.click;
import static cn.torrilia.app.activities.CalculatorsTest.start;
import static cn.torrilia.app.activities.CalculatorsTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;
import java.util.List;

import cn.torrilia.app.R;
import cn.torrilia.app.models.FundInfo;
import cn.torrilia.app.models.FundInfoList;
import unnamed.FinanceCalc;
import unnamed.LoanScheduleBuilder;
import unnamed.TaxCalc;

/** The checks of the input screens and the rules the calculators' figures rest on. */
@RunWith(RobolectricTestRunner.class)
public class CalculatorRulesTest {

    /** The amounts as the screens show them, joined by spaces. */
    static String money(BigDecimal... amounts) {
        StringBuilder texts = new StringBuilder();
        for (BigDecimal amount : amounts) {
            texts.append(texts.length() == 0 ? "" : " ").append(amount.setScale(2, BigDecimal.ROUND_HALF_UP));
        }
        return texts.toString();
    }

    /** Principal and interest of a month. */
    static String month(FundInfo month) {
        return money(month.getMonthPrincipal(), month.getMonthlixi());
    }

    static BigDecimal d(String value) {
        return new BigDecimal(value);
    }

    /** Types the texts, taps start, checks that no screen opened and gives the toast shown. */
    static String refused(Activity a, int[] fields, int startButton, String... texts) {
        type(a, fields, texts);
        click(a, startButton);
        assertNull(shadowOf(a).getNextStartedActivity());
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void anEmptyOrIllegalFieldStopsEachCalculator() {
        HousingLoanActivity loan = start(HousingLoanActivity.class);
        assertEquals("请输入贷款金额", refused(loan, HOUSING, R.id.calculation_start_btn, "", "30", "4.90"));
        assertEquals("请输入贷款年限", refused(loan, HOUSING, R.id.calculation_start_btn, "100", "", "4.90"));
        assertEquals("贷款利率不合法", refused(loan, HOUSING, R.id.calculation_start_btn, "100", "30", "4,9"));
        PensionCalActivity pension = start(PensionCalActivity.class);
        assertEquals("请输入个人账户余额",
                refused(pension, PENSION, R.id.pension_cal_start_btn, "5", "10", "240", "100", ""));
        assertEquals("请输入个人账户余额",
                refused(pension, PENSION, R.id.pension_cal_start_btn, "5", "10", "240", "100", "."));
        PersonalTaxCalActivity tax = start(PersonalTaxCalActivity.class);
        assertEquals("请输入起征点",
                refused(tax, TAX, R.id.personaltax_cal_start_btn, "10000", "", "0", "8000", "8000", "12"));
        assertEquals("请输入起征点",
                refused(tax, TAX, R.id.personaltax_cal_start_btn, "10000", " ", "0", "8000", "8000", "12"));
        FinancingCalActivity financing = start(FinancingCalActivity.class);
        assertEquals("请输入投资金额", 
                refused(financing, FINANCING, R.id.calculation_start_btn, "", "12", "5", "10"));
        assertEquals("请输入投资金额",
                refused(financing, FINANCING, R.id.calculation_start_btn, ".", "12", "5", "10"));
    }

    @Test
    public void equalPrincipalRepaysTheSamePrincipalEveryMonth() {
        // 120000 over 12 months at 4.35%: 10000 principal a month, interest 0.3625% of what is still owed
        FundInfoList schedule = LoanScheduleBuilder.buildEqualPrincipalSchedule(d("4.35"), d("12"), 1);
        List<FundInfo> months = schedule.getFundInfos();
        assertEquals(12, months.size());
        assertEquals("10000.00 435.00", month(months.get(0)));
        assertEquals("10000.00 36.25", month(months.get(11)));
        assertEquals("2827.50 122827.50", money(schedule.getLixi(), schedule.getSum()));
        // a rate that does not divide evenly: 4.9% / 12 of 120000 is 490.00, not 490.08; in all 490 × 13 / 2
        schedule = LoanScheduleBuilder.buildEqualPrincipalSchedule(d("4.90"), d("12"), 1);
        assertEquals("490.00 40.83 3185.00", money(schedule.getFundInfos().get(0).getMonthlixi(),
                schedule.getFundInfos().get(11).getMonthlixi(), schedule.getLixi()));
    }

    @Test
    public void equalInstalmentPaysTheSameAmountEveryMonth() {
        // 120000 × 0.003625 × 1.003625^12 / (1.003625^12 − 1) = 10237.19 a month
        FundInfoList schedule = LoanScheduleBuilder.buildEqualInstallmentSchedule(d("4.35"), d("12"), 1);
        List<FundInfo> months = schedule.getFundInfos();
        assertEquals(12, months.size());
        assertEquals("10237.19 2846.26", money(schedule.getAvgMonthPay(), schedule.getLixi()));
        assertEquals("9802.19 435.00", month(months.get(0)));
        assertEquals("10200.21 36.98", month(months.get(11)));
    }

    /** Tax on each gross pay with no deductions and a threshold of 5000. */
    static String tax(String... grosses) {
        BigDecimal[] due = new BigDecimal[grosses.length];
        for (int i = 0; i < grosses.length; i++) {
            due[i] = TaxCalc.computeIncomeTax(d(grosses[i]), BigDecimal.ZERO, BigDecimal.ZERO, BigDecimal.ZERO,
                    d("5000"));
        }
        return money(due);
    }

    @Test
    public void incomeTaxFollowsTheMonthlyBrackets() {
        // nothing to pay at or under the threshold
        assertEquals("0.00 0.00", tax("4000", "5000"));
        // the top of each bracket: 3000 × 3%, 12000 × 10% − 210, 25000 × 20% − 1410, 35000 × 25% − 2660,
        // 55000 × 30% − 4410, 80000 × 35% − 7160; above it 100000 × 45% − 15160
        assertEquals("90.00 990.00 3590.00 6090.00 12090.00 20840.00 29840.00",
                tax("8000", "17000", "30000", "40000", "60000", "85000", "105000"));
        // deductions and the threshold the user gives lower the taxable part:
        // (10000 − 840 − 960 − 1000 − 3500) × 10% − 210
        BigDecimal social = TaxCalc.pensionDeduction(d("8000"));
        BigDecimal fund = TaxCalc.applyPercent(d("8000"), d("12"));
        BigDecimal due = TaxCalc.computeIncomeTax(d("10000"), social, fund, d("1000"), d("3500"));
        assertEquals("840.00 960.00 160.00", money(social, fund, due));
        assertEquals("8040.00", money(TaxCalc.taxableIncome(d("10000"), social, fund, due)));
    }

    @Test
    public void pensionDependsOnSexWageGrowthAndYears() {
        // the personal account is paid out over 139 months for a man, 170 for a woman
        assertEquals("1000.00 817.65", money(FinanceCalc.monthlyRate(d("139000"), true),
                FinanceCalc.monthlyRate(d("139000"), false)));
        // two years of 5% growth: wage 5000 × 1.05² = 5512.50;
        // (1 + 100%) / 2 × 30 years × 1%, and 100% × 10 years × 1.4%
        assertEquals("1653.75 771.75", money(FinanceCalc.projectedAmount(d("100"), d("30"), d("5"), 2),
                FinanceCalc.projectedInterest(d("100"), d("10"), d("5"), 2)));
        // retiring before the base year grows nothing: 5000 × (1 + 60%) / 2 × 15 × 1%
        assertEquals("600.00", money(FinanceCalc.projectedAmount(d("60"), d("15"), d("5"), -3)));
    }
}
