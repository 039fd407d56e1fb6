/*
 * Rounds a double to the nearest Long, with ties going away from zero: 2.5 gives 3, -2.5 gives -3.
 */
package com.milalor.common.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class DoubleMathUtil {

    public static Long roundToLong(double value) {
        return BigDecimal.valueOf(value).setScale(0, RoundingMode.HALF_UP).longValue();
    }
}
