package com.taltevo.android.modual.form;

import com.taltevo.android.app.StringFog;
import com.taltevo.android.developer.ELog;
import com.taltevo.android.utils.CalculatorUtils;
import com.taltevo.android.utils.Utils;

import app.util.CommonHelper;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.collections4.CollectionUtils;

@Deprecated
public class FormCalculator {
    public static Map<String, String> replacements = new HashMap<>();

    static {
        replacements.put(StringFog.decrypt(""), StringFog.decrypt(""));
        replacements.put(StringFog.decrypt(""), StringFog.decrypt(""));
        replacements.put(StringFog.decrypt(""), StringFog.decrypt(""));
        replacements.put(StringFog.decrypt(""), StringFog.decrypt(""));
        replacements.put(StringFog.decrypt(""), StringFog.decrypt(""));
    }

    public static void test() {
        String text = StringFog.decrypt("");
        String convert = convert(text);
        ELog.e(FormCalculator.class.getSimpleName(), StringFog.decrypt("") + text + StringFog.decrypt("") + convert);

        text = StringFog.decrypt("");
        convert = convert(text);
        ELog.e(FormCalculator.class.getSimpleName(), StringFog.decrypt("") + text + StringFog.decrypt("") + convert);

        text = StringFog.decrypt("");
        convert = convert(text);
        ELog.e(FormCalculator.class.getSimpleName(), StringFog.decrypt("") + text + StringFog.decrypt("") + convert);

        text = StringFog.decrypt("");
        convert = convert(text);
        ELog.e(FormCalculator.class.getSimpleName(), StringFog.decrypt("") + text + StringFog.decrypt("") + convert);

        text = StringFog.decrypt("");
        convert = convert(text);
        ELog.e(FormCalculator.class.getSimpleName(), StringFog.decrypt("") + text + StringFog.decrypt("") + convert);

        text = StringFog.decrypt("");
        convert = convert(text);
        ELog.e(FormCalculator.class.getSimpleName(), StringFog.decrypt("") + text + StringFog.decrypt("") + convert);

        text = StringFog.decrypt("");
        convert = convert(text);
        ELog.e(FormCalculator.class.getSimpleName(), StringFog.decrypt("") + text + StringFog.decrypt("") + convert);

        text = StringFog.decrypt("");
        convert = convert(text);
        ELog.e(FormCalculator.class.getSimpleName(), StringFog.decrypt("") + text + StringFog.decrypt("") + convert);

        text = StringFog.decrypt("");
        convert = convert(text);
        ELog.e(FormCalculator.class.getSimpleName(), StringFog.decrypt("") + text + StringFog.decrypt("") + convert);
    }

    /**
     * 转换公式
     */
    public static String convert(String formula) {
        int length = formula.length();
        for (int i = 0; i < length; ) {
            char c = formula.charAt(i);
            if (c == '(') {
                int start = i + 1;
                int end = formula.indexOf(StringFog.decrypt(""), start);
                int left = formula.indexOf(StringFog.decrypt(""), start);
                if (left > end) {// 找到右括号

                    boolean isXXarg = isFunctionArgument(formula, i, end);
                    if (isXXarg) {
                        i = end;
                        continue;
                    }

                    String expression = formula.substring(start, end);
                    try {
                        Double.parseDouble(expression);
                        formula = formula.substring(0, i) + expression + formula.substring(end + 1);
                        length = formula.length();
                    } catch (Exception exception) {
                        expression = calculate(expression, true);
                        try {
                            Double.parseDouble(expression);
                            formula = formula.substring(0, i) + StringFog.decrypt("") + expression + StringFog.decrypt("") + formula.substring(end + 1);
                            length = formula.length();
                        } catch (Exception exception1) {
                            formula = formula.substring(0, i) + StringFog.decrypt("") + expression + StringFog.decrypt("") + formula.substring(end + 1);
                            length = formula.length();
                        }
                    }
                    int addition = !Utils.isNullString(expression) ? expression.length() : 0;
                    i = i + addition;
                    continue;
                } else {
                    // 计算到第一个右括号，递归
                    int quashStart = start;
                    int quashEnd;

                    int leftBracketCount = 1;
                    int rightBracketCount = 0;
                    do {
                        char temp = formula.charAt(quashStart++);
                        if (temp == '(') {
                            leftBracketCount++;
                        }
                        if (temp == ')') {
                            if (leftBracketCount > 1) {
                                leftBracketCount--;
                            } else {
                                rightBracketCount++;
                            }
                        }

                        quashEnd = quashStart;
                    } while (quashEnd < length && rightBracketCount != 1);

                    if (leftBracketCount == rightBracketCount && rightBracketCount == 1) {
                        String result = convert(formula.substring(start, quashEnd - 1));
                        formula = formula.substring(0, start) + result + formula.substring(quashEnd - 1);
                        i = start + result.length() + 1;
                        length = formula.length();
                        continue;
                    } else {
                        i = start;
                        continue;
                    }

                }
            }
            i++;
        }
        return replacePrefixes(replaceSuffixes(calculate(formula, false)));
    }


    /**
     * 判断是否是表达式
     *
     * @return true 公式
     */
    public static boolean isExpression(String token) {
        if (Utils.isNullString(token)) {
            return false;
        }

        if (token.matches(StringFog.decrypt(""))) {
            token = token.substring(1);
        }
        if (token.matches(StringFog.decrypt(""))) {
            token = CommonHelper.substringTrimLength(token, 1, 0);
        }

        boolean isExpression = false;
        try {
            double result = Double.parseDouble(token);
        } catch (Exception exception) {
            if (token.contains(StringFog.decrypt("")) || token.contains(StringFog.decrypt("")) || token.contains(StringFog.decrypt("")) || token.contains(StringFog.decrypt(""))) {
                isExpression = true;
            }
        }

        return isExpression;
    }

    public static boolean isFunctionArgument(String token, int operatorIndex, int rightParanIndex) {
        boolean isXX = false;
        try {
            String function = token.substring(operatorIndex - 7, rightParanIndex);
            if (function.matches(StringFog.decrypt(""))) {
                isXX = true;
            }
            return isXX;
        } catch (Exception exception) {

        }
        return isXX;
    }

    /**
     * 计算单个片段，保留首尾的单个字符，中间部分转成数字
     */
    public static String evaluateToken(String token) {
        if (Utils.isNullString(token)) {
            return "";
        }
        token = replaceSuffixes(replacePrefixes(token));

        String prefixNo = "";
        if (token.matches(StringFog.decrypt(""))) {
            prefixNo = token.substring(0, 1);
            token = token.substring(1);
        }
        String suffixNo = "";
        if (token.matches(StringFog.decrypt(""))) {
            suffixNo = token.substring(token.length() - 1);
            token = CommonHelper.substringTrimLength(token, 1, 0);
        }
        if (!Utils.isNullString(token)) {
            try {
                double result = Double.parseDouble(token);
            } catch (NumberFormatException exception) {
                try {
                    String result = CalculatorUtils.conversion(token);//转成数字
                    if (!Utils.isNullString(result)) {
                        BigDecimal bigDecimal = new BigDecimal(result);
                        result = bigDecimal.stripTrailingZeros().toString();

                        token = result;

                    }
                } catch (Exception e) {
                    exception.printStackTrace();
                }
            }
        } else {
            token = "";
        }

        return CommonHelper.concatThree(prefixNo, token, suffixNo);
    }

    public static class Formula {
        public int start;
        public int end;
        public String text;
    }

    public static List<Formula> formulas = new ArrayList<>();

    /**
     * 把表达式拆成片段，逐段计算后替换回原式
     */
    public static String calculate(String infix, boolean isAgain) {
        infix = infix.trim();// 去掉前后空格
        int length = infix.length();
        int high = 0;

        formulas.clear();
        int i;
        // 遍历表达式，每次从 high 开始找下一个片段
        do {
            // 已读完一个操作数，等待运算符
            boolean afterOperand = false;
            boolean hasMinus = false;
            for (i = high; i < length; i++) {
                char c = infix.charAt(i);

                // 处理正负数
                if (i == high && c == '-') {
                    //负数
                    continue;
                }

                int next = i + 1;
                if (afterOperand) {
                    if (c == '+' || c == '-' || c == '*' || c == '/') {
                        afterOperand = false;
                        continue;
                    }
                    next = i;
                } else if (c == '$') {
                    int index1;
                    if (infix.charAt(next) == '{' && (index1 = infix.indexOf('}', next)) > 0 && index1 < length) {
                        i = index1;
                        afterOperand = true;
                        continue;
                    }
                    i = next;
                } else if (c == 'm') {
                    String firstMiddleLast = infix.substring(i);
                    Matcher matcher = Pattern.compile(StringFog.decrypt("") + StringFog.decrypt("")).matcher(firstMiddleLast);
                    String group = "";
                    while (matcher.find()) {
                        group = matcher.group(0);
                    }
                    int matchLength = group.length();
                    if (matchLength > 0) {
                        i = i + matchLength - 1;
                        afterOperand = true;
                        continue;
                    }
                } else if (c == '(') {
                    //左括号
                    String subSequence = infix;
                    int subLength = subSequence.length();

                    String middleWord = null;
                    int j = i;
                    while (j < subLength) {
                        if (subSequence.charAt(j) != '(') {
                            j++;
                            continue;
                        }
                        int start = j + 1;
                        int rightIndex = subSequence.indexOf(StringFog.decrypt(""), start);
                        if (subSequence.indexOf(StringFog.decrypt(""), start) <= rightIndex) {
                            // 括号里还有括号，找出与之配对的右括号
                            int quashStart = start;
                            int quashEnd;
                            int leftBracketCount = 1;
                            int rightBracketCount = 0;
                            do {
                                char temp = subSequence.charAt(quashStart++);
                                if (temp == '(') {
                                    leftBracketCount++;
                                }
                                if (temp == ')') {
                                    if (leftBracketCount > 1) {
                                        leftBracketCount--;
                                    } else {
                                        rightBracketCount++;
                                    }
                                }
                                quashEnd = quashStart;
                            } while (quashEnd < subLength && rightBracketCount != 1);

                            if (leftBracketCount == rightBracketCount && rightBracketCount == 1) {
                                middleWord = subSequence.substring(start, quashEnd - 1);
                                break;
                            }
                            j = start;
                            continue;
                        }
                        if (!isFunctionArgument(subSequence, j, rightIndex)) {
                            middleWord = subSequence.substring(start, rightIndex);
                            break;
                        }
                        j = rightIndex;
                    }


                    try {
                        if (!Utils.isNullString(middleWord) && isExpression(middleWord)) {

                            String evaluated = evaluateToken(middleWord);
                            try {
                                double result = Double.parseDouble(evaluated);
                                evaluated = String.valueOf(result);
                                infix = infix.substring(0, i) + evaluated + infix.substring(i + middleWord.length() + 1);
                                length = infix.length();
                                i = i + evaluated.length();
                                afterOperand = true;
                                continue;
                            } catch (NumberFormatException exception) {

                            }

                        }
                        if (!Utils.isNullString(middleWord)) {
                            boolean isNumber = false;
                            try {
                                Double.parseDouble(middleWord);
                                isNumber = true;
                            } catch (Exception exception) {
                            }
                            if (isNumber) {
                                i = i + middleWord.length() + 1;
                                afterOperand = true;
                                continue;
                            }
                        }
                    } catch (NumberFormatException exception) {
                        exception.printStackTrace();
                    }
                } else if ((c >= '0' && c <= '9') || c == '.') {
                    // 向后读出尽可能长的数字
                    int end = i;
                    boolean reachedEnd = false;
                    while (true) {
                        end++;
                        reachedEnd = false;
                        try {
                            Double.parseDouble(infix.substring(i, end));
                        } catch (NumberFormatException exception) {
                            end--;
                            break;
                        }
                        if (end >= infix.length()) {
                            reachedEnd = true;
                            break;
                        }
                    }
                    if (end == i) {
                        high = i + 1;
                        break;
                    }
                    if (!reachedEnd) {
                        i = end - 1;
                        afterOperand = true;
                        continue;
                    }
                } else if (c == '-') {
                    if (!hasMinus) {
                        hasMinus = true;
                        continue;
                    }
                    next = i - 1;
                }
                addFormula(infix, high, i);
                high = next;
                break;
            }
        } while (i < length);


        addFormula(infix, high, length);

        if (CollectionUtils.isEmpty(formulas)) {
            return infix;
        }
        Collections.reverse(formulas);
        for (Formula formula : formulas) {
            if (formula == null) {
                continue;
            }
            String result = FormCalculator.evaluateToken(formula.text);
            if (result.equals(String.valueOf(Double.NaN))) {
                result = formula.text;
            }
            infix = infix.substring(0, formula.start) + result + infix.substring(formula.end);
        }


        if (!isAgain) {
            return infix;
        }

        return calculate(infix, false);//二次计算
    }

    public static void addFormula(String infix, int high, int i) {
        if (i > high) {
            String text = infix.substring(high, i);
            Formula formula = new Formula();
            formula.start = high;
            formula.end = i;
            formula.text = text;
            if (isExpression(text)) {
                formulas.add(formula);
            }
        }
    }

    /**
     * 按正则匹配，第一组是映射表中的键时用对应的值替换整个匹配
     */
    public static String replacePrefixes(String token) {
        Matcher m = Pattern.compile(StringFog.decrypt("")).matcher(token);
        while (m.find()) {
            String temp = m.group(0);
            String key = m.group(1);
            if (replacements.containsKey(key)) {
                token = token.replace(temp, replacements.get(key));
            }
        }
        return token;
    }

    /**
     * 按正则匹配，第二组是映射表中的键时用对应的值替换整个匹配
     */
    public static String replaceSuffixes(String token) {
        Matcher m = Pattern.compile(StringFog.decrypt("")).matcher(token);
        while (m.find()) {
            String temp = m.group(0);
            String key = m.group(2);
            if (replacements.containsKey(key)) {
                token = token.replace(temp, replacements.get(key));
            }
        }
        return token;
    }

    /**
     * 取出公式中引用的所有片段
     */
    public static List<String> subscribe(String formula) {
        List<String> tokens = new ArrayList<>();
        int length = formula.length();
        for (int i = 0; i < length; ) {
            int p = formula.indexOf(StringFog.decrypt(""), i);
            if (p < 0) {
                break;
            }
            i = formula.indexOf(StringFog.decrypt(""), p + 1) + 1;
            String token = formula.substring(p, i);
            if (token.startsWith(StringFog.decrypt(""))) {
                token = token.substring(2, token.length() - 1);
            }
            tokens.add(token);
        }
        return tokens;
    }
}
