/*
 * Wraps the _dialog_choose_language layout. bind looks up an image and a label for Arabic and for
 * English, plus textView64 and view26, and returns them with the ConstraintLayout root in final
 * fields. inflate loads the layout, adds it to a parent when asked, and then calls bind. Lookups
 * stop at the first missing ID, which is thrown as a NullPointerException with its resource name.
 */
package com.melrora.sweaterdriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.melrora.sweaterdriver.R;

public final class DialogChooseLanguageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageViewArabic;

  @NonNull
  public final ImageView imageViewEnglish;

  @NonNull
  public final TextView textView64;

  @NonNull
  public final TextView textViewArabic;

  @NonNull
  public final TextView textViewEnglish;

  /**
   * Typed as plain View, so a view of any class with the ID view26 passes its lookup.
   */
  @NonNull
  public final View view26;

  private DialogChooseLanguageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageViewArabic, @NonNull ImageView imageViewEnglish,
      @NonNull TextView textView64, @NonNull TextView textViewArabic,
      @NonNull TextView textViewEnglish, @NonNull View view26) {
    this.rootView = rootView;
    this.imageViewArabic = imageViewArabic;
    this.imageViewEnglish = imageViewEnglish;
    this.textView64 = textView64;
    this.textViewArabic = textViewArabic;
    this.textViewEnglish = textViewEnglish;
    this.view26 = view26;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChooseLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChooseLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and attached afterwards; attachToParent true with a null
    // parent fails in addView.
    View root = inflater.inflate(R.layout._dialog_choose_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChooseLanguageBinding bind(@NonNull View rootView) {
    // Look up each required view; the first one missing is reported by its ID.
    int id;
    // The six lookups run in field order, imageView_arabic first and view26 last, and the first
    // absent one decides the error message.
    missingId: {
      id = R.id.imageView_arabic;
      ImageView imageViewArabic = rootView.findViewById(id);
      if (imageViewArabic == null) {
        break missingId;
      }

      id = R.id.imageView_english;
      ImageView imageViewEnglish = rootView.findViewById(id);
      if (imageViewEnglish == null) {
        break missingId;
      }

      id = R.id.textView64;
      TextView textView64 = rootView.findViewById(id);
      if (textView64 == null) {
        break missingId;
      }

      id = R.id.textView_arabic;
      TextView textViewArabic = rootView.findViewById(id);
      if (textViewArabic == null) {
        break missingId;
      }

      id = R.id.textView_english;
      TextView textViewEnglish = rootView.findViewById(id);
      if (textViewEnglish == null) {
        break missingId;
      }

      id = R.id.view26;
      View view26 = rootView.findViewById(id);
      if (view26 == null) {
        break missingId;
      }

      // A view of the wrong class at one of the typed IDs fails with ClassCastException when
      // findViewById's result is assigned, before this return is reached.
      return new DialogChooseLanguageBinding((ConstraintLayout) rootView, imageViewArabic,
          imageViewEnglish, textView64, textViewArabic, textViewEnglish, view26);
    }
    // A missing textView_english, for example, yields a message ending in its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
