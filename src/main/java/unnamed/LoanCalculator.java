package unnamed;

import java.math.BigDecimal;

/**
 * 贷款计算器
 * 全部单位为万
 */
public class LoanCalculator {
    /**
     * 贷款月利息
     * @param loan 本金(总额度), 单位为万
     * @param yearRate 年利率
     * @param monthRate 月率
     * @return
     */
    public static BigDecimal calcMonthlyInterest(BigDecimal loan, BigDecimal yearRate, BigDecimal monthRate) {
        // Result is loan×10000 × (yearRate/100)/12 × monthRate. Example: loan 1, yearRate 6,
        // monthRate 1 gives 10000×0.06/12 = 50. Rates are percentages; divisions keep 9 decimal
        // places.
        return new BigDecimal(10000).multiply(loan).multiply(yearRate.divide(new BigDecimal(100), 9, BigDecimal.ROUND_HALF_UP)).divide(new BigDecimal(12), 9, BigDecimal.ROUND_HALF_UP).multiply(monthRate);
    }

    /**
     * 贷款月利息
     * @param loan 本金(总额度), 单位为万
     * @param yearRate 年利率
     * @param monthRate 月率
     * @param rate 商业贷利率
     * @return
     */
    public static BigDecimal calcMonthlyInterestWithRate(BigDecimal loan, BigDecimal yearRate, BigDecimal monthRate, BigDecimal rate) {
        // As calcMonthlyInterest, then scaled by rate/100; rate 100 leaves the result unchanged.
        return new BigDecimal(10000).multiply(loan).multiply(yearRate.divide(new BigDecimal(100), 9, BigDecimal.ROUND_HALF_UP))
                .divide(new BigDecimal(12), 9, BigDecimal.ROUND_HALF_UP)
                .multiply(monthRate)
                .multiply(rate.divide(new BigDecimal(100), 9, BigDecimal.ROUND_HALF_UP));
    }
}
