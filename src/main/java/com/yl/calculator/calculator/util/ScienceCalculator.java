/*
 * Evaluates a calculator expression string by rewriting it in stages. Each stage replaces a piece
 * of the text with the text of its double value: π and e become numbers, then ^ powers, r roots
 * and ! factorials are folded in that order, then function calls and bracket groups. Whatever
 * remains goes to BaseCalculator. The order of the stages sets precedence, so a power is resolved
 * before any root, factorial or function around it. Errors come out either as Double.MAX_VALUE
 * from BaseCalculator or as exceptions, and both end as a Double.MAX_VALUE return.
 */
package com.yl.calculator.calculator.util;

import com.yl.calculator.utils.LogK;

import java.math.BigDecimal;

public class ScienceCalculator {
    /**
     * Does the plain arithmetic on bracket contents and on the final string; a Double.MAX_VALUE
     * result from its cal is treated as an error everywhere in this class.
     */
    private BaseCalculator baseCalculator = new BaseCalculator();// 用于计算的不包括有函数的式子事先计算

    // 伽马函数需要的参数
    double[] lanczosCoefficients = new double[]{0.99999999999980993, 676.5203681218851, -1259.1392167224028,
            771.32342877765313, -176.61502916214059, 12.507343278686905,
            -0.13857109526572012, 9.9843695780195716e-6, 1.5056327351493116e-7};
    /**
     * The g used in gamma. gamma reads lanczosCoefficients[0] to lanczosCoefficients[lanczosG + 1],
     * so lanczosCoefficients must hold lanczosG + 2 = 9 entries.
     */
    int lanczosG = 7;

    /**
     * 科学计算器的主要计算方法，所有的计算最终调用此方法返回计算结果
     *
     * @param str        用户所输入的字符串
     * @param mScale     结果保留的小数位数
     * @param mAngleUnit 角度单位，0为角度，其他为弧度
     * @return 返回计算结果，出错时返回Double.MAX_VALUE
     */
    public double cal(String str, int mScale, int mAngleUnit) {
        // Any exception raised in the stages is caught below and reported as Double.MAX_VALUE, for
        // example a NumberFormatException from parsing an operand, or an index exception from a
        // bracket scan that runs off the string.
        try {
            // 去除输入框字符串中的空格,将π，e替换成数字参与运算
            str = str.replace(" ", "");
            str = str.replace("π", String.valueOf(Math.PI));
            // None of the names sin, cos, tan, ln and log contains a lowercase e, so only the
            // constant is replaced.
            str = str.replace("e", String.valueOf(Math.exp(1.0)));

            // 处理幂运算
            while (str.contains("^")) {
                String leftStr, rightStr;
                double leftNum, rightNum;
                // lastIndexOf takes the rightmost ^ first. Example "2+3^2": index is 3, the left
                // scan stops at '+' giving "3", the right scan runs to the end giving "2", and
                // "3^2" is replaced by "9.0", leaving "2+9.0".
                int index = str.lastIndexOf("^");
                // 取指数的左边
                if (str.charAt(index - 1) == ')') {
                    // 往左找括号
                    int posL = index - 1;
                    // Walks back to the nearest '(' before the ')' to bound a bracketed base;
                    // "(1+2)^2" gives posL 0 and a base of 3 from BaseCalculator.
                    while (str.charAt(posL) != '(')
                        posL--;
                    // A function name before the bracket belongs to the base: sin(30)^2 squares
                    // sin(30), which is worked out first at near full double precision.
                    int posF = posL;
                    // posF moves left until the start or the character after an operator; for
                    // "2×sin(30)^2" it stops on the s.
                    while (posF > 0 && !isOper(str.charAt(posF - 1)))
                        posF--;
                    leftStr = str.substring(posL + 1, index - 1);
                    // The recursive cal evaluates the call text from posF up to the ^. In degree
                    // mode, "sin(30)" gives 0.49999999999999994, which the 15-place rounding turns
                    // into 0.5. A plain group sends only its contents to BaseCalculator.
                    leftNum = posF < posL ? cal(str.substring(posF, index), 15, mAngleUnit) : baseCalculator.cal(leftStr);
                    if (leftNum == Double.MAX_VALUE)// 出错
                        return Double.MAX_VALUE;
                    // leftStr is rebuilt to the exact text that stands before ^, such as "sin(30)"
                    // or "(1+2)", so the replace below can find it.
                    leftStr = str.substring(posF, posL) + "(" + leftStr + ")";
                } else {
                    // 找左边数字，遇到运算符则停止
                    int posL = index - 1;
                    // '-' counts as an operator, so a leading minus stays outside the base: "-2^2"
                    // takes the base "2" and becomes "-4.0".
                    while (posL >= 0 && !isOper(str.charAt(posL)))
                        posL--;
                    leftStr = str.substring(posL + 1, index);
                    leftNum = Double.parseDouble(leftStr);
                }
                // 取指数的右边
                if (str.charAt(index + 1) == '(') {
                    // 往右找括号
                    int posR = index + 2;
                    // A bracketed exponent ends at the first ')' after it. Its contents go to
                    // BaseCalculator, and the text is rewrapped in brackets so that it matches the
                    // string.
                    while (str.charAt(posR) != ')')
                        posR++;
                    rightStr = str.substring(index + 2, posR);
                    rightNum = baseCalculator.cal(rightStr);
                    if (rightNum == Double.MAX_VALUE)// 出错
                        return Double.MAX_VALUE;
                    rightStr = "(" + rightStr + ")";
                } else {
                    // 找右边数字，遇到运算符则停止
                    int posR = index + 1;
                    while (posR < str.length() && !isOper(str.charAt(posR)))
                        posR++;
                    rightStr = str.substring(index + 1, posR);
                    // String.replace swaps every occurrence of the matched text, which gives the
                    // same result because equal text has an equal value.
                    rightNum = Double.parseDouble(rightStr);
                }
                // 替换掉原来的式
                str = str.replace(leftStr + "^" + rightStr,
                        String.valueOf(Math.pow(leftNum, rightNum)));
            }

            // 处理n次根，与指数的处理方式相同，指数：前数^后数，n次根：后数n次根前数
            while (str.contains("r")) {
                String leftStr, rightStr;
                double leftNum, rightNum;
                // Same scans as for ^, but the left number is the degree and the right one the
                // radicand: "2r9" becomes 9^(1/2) = 3.0. No function name contains an r, so the
                // loop only finds root operators.
                int index = str.lastIndexOf("r");
                // 取根式的左边
                if (str.charAt(index - 1) == ')') {
                    // 往左找括号
                    int posL = index - 1;
                    while (str.charAt(posL) != '(')
                        posL--;
                    leftStr = str.substring(posL + 1, index - 1);
                    leftNum = baseCalculator.cal(leftStr);
                    if (leftNum == Double.MAX_VALUE)// 出错
                        return Double.MAX_VALUE;
                    leftStr = "(" + leftStr + ")";
                } else {
                    // 找左边数字，遇到运算符则停止
                    int posL = index - 1;
                    while (posL >= 0 && !isOper(str.charAt(posL)))
                        posL--;
                    leftStr = str.substring(posL + 1, index);
                    leftNum = Double.parseDouble(leftStr);
                }
                // 取根式的右边
                if (str.charAt(index + 1) == '(') {
                    // 往右找括号
                    int posR = index + 2;
                    while (str.charAt(posR) != ')')
                        posR++;
                    rightStr = str.substring(index + 2, posR);
                    rightNum = baseCalculator.cal(rightStr);
                    if (rightNum == Double.MAX_VALUE)// 出错
                        return Double.MAX_VALUE;
                    rightStr = "(" + rightStr + ")";
                } else {
                    // 找右边数字，遇到运算符则停止
                    int posR = index + 1;
                    while (posR < str.length() && !isOper(str.charAt(posR)))
                        posR++;
                    rightStr = str.substring(index + 1, posR);
                    rightNum = Double.parseDouble(rightStr);
                }
                // 替换掉原来的式
                str = str.replace(leftStr + "r" + rightStr,
                        String.valueOf(Math.pow(rightNum, 1.0 / leftNum)));
            }

            // 处理!，利用Gamma函数求阶乘的近似值，整数的阶乘结果取整
            while (str.contains("!")) {
                // Only the plain number just left of the rightmost ! is the operand. For "2+5!" it
                // takes "5", gamma(6) gives about 120, rint makes it 120.0, and the result is
                // "2+120.0".
                int index = str.lastIndexOf("!");
                // 找左边数字，遇到运算符则停止
                int posL = index - 1;
                while (posL >= 0 && !isOper(str.charAt(posL)))
                    posL--;
                String leftStr = str.substring(posL + 1, index);
                final double leftNum = Double.parseDouble(leftStr);
                // 替换掉原来的式
                String originalString = leftStr + "!";
                LogK.e("leftNum=" + leftNum + "  leftStr=" + leftStr);
                // Γ(x+1) = x!, e.g. gamma(6) = 120, and 0! = gamma(1) = 1.
                double newValue = gamma(leftNum + 1);
                // Input without a decimal point is rounded to a whole number, kept as a double so
                // that large results are not cut to a long; "5.5!" keeps its fraction.
                if (!leftStr.contains(".")) {
                    newValue = Math.rint(newValue);
                }
                str = str.replace(originalString, String.valueOf(newValue));
            }
            // 处理sin、cos、tan、ln、log、√
            while (str.contains("sin") || str.contains("cos")
                    || str.contains("tan") || str.contains("ln")
                    || str.contains("log") || str.contains("√")) {
                // 1.找括号
                int index = str.lastIndexOf("(");
                // lastIndexOf("(") picks a bracket with no '(' after it, so the first ')' that
                // getRightBracket finds is its match. In "sin(30+cos(60))" the bracket at index 10
                // is taken, "60" is evaluated and the name scan finds "cos".
                int posR = getRightBracket(str, index);
                // An unclosed bracket is closed at the end, so the replace below finds the call.
                if (posR == str.length())
                    str = str + ")";
                // 提取括号内的表达式
                String insideStr = str.substring(index + 1, posR);
                // 计算结果
                double insideNum = baseCalculator.cal(insideStr);
                if (insideNum == Double.MAX_VALUE)// 出错
                    return Double.MAX_VALUE;
                // 2.找左边
                int posL = index - 1;
                // 遇到运算符则停止
                while (posL >= 0 && !isOper(str.charAt(posL)))
                    posL--;
                // leftStr is the text between the previous operator and the bracket, which is
                // matched against the function names; it is empty for a plain group.
                String leftStr = str.substring(posL + 1, index);
                // 3.将入口参数转换为数字代入switch
                int number = -1;
                // Text before the bracket that is none of the six names leaves number at -1 and
                // falls to default.
                switch (leftStr) {
                    case "sin":
                        number = 0;
                        break;
                    case "cos":
                        number = 1;
                        break;
                    case "tan":
                        number = 2;
                        break;
                    case "ln":
                        number = 3;
                        break;
                    case "log":
                        number = 4;
                        break;
                    case "√":
                        number = 5;
                        break;
                }
                switch (number) {
                    // 4.switch替换
                    case 0:// "sin"
                        // In degree mode (mAngleUnit 0) the value is scaled by π/180 first, so
                        // sin(30) works on about 0.5236 radians. The replace text "sin(" +
                        // insideStr + ")" matches because insideStr was cut from this same string.
                        str = str.replace("sin(" + insideStr + ")",
                                String.valueOf(mAngleUnit == 0 ? Math.sin(insideNum / 180 * Math.PI) : Math.sin(insideNum)));
                        break;
                    case 1:// "cos"
                        str = str.replace("cos(" + insideStr + ")",
                                String.valueOf(mAngleUnit == 0 ? Math.cos(insideNum / 180 * Math.PI) : Math.cos(insideNum)));
                        break;
                    case 2:// "tan"
                        str = str.replace("tan(" + insideStr + ")",
                                String.valueOf(mAngleUnit == 0 ? Math.tan(insideNum / 180 * Math.PI) : Math.tan(insideNum)));
                        break;
                    case 3:// ln
                        // ln and log ignore the angle unit and take the natural and base-10
                        // logarithm of the bracket value.
                        str = str.replace("ln(" + insideStr + ")",
                                String.valueOf(Math.log(insideNum)));
                        break;
                    case 4:// log
                        str = str.replace("log(" + insideStr + ")",
                                String.valueOf(Math.log10(insideNum)));
                        break;
                    case 5:// √
                        // √ uses the same bracket form as the named functions, so √(16) becomes
                        // 4.0.
                        str = str.replace("√(" + insideStr + ")",
                                String.valueOf(Math.sqrt(insideNum)));
                        break;
                    default:
                        // A plain bracket group is replaced by its value where it stands; text
                        // before the bracket that names no function, such as 2sin, is an error.
                        if (!leftStr.isEmpty())
                            return Double.MAX_VALUE;
                        // The replacement is made by position, so only this bracket changes. In
                        // "sin(30)+(1+2)" the rightmost '(' is the plain group, which becomes 3.0
                        // and leaves "sin(30)+3.0" for the next pass. A string with no function
                        // name never enters this loop, and its groups are left to BaseCalculator.
                        str = str.substring(0, index) + insideNum + str.substring(posR + 1);
                        break;
                }
            }

            // 处理乘方、阶乘、正余弦函数等后调用基础运算完成剩下的运算
            if (baseCalculator.cal(str) == Double.MAX_VALUE)
                return Double.MAX_VALUE;

            try {
                BigDecimal bd = new BigDecimal(baseCalculator.cal(str));
                // Rounds the exact binary value half-up, so 0.125 with mScale 2 gives 0.13.
                return bd.setScale(mScale, BigDecimal.ROUND_HALF_UP)
                        .doubleValue();
            } catch (Exception e) {
                e.printStackTrace(); // 结果为无穷大或非数字时会抛异常
                return Double.MAX_VALUE;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return Double.MAX_VALUE;
        }

    }

    /**
     * 找左括号之后的第一个右括号
     *
     * @param str   含左括号的字符串
     * @param index 左括号在字符串中的位置
     */
    private int getRightBracket(String str, int index) {
        // Returns str.length() when no ')' follows, which cal treats as an unclosed bracket.
        int posR = index + 1;
        // 遇到右括号则停止
        while (posR < str.length() && str.charAt(posR) != ')')
            posR++;
        return posR;
    }

    /**
     * 检测是否为运算符，已考虑到负号，因此负号也算运算符
     *
     * @param c 需要检测的字符
     */
    private boolean isOper(char c) {
        // '(' counts as an operator so that number and name scans stop at an opening bracket.
        // Digits, '.', letters and ')' do not. Multiplication is matched as '×', not '*'.
        char[] operChar = new char[]{'+', '-', '×', '/', '('};
        int i = 0;
        while (i < operChar.length && c != operChar[i])
            i++;
        // i reaches operChar.length only when no entry matched.
        if (i != operChar.length)
            return true;
        else
            return false;
    }

    //里面的公式用的是LANCZOS 
    private double gamma(double x) {
        // The reflection Γ(x)·Γ(1−x) = π / sin(πx) maps inputs below 0.5 to 1−x, which is above
        // 0.5, so this recursion goes only one level deep.
        if (x < 0.5) return Math.PI / (Math.sin(Math.PI * x) * this.gamma(1.0 - x));

        // The series is written for Γ(x+1), so x is shifted down by one first; gamma(6) works with
        // x = 5 and t = 12.5.
        x -= 1.0;
        double a = lanczosCoefficients[0];
        // t = x + g + 0.5.
        double t = x + lanczosG + 0.5;
        // i runs from 1 to lanczosG + 1 = 8, covering lanczosCoefficients[1] to [8].
        for (int i = 1; i < lanczosG + 2; i++) {
            // After the reflection step x is at least −0.5 here, so every x + i is positive.
            a += lanczosCoefficients[i] / (x + i);
        }
        // Combines the pieces as √(2π) · t^(x+0.5) · e^(−t) · a.
        return Math.sqrt(2 * Math.PI) * Math.pow(t, (x + 0.5)) * Math.exp(-t) * a;
    }
}
