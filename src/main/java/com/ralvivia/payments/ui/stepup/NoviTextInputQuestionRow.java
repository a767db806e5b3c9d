/*
 * Builds a row holding both a free-text question and a dropdown question by inflating one layout
 * into this LinearLayout. The constructor looks up each child view and applies the shared edit
 * text setup to both answer fields.
 */
package com.ralvivia.payments.ui.stepup;

import shared.EditTextConfigurator;
import shared.ViewUtils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.material.textfield.TextInputLayout;
import com.ralvivia.R;
import com.ralvivia.WaEditText;
import com.ralvivia.WaTextView;

/**
 * Child views are exposed as public fields; nothing here sets their text or decides which
 * container is visible.
 */
public class NoviTextInputQuestionRow extends LinearLayout {
    public View dropdownQuestionContainer;
    public WaEditText dropdownAnswerText;
    public WaTextView dropdownQuestionTitle;
    public TextInputLayout textInputLayout;
    public View textQuestionContainer;
    public WaEditText textAnswerInput;
    public NoviTextInputSpinner dropdownSpinner;
    public WaTextView textQuestionTitle;

    public NoviTextInputQuestionRow(Context context, AttributeSet attr) {
        super(context, attr);
        // With attachToRoot true, the inflated views become children of this row, so the lookups
        // below search this row.
        LayoutInflater.from(getContext()).inflate(R.layout.novi_text_input_question_row, this, true);

        // requireView is used for every lookup, so each of these IDs must be present in the
        // inflated layout.
        this.textQuestionContainer = ViewUtils.requireView(this, R.id.novi_text_input_text_question_container);
        this.textQuestionTitle = (WaTextView) ViewUtils.requireView(this, R.id.novi_text_input_text_question_title);
        this.textInputLayout = (TextInputLayout) ViewUtils.requireView(this, R.id.novi_text_input_text_question_input_layout);
        this.textAnswerInput = (WaEditText) ViewUtils.requireView(this, R.id.novi_text_input_text_question_answer);
        this.dropdownQuestionContainer = ViewUtils.requireView(this, R.id.novi_text_input_dropdown_question_container);
        this.dropdownQuestionTitle = (WaTextView) ViewUtils.requireView(this, R.id.novi_text_input_dropdown_question_title);
        this.dropdownAnswerText = (WaEditText) ViewUtils.requireView(this, R.id.novi_text_input_dropdown_question_answer_text);
        this.dropdownSpinner = (NoviTextInputSpinner) ViewUtils.requireView(this, R.id.novi_text_input_dropdown_question_answer_spinner);
        // The shared edit text setup is applied to both answer fields, the free-text input and the
        // dropdown's answer text.
        EditTextConfigurator.configure(this.textAnswerInput);
        EditTextConfigurator.configure(this.dropdownAnswerText);
    }
}
