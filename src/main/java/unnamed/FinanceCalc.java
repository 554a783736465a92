/*
 * Estimates a monthly pension in three parts, each a BigDecimal rounded half-up to 9 places. The
 * basic and transitional parts scale the base-year wage to retirement through wageAtRetirement,
 * and the personal-account part spreads a balance over a fixed number of months.
 */
package unnamed;

import java.math.BigDecimal;

/**
 * 养老金测算
 * 金额单位为元/月, 增长率和缴费档次单位为%
 */
public class FinanceCalc {

    private static final BigDecimal HUNDRED = new BigDecimal(100);

    /**
     * 测算基年(2018)的在岗职工月平均工资, 退休时的平均工资由它按平均工资增长率逐年推算
     */
    private static final BigDecimal BASE_MONTHLY_WAGE = new BigDecimal(5000);

    /**
     * 过渡系数 1.4%
     */
    private static final BigDecimal TRANSITION_PERCENT = new BigDecimal("1.4");

    /**
     * 个人账户计发月数: 男 60 岁退休 139, 女 55 岁退休 170
     */
    private static final BigDecimal MALE_MONTHS = new BigDecimal(139);
    private static final BigDecimal FEMALE_MONTHS = new BigDecimal(170);

    /**
     * 退休时平均工资 = 基年平均工资 × (1 + 增长率%)^年数
     */
    static BigDecimal wageAtRetirement(BigDecimal avgWageGrowth, int extraYears) {
        // Growth is a percent, so 5 becomes 1.05; a negative year count counts as 0. With 5 and 2
        // the factor is 1.1025 and the wage 5512.5.
        BigDecimal factor = BigDecimal.ONE.add(avgWageGrowth.divide(HUNDRED, 9, BigDecimal.ROUND_HALF_UP))
                .pow(Math.max(extraYears, 0));
        return BASE_MONTHLY_WAGE.multiply(factor).setScale(9, BigDecimal.ROUND_HALF_UP);
    }

    /**
     * 基础养老金 = 退休时平均工资 × (1 + 缴费档次%) ÷ 2 × 累计缴费年限 × 1%
     */
    public static BigDecimal projectedAmount(BigDecimal grade, BigDecimal totalPaidYears, BigDecimal avgWageGrowth, int extraYears) {
        BigDecimal index = grade.divide(HUNDRED, 9, BigDecimal.ROUND_HALF_UP);
        // The halving and the 1% are folded into one division by 200: wage 5000, grade 100 and 15
        // years give 5000 × 2 × 15 ÷ 200 = 750.
        return wageAtRetirement(avgWageGrowth, extraYears).multiply(BigDecimal.ONE.add(index)).multiply(totalPaidYears)
                .divide(new BigDecimal(200), 9, BigDecimal.ROUND_HALF_UP);
    }

    /**
     * 个人账户养老金 = 退休时个人账户余额 ÷ 计发月数
     */
    public static BigDecimal monthlyRate(BigDecimal accountBalance, boolean isMale) {
        return accountBalance.divide(isMale ? MALE_MONTHS : FEMALE_MONTHS, 9, BigDecimal.ROUND_HALF_UP);
    }

    /**
     * 过渡性养老金 = 退休时平均工资 × 缴费档次% × 今年前缴费年数 × 1.4%
     */
    public static BigDecimal projectedInterest(BigDecimal grade, BigDecimal yearsBeforeAccount, BigDecimal avgWageGrowth, int extraYears) {
        // Grade and the 1.4 rate are both percents, hence the division by 10000: 5000 × 100 × 10 ×
        // 1.4 ÷ 10000 = 700.
        return wageAtRetirement(avgWageGrowth, extraYears).multiply(grade).multiply(yearsBeforeAccount).multiply(TRANSITION_PERCENT)
                .divide(HUNDRED.multiply(HUNDRED), 9, BigDecimal.ROUND_HALF_UP);
    }
}
