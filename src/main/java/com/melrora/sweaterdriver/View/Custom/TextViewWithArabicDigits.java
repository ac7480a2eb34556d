/*
 * A text view that passes every text it shows through StringExpression.replaceArabicNumbers before
 * display, covering text set in code and text given in XML.
 */
package com.melrora.sweaterdriver.View.Custom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.melrora.sweaterdriver.Utils.StringExpression;

public class TextViewWithArabicDigits extends AppCompatTextView {
    public TextViewWithArabicDigits(@NonNull Context context) {
        super(context);
    }

    public TextViewWithArabicDigits(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Overriding this overload is enough, because TextView's other setText variants and its XML
     * text attribute route through it.
     */
    @Override
    public void setText(CharSequence text, TextView.BufferType type) {
        text = StringExpression.replaceArabicNumbers(text);
        super.setText(text, type);
    }
}
