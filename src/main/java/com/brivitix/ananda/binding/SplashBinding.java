/*
 * Binds the two image views of the splash layout under a ConstraintLayout root. inflate creates
 * the layout and calls bind. bind returns the binding when both ids are found and otherwise throws
 * a NullPointerException naming the first missing one.
 */
package com.brivitix.ananda.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.brivitix.ananda.R;

public final class SplashBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView anandaIV;

  @NonNull
  public final ImageView licLogoIV;

  private SplashBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView anandaIV,
      @NonNull ImageView licLogoIV) {
    this.rootView = rootView;
    this.anandaIV = anandaIV;
    this.licLogoIV = licLogoIV;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SplashBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // anandaIV is checked first, so if both images are missing the message names anandaIV's id.
      id = R.id.anandaIV;
      ImageView anandaIV = rootView.findViewById(id);
      if (anandaIV == null) {
        break missingId;
      }

      id = R.id.licLogoIV;
      ImageView licLogoIV = rootView.findViewById(id);
      if (licLogoIV == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; the cast happens only after both lookups have passed.
      return new SplashBinding((ConstraintLayout) rootView, anandaIV, licLogoIV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
