/*
 * Acts as the fragment-level component's base type, joining Hilt's fragment entry points with one
 * injector interface per fragment screen. Each non-abstract inject overload forwards its argument
 * to an abstract method of the same parameter type. The overloads hold no state. Because the class
 * is abstract, a concrete subclass must implement every abstract method here and any interface
 * method not overridden below.
 */
package com.brivitix.ananda;

import com.brivitix.ananda.ui.fragments.ACRFormFragment;
import com.brivitix.ananda.ui.fragments.ACRFormFragmentInjector;
import com.brivitix.ananda.ui.fragments.AddInfoFormFragment;
import com.brivitix.ananda.ui.fragments.AddInfoFormFragmentInjector;
import com.brivitix.ananda.ui.fragments.AddressInfoFragment;
import com.brivitix.ananda.ui.fragments.AddressInfoFragmentInjector;
import com.brivitix.ananda.ui.fragments.AdminJobsFragment;
import com.brivitix.ananda.ui.fragments.AdminJobsFragmentInjector;
import com.brivitix.ananda.ui.fragments.BasicInfoFormFragment;
import com.brivitix.ananda.ui.fragments.BasicInfoFormFragmentInjector;
import com.brivitix.ananda.ui.fragments.CasesListFragment;
import com.brivitix.ananda.ui.fragments.CasesListFragmentInjector;
import com.brivitix.ananda.ui.fragments.CasesSummaryFragment;
import com.brivitix.ananda.ui.fragments.CasesSummaryFragmentInjector;
import com.brivitix.ananda.ui.fragments.ContactUsFragment;
import com.brivitix.ananda.ui.fragments.ContactUsFragmentInjector;
import com.brivitix.ananda.ui.fragments.CoronaQuesFragment;
import com.brivitix.ananda.ui.fragments.CoronaQuesFragmentInjector;
import com.brivitix.ananda.ui.fragments.DeathBenefitFragment;
import com.brivitix.ananda.ui.fragments.DeathBenefitFragmentInjector;
import com.brivitix.ananda.ui.fragments.DeclarationFormFragment;
import com.brivitix.ananda.ui.fragments.DeclarationFormFragmentInjector;
import com.brivitix.ananda.ui.fragments.EKycFragment;
import com.brivitix.ananda.ui.fragments.EKycFragmentInjector;
import com.brivitix.ananda.ui.fragments.EnquiryFragment;
import com.brivitix.ananda.ui.fragments.EnquiryFragmentInjector;
import com.brivitix.ananda.ui.fragments.FamilyHistoryFragment;
import com.brivitix.ananda.ui.fragments.FamilyHistoryInjector;
import com.brivitix.ananda.ui.fragments.FemaleLifeFragment;
import com.brivitix.ananda.ui.fragments.FemaleLifeInjector;
import com.brivitix.ananda.ui.fragments.HomeFragment;
import com.brivitix.ananda.ui.fragments.HomeFragmentInjector;
import com.brivitix.ananda.ui.fragments.KYCUserDetailsFragment;
import com.brivitix.ananda.ui.fragments.KYCUserDetailsFragmentInjector;
import com.brivitix.ananda.ui.fragments.LoginFragment;
import com.brivitix.ananda.ui.fragments.LoginFragmentComponent;
import com.brivitix.ananda.ui.fragments.MedicalInfoFormFragment;
import com.brivitix.ananda.ui.fragments.MedicalInfoFormFragmentComponent;
import com.brivitix.ananda.ui.fragments.NominationFragment;
import com.brivitix.ananda.ui.fragments.NominationFragmentComponent;
import com.brivitix.ananda.ui.fragments.OccupationInfoFormFragment;
import com.brivitix.ananda.ui.fragments.OccupationInfoFormFragmentComponent;
import com.brivitix.ananda.ui.fragments.PlanDetailFragment;
import com.brivitix.ananda.ui.fragments.PlanDetailFragmentInjector;
import com.brivitix.ananda.ui.fragments.PlansFragment;
import com.brivitix.ananda.ui.fragments.PlansFragmentInjector;
import com.brivitix.ananda.ui.fragments.PremCalcResultFragment;
import com.brivitix.ananda.ui.fragments.PremCalcResultFragmentInjector;
import com.brivitix.ananda.ui.fragments.PremiumCalculatorFragment;
import com.brivitix.ananda.ui.fragments.PremiumCalculatorInjector;
import com.brivitix.ananda.ui.fragments.PrevPolicyInfoFragment;
import com.brivitix.ananda.ui.fragments.PrevPolicyInfoInjector;
import com.brivitix.ananda.ui.fragments.ProposalOptionFragment;
import com.brivitix.ananda.ui.fragments.ProposalOptionInjector;
import com.brivitix.ananda.ui.fragments.SplashFragment;
import com.brivitix.ananda.ui.fragments.SplashFragmentInjector;
import com.brivitix.ananda.ui.fragments.TermHealthCalcFragment;
import com.brivitix.ananda.ui.fragments.TermHealthCalcFragmentInjector;
import com.brivitix.ananda.ui.fragments.WebViewFragment;
import com.brivitix.ananda.ui.fragments.WebViewFragmentInjector;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * The fragment component's type: each fragment's Hilt base casts it to the fragment's injector
 * interface, and Hilt's view model factory reads the activity's factory through it.
 */
public abstract class FragmentComponentBase implements dagger.hilt.internal.GeneratedComponent, FragmentComponent,
    DefaultViewModelFactories.FragmentEntryPoint,
    ACRFormFragmentInjector,
    AddInfoFormFragmentInjector,
    AddressInfoFragmentInjector,
    AdminJobsFragmentInjector,
    BasicInfoFormFragmentInjector,
    CasesListFragmentInjector,
    CasesSummaryFragmentInjector,
    ContactUsFragmentInjector,
    CoronaQuesFragmentInjector,
    DeathBenefitFragmentInjector,
    DeclarationFormFragmentInjector,
    EKycFragmentInjector,
    EnquiryFragmentInjector,
    FamilyHistoryInjector,
    FemaleLifeInjector,
    HomeFragmentInjector,
    KYCUserDetailsFragmentInjector,
    LoginFragmentComponent,
    MedicalInfoFormFragmentComponent,
    NominationFragmentComponent,
    OccupationInfoFormFragmentComponent,
    PlanDetailFragmentInjector,
    PlansFragmentInjector,
    PremCalcResultFragmentInjector,
    PremiumCalculatorInjector,
    PrevPolicyInfoInjector,
    ProposalOptionInjector,
    SplashFragmentInjector,
    TermHealthCalcFragmentInjector,
    WebViewFragmentInjector {

  /**
   * Its name suggests a manager, but it yields Hilt's factory-of-factories. It is the only source
   * of getHiltInternalFactoryFactory's result.
   */
  public abstract DefaultViewModelFactories.InternalFactoryFactory getActivityComponentManager();

  /**
   * The concrete subclass implements each abstract method in this list to set a fragment's
   * injected members. They are not in alphabetical order, so the inject overloads further down
   * match them by parameter type, not by position.
   */
  public abstract void injectFemaleLifeFragment(FemaleLifeFragment fragment);

  public abstract void injectDeclarationFormFragment(DeclarationFormFragment fragment);

  public abstract void injectOccupationInfoFormFragment(OccupationInfoFormFragment fragment);

  public abstract void injectInfoFormFragment(BasicInfoFormFragment fragment);

  public abstract void injectCasesSummaryFragment(CasesSummaryFragment fragment);

  public abstract void injectHomeFragment(HomeFragment fragment);

  public abstract void injectWebViewFragment(WebViewFragment fragment);

  public abstract void injectProposalOptionFragment(ProposalOptionFragment fragment);

  public abstract void injectSplashFragment(SplashFragment fragment);

  public abstract void injectACRFormFragment(ACRFormFragment fragment);

  public abstract void injectPremCalcResultFragment(PremCalcResultFragment fragment);

  public abstract void injectDeathBenefitFragment(DeathBenefitFragment fragment);

  public abstract void injectNominationFragment(NominationFragment fragment);

  public abstract void injectEnquiryFragment(EnquiryFragment fragment);

  public abstract void injectAddInfoFormFragment(AddInfoFormFragment fragment);

  public abstract void injectEKycFragment(EKycFragment fragment);

  public abstract void injectCoronaQuesFragment(CoronaQuesFragment fragment);

  public abstract void injectAdminJobsFragment(AdminJobsFragment fragment);

  public abstract void injectPlansFragment(PlansFragment fragment);

  public abstract void injectAddressInfoFragment(AddressInfoFragment fragment);

  public abstract void injectTermHealthCalcFragment(TermHealthCalcFragment fragment);

  public abstract void injectCasesListFragment(CasesListFragment fragment);

  public abstract void injectKYCUserDetailsFragment(KYCUserDetailsFragment fragment);

  public abstract void injectPrevPolicyInfoFragment(PrevPolicyInfoFragment fragment);

  public abstract void injectContactUsFragment(ContactUsFragment fragment);

  public abstract void injectFamilyHistoryFragment(FamilyHistoryFragment fragment);

  public abstract void injectPlanDetailFragment(PlanDetailFragment fragment);

  public abstract void injectLoginFragment(LoginFragment fragment);

  public abstract void injectPremiumCalculatorFragment(PremiumCalculatorFragment fragment);

  public abstract void injectMedicalInfoFormFragment(MedicalInfoFormFragment fragment);

  @Override
  public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
    // Nothing is cached here: each call asks getActivityComponentManager again, so the subclass
    // decides whether the same factory comes back.
    return getActivityComponentManager();
  }

  /**
   * The inject overloads are resolved at compile time by the argument's static type. A caller
   * holding only a Fragment reference matches none of them and must hold the concrete fragment
   * type.
   */
  @Override
  public void inject(ACRFormFragment fragment) {
    // Each overload is a one-line adapter; the actual member injection lives in the abstract
    // method it calls.
    injectACRFormFragment(fragment);
  }

  @Override
  public void inject(AddInfoFormFragment fragment) {
    // A null argument is passed on unchanged, since no overload checks it. What happens then is up
    // to the subclass's method.
    injectAddInfoFormFragment(fragment);
  }

  /**
   * Two overloads for the same fragment type would not compile, so each fragment type has at most
   * one inject overload here.
   */
  @Override
  public void inject(AddressInfoFragment fragment) {
    injectAddressInfoFragment(fragment);
  }

  @Override
  public void inject(AdminJobsFragment fragment) {
    injectAdminJobsFragment(fragment);
  }

  @Override
  public void inject(BasicInfoFormFragment fragment) {
    // This is the one overload whose target is not named after its fragment: BasicInfoFormFragment
    // goes to injectInfoFormFragment. A rename of either must keep this call in step.
    injectInfoFormFragment(fragment);
  }

  @Override
  public void inject(CasesListFragment fragment) {
    // The overloads follow the fragments' alphabetical order while the abstract methods above do
    // not, so pair them by parameter type.
    injectCasesListFragment(fragment);
  }

  @Override
  public void inject(CasesSummaryFragment fragment) {
    injectCasesSummaryFragment(fragment);
  }

  @Override
  public void inject(ContactUsFragment fragment) {
    injectContactUsFragment(fragment);
  }

  @Override
  public void inject(CoronaQuesFragment fragment) {
    injectCoronaQuesFragment(fragment);
  }

  @Override
  public void inject(FamilyHistoryFragment fragment) {
    injectFamilyHistoryFragment(fragment);
  }

  @Override
  public void inject(FemaleLifeFragment fragment) {
    injectFemaleLifeFragment(fragment);
  }

  @Override
  public void inject(HomeFragment fragment) {
    injectHomeFragment(fragment);
  }

  @Override
  public void inject(KYCUserDetailsFragment fragment) {
    injectKYCUserDetailsFragment(fragment);
  }

  @Override
  public void inject(LoginFragment fragment) {
    // As with every overload here, @Override shows that some implemented interface declares
    // inject(LoginFragment), whether that interface's name ends in Injector or Component.
    injectLoginFragment(fragment);
  }

  @Override
  public void inject(MedicalInfoFormFragment fragment) {
    injectMedicalInfoFormFragment(fragment);
  }

  @Override
  public void inject(NominationFragment fragment) {
    injectNominationFragment(fragment);
  }

  @Override
  public void inject(OccupationInfoFormFragment fragment) {
    injectOccupationInfoFormFragment(fragment);
  }

  @Override
  public void inject(PremiumCalculatorFragment fragment) {
    injectPremiumCalculatorFragment(fragment);
  }

  @Override
  public void inject(PrevPolicyInfoFragment fragment) {
    injectPrevPolicyInfoFragment(fragment);
  }

  @Override
  public void inject(ProposalOptionFragment fragment) {
    injectProposalOptionFragment(fragment);
  }

  @Override
  public void inject(SplashFragment fragment) {
    injectSplashFragment(fragment);
  }

  @Override
  public void inject(TermHealthCalcFragment fragment) {
    injectTermHealthCalcFragment(fragment);
  }

  @Override
  public void inject(WebViewFragment fragment) {
    // Every overload returns nothing. Any failure during injection surfaces from the abstract
    // method it calls.
    injectWebViewFragment(fragment);
  }
}
