package com.yl.calculator.calculator.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ScienceCalculatorTest {
    private final ScienceCalculator calculator = new ScienceCalculator();

    private double cal(String expression) {
        return calculator.cal(expression, 6, 0);
    }

    @Test
    public void evaluatesExpressions() {
        assertEquals(14, cal("2+3×4"), 0);
        assertEquals(20, cal("(2+3)×4"), 0);
        assertEquals(-1.5, cal("-3/2"), 0);
        assertEquals(8, cal("2^3"), 0);
        assertEquals(3, cal("3r27"), 1e-9);
        assertEquals(120, cal("5!"), 0);
        assertEquals(0.5, cal("sin(30)"), 0);
        assertEquals(2, cal("1-cos(180)"), 0);
        assertEquals(3, cal("√(9)"), 0);
        assertEquals(2, cal("log(100)"), 0);
        assertEquals(1, cal("ln(e)"), 0);
        assertEquals(6.283185, cal("2×π"), 0);
    }

    @Test
    public void errorsGiveMaxValue() {
        assertEquals(Double.MAX_VALUE, cal("(2+3"), 0);
        assertEquals(Double.MAX_VALUE, cal("2+3)"), 0);
        assertEquals(Double.MAX_VALUE, cal("5/0"), 0);
        assertEquals(Double.MAX_VALUE, cal("5+"), 0);
        assertEquals(Double.MAX_VALUE, cal("ln(0)"), 0);
    }
}
