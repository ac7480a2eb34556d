// Stand-in for the mukesh OTP view widget (no registry serves it): a digits-only EditText of
// four characters that calls its OnOtpCompletionListener once all four are entered.
package com.mukesh;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class OtpView extends AppCompatEditText {
    /**
     * The length is fixed at four here; the library reads the number of boxes from the itemCount
     * attribute.
     */
    private static final int ITEM_COUNT = 4;

    private OnOtpCompletionListener onOtpCompletionListener;

    public OtpView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInputType(InputType.TYPE_CLASS_NUMBER);
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(ITEM_COUNT)});
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() == ITEM_COUNT && onOtpCompletionListener != null)
                    onOtpCompletionListener.onOtpCompleted(s.toString());
            }
        });
    }

    public void setOtpCompletionListener(OnOtpCompletionListener onOtpCompletionListener) {
        this.onOtpCompletionListener = onOtpCompletionListener;
    }
}
