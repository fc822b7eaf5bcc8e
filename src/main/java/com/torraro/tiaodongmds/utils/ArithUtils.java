package com.torraro.tiaodongmds.utils;

import java.math.BigDecimal;

/**
 * Exact money arithmetic.
 */
public class ArithUtils {

    public static BigDecimal mul(BigDecimal v1, BigDecimal v2) {
        return v1.multiply(v2);
    }

    public static BigDecimal sub(BigDecimal v1, BigDecimal v2) {
        return v1.subtract(v2);
    }
}
