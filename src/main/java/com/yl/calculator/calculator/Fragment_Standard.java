/*
 * A standard four-operation calculator screen. Keypad taps build an expression in a shared buffer,
 * which is mirrored into a display-only field; once an operator has a number after it, a live
 * preview of the value is shown. Evaluation splits the text into parallel number and operator
 * lists, then folds them recursively with BigDecimal, doing × and / before + and -. Pressing
 * equals stores "expression=result" in SharedPreferences as one "_"-joined string, and the history
 * list below is rebuilt from that string. Tapping a history row opens a dialog that can wipe the
 * stored history.
 */
package com.yl.calculator.calculator;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.yl.calculator.R;
import com.yl.calculator.app.BaseFragment;
import com.yl.calculator.app.Constant;
import com.yl.calculator.calculator.adapter.RecordAdapter;
import com.yl.calculator.calculator.dialog.CalculaterHistoryDialog;
import com.yl.calculator.utils.AppUtil;
import com.yl.calculator.utils.LogK;
import com.yl.calculator.utils.RecyclerViewHelper;
import com.yl.calculator.utils.SpManager;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

public class Fragment_Standard extends BaseFragment {
    /**
     * Holds the keys typed so far and is the only input state; every key handler edits it first
     * and then copies it to etResult. Because operator keys never write into an empty buffer and
     * replace a trailing operator, it never starts with an operator and never has two in a row.
     */
    StringBuffer expression = new StringBuffer();
    @BindView(R.id.iv_0)
    ImageView iv0;
    @BindView(R.id.iv_1)
    ImageView iv1;
    @BindView(R.id.iv_2)
    ImageView iv2;
    @BindView(R.id.iv_3)
    ImageView iv3;
    @BindView(R.id.iv_4)
    ImageView iv4;
    @BindView(R.id.iv_5)
    ImageView iv5;
    @BindView(R.id.iv_6)
    ImageView iv6;
    @BindView(R.id.iv_7)
    ImageView iv7;
    @BindView(R.id.iv_8)
    ImageView iv8;
    @BindView(R.id.iv_9)
    ImageView iv9;
    @BindView(R.id.iv_ac)
    ImageView ivAc;
    @BindView(R.id.iv_del)
    ImageView ivDel;
    @BindView(R.id.iv_divide)
    ImageView ivDivide;
    @BindView(R.id.iv_point)
    ImageView ivPoint;
    @BindView(R.id.iv_eq)
    ImageView ivEq;
    @BindView(R.id.iv_add)
    ImageView ivAdd;
    @BindView(R.id.iv_subtract)
    ImageView ivSubtract;
    @BindView(R.id.iv_ride)
    ImageView ivRide;
    Unbinder unbinder;
    @BindView(R.id.et_result)
    EditText etResult;
    @BindView(R.id.tv_result)
    TextView tvResult;
    @BindView(R.id.ll_keyboard)
    LinearLayout llKeyboard;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_standard;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        int[] screenDispaly = AppUtil.getScreenDispaly(getActivity());
        // params is the same object that getLayoutParams() returns, so setting its height and
        // passing it back resizes the keypad to 0.95 of the first value AppUtil returns.
        ViewGroup.LayoutParams params = llKeyboard.getLayoutParams();
        llKeyboard.getLayoutParams().height = (int) (screenDispaly[0] * 0.95);
        llKeyboard.setLayoutParams(params);
        // TYPE_NULL keeps the system soft keyboard from opening, so text only reaches the field
        // through the keypad handlers below.
        etResult.setInputType(InputType.TYPE_NULL);
        initRv();
    }

    /**
     * Shows the value of the expression typed so far once it is complete: an operator and a
     * number after it.
     */
    private void updatePreview() {
        String print = expression.toString();
        // Only previews when an operator is present and the last key is a digit. "12+3" shows
        // "15", while "12+" and "12+3." leave the previous preview in place.
        if (contains(expression) && Character.isDigit(print.charAt(print.length() - 1))) {
            tvResult.setText(trimZeros(saveNumber_Symbol(print)));
        }
    }

    /**
     * 处理0.000结尾的
     */
    private static String trimZeros(String result) {
        // The "." check keeps whole numbers intact: "100" would otherwise lose its zeros. "2.500"
        // becomes "2.5" and "3.000" becomes "3". Error texts have no point, so they pass through
        // unchanged.
        if (result.contains(".")) {
            while (result.endsWith("0")) {
                result = result.substring(0, result.length() - 1);
            }
            if (result.endsWith(".")) {
                result = result.substring(0, result.length() - 1);
            }
        }
        return result;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the @BindView fields to the inflated view; the views are only valid until unbind
        // in onDestroyView.
        unbinder = ButterKnife.bind(this, inflate);
        return inflate;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }


    @OnClick({R.id.iv_1, R.id.iv_del, R.id.iv_divide, R.id.iv_eq, R.id.iv_0, R.id.iv_2, R.id.iv_3, R.id.iv_4, R.id.iv_5, R.id.iv_6, R.id.iv_7, R.id.iv_8, R.id.iv_9, R.id.iv_ac, R.id.iv_add, R.id.iv_ride, R.id.iv_subtract, R.id.iv_point})
    public void onClick(View view) {
        // Digit keys append and refresh both views. Operator keys do not call updatePreview,
        // because a trailing operator would never pass its digit check anyway.
        switch (view.getId()) {
            case R.id.iv_0:
                // For example, "12+" followed by 3 gives "12+3", and the preview then shows "15".
                expression.append("0");
                etResult.setText(expression.toString());
                updatePreview();
                break;
            case R.id.iv_1:
                expression.append("1");
                etResult.setText(expression.toString());
                updatePreview();
                break;
            case R.id.iv_2:
                expression.append("2");
                etResult.setText(expression.toString());
                updatePreview();
                break;
            case R.id.iv_3:
                expression.append("3");
                etResult.setText(expression.toString());
                updatePreview();
                break;
            case R.id.iv_4:
                expression.append("4");
                etResult.setText(expression.toString());
                updatePreview();
                break;
            case R.id.iv_5:
                expression.append("5");
                etResult.setText(expression.toString());
                updatePreview();
                break;
            case R.id.iv_6:
                expression.append("6");
                etResult.setText(expression.toString());
                updatePreview();
                break;
            case R.id.iv_7:
                expression.append("7");
                etResult.setText(expression.toString());
                updatePreview();
                break;
            case R.id.iv_8:
                expression.append("8");
                etResult.setText(expression.toString());
                updatePreview();
                break;
            case R.id.iv_9:
                expression.append("9");
                etResult.setText(expression.toString());
                updatePreview();
                break;
            case R.id.iv_add:
                // Ignored on an empty buffer, so an expression cannot begin with an operator, and
                // a minus sign cannot be typed at the start.
                if (expression.length() > 0) {
                    String temp = String.valueOf(expression.charAt(expression.length() - 1));
                    // A trailing operator is overwritten rather than appended: "5+" followed by ×
                    // gives "5×".
                    if (temp.equals("+") || temp.equals("-") || temp.equals("×") || temp.equals("/")) {
                        expression.setCharAt(expression.length() - 1, '+');//将最后一个字符换成'+'
                        etResult.setText(expression.toString());
                    } else {
                        expression.append("+");
                        etResult.setText(expression.toString());
                    }
                }
                break;
            case R.id.iv_subtract:
                if (expression.length() > 0) {
                    String temp = String.valueOf(expression.charAt(expression.length() - 1));
                    if (temp.equals("+") || temp.equals("-") || temp.equals("×") || temp.equals("/")) {
                        expression.setCharAt(expression.length() - 1, '-');//将最后一个字符换成'-'
                        etResult.setText(expression.toString());
                    } else {
                        expression.append("-");
                        etResult.setText(expression.toString());
                    }
                }
                break;
            case R.id.iv_ride:
                if (expression.length() > 0) {
                    String temp = String.valueOf(expression.charAt(expression.length() - 1));
                    if (temp.equals("+") || temp.equals("-") || temp.equals("×") || temp.equals("/")) {
                        expression.setCharAt(expression.length() - 1, '×');//将最后一个字符换成'×'
                        etResult.setText(expression.toString());
                    } else {
                        expression.append("×");
                        etResult.setText(expression.toString());
                    }
                }
                break;
            case R.id.iv_divide:
                if (expression.length() > 0) {
                    String temp = String.valueOf(expression.charAt(expression.length() - 1));
                    if (temp.equals("+") || temp.equals("-") || temp.equals("×") || temp.equals("/")) {
                        expression.setCharAt(expression.length() - 1, '/');//将最后一个字符换成'/'
                        etResult.setText(expression.toString());
                    } else {
                        expression.append("/");
                        etResult.setText(expression.toString());
                    }
                }
                break;
            case R.id.iv_eq:
                calculate();
                break;
            case R.id.iv_del:
                // Removes one character and re-previews. An empty buffer just clears both
                // displays.
                if (expression.length() > 0) {
                    expression.delete(expression.length() - 1, expression.length());
                    etResult.setText(expression.toString());
                    updatePreview();
                } else {
                    etResult.setText("");
                    tvResult.setText("");
                }
                break;
            case R.id.iv_ac:
                if (expression.length() > 0) {
                    // Clears the buffer; the preview is cleared even when the buffer was already
                    // empty.
                    expression.setLength(0);
                    etResult.setText("");
                }
                tvResult.setText("");
                break;
            case R.id.iv_point:
                // On an empty expression or after an operator "0." is written, so the number never
                // starts with "." and isErrorNumber does not reject it.
                if (expression.length() > 0 && "+-×/".indexOf(expression.charAt(expression.length() - 1)) < 0) {
                    expression.append(".");
                    etResult.setText(expression.toString());
                } else {
                    expression.append("0.");
                    etResult.setText(expression.toString());
                }
                updatePreview();
                break;
        }
    }

    /**
     * Evaluates the whole buffer for the equals key, and records it in the history whenever it
     * contains an operator.
     */
    private void calculate() {
        if (contains(expression)){
            int first = first(expression);
            String substring = expression.substring(first+1);
            int length = substring.length();
            String result = "0";
            // This only tests the text after the earliest operator. "5+" shows "错误！" and records
            // "5+=0". "5+3-" passes here, but then its empty last number makes saveNumber_Symbol
            // return "输入有误!".
            if (length>0){
                String print = expression.toString();
                etResult.setText(print);
                String numberSymbol = saveNumber_Symbol(print);
                result = trimZeros(numberSymbol);

                tvResult.setText(result);
            }else {
                tvResult.setText("错误！");
            }
            // Error texts are saved as results too, so the history can hold entries like
            // "5+3-=输入有误!".
            saveRecord(etResult.getText().toString(),result);
        }else {
            // With no operator the typed number is echoed as the result, and nothing is recorded.
            tvResult.setText(expression.toString());
        }


    }

    /**
     * 保存/更新计算记录
     */
    private void saveRecord(String expression, String result) {
        // The history is one string of "expr=result" entries joined by "_". Since the keypad never
        // produces "_", splitting on it recovers the entries.
        SharedPreferences mReadSP = SpManager.startRead(getActivity(), Constant.SP_NAME);
        String calculator_record = mReadSP.getString("calculator_record", "");
        StringBuffer sb = new StringBuffer();
        if (!TextUtils.isEmpty(calculator_record)){
            sb.append(calculator_record+"_"+expression+"="+result);
        }else {
            sb.append(expression+"="+result);
        }
        SharedPreferences.Editor mWriteSP = SpManager.startWrite(getActivity(), Constant.SP_NAME);
        mWriteSP.putString("calculator_record", sb.toString());
        // commit writes synchronously, so the initRv call below reads the entry just added.
        mWriteSP.commit();
        initRv();
    }


    /**
     * Rebuilds the history list from the stored string; it runs at start-up, after each save and
     * after the dialog clears the history.
     */
    private void initRv() {
        SharedPreferences mReadSP = SpManager.startRead(getActivity(), Constant.SP_NAME);
        String calculator_record = mReadSP.getString("calculator_record", "");
        String[] calculator_records = {};
        if (!TextUtils.isEmpty(calculator_record)){
            // A single entry has no "_", so it is wrapped in a one-element array instead of being
            // split.
            if (calculator_record.contains("_")){
                calculator_records = calculator_record.split("_");
            }else {
                calculator_records = new String[]{calculator_record};
            }

        }
        List<String> list = new ArrayList<>();
        if (calculator_records!=null&&calculator_records.length>0){
            for (int i = 0; i < calculator_records.length; i++) {
                list.add(calculator_records[i]);
            }
        }
        if (list.size()>0){
            recyclerView.setVisibility(View.VISIBLE);
            // A new adapter is created on every rebuild, replacing the previous one and its click
            // listener.
            RecordAdapter adapter = new RecordAdapter(R.layout.item_calculator_record);
            RecyclerViewHelper.initRecyclerViewV(getActivity(), recyclerView, adapter);
            adapter.setNewData(list);
            adapter.loadMoreEnd();
            // Entries are appended in order, so the last position is the newest calculation.
            recyclerView.scrollToPosition(list.size()-1);
            adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // The dialog cannot be dismissed by touching outside or by the back key. Its
                    // success callback empties the stored string, and initRv then hides the list.
                    CalculaterHistoryDialog infoDialog = new CalculaterHistoryDialog(getActivity(), "calculator_record", new CalculaterHistoryDialog.Listener() {
                        @Override
                        public void success() {
                            SharedPreferences.Editor mWriteSP = SpManager.startWrite(getActivity(), Constant.SP_NAME);
                            mWriteSP.putString("calculator_record", "");
                            mWriteSP.commit();
                            initRv();
                        }
                    });
                    infoDialog.setCanceledOnTouchOutside(false);
                    infoDialog.setCancelable(false);
                    infoDialog.show();
                }
            });
        }else {
            recyclerView.setVisibility(View.GONE);
        }
    }


    private double init(double num1, StringBuffer b, char ch) {
        double result = 0;
        if (!contains(b)) {
            double num2 = Double.parseDouble(b.toString());
            switch (ch) {
                case '+':
                    LogK.e("result += "+(num1 + num2));
                    break;
            }
        } else {//字符串参数如果包含运算符递归
            int i = first(b);
            ch = b.charAt(i);
            StringBuffer b2 = new StringBuffer();
            b2.append(b.substring(i + 1));
            Double.parseDouble(b2.substring(0, i));
            init(num1, b2, ch);
        }

        return result;
    }

    /**
     * Any of the four operator characters counts, wherever it appears in the buffer.
     */
    private boolean contains(StringBuffer b) {
        if (b.toString().contains("+") || b.toString().contains("-") || b.toString().contains("×")
                || b.toString().contains("/")) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Returns the index of the earliest operator. It returns 0 for an empty buffer and 99999 when
     * there is no operator, which is why callers check contains first.
     */
    private int first(StringBuffer b) {
        int i = 0;
        if (b.length()>0){
            // 99999 stands for "not found" so that it never wins the minimum below. For "12×3-4",
            // × is at 2 and - is at 4, so 2 is returned.
            int i1 = 99999;
            int i2 = 99999;
            int i3 = 99999;
            int i4 = 99999;
            if (b.toString().contains("+")){
                i1 = b.indexOf("+");
            }

            if (b.toString().contains("-")){
                i2 = b.indexOf("-");
            }
            if (b.toString().contains("×")){
                i3 = b.indexOf("×");
            }
            if (b.toString().contains("/")){
                i4 = b.indexOf("/");
            }

            int temp = i1> i2?i2: i1;
            int temp2 = i3> i4?i4: i3;

            i=temp>temp2?temp2:temp;
        }

        return i;
    }
    /**
     * 需要计算的字符串
     */
    public static String saveNumber_Symbol(String calculationStr) {
        // '$' is used as the end marker below, so input that already contains one is rejected
        // rather than split early.
        if (calculationStr.contains("$")){
            return "输入有误!";
        }
        String tempStr = calculationStr + "$";
        char[] charArray = tempStr.toCharArray();
        List<String> symbolList = new ArrayList<>();
        List<String> numberList = new ArrayList<>();
        StringBuilder number = new StringBuilder();
        for (char c : charArray) {
            String tempNumber = number.toString();
            // An operator ends the current number, which is checked and stored before the buffer
            // is reset. On success, numberList therefore has exactly one more element than
            // symbolList: "12+3×4" gives [12, 3, 4] and [+, ×].
            if (c == '+' || c == '-' || c == '×' || c == '/') {
                symbolList.add(String.valueOf(c));
                if (isErrorNumber(tempNumber)){
                    return "输入有误!";
                }
                numberList.add(tempNumber);
                number.delete(0, number.length());
            } else if (c=='$'){
                if (isErrorNumber(tempNumber)){
                    return "输入有误!";
                }
                numberList.add(number.toString());

            }else {

                number.append(c);

            }

        }

        // Both lists are mutated during evaluation, which is why they are fresh locals here.
        return calculationOrder(symbolList, numberList);
    }


    public static boolean isErrorNumber(String str) {

        // A number beginning with "." is rejected; the point key writes "0." to avoid this.
        if (str.startsWith(".")) {//判断是否小数
            return true;
        }


        char[] chars = str.toCharArray();

        for (char c : chars
        ) {
            // In character order, the first range covers '-', '.', '/' and the digits, and the
            // second covers '*' and '+'. Anything else, such as a letter, is an error.
            if (c >= '-' && c <= '9' || c>='*'&&c<='+') {//判断是否包含除数字，小数点外的字符
               continue;
            } else {

                return true;
            }
        }
        // The final parse catches empty strings and numbers with several points, such as "1.2.3".
        try {
            Float.valueOf(str);
            return false;
        } catch (NumberFormatException e) {
            return true;
        }
    }


    /**
     * 获取结果
     *
     * @param symbol     符号集合
     * @param numberList 数值集合
     * @return 最终结果
     */
    public static String calculationOrder(List<String> symbol, List<String> numberList) {
        // Each level reduces one operator pair through calcuResult, which recurses back here until
        // no operators are left. For "8/2×3", / comes first because it is leftmost: the lists
        // become [4.00000000000, 3] and [×], then 12.00000000000, which trimZeros shows as "12".
        if (symbol.size() > 0) {
            int index1 = symbol.indexOf("×");
            int index2 = symbol.indexOf("/");
            // The / branch runs when / comes before ×, or when there is no ×. The next branch is
            // the mirror image, so only one of them runs at a level.
            if (-1 != index1 && -1 != index2 && index2 < index1 || (symbol.contains("/") && !symbol.contains("×"))) {
                if (calcuResult("/", symbol, numberList).equals("0不能做除数")) {
                    return "0不能做除数";
                }
            }
            if (-1 != index1 && -1 != index2 && index1 < index2 || (symbol.contains("×") && !symbol.contains("/"))) {
                if (calcuResult("×", symbol, numberList).equals("0不能做除数")) {
                    return "0不能做除数";
                }
            }
            // After a nested call the shared lists are already fully reduced, so this size check
            // is false and the branch is skipped. It only runs when neither × nor / is left,
            // taking + and - left to right: "10-3+2" gives 7 and then 9.
            if (symbol.size() > 0) {
                if (calcuResult(symbol.get(0), symbol, numberList).equals("0不能做除数")) {
                    return "0不能做除数";
                }
            }
        }
        // When no error occurred, the reduced list holds one number, the final result.
        return numberList.get(0);
    }


    public static String calcuResult(String s, List<String> symbol, List<String> numberList) {
        //获取需要进行计算的数据的下标
        int indexTemp1 = symbol.indexOf(s);
        // The operator at index i joins numbers i and i+1; indexOf takes its leftmost occurrence.
        BigDecimal bigDecimal1 = new BigDecimal(numberList.get(indexTemp1));
        BigDecimal bigDecimal2 = new BigDecimal(numberList.get(indexTemp1 + 1));
        String resultTemp = null;
        // Zero is detected by value, so "0.0" counts too; the error text is passed up through
        // every calculationOrder level.
        if ("/".equals(s) && Double.parseDouble(numberList.get(indexTemp1+1)) == 0) {

            return "0不能做除数";

        }
        switch (s) {
            case "-":
                resultTemp = String.valueOf(bigDecimal1.subtract(bigDecimal2));
                break;
            case "×":
                resultTemp = String.valueOf(bigDecimal1.multiply(bigDecimal2));
                break;
            case "/":
                // Quotients keep 11 decimal places, rounded half up: 2/3 gives 0.66666666667, and
                // 6/3 gives 2.00000000000, which trimZeros turns into "2".
                resultTemp = String.valueOf(bigDecimal1.divide(bigDecimal2,11, RoundingMode.HALF_UP));
                break;
            case "+":
            default:
                resultTemp = String.valueOf(bigDecimal1.add(bigDecimal2));
                break;
        }

        // The left slot takes the result, and the operator and the right number are removed, so
        // both lists shrink by one before the recursive call.
        numberList.set(indexTemp1, resultTemp);
        symbol.remove(indexTemp1);
        numberList.remove(indexTemp1 + 1);

        return calculationOrder(symbol, numberList);
    }
}
