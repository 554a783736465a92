package cn.torrilia.app.models;

import java.math.BigDecimal;

import lombok.Data;

/**
 * One month of a loan schedule.
 */
@Data
public class FundInfo {

    private BigDecimal surplus;

    private BigDecimal monthlixi;

    private BigDecimal monthPrincipal;

    private BigDecimal monthPay;
}
