/*
 * Declares one method that takes a DeclarationFormFragment for injection and returns nothing.
 */
package com.brivitix.ananda.ui.fragments;

public interface DeclarationFormFragmentInjector {
  void injectDeclarationFormFragment(DeclarationFormFragment declarationFormFragment);
}
