/*
 * Holds a list of FundInfo entries alongside BigDecimal totals; Lombok @Data generates accessors,
 * equals, hashCode and toString.
 */
package cn.torrilia.app.models;

import java.math.BigDecimal;
import java.util.List;

import lombok.Data;

@Data
public class FundInfoList {

    private BigDecimal lixi;

    private BigDecimal sum;

    private BigDecimal loan;

    private BigDecimal avgMonthPay;

    private List<FundInfo> fundInfos;

    private BigDecimal monthDec;

    private BigDecimal monthPrincipal;


}
