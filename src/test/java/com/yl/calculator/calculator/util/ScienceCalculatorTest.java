/*
 * Calls ScienceCalculator.cal directly with arguments 6 and 0. It checks precedence, brackets,
 * powers, roots, factorials, degree-based trigonometry and logarithms, and that malformed or
 * undefined input returns Double.MAX_VALUE.
 */
package com.yl.calculator.calculator.util;

import static org.junit.Assert.assertEquals;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ScienceCalculatorTest {
    private final ScienceCalculator calculator = new ScienceCalculator();

    /** A formula that never ends fails the test instead of hanging it. */
    private double cal(String expression) throws Exception {
        // supplyAsync runs cal on the common pool, and get throws TimeoutException after 10
        // seconds.
        return CompletableFuture.supplyAsync(() -> calculator.cal(expression, 6, 0)).get(10, TimeUnit.SECONDS);
    }

    @Test
    public void evaluatesExpressions() throws Exception {
        assertEquals(14, cal("2+3×4"), 0);
        assertEquals(20, cal("(2+3)×4"), 0);
        assertEquals(-1.5, cal("-3/2"), 0);
        assertEquals(8, cal("2^3"), 0);
        // 3r27 is the cube root of 27; the small delta allows floating-point error.
        assertEquals(3, cal("3r27"), 1e-9);
        assertEquals(120, cal("5!"), 0);
        assertEquals(1, cal("0!"), 0);
        // 25! is far beyond long range, so it is compared as a double with a delta of 1e15.
        assertEquals(1.5511210043e25, cal("25!"), 1e15);
        assertEquals(0.5, cal("sin(30)"), 0);
        assertEquals(0.25, cal("sin(30)^2"), 0);
        assertEquals(2.5, cal("sin(30)+(2)"), 0);
        // A missing closing bracket at the end is tolerated after a function, while "(2+3" below
        // is an error.
        assertEquals(0.5, cal("sin(30"), 0);
        assertEquals(2, cal("1-cos(180)"), 0);
        assertEquals(3, cal("√(9)"), 0);
        assertEquals(2, cal("log(100)"), 0);
        assertEquals(1, cal("ln(e)"), 0);
        // An exact match shows the result has six decimals: 2π = 6.2831853… gives 6.283185.
        assertEquals(6.283185, cal("2×π"), 0);
    }

    @Test
    public void errorsGiveMaxValue() throws Exception {
        assertEquals(Double.MAX_VALUE, cal("(2+3"), 0);
        assertEquals(Double.MAX_VALUE, cal("2+3)"), 0);
        assertEquals(Double.MAX_VALUE, cal("5/0"), 0);
        assertEquals(Double.MAX_VALUE, cal("5+"), 0);
        assertEquals(Double.MAX_VALUE, cal("ln(0)"), 0);
        // A number written directly before a function, without ×, is not accepted.
        assertEquals(Double.MAX_VALUE, cal("2sin(30)"), 0);
    }
}
