/*
 * Computes monthly individual income tax with BigDecimal, using a percentage helper, the
 * employee's social insurance share, a bracket lookup with quick deductions, and income left after
 * deductions and tax.
 */
package unnamed;

import java.math.BigDecimal;

/**
 * 个人所得税计算器(按月)
 * 金额单位为元, 比例单位为%
 */
public class TaxCalc {

    private static final BigDecimal HUNDRED = new BigDecimal(100);

    /**
     * 个人社保缴纳比例: 养老 8% + 医疗 2% + 失业 0.5%
     */
    private static final BigDecimal SOCIAL_PERCENT = new BigDecimal("10.5");

    /**
     * 月度税率表: 全月应纳税所得额上限, 税率(%), 速算扣除数; 最后一档没有上限
     */
    private static final String[][] BRACKETS = {
            {"3000", "3", "0"},
            {"12000", "10", "210"},
            {"25000", "20", "1410"},
            {"35000", "25", "2660"},
            {"55000", "30", "4410"},
            {"80000", "35", "7160"},
            {null, "45", "15160"}};

    /**
     * 基数 × 比例%
     */
    public static BigDecimal applyPercent(BigDecimal base, BigDecimal percent) {
        // Divides with scale 9, rounding half up, e.g. 10000 × 10 / 100 = 1000.000000000.
        return base.multiply(percent).divide(HUNDRED, 9, BigDecimal.ROUND_HALF_UP);
    }

    /**
     * 个人社保缴纳额 = 社保缴纳基数 × 10.5%
     */
    public static BigDecimal pensionDeduction(BigDecimal socialBase) {
        return applyPercent(socialBase, SOCIAL_PERCENT);
    }

    /**
     * 个人所得税 = 应纳税所得额 × 税率 - 速算扣除数
     * 应纳税所得额 = 税前收入 - 社保 - 公积金 - 专项附加扣除 - 起征点, 不大于0时不纳税
     */
    public static BigDecimal computeIncomeTax(BigDecimal gross, BigDecimal social, BigDecimal fund,
                                              BigDecimal specialDeduction, BigDecimal threshold) {
        BigDecimal taxable = gross.subtract(social).subtract(fund).subtract(specialDeduction).subtract(threshold);
        if (taxable.signum() <= 0) {
            return BigDecimal.ZERO;
        }
        int i = 0;
        // Skips each bracket whose upper limit the taxable amount exceeds, and the null limit
        // stops the loop at the last one. E.g. taxable 10000 passes 3000 and stops at 12000: 10000
        // × 10% − 210 = 790.
        while (BRACKETS[i][0] != null && taxable.compareTo(new BigDecimal(BRACKETS[i][0])) > 0) {
            i++;
        }
        return applyPercent(taxable, new BigDecimal(BRACKETS[i][1])).subtract(new BigDecimal(BRACKETS[i][2]));
    }

    /**
     * 税后收入 = 税前收入 - 社保 - 公积金 - 个人所得税
     */
    public static BigDecimal taxableIncome(BigDecimal gross, BigDecimal social, BigDecimal fund, BigDecimal tax) {
        // Returns gross minus social, fund and tax, with no floor at zero.
        return gross.subtract(social).subtract(fund).subtract(tax);
    }
}
