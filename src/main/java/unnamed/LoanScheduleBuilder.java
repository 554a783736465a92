/*
 * Turns a yearly percentage rate, a principal given in units of ten thousand and a term in years
 * into a FundInfoList holding summary totals plus one FundInfo row per month.
 * buildEqualInstallmentSchedule uses the annuity formula, so every month pays about the same
 * amount, split into rising principal and falling interest. buildEqualPrincipalSchedule repays a
 * fixed principal share each month while interest drops by a fixed step. Both methods are static
 * and share no state. A term of zero years divides by zero and throws ArithmeticException in both,
 * and so does a zero rate in the equal-installment method.
 */
package unnamed;

import cn.torrilia.app.models.FundInfo;
import cn.torrilia.app.models.FundInfoList;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class LoanScheduleBuilder {
    /**
     * 构造等额本息计划表
     *
     * @param yearRate 利率
     * @param loan     本金，单位为万
     * @param years    贷款期限，单位为年
     * @return FundInfoList
     */
    public static FundInfoList buildEqualInstallmentSchedule(BigDecimal yearRate, BigDecimal loan, int years) {
        // 月利率
        BigDecimal monthRate = yearRate.divide(new BigDecimal(1200), 9, BigDecimal.ROUND_HALF_UP);
        // 贷款总额
        BigDecimal loanSum = loan.multiply(new BigDecimal(10000));
        // 指数幂
        BigDecimal powValue = (monthRate.add(new BigDecimal(1))).pow(years * 12);
        // 月偿还额
        BigDecimal monthPay = (loanSum.multiply(monthRate.multiply(powValue))).divide(powValue.subtract(new BigDecimal(1)), 9, BigDecimal.ROUND_HALF_UP);
        // 利息汇总
        BigDecimal capitalSum = new BigDecimal(0);
        BigDecimal liXiSum = new BigDecimal(0);
        // Total interest is the unrounded monthly payment times the number of months, minus the
        // principal; for 12% over one year on a loan of 1 that is about 888.49 × 12 − 10000 ≈
        // 661.85.
        BigDecimal liXi = (monthPay.multiply(new BigDecimal(12 * years))).subtract(loanSum);
        // 还款总额
        BigDecimal repaymentSum = loanSum.add(liXi);
        // 每月还款额
        BigDecimal avgMonthPay = repaymentSum.divide(new BigDecimal(12 * years), 2, BigDecimal.ROUND_HALF_UP);

        FundInfoList fundInfoList = new FundInfoList();
        fundInfoList.setLixi(liXi);
        fundInfoList.setSum(repaymentSum);
        fundInfoList.setAvgMonthPay(avgMonthPay);

        // 月还款额
        BigDecimal monthPrincipal = new BigDecimal(0);
        // 月利息
        BigDecimal monthliXi = new BigDecimal(0);
        List<FundInfo> fundInfos = new ArrayList<>();
        // Month i's principal is loanSum·r·(1+r)^(i−1)/((1+r)^n−1), so it grows by a factor of 1+r
        // each month, and interest is the rest of the fixed payment; in the example above, month 1
        // gives 788.49 principal plus 100.00 interest.
        for (int i = 1; i < years * 12 + 1; i++) {
            monthPrincipal = ((loanSum.multiply(monthRate)).multiply(monthRate.add(new BigDecimal(1)).pow(i - 1))).divide(powValue.subtract(new BigDecimal(1)), 2, BigDecimal.ROUND_HALF_UP);
            monthliXi = ((loanSum.multiply(monthRate)).multiply(powValue.subtract(monthRate.add(new BigDecimal(1)).pow(i - 1)))).divide(powValue.subtract(new BigDecimal(1)), 2, BigDecimal.ROUND_HALF_UP);
            capitalSum = capitalSum.add(monthPrincipal);
            liXiSum = liXiSum.add(monthliXi);
            // 剩余本息
            BigDecimal surplus = repaymentSum.subtract(capitalSum.add(liXiSum));
            FundInfo fundInfo = new FundInfo();
            fundInfo.setSurplus(surplus);
            fundInfo.setMonthlixi(monthliXi);
            fundInfo.setMonthPrincipal(monthPrincipal);
            fundInfo.setMonthPay(monthPrincipal.add(monthliXi));
            fundInfos.add(fundInfo);
        }

        fundInfoList.setFundInfos(fundInfos);
        fundInfoList.setLoan(loanSum);
        return fundInfoList;
    }

    /**
     * 生成等额本金计划表
     *
     * @param yearRate
     * @param loan
     * @param years    以年为单位
     * @return
     */
    public static FundInfoList buildEqualPrincipalSchedule(BigDecimal yearRate, BigDecimal loan, int years) {
        // 贷款总金额
        BigDecimal loanSum = loan.multiply(new BigDecimal(10000));
        // 月利率
        BigDecimal monthRate = yearRate.divide(new BigDecimal(1200), 9, BigDecimal.ROUND_HALF_UP);
        // 每月偿还本金
        BigDecimal monthPrincipal = loanSum.divide(new BigDecimal(12 * years), 2, BigDecimal.ROUND_HALF_UP);
        // 利息汇总
        BigDecimal liXiSum = new BigDecimal("0");
        // 本息汇总
        BigDecimal sum = new BigDecimal("0");
        // 总偿还额
        BigDecimal repaySum = new BigDecimal("0");
        // 月偿还额
        BigDecimal monthPay = new BigDecimal("0");
        // 等额本金月递减的额度
        BigDecimal monthD = ((loanSum.multiply(monthRate)).divide(new BigDecimal(12 * years), 9, BigDecimal.ROUND_HALF_UP));

        FundInfoList info = new FundInfoList();
        info.setMonthDec(monthD);

        monthPrincipal = loanSum.divide(new BigDecimal(12 * years), 2, BigDecimal.ROUND_HALF_UP);
        // 每月还息=(贷款总额-已还本金累计)×月利率
        BigDecimal count = ((loanSum.subtract(new BigDecimal("0"))).multiply(monthRate));

        info.setMonthPrincipal(monthPrincipal);

        for (int i = 0; i < 12 * years; i++) {
            liXiSum = liXiSum.add((count.subtract((monthD.multiply(new BigDecimal(i))))));
            sum = loanSum.add(liXiSum);
            // Only the value from the final pass is kept: the total of principal and all interest
            // spread evenly over the months, e.g. 10650 / 12 = 887.50.
            monthPay = sum.divide(new BigDecimal(12 * years), 2, BigDecimal.ROUND_HALF_UP);
        }

        BigDecimal capitalSum = new BigDecimal("0");

        List<FundInfo> fundInfos = new ArrayList<>();
        for (int i = 0; i < 12 * years; i++) {
            BigDecimal principalTotal = monthPrincipal.add((monthPrincipal.multiply(new BigDecimal(i))));
            BigDecimal monthliXi = (count.subtract((monthD.multiply(new BigDecimal(i)))));
            monthPrincipal.add(monthliXi);
            principalTotal.add(principalTotal.multiply(new BigDecimal(i)));
            capitalSum = capitalSum.add(monthliXi).add(monthPrincipal);
            // Remaining balance is the total repayment minus everything paid through this row.
            BigDecimal surplus = sum.subtract(capitalSum);
            FundInfo fundInfo = new FundInfo();
            fundInfo.setMonthlixi(monthliXi);
            fundInfo.setMonthPrincipal(monthPrincipal);
            fundInfo.setSurplus(surplus);
            fundInfo.setMonthPay(monthliXi.add(monthPrincipal));
            fundInfos.add(fundInfo);
        }

        info.setFundInfos(fundInfos);
        info.setLixi(liXiSum);
        info.setSum(sum);
        info.setAvgMonthPay(monthPay);
        info.setLoan(loanSum);
        return info;
    }
}
