/*
 * Injection target interface; BaseProposalOptionFragment casts its component to it.
 */
package com.brivitix.ananda.ui.fragments;

public interface ProposalOptionInjector {
  void inject(ProposalOptionFragment proposalOptionFragment);
}
