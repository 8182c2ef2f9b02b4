/*
 * Runs a simple keypad calculator: digit, operator and dot keys append their text to
 * tvCalculation, delete trims one character, and equals evaluates the whole text with exp4j and
 * writes the result back. Three flags record what was entered last and decide which key presses
 * are accepted, so a dot or operator is appended only right after a digit. After an error, the
 * next digit starts a fresh expression.
 */
package com.jaldatec.ui.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.elmetia.jaldatec.R;
import com.elmetia.jaldatec.databinding.FragmentCalculatorBinding;

import net.objecthunter.exp4j.Expression;
import net.objecthunter.exp4j.ExpressionBuilder;

public class CalculatorFragment extends Fragment {

    private FragmentCalculatorBinding binding;
    /**
     * Ids of the digit keys. One shared listener appends the pressed view's own text, so each
     * key's label is the digit it enters.
     */
    private int numericButtons[] = {R.id.tv_zero, R.id.tv_one, R.id.tv_two, R.id.tv_three, R.id.tv_four,
            R.id.tv_five, R.id.tv_six, R.id.tv_seven, R.id.tv_eight, R.id.tv_nine};
    /**
     * Operator labels are appended as shown, so they must be symbols exp4j can parse, or equals
     * will show the error text.
     */
    private int operatorButtons[] = {R.id.tv_add, R.id.tv_subtract, R.id.tv_multiply, R.id.tv_divide};
    /**
     * lastDot means the current number already has a dot (it is also set after a result).
     * lastNumeric means the last character entered was a digit. stateError means the display holds
     * the error text.
     */
    private boolean lastDot;
    private boolean lastNumeric;
    private boolean stateError;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_calculator, container, false);
        binding.setFragment(this);
        // init attaches listeners through binding, so it must run after the inflate above.
        init();
        return binding.getRoot();
    }

    private void init() {
        setNumericOnClickListener();
        setOperatorOnClickListener();
    }

    private void setNumericOnClickListener() {
        View.OnClickListener listener = v -> {
            TextView button = (TextView) v;
            // In the error state the digit replaces "-error." instead of being appended to it.
            if (stateError) {
                binding.tvCalculation.setText(button.getText());
                stateError = false;
            } else {
                binding.tvCalculation.append(button.getText());
            }
            lastNumeric = true;
        };

        for (int i : numericButtons) {
            binding.getRoot().findViewById(i).setOnClickListener(listener);
        }
    }

    private void setOperatorOnClickListener() {
        View.OnClickListener listener = v -> {
            // Ignored unless the last entry was a digit, so "5+" followed by "*" stays "5+".
            // Clearing lastDot lets the next number take its own dot.
            if (lastNumeric && !stateError) {
                TextView button = (TextView) v;
                binding.tvCalculation.append(button.getText());
                lastNumeric = false;
                lastDot = false;
            }
        };

        for (int i : operatorButtons) {
            binding.getRoot().findViewById(i).setOnClickListener(listener);
        }

        binding.tvDot.setOnClickListener(v -> {
            // After "1.5", another "." is refused because lastDot is still set for that number.
            if (lastNumeric && !stateError && !lastDot) {
                binding.tvCalculation.append(".");
                lastNumeric = false;
                lastDot = true;
            }
        });

        binding.tvDelete.setOnClickListener(v -> {
            binding.tvCalculation.setText(removeLastChar(binding.tvCalculation.getText().toString()));
            // All flags reset, so operator, dot and equals are ignored until a digit is typed,
            // even if the text still ends in a digit.
            lastNumeric = false;
            stateError = false;
            lastDot = false;
        });

        binding.tvEqual.setOnClickListener(v -> onEqual());
    }

    private void onEqual() {
        // For example, "12/4" evaluates to 3.0 and shows "3", while "7/2" shows "3.5". lastNumeric
        // stays true, so an operator can extend the result.
        if (lastNumeric && !stateError) {
            String txt = binding.tvCalculation.getText().toString();
            try {
                // Malformed input fails while building (IllegalArgumentException) and division by
                // zero while evaluating (ArithmeticException); both are shown as an error.
                Expression expression = new ExpressionBuilder(txt).build();
                double result = expression.evaluate();
                String resultText = String.valueOf(result);
                // drop a trailing ".0" from whole-number results
                binding.tvCalculation.setText(resultText.endsWith(".0")
                        ? resultText.substring(0, resultText.length() - 2) : resultText);
                // Stops a dot from being appended to a result such as "3.5".
                lastDot = true;
            } catch (ArithmeticException | IllegalArgumentException ex) {
                binding.tvCalculation.setText("-error.");
                stateError = true;
                lastNumeric = false;
            }
        }
    }

    private String removeLastChar(String str) {
        // Null or empty text is returned unchanged, so delete on a blank display does nothing.
        if (str != null && str.length() != 0) {
            str = str.substring(0, str.length() - 1);
        }
        return str;
    }

}
