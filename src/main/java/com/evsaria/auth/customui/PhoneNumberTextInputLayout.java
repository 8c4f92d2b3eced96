/*
 * Inflates its binding once in the constructor and forwards everything to the bound views: the
 * spinner's adapter and selection, watchers on the phone field, its done key, and the error and
 * hint of the surrounding input layout. Callers pass Kotlin lambdas, and the adapter and
 * text-change aliases all lead to the same two routines.
 */
package com.evsaria.auth.customui;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.SpinnerAdapter;

import app.databinding2.PhoneNumberInputBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Phone number field with a country spinner in front of it (layout text_input_layout_phone_number).
 */
public class PhoneNumberTextInputLayout extends FrameLayout {

  /**
   * Set in the three-argument constructor, which the other two chain to, so it exists before any
   * method runs.
   */
  private final PhoneNumberInputBinding binding;

  public PhoneNumberTextInputLayout(Context context) {
    this(context, null);
  }

  public PhoneNumberTextInputLayout(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public PhoneNumberTextInputLayout(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    // Passing true attaches the inflated layout as this frame's child, so no addView call follows.
    binding = PhoneNumberInputBinding.inflate(LayoutInflater.from(context), this, true);
  }

  /**
   * Shows the countries of the adapter; the callback gets the position the user picks.
   */
  public void setAdapter(SpinnerAdapter adapter, Function1<? super Integer, Unit> onSelected) {
    binding.countrySpinner.setAdapter(adapter);
    // Replaces any earlier listener, so only the last callback is called; the spinner also reports
    // its first selection once laid out, so the callback can run without a tap.
    binding.countrySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        onSelected.invoke(position);
      }

      @Override
      public void onNothingSelected(AdapterView<?> parent) {
      }
    });
  }

  public void setCountryAdapter(SpinnerAdapter adapter, Function1<? super Integer, Unit> onSelected) {
    setAdapter(adapter, onSelected);
  }

  public void setSpinnerAdapter(SpinnerAdapter adapter, Function1<? super Integer, Unit> onSelected) {
    setAdapter(adapter, onSelected);
  }

  public void setSelection(int position) {
    // Fires the listener from setAdapter when the position changes, so the callback runs for picks
    // made in code too.
    binding.countrySpinner.setSelection(position);
  }

  /**
   * The callback gets the phone text after each change.
   */
  public void setOnTextChanged(Function1<? super CharSequence, Unit> onChanged) {
    // Adds rather than replaces: each call, including through the three aliases, stacks another
    // watcher, so calling twice invokes both callbacks per edit.
    binding.phoneEditText.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        onChanged.invoke(s);
      }
    });
  }

  public void setPhoneTextChangedListener(Function1<? super CharSequence, Unit> onChanged) {
    setOnTextChanged(onChanged);
  }

  public void setPhoneNumberWatcher(Function1<? super CharSequence, Unit> onChanged) {
    setOnTextChanged(onChanged);
  }

  public void addAfterTextChangedListener(Function1<? super CharSequence, Unit> onChanged) {
    setOnTextChanged(onChanged);
  }

  /**
   * Runs the callback when the keyboard's done action is pressed in the phone field.
   */
  public void setOnEditorDoneListener(Function0<Unit> onDone) {
    binding.phoneEditText.setOnEditorActionListener((v, actionId, event) -> {
      // Only the done action is consumed; returning false for any other action lets the field
      // handle it itself.
      if (actionId == EditorInfo.IME_ACTION_DONE) {
        onDone.invoke();
        return true;
      }
      return false;
    });
  }

  public CharSequence getErrorText() {
    return binding.phoneInputLayout.getError();
  }

  public void setErrorText(CharSequence error) {
    // A null error clears the message shown under the field.
    binding.phoneInputLayout.setError(error);
  }

  public CharSequence getHint() {
    return binding.phoneInputLayout.getHint();
  }

  public void setHint(CharSequence hint) {
    binding.phoneInputLayout.setHint(hint);
  }
}
