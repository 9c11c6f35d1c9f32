/*
 * Password masking that reports the source's length but every character as '*'; getInstance lazily
 * creates one shared instance and returns it on every later call.
 */
package com.torvetix.jiahongfunds.Utils;

import android.text.method.PasswordTransformationMethod;
import android.view.View;

/**
 * Hides a password with '*' instead of dots.
 */
public class AsteriskPasswordTransformationMethod extends PasswordTransformationMethod {
    private static AsteriskPasswordTransformationMethod instance;

    public static AsteriskPasswordTransformationMethod getInstance() {
        if (instance == null) {
            instance = new AsteriskPasswordTransformationMethod();
        }
        return instance;
    }

    @Override
    public CharSequence getTransformation(CharSequence source, View view) {
        // Wraps source rather than copying it, so the length follows the text as it is edited,
        // while every character reads as '*'.
        return new CharSequence() {
            @Override
            public int length() {
                return source.length();
            }

            @Override
            public char charAt(int index) {
                return '*';
            }

            @Override
            public CharSequence subSequence(int start, int end) {
                // A new char array is filled with '\0', so replacing those characters gives end
                // minus start asterisks: start 2, end 5 gives "***".
                return new String(new char[end - start]).replace('\0', '*');
            }

            @Override
            public String toString() {
                // The whole text as asterisks, built through subSequence.
                return subSequence(0, length()).toString();
            }
        };
    }
}
