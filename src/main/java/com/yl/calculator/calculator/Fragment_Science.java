/*
 * Runs the scientific calculator screen. ButterKnife binds the keys in onCreateView, initData
 * sizes the keyboard and loads the history, and every key goes through onClick, which edits the
 * expression buffer and copies it into etResult. The = key evaluates the buffer with
 * ScienceCalculator and shows the result in tvResult. It then appends the record to one
 * underscore-separated string in shared preferences and rebuilds the history list from that
 * string. The buffer is the only source of the input; the display field never feeds back into it.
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

import com.yl.calculator.R;
import com.yl.calculator.app.BaseFragment;
import com.yl.calculator.app.Constant;
import com.yl.calculator.calculator.adapter.RecordAdapter;
import com.yl.calculator.calculator.dialog.CalculaterHistoryDialog;
import com.yl.calculator.calculator.util.ScienceCalculator;
import com.yl.calculator.utils.AppUtil;
import com.yl.calculator.utils.RecyclerViewHelper;
import com.yl.calculator.utils.SpManager;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Scientific calculator: the keys build the expression text, = evaluates it with
 * ScienceCalculator in degrees and keeps the record in its own history.
 */
public class Fragment_Science extends BaseFragment {
    /**
     * Preferences key of this screen's history string; it is also passed to the history dialog.
     */
    private static final String RECORD_KEY = "science_record";
    /** Decimals kept in a result. */
    private static final int SCALE = 10;
    /** Tokens that DEL removes whole. */
    private static final String[] FUNCTIONS = {"sin(", "cos(", "tan(", "log(", "ln(", "√("};

    /**
     * The expression as typed, in display symbols such as × and π; every edit has to rewrite
     * etResult so the two stay equal.
     */
    StringBuffer expression = new StringBuffer();
    @BindView(R.id.ll_keyboard)
    LinearLayout llKeyboard;
    @BindView(R.id.et_result)
    EditText etResult;
    @BindView(R.id.tv_result)
    TextView tvResult;
    @BindView(R.id.iv_sin)
    ImageView ivSin;
    @BindView(R.id.iv_cos)
    ImageView ivCos;
    @BindView(R.id.iv_tan)
    ImageView ivTan;
    @BindView(R.id.iv_x2)
    ImageView ivX2;
    @BindView(R.id.iv_x3)
    ImageView ivX3;
    @BindView(R.id.iv_lg)
    ImageView ivLg;
    @BindView(R.id.iv_ln)
    ImageView ivLn;
    @BindView(R.id.iv_percentage)
    ImageView ivPercentage;
    @BindView(R.id.iv_sqrt)
    ImageView ivSqrt;
    @BindView(R.id.iv_sqrt_n)
    ImageView ivSqrtN;
    @BindView(R.id.iv_1_x)
    ImageView iv1X;
    @BindView(R.id.iv_7)
    ImageView iv7;
    @BindView(R.id.iv_8)
    ImageView iv8;
    @BindView(R.id.iv_9)
    ImageView iv9;
    @BindView(R.id.iv_4)
    ImageView iv4;
    @BindView(R.id.iv_5)
    ImageView iv5;
    @BindView(R.id.iv_6)
    ImageView iv6;
    @BindView(R.id.iv_1)
    ImageView iv1;
    @BindView(R.id.iv_2)
    ImageView iv2;
    @BindView(R.id.iv_3)
    ImageView iv3;
    @BindView(R.id.iv_0)
    ImageView iv0;
    @BindView(R.id.iv_point2)
    ImageView ivPoint2;
    @BindView(R.id.iv_pi)
    ImageView ivPi;
    @BindView(R.id.iv_bracket_left)
    ImageView ivBracketLeft;
    @BindView(R.id.iv_bracket_right)
    ImageView ivBracketRight;
    @BindView(R.id.iv_factorial)
    ImageView ivFactorial;
    @BindView(R.id.iv_e)
    ImageView ivE;
    @BindView(R.id.iv_ac)
    ImageView ivAc;
    @BindView(R.id.iv_del)
    ImageView ivDel;
    @BindView(R.id.iv_add)
    ImageView ivAdd;
    @BindView(R.id.iv_subtract)
    ImageView ivSubtract;
    @BindView(R.id.iv_ride)
    ImageView ivRide;
    @BindView(R.id.iv_divide)
    ImageView ivDivide;
    @BindView(R.id.iv_eq2)
    ImageView ivEq2;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    /**
     * Set in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_science;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        int[] screenDispaly = AppUtil.getScreenDispaly(getActivity());
        ViewGroup.LayoutParams params = llKeyboard.getLayoutParams();
        // The keyboard height is 1.2 times the first value from getScreenDispaly; for example,
        // 1080 gives 1296 pixels.
        params.height = (int) (screenDispaly[0] * 1.2);
        llKeyboard.setLayoutParams(params);
        // TYPE_NULL keeps the soft keyboard away, so the text changes only through the keys.
        etResult.setInputType(InputType.TYPE_NULL);
        initRv();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = super.onCreateView(inflater, container, savedInstanceState);
        // Bound here because onViewCreated, which runs next, calls initData, and initData uses
        // these views.
        unbinder = ButterKnife.bind(this, inflate);
        return inflate;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the bound views once this view tree is gone; the next onCreateView binds again.
        unbinder.unbind();
    }

    @OnClick({R.id.iv_sin, R.id.iv_cos, R.id.iv_tan, R.id.iv_x2, R.id.iv_x3, R.id.iv_lg, R.id.iv_ln, R.id.iv_percentage, R.id.iv_sqrt, R.id.iv_sqrt_n, R.id.iv_1_x, R.id.iv_7, R.id.iv_8, R.id.iv_9, R.id.iv_4, R.id.iv_5, R.id.iv_6, R.id.iv_1, R.id.iv_2, R.id.iv_3, R.id.iv_0, R.id.iv_point2, R.id.iv_pi, R.id.iv_bracket_left, R.id.iv_bracket_right, R.id.iv_factorial, R.id.iv_e, R.id.iv_ac, R.id.iv_del, R.id.iv_add, R.id.iv_subtract, R.id.iv_ride, R.id.iv_divide, R.id.iv_eq2})
    public void onClick(View view) {
        switch (view.getId()) {
            // Digit and function keys append their text as it is, and only ScienceCalculator
            // decides at = whether the result parses.
            case R.id.iv_0: append("0"); break;
            case R.id.iv_1: append("1"); break;
            case R.id.iv_2: append("2"); break;
            case R.id.iv_3: append("3"); break;
            case R.id.iv_4: append("4"); break;
            case R.id.iv_5: append("5"); break;
            case R.id.iv_6: append("6"); break;
            case R.id.iv_7: append("7"); break;
            case R.id.iv_8: append("8"); break;
            case R.id.iv_9: append("9"); break;
            case R.id.iv_sin: append("sin("); break;
            case R.id.iv_cos: append("cos("); break;
            case R.id.iv_tan: append("tan("); break;
            case R.id.iv_lg: append("log("); break;
            case R.id.iv_ln: append("ln("); break;
            case R.id.iv_sqrt: append("√("); break;
            case R.id.iv_x2: append("^2"); break;
            case R.id.iv_x3: append("^3"); break;
            case R.id.iv_sqrt_n: append("r"); break;
            case R.id.iv_factorial: append("!"); break;
            case R.id.iv_pi: append("π"); break;
            case R.id.iv_e: append("e"); break;
            case R.id.iv_bracket_left: append("("); break;
            case R.id.iv_bracket_right: append(")"); break;
            case R.id.iv_1_x:
                // The number before the key becomes its reciprocal 1/number.
                String last = lastNumber();
                // For example, "2+25" gives last "25", is cut back to "2+" and becomes "2+1/25".
                // With no number at the end, last is empty and only "1/" is appended.
                expression.setLength(expression.length() - last.length());
                append("1/" + last);
                break;
            case R.id.iv_percentage:
                // The number before % is read as a hundredth: 50% becomes 0.5.
                String number = lastNumber();
                // A lone point has no value, so it is left alone. For example, "3×50" becomes
                // "3×0.5", and "12.5" becomes "0.125".
                if (!number.isEmpty() && !number.equals(".")) {
                    expression.setLength(expression.length() - number.length());
                    append(new BigDecimal(number).movePointLeft(2).stripTrailingZeros().toPlainString());
                }
                break;
            case R.id.iv_point2:
                // A point after a digit continues that number; anywhere else it starts a new "0.",
                // so "3+" becomes "3+0.".
                append(expression.length() > 0 && Character.isDigit(expression.charAt(expression.length() - 1)) ? "." : "0.");
                break;
            case R.id.iv_add: operator('+'); break;
            case R.id.iv_subtract: operator('-'); break;
            case R.id.iv_ride: operator('×'); break;
            case R.id.iv_divide: operator('/'); break;
            case R.id.iv_ac:
                // AC also clears the last result shown.
                expression.setLength(0);
                etResult.setText("");
                tvResult.setText("");
                break;
            case R.id.iv_del:
                delete();
                break;
            case R.id.iv_eq2:
                calculate();
                break;
        }
    }

    private void append(String text) {
        expression.append(text);
        etResult.setText(expression.toString());
    }

    /** The digits and point at the end of the expression. */
    private String lastNumber() {
        int start = expression.length();
        // Walks back over digits and points, stopping at the first other character, so "sin(3.5"
        // yields "3.5" and "sin(" yields "".
        while (start > 0 && (Character.isDigit(expression.charAt(start - 1)) || expression.charAt(start - 1) == '.')) {
            start--;
        }
        return expression.substring(start);
    }

    /**
     * As in the standard calculator an operator directly after another one replaces it; a minus
     * may also open the expression or a bracket, as a sign.
     */
    private void operator(char oper) {
        // An empty expression accepts only a minus.
        if (expression.length() == 0) {
            if (oper == '-') {
                append("-");
            }
            return;
        }
        char last = expression.charAt(expression.length() - 1);
        if (last == '+' || last == '-' || last == '×' || last == '/') {
            // For example, "5+" followed by × gives "5×".
            expression.setCharAt(expression.length() - 1, oper);
            etResult.setText(expression.toString());
        } else if (last != '(' || oper == '-') {
            append(String.valueOf(oper));
        }
    }

    private void delete() {
        int cut = 1;
        // No token in the list is a suffix of another, so at most one matches. "2+sin(" loses
        // "sin(" at once, while "2+(" loses only "(".
        for (String function : FUNCTIONS) {
            if (expression.toString().endsWith(function)) {
                cut = function.length();
            }
        }
        // Math.max keeps DEL on an empty expression from asking for a negative length.
        expression.setLength(Math.max(0, expression.length() - cut));
        etResult.setText(expression.toString());
        // Once the input is gone, the old result is cleared too.
        if (expression.length() == 0) {
            tvResult.setText("");
        }
    }

    private void calculate() {
        String print = expression.toString();
        if (print.isEmpty()) {
            return;
        }
        double value = new ScienceCalculator().cal(print, SCALE, 0);
        // Double.MAX_VALUE is taken as failure: an error text is shown and no record is saved.
        if (value == Double.MAX_VALUE) {
            tvResult.setText("错误！");
            return;
        }
        // stripTrailingZeros with toPlainString drops a bare ".0" and the exponent form, so 5.0
        // shows as "5" and 1.0E-5 as "0.00001".
        String result = BigDecimal.valueOf(value).stripTrailingZeros().toPlainString();
        tvResult.setText(result);
        // A record pairs the typed text with its result, such as "2+3=5".
        saveRecord(print + "=" + result);
    }

    private void saveRecord(String record) {
        String records = SpManager.startRead(getActivity(), Constant.SP_NAME).getString(RECORD_KEY, "");
        SharedPreferences.Editor editor = SpManager.startWrite(getActivity(), Constant.SP_NAME);
        // Records are joined with "_", and no key can type "_", so the split in initRv is exact.
        // An empty store plus "2+3=5" stays "2+3=5", and the next record makes it "2+3=5_4×2=8".
        editor.putString(RECORD_KEY, TextUtils.isEmpty(records) ? record : records + "_" + record);
        // commit returns after the change is stored, before initRv reads the string back.
        editor.commit();
        initRv();
    }

    /**
     * Rebuilds the history list from preferences; a tap on a record offers to clear the history.
     */
    private void initRv() {
        String records = SpManager.startRead(getActivity(), Constant.SP_NAME).getString(RECORD_KEY, "");
        if (TextUtils.isEmpty(records)) {
            recyclerView.setVisibility(View.GONE);
            return;
        }
        // The records come back in saved order, and a fresh adapter is built on every call.
        List<String> list = new ArrayList<>(Arrays.asList(records.split("_")));
        recyclerView.setVisibility(View.VISIBLE);
        RecordAdapter adapter = new RecordAdapter(R.layout.item_calculator_record);
        RecyclerViewHelper.initRecyclerViewV(getActivity(), recyclerView, adapter);
        adapter.setNewData(list);
        adapter.loadMoreEnd();
        // Shows the newest record, which is the last in the list.
        recyclerView.scrollToPosition(list.size() - 1);
        adapter.setOnItemClickListener((quickAdapter, itemView, position) -> {
            CalculaterHistoryDialog dialog = new CalculaterHistoryDialog(getActivity(), RECORD_KEY, () -> {
                SharedPreferences.Editor editor = SpManager.startWrite(getActivity(), Constant.SP_NAME);
                // An empty string is read by initRv as no history, so the list is hidden.
                editor.putString(RECORD_KEY, "");
                editor.commit();
                initRv();
            });
            // The dialog can close only through its own buttons.
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(false);
            dialog.show();
        });
    }
}
