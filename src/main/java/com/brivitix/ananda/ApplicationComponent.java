/*
 * Builds and hands out the app's shared objects: an application-level component lazily creates and
 * caches a database, a DAO, two repositories and one remote data source, and nested components for
 * retained activities, activities, fragments and view models pass them on. Control runs from
 * ApplicationComponentBuilder to activityRetainedComponentBuilder, then to per-activity
 * components, whose createActivityComponentManager returns a factory holding 23 view model keys
 * and a builder for ViewModelComponentImpl. That view model component maps each view model's fully
 * qualified class name to a provider that builds a new view model from one or both cached
 * repositories. Every nested component keeps a reference to its one ApplicationComponent, so view
 * models in all activities share the same repositories, DAO and database. Retrofit clients and API
 * objects are not cached; each is built only while a cached object that needs it is first being
 * created.
 */
package com.brivitix.ananda;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.brivitix.ananda.data.localdb.AppDatabase;
import com.brivitix.ananda.data.localdb.PlanDao;
import com.brivitix.ananda.data.api.AnandaRemoteDataSource;
import com.brivitix.ananda.data.api.GeneralApi;
import com.brivitix.ananda.data.api.PlanRemoteDataSource;
import com.brivitix.ananda.data.api.ProposalApi;
import com.brivitix.ananda.data.repository.AnandaRepository;
import com.brivitix.ananda.data.repository.PlansRepository;
import com.brivitix.ananda.di.ProvideAnandaRepository;
import com.brivitix.ananda.di.ProvideCaseDao;
import com.brivitix.ananda.di.ProvideCaseDataSource;
import com.brivitix.ananda.di.ProvideDatabase;
import com.brivitix.ananda.di.ProvideDispatcher;
import com.brivitix.ananda.di.ProvideHttpClient;
import com.brivitix.ananda.di.ProvideLocalDataSource;
import com.brivitix.ananda.di.ProvideNetworkClient;
import com.brivitix.ananda.di.ProvideRemoteService;
import com.brivitix.ananda.di.ProvideSyncSource;
import com.brivitix.ananda.di.ProvideViewModelRepository;
import com.brivitix.ananda.di.ProvideWebService;
import com.brivitix.ananda.ui.activities.LaunchActivity;
import com.brivitix.ananda.ui.activities.NewHomeActivity;
import com.brivitix.ananda.ui.fragments.ACRFormFragment;
import com.brivitix.ananda.ui.fragments.AddInfoFormFragment;
import com.brivitix.ananda.ui.fragments.AddressInfoFragment;
import com.brivitix.ananda.ui.fragments.AdminJobsFragment;
import com.brivitix.ananda.ui.fragments.BasicInfoFormFragment;
import com.brivitix.ananda.ui.fragments.CasesListFragment;
import com.brivitix.ananda.ui.fragments.CasesSummaryFragment;
import com.brivitix.ananda.ui.fragments.ContactUsFragment;
import com.brivitix.ananda.ui.fragments.CoronaQuesFragment;
import com.brivitix.ananda.ui.fragments.DeathBenefitFragment;
import com.brivitix.ananda.ui.fragments.DeclarationFormFragment;
import com.brivitix.ananda.ui.fragments.EKycFragment;
import com.brivitix.ananda.ui.fragments.EnquiryFragment;
import com.brivitix.ananda.ui.fragments.FamilyHistoryFragment;
import com.brivitix.ananda.ui.fragments.FemaleLifeFragment;
import com.brivitix.ananda.ui.fragments.HomeFragment;
import com.brivitix.ananda.ui.fragments.KYCUserDetailsFragment;
import com.brivitix.ananda.ui.fragments.LoginFragment;
import com.brivitix.ananda.ui.fragments.MedicalInfoFormFragment;
import com.brivitix.ananda.ui.fragments.NominationFragment;
import com.brivitix.ananda.ui.fragments.OccupationInfoFormFragment;
import com.brivitix.ananda.ui.fragments.PlanDetailFragment;
import com.brivitix.ananda.ui.fragments.PlansFragment;
import com.brivitix.ananda.ui.fragments.PremCalcResultFragment;
import com.brivitix.ananda.ui.fragments.PremiumCalculatorFragment;
import com.brivitix.ananda.ui.fragments.PrevPolicyInfoFragment;
import com.brivitix.ananda.ui.fragments.ProposalOptionFragment;
import com.brivitix.ananda.ui.fragments.SplashFragment;
import com.brivitix.ananda.ui.fragments.TermHealthCalcFragment;
import com.brivitix.ananda.ui.fragments.WebViewFragment;
import com.brivitix.ananda.ui.viewmodels.ACRViewModel;
import com.brivitix.ananda.ui.viewmodels.ACRViewModelKey;
import com.brivitix.ananda.ui.viewmodels.AddInfoViewModel;
import com.brivitix.ananda.ui.viewmodels.AddInfoViewModelKey;
import com.brivitix.ananda.ui.viewmodels.AddressViewModel;
import com.brivitix.ananda.ui.viewmodels.AddressViewModelKey;
import com.brivitix.ananda.ui.viewmodels.BasicInfoViewModel;
import com.brivitix.ananda.ui.viewmodels.BasicInfoViewModelKey;
import com.brivitix.ananda.ui.viewmodels.BenefitIllustrationViewModel;
import com.brivitix.ananda.ui.viewmodels.BenefitIllustrationViewModelKey;
import com.brivitix.ananda.ui.viewmodels.CasesViewModel;
import com.brivitix.ananda.ui.viewmodels.CasesViewModelKey;
import com.brivitix.ananda.ui.viewmodels.CoronaViewModel;
import com.brivitix.ananda.ui.viewmodels.CoronaViewModelKey;
import com.brivitix.ananda.ui.viewmodels.DeathBenefitViewModel;
import com.brivitix.ananda.ui.viewmodels.DeathBenefitViewModelKey;
import com.brivitix.ananda.ui.viewmodels.EKycDetailsViewModel;
import com.brivitix.ananda.ui.viewmodels.EKycDetailsViewModelKey;
import com.brivitix.ananda.ui.viewmodels.EKycViewModel;
import com.brivitix.ananda.ui.viewmodels.EKycViewModelKey;
import com.brivitix.ananda.ui.viewmodels.FamilyHistoryViewModel;
import com.brivitix.ananda.ui.viewmodels.FamilyHistoryViewModelKey;
import com.brivitix.ananda.ui.viewmodels.FeedbackViewModel;
import com.brivitix.ananda.ui.viewmodels.FeedbackViewModelKey;
import com.brivitix.ananda.ui.viewmodels.FemaleLifeViewModel;
import com.brivitix.ananda.ui.viewmodels.FemaleLifeViewModelKey;
import com.brivitix.ananda.ui.viewmodels.LoginViewModel;
import com.brivitix.ananda.ui.viewmodels.LoginViewModelKey;
import com.brivitix.ananda.ui.viewmodels.MedicalViewModel;
import com.brivitix.ananda.ui.viewmodels.MedicalViewModelKey;
import com.brivitix.ananda.ui.viewmodels.NominationViewModel;
import com.brivitix.ananda.ui.viewmodels.NominationViewModelKey;
import com.brivitix.ananda.ui.viewmodels.OccupationViewModel;
import com.brivitix.ananda.ui.viewmodels.OccupationViewModelKey;
import com.brivitix.ananda.ui.viewmodels.PlanDetailViewModel;
import com.brivitix.ananda.ui.viewmodels.PlanDetailViewModelKey;
import com.brivitix.ananda.ui.viewmodels.PlansViewModel;
import com.brivitix.ananda.ui.viewmodels.PlansViewModelKey;
import com.brivitix.ananda.ui.viewmodels.PremiumCalculatorViewModel;
import com.brivitix.ananda.ui.viewmodels.PremiumCalculatorViewModelKey;
import com.brivitix.ananda.ui.viewmodels.PrevPolicyViewModel;
import com.brivitix.ananda.ui.viewmodels.PrevPolicyViewModelKey;
import com.brivitix.ananda.ui.viewmodels.ProposalOptionViewModel;
import com.brivitix.ananda.ui.viewmodels.ProposalOptionViewModelKey;
import com.brivitix.ananda.ui.viewmodels.SplashViewModel;
import com.brivitix.ananda.ui.viewmodels.SplashViewModelKey;

import java.util.Map;
import java.util.Set;

import retrofit2.Retrofit;

/**
 * Root container whose five memoized getters form a dependency chain; a first getRepository call,
 * for example, runs buildApiHelper, then buildApiService, then buildHttpClient, and then
 * getLocalDao, which in turn runs getAppDatabase. Locks are always taken in one direction:
 * repository before localDao before appDatabase, and secureRepository before apiHelper and then
 * localDao. A new dependency that pointed the other way, such as a DAO built from a repository,
 * would create a lock cycle between threads.
 */
public final class ApplicationComponent extends ApplicationComponentBase {

  /**
   * Self reference handed to the nested builders, so every activity, fragment and view model
   * component reads the same cached fields of this instance.
   */
  private final ApplicationComponent applicationComponent = this;

  /**
   * Each of these five volatile fields starts with its own dagger.internal.MemoizedSentinel object and is replaced once by
   * the instance it caches. That gives one instance per ApplicationComponent; the matching get
   * methods use double-checked locking on the initial object.
   */
  private volatile Object appDatabase = new dagger.internal.MemoizedSentinel();

  /**
   * Holds the PlanDao after the first getLocalDao call; both repositories are built from this one
   * DAO, so they work on the same database.
   */
  private volatile Object localDao = new dagger.internal.MemoizedSentinel();

  /**
   * Holds the AnandaRepository; 19 of the 23 view models are built with it,
   * BenefitIllustrationViewModel among them together with the other repository.
   */
  private volatile Object repository = new dagger.internal.MemoizedSentinel();

  /**
   * Holds the PlanRemoteDataSource made by getApiClient; the AnandaRemoteDataSource from
   * buildApiHelper is passed straight into the repository and never stored here.
   */
  private volatile Object apiHelper = new dagger.internal.MemoizedSentinel();

  /**
   * Holds the PlansRepository that FeedbackViewModel, PlanDetailViewModel, PlansViewModel,
   * SplashViewModel and BenefitIllustrationViewModel receive.
   */
  private volatile Object secureRepository = new dagger.internal.MemoizedSentinel();

  /**
   * The only constructor input; it supplies the context for the database and the Application
   * object for each activity's view model factory.
   */
  private final dagger.hilt.android.internal.modules.ApplicationContextModule applicationContextModule;

  /**
   * Reached only through ApplicationComponentBuilder.build, which rejects a missing module. The
   * constructor builds nothing, so no database or network object exists until a view model first
   * asks for a repository.
   */
  private ApplicationComponent(dagger.hilt.android.internal.modules.ApplicationContextModule applicationContextModuleParam) {
    this.applicationContextModule = applicationContextModuleParam;

  }

  /**
   * Returns a new data source around a new ProposalApi on each call. It is called only inside the
   * locked block of getRepository, so it normally runs once per component; if provide then throws,
   * the field keeps its sentinel and the next call builds again.
   */
  private AnandaRemoteDataSource buildApiHelper() {
    return new AnandaRemoteDataSource(buildApiService());
  }

  /**
   * Gives every caller the same AnandaRepository by combining a freshly built remote data source
   * with the shared DAO.
   */
  private AnandaRepository getRepository() {
    Object localInstance = repository;
    // The field holds its initial dagger.internal.MemoizedSentinel object until the repository is built. Any other value
    // means construction has finished, so later calls return it without taking a lock.
    if (localInstance instanceof dagger.internal.MemoizedSentinel) {
      // Each field has its own sentinel object to lock on, so different caches can fill at the
      // same time without waiting on one another.
      synchronized (localInstance) {
        // Read again under the lock, because another thread may have finished construction between
        // the first read and acquiring the lock.
        localInstance = repository;
        if (localInstance instanceof dagger.internal.MemoizedSentinel) {
          // Java evaluates arguments left to right, so on the first call the network stack is
          // built before the DAO and database.
          localInstance = ProvideAnandaRepository.provide(buildApiHelper(), getLocalDao());
          // Dagger's check throws if a different instance was stored in the field while provide
          // ran; that can only happen through a re-entrant call on this thread, since synchronized
          // locks are reentrant.
          dagger.internal.DoubleCheck.reentrantCheck(repository, localInstance);
          // The volatile write publishes the finished object, so threads that skip the lock on
          // their first read see it complete.
          repository = localInstance;
        }
      }
    }
    // The cast relies on ProvideAnandaRepository.provide returning an AnandaRepository; the field
    // is typed Object only so that it can first hold the sentinel.
    return (AnandaRepository) localInstance;
  }

  /**
   * Builds a ProposalApi from a new Retrofit on each call; the result is not stored here.
   */
  private ProposalApi buildApiService() {
    return ProvideCaseDataSource.provide(buildHttpClient());
  }

  /**
   * Returns the one AppDatabase of this component. In the code shown it is reached only through
   * getLocalDao, and so only while the localDao lock is already held.
   */
  private AppDatabase getAppDatabase() {
    Object localInstance = appDatabase;
    if (localInstance instanceof dagger.internal.MemoizedSentinel) {
      synchronized (localInstance) {
        localInstance = appDatabase;
        if (localInstance instanceof dagger.internal.MemoizedSentinel) {
          // The application context comes from the module given to the builder; an activity
          // context here would outlive its activity in this cache.
          localInstance = ProvideDatabase.provide(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
          dagger.internal.DoubleCheck.reentrantCheck(appDatabase, localInstance);
          appDatabase = localInstance;
        }
      }
    }
    return (AppDatabase) localInstance;
  }

  /**
   * Start of setup: the caller must pass an ApplicationContextModule to the builder before build,
   * or build throws.
   */
  public static ApplicationComponentBuilder builder() {
    return new ApplicationComponentBuilder();
  }

  /**
   * Combines ProvideDispatcher and ProvideNetworkClient into the Retrofit used for ProposalApi;
   * nothing here is stored, so each call asks the providers again.
   */
  private Retrofit buildHttpClient() {
    return ProvideRemoteService.provide(ProvideDispatcher.provide(),
        ProvideNetworkClient.provide());
  }

  /**
   * Returns the shared PlanDao built from the shared database; both repository getters call it,
   * and whichever runs first creates the database.
   */
  private PlanDao getLocalDao() {
    Object localInstance = localDao;
    if (localInstance instanceof dagger.internal.MemoizedSentinel) {
      synchronized (localInstance) {
        localInstance = localDao;
        if (localInstance instanceof dagger.internal.MemoizedSentinel) {
          // Runs getAppDatabase while holding the localDao lock, which fixes the lock order
          // localDao before appDatabase.
          localInstance = ProvideCaseDao.provide(getAppDatabase());
          dagger.internal.DoubleCheck.reentrantCheck(localDao, localInstance);
          localDao = localInstance;
        }
      }
    }
    return (PlanDao) localInstance;
  }

  /**
   * Returns the one PlanRemoteDataSource that feeds getSecureRepository; it uses the second
   * Retrofit stack, not the one behind getRepository.
   */
  private PlanRemoteDataSource getApiClient() {
    Object localInstance = apiHelper;
    if (localInstance instanceof dagger.internal.MemoizedSentinel) {
      synchronized (localInstance) {
        localInstance = apiHelper;
        if (localInstance instanceof dagger.internal.MemoizedSentinel) {
          // The GeneralApi is built inside the lock, so its Retrofit client is created only on the
          // first successful call.
          localInstance = ProvideLocalDataSource.provide(buildApiInterface());
          dagger.internal.DoubleCheck.reentrantCheck(apiHelper, localInstance);
          apiHelper = localInstance;
        }
      }
    }
    return (PlanRemoteDataSource) localInstance;
  }

  /**
   * Builds a GeneralApi from a new Retrofit made by buildSecureHttpClient each time it runs; only
   * getApiClient calls it.
   */
  private GeneralApi buildApiInterface() {
    return ProvideSyncSource.provide(buildSecureHttpClient());
  }

  @Override
  public void inject(MainApplication mainApplication) {
    // This component injects no members
  }

  /**
   * Returns the one PlansRepository, built from the cached remote data source and the same DAO
   * that getRepository uses.
   */
  private PlansRepository getSecureRepository() {
    Object localInstance = secureRepository;
    if (localInstance instanceof dagger.internal.MemoizedSentinel) {
      synchronized (localInstance) {
        localInstance = secureRepository;
        if (localInstance instanceof dagger.internal.MemoizedSentinel) {
          // getApiClient runs before getLocalDao, so the first call takes the apiHelper lock and
          // then the localDao lock while still holding the secureRepository lock.
          localInstance = ProvideViewModelRepository.provide(getApiClient(), getLocalDao());
          dagger.internal.DoubleCheck.reentrantCheck(secureRepository, localInstance);
          secureRepository = localInstance;
        }
      }
    }
    return (PlansRepository) localInstance;
  }

  /**
   * The second Retrofit stack: it shares ProvideDispatcher with buildHttpClient but uses
   * ProvideWebService and ProvideHttpClient instead of ProvideRemoteService and
   * ProvideNetworkClient.
   */
  private Retrofit buildSecureHttpClient() {
    return ProvideWebService.provide(ProvideDispatcher.provide(), ProvideHttpClient.provide());
  }

  /**
   * Returns a new builder on each call; each component it builds has its own componentManager
   * cache but reads this component's shared fields.
   */
  @Override
  public dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder activityRetainedComponentBuilder() {
    return new ActivityRetainedComponentBuilder(applicationComponent);
  }

  /**
   * Needs no input beyond the application component, so build can be called at once.
   */
  private static final class ActivityRetainedComponentBuilder implements dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder {
    private final ApplicationComponent applicationComponent;

    private ActivityRetainedComponentBuilder(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public ActivityRetainedComponentBase build() {
      return new ActivityRetainedComponentImpl(applicationComponent);
    }
  }

  /**
   * Gathers the SavedStateHandle that must be set before a view model component can be built.
   */
  private static final class ViewModelComponentBuilder implements dagger.hilt.android.internal.builders.ViewModelComponentBuilder {
    private final ApplicationComponent applicationComponent;

    /**
     * Stays null until savedStateHandle or setViewModelStoreOwner is called; build rejects null.
     */
    private SavedStateHandle viewModelStoreOwner;

    private final ActivityRetainedComponentImpl activityRetainedComponent;

    private ViewModelComponentBuilder(
        ApplicationComponent applicationComponent,
        ActivityRetainedComponentImpl activityRetainedComponent) {
      this.applicationComponent = applicationComponent;
      this.activityRetainedComponent = activityRetainedComponent;
    }

    /**
     * A null handle throws here at once instead of at build; a second call replaces the earlier
     * handle.
     */
    public ViewModelComponentBuilder setViewModelStoreOwner(SavedStateHandle viewModelStoreOwner) {
      dagger.internal.Preconditions.checkNotNull(viewModelStoreOwner);
      this.viewModelStoreOwner = viewModelStoreOwner;
      return this;
    }

    @Override
    public dagger.hilt.android.internal.builders.ViewModelComponentBuilder savedStateHandle(SavedStateHandle viewModelStoreOwner) {
      setViewModelStoreOwner(viewModelStoreOwner);
      return this;
    }

    @Override
    public ViewModelComponentBase build() {
      dagger.internal.Preconditions.checkBuilderRequirement(viewModelStoreOwner, SavedStateHandle.class);
      return new ViewModelComponentImpl(applicationComponent, activityRetainedComponent, viewModelStoreOwner);
    }
  }

  /**
   * Gathers the Activity needed for an ActivityComponentImpl; one builder serves one retained
   * component.
   */
  private static final class ActivityComponentBuilder implements dagger.hilt.android.internal.builders.ActivityComponentBuilder {
    private final ApplicationComponent applicationComponent;

    private Activity activity;

    private final ActivityRetainedComponentImpl activityRetainedComponent;

    private ActivityComponentBuilder(ApplicationComponent applicationComponent,
        ActivityRetainedComponentImpl activityRetainedComponent) {
      this.applicationComponent = applicationComponent;
      this.activityRetainedComponent = activityRetainedComponent;
    }

    /**
     * Null throws here at once; a second call replaces the earlier activity.
     */
    public ActivityComponentBuilder activity(Activity activity) {
      dagger.internal.Preconditions.checkNotNull(activity);
      this.activity = activity;
      return this;
    }

    /**
     * Does the same as activity(Activity) and returns this builder under the interface type.
     */
    public dagger.hilt.android.internal.builders.ActivityComponentBuilder b(Activity activity) {
      activity(activity);
      return this;
    }

    @Override
    public ActivityComponent build() {
      dagger.internal.Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityComponentImpl(applicationComponent, activityRetainedComponent, activity);
    }
  }

  /**
   * Per-activity component: it supplies the view model factory and the fragment builders, and
   * injects nothing into the two activity types.
   */
  private static final class ActivityComponentImpl extends ActivityComponent {
    private final ApplicationComponent applicationComponent;

    private final ActivityRetainedComponentImpl activityRetainedComponent;

    /**
     * Passed to fragment components so their getActivityComponentManager calls reach this
     * activity's factory.
     */
    private final ActivityComponentImpl activityComponentImpl = this;

    private ActivityComponentImpl(ApplicationComponent applicationComponent,
        ActivityRetainedComponentImpl activityRetainedComponent, Activity activityParam) {
      this.applicationComponent = applicationComponent;
      this.activityRetainedComponent = activityRetainedComponent;

    }

    /**
     * Creates a new factory on every call from the Application, a fresh key set and a new
     * ViewModelComponentBuilder; view models made through it therefore use this activity's
     * retained component and the shared application caches.
     */
    @Override
    public dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.InternalFactoryFactory createActivityComponentManager() {
      return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationComponent.applicationContextModule), getViewModelKeys(), new ViewModelComponentBuilder(applicationComponent, activityRetainedComponent));
    }

    @Override
    public dagger.hilt.android.internal.builders.FragmentComponentBuilder fragmentComponentBuilder() {
      return new FragmentComponentBuilder(applicationComponent, activityRetainedComponent, activityComponentImpl);
    }

    @Override
    public void injectNewHomeActivity(NewHomeActivity activity) {
      // This component injects no members

    }

    @Override
    public void injectLaunchActivity(LaunchActivity activity) {
      // This component injects no members

    }

    /**
     * Rebuilds the set of 23 view model keys on each call; when a view model is added or removed,
     * its key here and its entry in getViewModelProviderMap have to change together.
     */
    public Set<String> getViewModelKeys() {
      // 23 is the expected count and should be changed whenever a key is added or removed.
      dagger.internal.SetBuilder<String> keys = dagger.internal.SetBuilder.newSetBuilder(23);
      keys.add(ACRViewModelKey.resolveClassName());
      keys.add(AddInfoViewModelKey.resolveClassName());
      keys.add(AddressViewModelKey.resolveClassName());
      keys.add(BasicInfoViewModelKey.resolveClassName());
      keys.add(BenefitIllustrationViewModelKey.resolveClassName());
      keys.add(CasesViewModelKey.resolveClassName());
      keys.add(CoronaViewModelKey.resolveClassName());
      keys.add(DeathBenefitViewModelKey.resolveClassName());
      keys.add(EKycDetailsViewModelKey.resolveClassName());
      keys.add(EKycViewModelKey.resolveClassName());
      keys.add(FamilyHistoryViewModelKey.resolveClassName());
      keys.add(FeedbackViewModelKey.resolveClassName());
      keys.add(FemaleLifeViewModelKey.resolveClassName());
      keys.add(LoginViewModelKey.resolveClassName());
      keys.add(MedicalViewModelKey.resolveClassName());
      keys.add(NominationViewModelKey.resolveClassName());
      keys.add(OccupationViewModelKey.resolveClassName());
      keys.add(PlanDetailViewModelKey.resolveClassName());
      keys.add(PlansViewModelKey.resolveClassName());
      keys.add(PremiumCalculatorViewModelKey.resolveClassName());
      keys.add(PrevPolicyViewModelKey.resolveClassName());
      keys.add(ProposalOptionViewModelKey.resolveClassName());
      keys.add(SplashViewModelKey.resolveClassName());
      return keys.build();
    }

    /**
     * Gathers the Fragment for a fragment component; it carries the owning activity component so
     * fragments reach the same view model factory.
     */
    private static final class FragmentComponentBuilder implements dagger.hilt.android.internal.builders.FragmentComponentBuilder {
      private final ApplicationComponent applicationComponent;

      private Fragment fragment;

      private final ActivityRetainedComponentImpl activityRetainedComponent;

      private final ActivityComponentImpl activityComponentImpl;

      private FragmentComponentBuilder(ApplicationComponent applicationComponent,
          ActivityRetainedComponentImpl activityRetainedComponent,
          ActivityComponentImpl activityComponentImpl) {
        this.applicationComponent = applicationComponent;
        this.activityRetainedComponent = activityRetainedComponent;
        this.activityComponentImpl = activityComponentImpl;
      }

      /**
       * Null throws at once; a second call replaces the earlier fragment.
       */
      public FragmentComponentBuilder fragment(Fragment fragment) {
        dagger.internal.Preconditions.checkNotNull(fragment);
        this.fragment = fragment;
        return this;
      }

      /**
       * Does the same as fragment(Fragment) and returns this builder under the interface type.
       */
      public dagger.hilt.android.internal.builders.FragmentComponentBuilder b(Fragment fragment) {
        fragment(fragment);
        return this;
      }

      @Override
      public FragmentComponentBase build() {
        dagger.internal.Preconditions.checkBuilderRequirement(fragment, Fragment.class);
        return new FragmentComponentImpl(applicationComponent, activityRetainedComponent, activityComponentImpl, fragment);
      }
    }

    /**
     * Keeps only the owning activity component; its inject methods leave every fragment unchanged,
     * so its one working member is getActivityComponentManager.
     */
    private static final class FragmentComponentImpl extends FragmentComponentBase {
      private final ActivityComponentImpl activityComponentImpl;

      private FragmentComponentImpl(ApplicationComponent applicationComponent,
          ActivityRetainedComponentImpl activityRetainedComponent,
          ActivityComponentImpl activityComponentImpl, Fragment fragmentParam) {
        this.activityComponentImpl = activityComponentImpl;

      }

      @Override
      public void injectFemaleLifeFragment(FemaleLifeFragment fragment) {
        // This component injects no members

      }

      @Override
      public void injectDeclarationFormFragment(DeclarationFormFragment fragment) {
        // This component injects no members

      }

      @Override
      public void injectOccupationInfoFormFragment(OccupationInfoFormFragment fragment) {
        // This component injects no members

      }

      @Override
      public void injectInfoFormFragment(BasicInfoFormFragment fragment) {
        // This component injects no members

      }

      @Override
      public void injectCasesSummaryFragment(CasesSummaryFragment fragment) {
        // This component injects no members

      }

      @Override
      public void injectHomeFragment(HomeFragment fragment) {
        // This component injects no members

      }

      @Override
      public void injectWebViewFragment(WebViewFragment fragment) {
        // This component injects no members

      }

      @Override
      public void injectProposalOptionFragment(ProposalOptionFragment fragment) {
        // This component injects no members

      }

      @Override
      public void injectSplashFragment(SplashFragment splashFragment) {
        // This component injects no members

      }

      @Override
      public void injectACRFormFragment(ACRFormFragment fragment) {
        // This component injects no members

      }

      @Override
      public void injectPremCalcResultFragment(PremCalcResultFragment fragment) {
        // This component injects no members

      }

      @Override
      public void injectDeathBenefitFragment(DeathBenefitFragment fragment) {
        // This component injects no members

      }

      @Override
      public void injectNominationFragment(NominationFragment nominationFragment) {
        // This component injects no members

      }

      @Override
      public void injectEnquiryFragment(EnquiryFragment fragment) {
        // This component injects no members

      }

      @Override
      public void injectAddInfoFormFragment(AddInfoFormFragment fragment) {
        // This component injects no members

      }

      @Override
      public void injectEKycFragment(EKycFragment fragment) {
        // This component injects no members

      }

      @Override
      public void injectCoronaQuesFragment(CoronaQuesFragment fragment) {
        // This component injects no members

      }

      @Override
      public void injectAdminJobsFragment(AdminJobsFragment adminTestFragment) {
        // This component injects no members

      }

      @Override
      public void injectPlansFragment(PlansFragment fragment) {
        // This component injects no members

      }

      @Override
      public void injectAddressInfoFragment(AddressInfoFragment fragment) {
        // This component injects no members

      }

      @Override
      public void injectTermHealthCalcFragment(TermHealthCalcFragment fragment) {
        // This component injects no members

      }

      @Override
      public void injectCasesListFragment(CasesListFragment fragment) {
        // This component injects no members

      }

      @Override
      public void injectKYCUserDetailsFragment(KYCUserDetailsFragment fragment) {
        // This component injects no members

      }

      @Override
      public void injectPrevPolicyInfoFragment(PrevPolicyInfoFragment fragment) {
        // This component injects no members

      }

      @Override
      public void injectContactUsFragment(ContactUsFragment fragment) {
        // This component injects no members

      }

      @Override
      public void injectFamilyHistoryFragment(FamilyHistoryFragment familyHistoryFragment) {
        // This component injects no members

      }

      @Override
      public void injectPlanDetailFragment(PlanDetailFragment planDetailFragment) {
        // This component injects no members

      }

      @Override
      public void injectLoginFragment(LoginFragment fragment) {
        // This component injects no members

      }

      @Override
      public void injectPremiumCalculatorFragment(PremiumCalculatorFragment fragment) {
        // This component injects no members

      }

      @Override
      public void injectMedicalInfoFormFragment(MedicalInfoFormFragment fragment) {
        // This component injects no members

      }

      /**
       * Delegates to the owning activity, so a fragment gets a new factory tied to the same
       * retained component and the same key set as its activity.
       */
      @Override
      public dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.InternalFactoryFactory getActivityComponentManager() {
        return activityComponentImpl.createActivityComponentManager();
      }
    }
  }

  /**
   * Per-SavedStateHandle component that exposes 23 view model providers; each provider is made
   * lazily and each view model it yields is new, while repositories come from the application
   * component.
   */
  private static final class ViewModelComponentImpl extends ViewModelComponentBase {
    private final ApplicationComponent applicationComponent;

    private final ActivityRetainedComponentImpl activityRetainedComponent;

    /**
     * Handed to every SwitchingProvider so that get can call back into this component's private
     * builder methods.
     */
    private final ViewModelComponentImpl viewModelComponentImpl = this;

    /**
     * Each provider field stays null until its getter first runs. The write uses no lock, so two
     * threads may each make a provider; they hold the same id and build the same kind of view
     * model, and the later write wins.
     */
    private volatile javax.inject.Provider<ACRViewModel> acrViewModelProvider;

    private volatile javax.inject.Provider<AddInfoViewModel> addInfoViewModelProvider;

    private volatile javax.inject.Provider<AddressViewModel> addressViewModelProvider;

    private volatile javax.inject.Provider<BasicInfoViewModel> basicInfoViewModelProvider;

    private volatile javax.inject.Provider<BenefitIllustrationViewModel> benefitIllustrationViewModelProvider;

    private volatile javax.inject.Provider<CasesViewModel> casesViewModelProvider;

    private volatile javax.inject.Provider<CoronaViewModel> coronaViewModelProvider;

    private volatile javax.inject.Provider<DeathBenefitViewModel> deathBenefitViewModelProvider;

    private volatile javax.inject.Provider<EKycDetailsViewModel> eKycDetailsViewModelProvider;

    private volatile javax.inject.Provider<EKycViewModel> eKycViewModelProvider;

    private volatile javax.inject.Provider<FamilyHistoryViewModel> familyHistoryViewModelProvider;

    private volatile javax.inject.Provider<FeedbackViewModel> feedbackViewModelProvider;

    private volatile javax.inject.Provider<FemaleLifeViewModel> femaleLifeViewModelProvider;

    private volatile javax.inject.Provider<LoginViewModel> loginViewModelProvider;

    private volatile javax.inject.Provider<MedicalViewModel> medicalViewModelProvider;

    private volatile javax.inject.Provider<NominationViewModel> nominationViewModelProvider;

    private volatile javax.inject.Provider<OccupationViewModel> occupationViewModelProvider;

    private volatile javax.inject.Provider<PlanDetailViewModel> planDetailViewModelProvider;

    private volatile javax.inject.Provider<PlansViewModel> plansViewModelProvider;

    private volatile javax.inject.Provider<PremiumCalculatorViewModel> premiumCalculatorViewModelProvider;

    private volatile javax.inject.Provider<PrevPolicyViewModel> prevPolicyViewModelProvider;

    private volatile javax.inject.Provider<ProposalOptionViewModel> proposalOptionViewModelProvider;

    private volatile javax.inject.Provider<SplashViewModel> splashViewModelProvider;

    /**
     * Keeps the application and retained components that the view model builders and providers
     * read.
     */
    private ViewModelComponentImpl(ApplicationComponent applicationComponent,
        ActivityRetainedComponentImpl activityRetainedComponent,
        SavedStateHandle viewModelStoreOwnerParam) {
      this.applicationComponent = applicationComponent;
      this.activityRetainedComponent = activityRetainedComponent;

    }

    @Override
    public Map<String, javax.inject.Provider<ViewModel>> getViewModelProviderMap() {
      // 23 entries are put below; keep this count in step with them.
      dagger.internal.MapBuilder providers = dagger.internal.MapBuilder.newMapBuilder(23);
      providers.put("com.brivitix.ananda.ui.viewmodels.ACRViewModel", getAcrViewModelProvider());
      providers.put("com.brivitix.ananda.ui.viewmodels.AddInfoViewModel", getAddInfoViewModelProvider());
      providers.put("com.brivitix.ananda.ui.viewmodels.AddressViewModel", getAddressViewModelProvider());
      providers.put("com.brivitix.ananda.ui.viewmodels.BasicInfoViewModel", getBasicInfoViewModelProvider());
      providers.put("com.brivitix.ananda.ui.viewmodels.BenefitIllustrationViewModel", getBenefitIllustrationViewModelProvider());
      providers.put("com.brivitix.ananda.ui.viewmodels.CasesViewModel", getCasesViewModelProvider());
      providers.put("com.brivitix.ananda.ui.viewmodels.CoronaViewModel", getCoronaViewModelProvider());
      providers.put("com.brivitix.ananda.ui.viewmodels.DeathBenefitViewModel", getDeathBenefitViewModelProvider());
      providers.put("com.brivitix.ananda.ui.viewmodels.EKycDetailsViewModel", getEKycDetailsViewModelProvider());
      providers.put("com.brivitix.ananda.ui.viewmodels.EKycViewModel", getEKycViewModelProvider());
      providers.put("com.brivitix.ananda.ui.viewmodels.FamilyHistoryViewModel", getFamilyHistoryViewModelProvider());
      providers.put("com.brivitix.ananda.ui.viewmodels.FeedbackViewModel", getFeedbackViewModelProvider());
      providers.put("com.brivitix.ananda.ui.viewmodels.FemaleLifeViewModel", getFemaleLifeViewModelProvider());
      providers.put("com.brivitix.ananda.ui.viewmodels.LoginViewModel", getLoginViewModelProvider());
      providers.put("com.brivitix.ananda.ui.viewmodels.MedicalViewModel", getMedicalViewModelProvider());
      providers.put("com.brivitix.ananda.ui.viewmodels.NominationViewModel", getNominationViewModelProvider());
      providers.put("com.brivitix.ananda.ui.viewmodels.OccupationViewModel", getOccupationViewModelProvider());
      providers.put("com.brivitix.ananda.ui.viewmodels.PlanDetailViewModel", getPlanDetailViewModelProvider());
      providers.put("com.brivitix.ananda.ui.viewmodels.PlansViewModel", getPlansViewModelProvider());
      providers.put("com.brivitix.ananda.ui.viewmodels.PremiumCalculatorViewModel", getPremiumCalculatorViewModelProvider());
      providers.put("com.brivitix.ananda.ui.viewmodels.PrevPolicyViewModel", getPrevPolicyViewModelProvider());
      providers.put("com.brivitix.ananda.ui.viewmodels.ProposalOptionViewModel", getProposalOptionViewModelProvider());
      providers.put("com.brivitix.ananda.ui.viewmodels.SplashViewModel", getSplashViewModelProvider());
      return providers.build();
    }

    /**
     * Each call makes a new view model; only the repository inside it is shared.
     */
    private ACRViewModel getAcrViewModel() {
      return new ACRViewModel(applicationComponent.getRepository());
    }

    /**
     * Lazily creates the provider; id 0 has to match case 0 in SwitchingProvider.get, or a
     * different view model type is returned under this key.
     */
    private javax.inject.Provider<ACRViewModel> getAcrViewModelProvider() {
      javax.inject.Provider<ACRViewModel> provider = acrViewModelProvider;
      if (provider == null) {
        provider = new SwitchingProvider<>(applicationComponent, activityRetainedComponent, viewModelComponentImpl, 0);
        acrViewModelProvider = provider;
      }
      return provider;
    }

    /**
     * New AddInfoViewModel per call, built on the shared AnandaRepository.
     */
    private AddInfoViewModel getAddInfoViewModel() {
      return new AddInfoViewModel(applicationComponent.getRepository());
    }

    /**
     * Id 1 selects getAddInfoViewModel in SwitchingProvider.get.
     */
    private javax.inject.Provider<AddInfoViewModel> getAddInfoViewModelProvider() {
      javax.inject.Provider<AddInfoViewModel> provider = addInfoViewModelProvider;
      if (provider == null) {
        provider = new SwitchingProvider<>(applicationComponent, activityRetainedComponent, viewModelComponentImpl, 1);
        addInfoViewModelProvider = provider;
      }
      return provider;
    }

    /**
     * New AddressViewModel per call on the shared AnandaRepository.
     */
    private AddressViewModel getAddressViewModel() {
      return new AddressViewModel(applicationComponent.getRepository());
    }

    /**
     * Id 2 selects getAddressViewModel.
     */
    private javax.inject.Provider<AddressViewModel> getAddressViewModelProvider() {
      javax.inject.Provider<AddressViewModel> provider = addressViewModelProvider;
      if (provider == null) {
        provider = new SwitchingProvider<>(applicationComponent, activityRetainedComponent, viewModelComponentImpl, 2);
        addressViewModelProvider = provider;
      }
      return provider;
    }

    /**
     * New BasicInfoViewModel per call on the shared AnandaRepository.
     */
    private BasicInfoViewModel getBasicInfoViewModel() {
      return new BasicInfoViewModel(applicationComponent.getRepository());
    }

    /**
     * Id 3 selects getBasicInfoViewModel.
     */
    private javax.inject.Provider<BasicInfoViewModel> getBasicInfoViewModelProvider() {
      javax.inject.Provider<BasicInfoViewModel> provider = basicInfoViewModelProvider;
      if (provider == null) {
        provider = new SwitchingProvider<>(applicationComponent, activityRetainedComponent, viewModelComponentImpl, 3);
        basicInfoViewModelProvider = provider;
      }
      return provider;
    }

    /**
     * The only view model given both repositories. The PlansRepository is fetched first, so on a
     * cold start this one call can build both network stacks, the DAO and the database.
     */
    private BenefitIllustrationViewModel getBenefitIllustrationViewModel() {
      return new BenefitIllustrationViewModel(applicationComponent.getSecureRepository(), applicationComponent.getRepository());
    }

    /**
     * Id 4 selects getBenefitIllustrationViewModel.
     */
    private javax.inject.Provider<BenefitIllustrationViewModel> getBenefitIllustrationViewModelProvider() {
      javax.inject.Provider<BenefitIllustrationViewModel> provider = benefitIllustrationViewModelProvider;
      if (provider == null) {
        provider = new SwitchingProvider<>(applicationComponent, activityRetainedComponent, viewModelComponentImpl, 4);
        benefitIllustrationViewModelProvider = provider;
      }
      return provider;
    }

    /**
     * New CasesViewModel per call on the shared AnandaRepository.
     */
    private CasesViewModel getCasesViewModel() {
      return new CasesViewModel(applicationComponent.getRepository());
    }

    /**
     * Id 5 selects getCasesViewModel.
     */
    private javax.inject.Provider<CasesViewModel> getCasesViewModelProvider() {
      javax.inject.Provider<CasesViewModel> provider = casesViewModelProvider;
      if (provider == null) {
        provider = new SwitchingProvider<>(applicationComponent, activityRetainedComponent, viewModelComponentImpl, 5);
        casesViewModelProvider = provider;
      }
      return provider;
    }

    /**
     * New CoronaViewModel per call on the shared AnandaRepository.
     */
    private CoronaViewModel getCoronaViewModel() {
      return new CoronaViewModel(applicationComponent.getRepository());
    }

    /**
     * Id 6 selects getCoronaViewModel.
     */
    private javax.inject.Provider<CoronaViewModel> getCoronaViewModelProvider() {
      javax.inject.Provider<CoronaViewModel> provider = coronaViewModelProvider;
      if (provider == null) {
        provider = new SwitchingProvider<>(applicationComponent, activityRetainedComponent, viewModelComponentImpl, 6);
        coronaViewModelProvider = provider;
      }
      return provider;
    }

    /**
     * New DeathBenefitViewModel per call on the shared AnandaRepository.
     */
    private DeathBenefitViewModel getDeathBenefitViewModel() {
      return new DeathBenefitViewModel(applicationComponent.getRepository());
    }

    /**
     * Id 7 selects getDeathBenefitViewModel.
     */
    private javax.inject.Provider<DeathBenefitViewModel> getDeathBenefitViewModelProvider() {
      javax.inject.Provider<DeathBenefitViewModel> provider = deathBenefitViewModelProvider;
      if (provider == null) {
        provider = new SwitchingProvider<>(applicationComponent, activityRetainedComponent, viewModelComponentImpl, 7);
        deathBenefitViewModelProvider = provider;
      }
      return provider;
    }

    /**
     * New EKycDetailsViewModel per call on the shared AnandaRepository.
     */
    private EKycDetailsViewModel getEKycDetailsViewModel() {
      return new EKycDetailsViewModel(applicationComponent.getRepository());
    }

    /**
     * Id 8 selects getEKycDetailsViewModel.
     */
    private javax.inject.Provider<EKycDetailsViewModel> getEKycDetailsViewModelProvider() {
      javax.inject.Provider<EKycDetailsViewModel> provider = eKycDetailsViewModelProvider;
      if (provider == null) {
        provider = new SwitchingProvider<>(applicationComponent, activityRetainedComponent, viewModelComponentImpl, 8);
        eKycDetailsViewModelProvider = provider;
      }
      return provider;
    }

    /**
     * New EKycViewModel per call on the shared AnandaRepository.
     */
    private EKycViewModel getEKycViewModel() {
      return new EKycViewModel(applicationComponent.getRepository());
    }

    /**
     * Id 9 selects getEKycViewModel.
     */
    private javax.inject.Provider<EKycViewModel> getEKycViewModelProvider() {
      javax.inject.Provider<EKycViewModel> provider = eKycViewModelProvider;
      if (provider == null) {
        provider = new SwitchingProvider<>(applicationComponent, activityRetainedComponent, viewModelComponentImpl, 9);
        eKycViewModelProvider = provider;
      }
      return provider;
    }

    /**
     * New FamilyHistoryViewModel per call on the shared AnandaRepository.
     */
    private FamilyHistoryViewModel getFamilyHistoryViewModel() {
      return new FamilyHistoryViewModel(applicationComponent.getRepository());
    }

    /**
     * Id 10 selects getFamilyHistoryViewModel.
     */
    private javax.inject.Provider<FamilyHistoryViewModel> getFamilyHistoryViewModelProvider() {
      javax.inject.Provider<FamilyHistoryViewModel> provider = familyHistoryViewModelProvider;
      if (provider == null) {
        provider = new SwitchingProvider<>(applicationComponent, activityRetainedComponent, viewModelComponentImpl, 10);
        familyHistoryViewModelProvider = provider;
      }
      return provider;
    }

    /**
     * Uses the PlansRepository, not the AnandaRepository, so the first call builds the GeneralApi
     * stack.
     */
    private FeedbackViewModel getFeedbackViewModel() {
      return new FeedbackViewModel(applicationComponent.getSecureRepository());
    }

    /**
     * Id 11 selects getFeedbackViewModel.
     */
    private javax.inject.Provider<FeedbackViewModel> getFeedbackViewModelProvider() {
      javax.inject.Provider<FeedbackViewModel> provider = feedbackViewModelProvider;
      if (provider == null) {
        provider = new SwitchingProvider<>(applicationComponent, activityRetainedComponent, viewModelComponentImpl, 11);
        feedbackViewModelProvider = provider;
      }
      return provider;
    }

    /**
     * New FemaleLifeViewModel per call on the shared AnandaRepository.
     */
    private FemaleLifeViewModel getFemaleLifeViewModel() {
      return new FemaleLifeViewModel(applicationComponent.getRepository());
    }

    /**
     * Id 12 selects getFemaleLifeViewModel.
     */
    private javax.inject.Provider<FemaleLifeViewModel> getFemaleLifeViewModelProvider() {
      javax.inject.Provider<FemaleLifeViewModel> provider = femaleLifeViewModelProvider;
      if (provider == null) {
        provider = new SwitchingProvider<>(applicationComponent, activityRetainedComponent, viewModelComponentImpl, 12);
        femaleLifeViewModelProvider = provider;
      }
      return provider;
    }

    /**
     * New LoginViewModel per call on the shared AnandaRepository.
     */
    private LoginViewModel getLoginViewModel() {
      return new LoginViewModel(applicationComponent.getRepository());
    }

    /**
     * Id 13 selects getLoginViewModel.
     */
    private javax.inject.Provider<LoginViewModel> getLoginViewModelProvider() {
      javax.inject.Provider<LoginViewModel> provider = loginViewModelProvider;
      if (provider == null) {
        provider = new SwitchingProvider<>(applicationComponent, activityRetainedComponent, viewModelComponentImpl, 13);
        loginViewModelProvider = provider;
      }
      return provider;
    }

    /**
     * New MedicalViewModel per call on the shared AnandaRepository.
     */
    private MedicalViewModel getMedicalViewModel() {
      return new MedicalViewModel(applicationComponent.getRepository());
    }

    /**
     * Id 14 selects getMedicalViewModel.
     */
    private javax.inject.Provider<MedicalViewModel> getMedicalViewModelProvider() {
      javax.inject.Provider<MedicalViewModel> provider = medicalViewModelProvider;
      if (provider == null) {
        provider = new SwitchingProvider<>(applicationComponent, activityRetainedComponent, viewModelComponentImpl, 14);
        medicalViewModelProvider = provider;
      }
      return provider;
    }

    /**
     * New NominationViewModel per call on the shared AnandaRepository.
     */
    private NominationViewModel getNominationViewModel() {
      return new NominationViewModel(applicationComponent.getRepository());
    }

    /**
     * Id 15 selects getNominationViewModel.
     */
    private javax.inject.Provider<NominationViewModel> getNominationViewModelProvider() {
      javax.inject.Provider<NominationViewModel> provider = nominationViewModelProvider;
      if (provider == null) {
        provider = new SwitchingProvider<>(applicationComponent, activityRetainedComponent, viewModelComponentImpl, 15);
        nominationViewModelProvider = provider;
      }
      return provider;
    }

    /**
     * New OccupationViewModel per call on the shared AnandaRepository.
     */
    private OccupationViewModel getOccupationViewModel() {
      return new OccupationViewModel(applicationComponent.getRepository());
    }

    /**
     * Id 16 selects getOccupationViewModel.
     */
    private javax.inject.Provider<OccupationViewModel> getOccupationViewModelProvider() {
      javax.inject.Provider<OccupationViewModel> provider = occupationViewModelProvider;
      if (provider == null) {
        provider = new SwitchingProvider<>(applicationComponent, activityRetainedComponent, viewModelComponentImpl, 16);
        occupationViewModelProvider = provider;
      }
      return provider;
    }

    /**
     * Built on the PlansRepository, the same instance PlansViewModel receives.
     */
    private PlanDetailViewModel getPlanDetailViewModel() {
      return new PlanDetailViewModel(applicationComponent.getSecureRepository());
    }

    /**
     * Id 17 selects getPlanDetailViewModel.
     */
    private javax.inject.Provider<PlanDetailViewModel> getPlanDetailViewModelProvider() {
      javax.inject.Provider<PlanDetailViewModel> provider = planDetailViewModelProvider;
      if (provider == null) {
        provider = new SwitchingProvider<>(applicationComponent, activityRetainedComponent, viewModelComponentImpl, 17);
        planDetailViewModelProvider = provider;
      }
      return provider;
    }

    /**
     * Built on the shared PlansRepository.
     */
    private PlansViewModel getPlansViewModel() {
      return new PlansViewModel(applicationComponent.getSecureRepository());
    }

    /**
     * Id 18 selects getPlansViewModel.
     */
    private javax.inject.Provider<PlansViewModel> getPlansViewModelProvider() {
      javax.inject.Provider<PlansViewModel> provider = plansViewModelProvider;
      if (provider == null) {
        provider = new SwitchingProvider<>(applicationComponent, activityRetainedComponent, viewModelComponentImpl, 18);
        plansViewModelProvider = provider;
      }
      return provider;
    }

    /**
     * New PremiumCalculatorViewModel per call on the shared AnandaRepository.
     */
    private PremiumCalculatorViewModel getPremiumCalculatorViewModel() {
      return new PremiumCalculatorViewModel(applicationComponent.getRepository());
    }

    /**
     * Id 19 selects getPremiumCalculatorViewModel.
     */
    private javax.inject.Provider<PremiumCalculatorViewModel> getPremiumCalculatorViewModelProvider() {
      javax.inject.Provider<PremiumCalculatorViewModel> provider = premiumCalculatorViewModelProvider;
      if (provider == null) {
        provider = new SwitchingProvider<>(applicationComponent, activityRetainedComponent, viewModelComponentImpl, 19);
        premiumCalculatorViewModelProvider = provider;
      }
      return provider;
    }

    /**
     * New PrevPolicyViewModel per call on the shared AnandaRepository.
     */
    private PrevPolicyViewModel getPrevPolicyViewModel() {
      return new PrevPolicyViewModel(applicationComponent.getRepository());
    }

    /**
     * Id 20 selects getPrevPolicyViewModel.
     */
    private javax.inject.Provider<PrevPolicyViewModel> getPrevPolicyViewModelProvider() {
      javax.inject.Provider<PrevPolicyViewModel> provider = prevPolicyViewModelProvider;
      if (provider == null) {
        provider = new SwitchingProvider<>(applicationComponent, activityRetainedComponent, viewModelComponentImpl, 20);
        prevPolicyViewModelProvider = provider;
      }
      return provider;
    }

    /**
     * New ProposalOptionViewModel per call on the shared AnandaRepository.
     */
    private ProposalOptionViewModel getProposalOptionViewModel() {
      return new ProposalOptionViewModel(applicationComponent.getRepository());
    }

    /**
     * Id 21 selects getProposalOptionViewModel.
     */
    private javax.inject.Provider<ProposalOptionViewModel> getProposalOptionViewModelProvider() {
      javax.inject.Provider<ProposalOptionViewModel> provider = proposalOptionViewModelProvider;
      if (provider == null) {
        provider = new SwitchingProvider<>(applicationComponent, activityRetainedComponent, viewModelComponentImpl, 21);
        proposalOptionViewModelProvider = provider;
      }
      return provider;
    }

    /**
     * Built on the PlansRepository; if it is the first view model requested, its get creates that
     * repository along with the DAO and database.
     */
    private SplashViewModel getSplashViewModel() {
      return new SplashViewModel(applicationComponent.getSecureRepository());
    }

    /**
     * Id 22, the last case in SwitchingProvider.get.
     */
    private javax.inject.Provider<SplashViewModel> getSplashViewModelProvider() {
      javax.inject.Provider<SplashViewModel> provider = splashViewModelProvider;
      if (provider == null) {
        provider = new SwitchingProvider<>(applicationComponent, activityRetainedComponent, viewModelComponentImpl, 22);
        splashViewModelProvider = provider;
      }
      return provider;
    }

    // Creates a new view model on each get(), chosen by its index in the provider map
    private static final class SwitchingProvider<T> implements javax.inject.Provider<T> {
      /**
       * Component whose private view model builders get calls; it is shared by all providers of
       * one ViewModelComponentImpl.
       */
      private final ViewModelComponentImpl viewModelComponentImpl;

      /**
       * Valid values are 0 to 22, one per case in get.
       */
      private final int id;

      SwitchingProvider(ApplicationComponent applicationComponent,
          ActivityRetainedComponentImpl activityRetainedComponent,
          ViewModelComponentImpl viewModelComponentImpl, int id) {
        this.viewModelComponentImpl = viewModelComponentImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // com.brivitix.ananda.ui.viewmodels.ACRViewModel
          return (T) viewModelComponentImpl.getAcrViewModel();

          case 1: // com.brivitix.ananda.ui.viewmodels.AddInfoViewModel
          return (T) viewModelComponentImpl.getAddInfoViewModel();

          case 2: // com.brivitix.ananda.ui.viewmodels.AddressViewModel
          return (T) viewModelComponentImpl.getAddressViewModel();

          case 3: // com.brivitix.ananda.ui.viewmodels.BasicInfoViewModel
          return (T) viewModelComponentImpl.getBasicInfoViewModel();

          case 4: // com.brivitix.ananda.ui.viewmodels.BenefitIllustrationViewModel
          return (T) viewModelComponentImpl.getBenefitIllustrationViewModel();

          case 5: // com.brivitix.ananda.ui.viewmodels.CasesViewModel
          return (T) viewModelComponentImpl.getCasesViewModel();

          case 6: // com.brivitix.ananda.ui.viewmodels.CoronaViewModel
          return (T) viewModelComponentImpl.getCoronaViewModel();

          case 7: // com.brivitix.ananda.ui.viewmodels.DeathBenefitViewModel
          return (T) viewModelComponentImpl.getDeathBenefitViewModel();

          case 8: // com.brivitix.ananda.ui.viewmodels.EKycDetailsViewModel
          return (T) viewModelComponentImpl.getEKycDetailsViewModel();

          case 9: // com.brivitix.ananda.ui.viewmodels.EKycViewModel
          return (T) viewModelComponentImpl.getEKycViewModel();

          case 10: // com.brivitix.ananda.ui.viewmodels.FamilyHistoryViewModel
          return (T) viewModelComponentImpl.getFamilyHistoryViewModel();

          case 11: // com.brivitix.ananda.ui.viewmodels.FeedbackViewModel
          return (T) viewModelComponentImpl.getFeedbackViewModel();

          case 12: // com.brivitix.ananda.ui.viewmodels.FemaleLifeViewModel
          return (T) viewModelComponentImpl.getFemaleLifeViewModel();

          case 13: // com.brivitix.ananda.ui.viewmodels.LoginViewModel
          return (T) viewModelComponentImpl.getLoginViewModel();

          case 14: // com.brivitix.ananda.ui.viewmodels.MedicalViewModel
          return (T) viewModelComponentImpl.getMedicalViewModel();

          case 15: // com.brivitix.ananda.ui.viewmodels.NominationViewModel
          return (T) viewModelComponentImpl.getNominationViewModel();

          case 16: // com.brivitix.ananda.ui.viewmodels.OccupationViewModel
          return (T) viewModelComponentImpl.getOccupationViewModel();

          case 17: // com.brivitix.ananda.ui.viewmodels.PlanDetailViewModel
          return (T) viewModelComponentImpl.getPlanDetailViewModel();

          case 18: // com.brivitix.ananda.ui.viewmodels.PlansViewModel
          return (T) viewModelComponentImpl.getPlansViewModel();

          case 19: // com.brivitix.ananda.ui.viewmodels.PremiumCalculatorViewModel
          return (T) viewModelComponentImpl.getPremiumCalculatorViewModel();

          case 20: // com.brivitix.ananda.ui.viewmodels.PrevPolicyViewModel
          return (T) viewModelComponentImpl.getPrevPolicyViewModel();

          case 21: // com.brivitix.ananda.ui.viewmodels.ProposalOptionViewModel
          return (T) viewModelComponentImpl.getProposalOptionViewModel();

          case 22: // com.brivitix.ananda.ui.viewmodels.SplashViewModel
          return (T) viewModelComponentImpl.getSplashViewModel();

          // Reached only if a provider was created with an id outside 0 to 22; the AssertionError
          // carries that id.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Component kept across configuration changes; it owns one lifecycle object and builds activity
   * components that share it.
   */
  private static final class ActivityRetainedComponentImpl extends ActivityRetainedComponentBase {
    private final ApplicationComponent applicationComponent;

    /**
     * Passed to each ActivityComponentBuilder so all its activity components point to this
     * instance.
     */
    private final ActivityRetainedComponentImpl activityRetainedComponentImpl = this;

    /**
     * Starts as an dagger.internal.MemoizedSentinel object, like the application-level fields, and is replaced on the first
     * getComponentManager call.
     */
    private volatile Object componentManager = new dagger.internal.MemoizedSentinel();

    /**
     * Stores the application component; the lifecycle object is not made until first asked for.
     */
    private ActivityRetainedComponentImpl(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public dagger.hilt.android.internal.builders.ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityComponentBuilder(applicationComponent, activityRetainedComponentImpl);
    }

    @Override
    public dagger.hilt.android.ActivityRetainedLifecycle activityRetainedComponentManager() {
      // The field is typed Object, so this cast throws ClassCastException if the cached object is
      // not an dagger.hilt.android.ActivityRetainedLifecycle.
      return (dagger.hilt.android.ActivityRetainedLifecycle) getComponentManager();
    }

    /**
     * Same double-checked pattern as the application getters, so each retained component creates
     * at most one lifecycle object.
     */
    private Object getComponentManager() {
      Object localInstance = componentManager;
      if (localInstance instanceof dagger.internal.MemoizedSentinel) {
        synchronized (localInstance) {
          localInstance = componentManager;
          if (localInstance instanceof dagger.internal.MemoizedSentinel) {
            // Built inside the lock, so concurrent first calls do not create two lifecycle
            // objects.
            localInstance = dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory.newInstance();
            dagger.internal.DoubleCheck.reentrantCheck(componentManager, localInstance);
            componentManager = localInstance;
          }
        }
      }
      return localInstance;
    }
  }

  /**
   * Must receive an ApplicationContextModule before build is called.
   */
  public static final class ApplicationComponentBuilder {
    /**
     * Null until applicationContextModule is called; build rejects null.
     */
    private dagger.hilt.android.internal.modules.ApplicationContextModule applicationContextModule;

    private ApplicationComponentBuilder() {
    }

    /**
     * A null module throws at once; a second call replaces the earlier module.
     */
    public ApplicationComponentBuilder applicationContextModule(dagger.hilt.android.internal.modules.ApplicationContextModule applicationContextModule) {
      dagger.internal.Preconditions.checkNotNull(applicationContextModule);
      this.applicationContextModule = applicationContextModule;
      return this;
    }

    /**
     * Throws IllegalStateException if no module was set. Each call returns a new component with
     * empty caches, so calling build twice gives two separate databases and repositories.
     */
    public ApplicationComponentBase build() {
      dagger.internal.Preconditions.checkBuilderRequirement(applicationContextModule, dagger.hilt.android.internal.modules.ApplicationContextModule.class);
      return new ApplicationComponent(applicationContextModule);
    }
  }
}
