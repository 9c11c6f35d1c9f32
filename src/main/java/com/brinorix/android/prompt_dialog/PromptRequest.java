/*
 * Holds one prompt's settings, which can only be built through Builder because the constructor is
 * private. Afterwards only the text can still be set, and PromptDialog uses that to record edits.
 */
package com.brinorix.android.prompt_dialog;

import android.text.InputType;

/**
 * Title, hint, input type and current text of one prompt.
 */
public class PromptRequest {
    private String title;
    private String hint;
    private String value;
    /**
     * Stays plain text input unless the builder sets inputType.
     */
    private int inputType = InputType.TYPE_CLASS_TEXT;

    private PromptRequest() {
    }

    public static Builder create() {
        return new Builder();
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public String getTitle() {
        return title;
    }

    public String getHint() {
        return hint;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public int getInputType() {
        return inputType;
    }

    public static class Builder {
        /**
         * Each builder wraps one request, and build returns that same object, so setters called
         * after build change the request already handed out.
         */
        private final PromptRequest request = new PromptRequest();

        public Builder title(String title) {
            request.title = title;
            return this;
        }

        public Builder hint(String hint) {
            request.hint = hint;
            return this;
        }

        public Builder value(String value) {
            request.value = value;
            return this;
        }

        public Builder inputType(int inputType) {
            request.inputType = inputType;
            return this;
        }

        public PromptRequest build() {
            return request;
        }
    }
}
