/*
 * Dagger component hierarchy that Hilt uses for MyApplication: ApplicationC is the singleton root,
 * and each nested subcomponent stands for a narrower Android scope whose builder its parent
 * installs through a small builder module. The chain runs from ApplicationC to ActivityRetainedC
 * and ServiceC, from ActivityRetainedC to ActivityC, from ActivityC to FragmentC and ViewC, and
 * from FragmentC to ViewWithFragmentC. Hilt's component managers never see these concrete types;
 * they get builders through the entry-point interfaces each parent implements and the Hilt builder
 * interfaces bound below. The *_GeneratedInjector interfaces mixed into ActivityC and FragmentC
 * supply the inject method for each activity and fragment.
 */
package com.bridario.rightscard.mian;

import androidx.hilt.lifecycle.ViewModelFactoryModules;

import com.bridario.lib_common.kotlin.base.BaseWebActivity_GeneratedInjector;
import com.bridario.lib_common.kotlin.ui.activity.BestBrandActivity_GeneratedInjector;
import com.bridario.lib_common.kotlin.ui.activity.BestBrandChildActivity_GeneratedInjector;
import com.bridario.lib_common.kotlin.ui.activity.CommonSecKillActivity_GeneratedInjector;
import com.bridario.lib_common.kotlin.ui.activity.LookPictureActivity_GeneratedInjector;
import com.bridario.lib_common.kotlin.ui.activity.NewSecKillActionActivity_GeneratedInjector;
import com.bridario.lib_common.kotlin.ui.activity.SecKillDetailActivity_GeneratedInjector;
import com.bridario.lib_common.kotlin.ui.activity.freeGift.FreeGiftActivity_GeneratedInjector;
import com.bridario.lib_common.kotlin.ui.activity.freeGift.FreeGiftRecordActivity_GeneratedInjector;
import com.bridario.lib_common.kotlin.ui.activity.freeGift.MyFreeHistoryListActivity_GeneratedInjector;
import com.bridario.lib_common.kotlin.ui.fragment.CommonSecKillFragment_GeneratedInjector;
import com.bridario.lib_common.kotlin.ui.viewModel.BestBrandViewModel_HiltModule;
import com.bridario.lib_common.kotlin.ui.viewModel.CommonSecKillViewModel_HiltModule;
import com.bridario.lib_common.kotlin.ui.viewModel.FreeGiftViewModel_HiltModule;
import com.bridario.module_first.MainActivity_GeneratedInjector;
import com.bridario.module_first.home.detail.NewProductDetailActivity_GeneratedInjector;
import com.bridario.module_first.home.detail.NewProductViewModel_HiltModule;
import com.bridario.module_first.home.search.NewSearchActivity_GeneratedInjector;
import com.bridario.module_first.home.search.NewSearchViewModel_HiltModule;
import com.bridario.module_first.home.search.SearchResultActivity_GeneratedInjector;
import com.bridario.module_first.home.search.SearchResultJDFragment_GeneratedInjector;
import com.bridario.module_first.home.search.SearchResultPDDFragment_GeneratedInjector;
import com.bridario.module_first.home.search.SearchResultTBFragment_GeneratedInjector;
import com.bridario.module_first.home.search.SearchResultViewModel_HiltModule;
import com.bridario.module_first.home.search.SearchResultWPHFragment_GeneratedInjector;
import com.bridario.module_first.mine.activity.NewScrapeCardActivity_GeneratedInjector;
import com.bridario.module_first.mine.order.NewOrderListActivity_GeneratedInjector;
import com.bridario.module_first.mine.order.NewOrderListViewModel_HiltModule;
import com.bridario.module_first.mine.order.OrderListFragment_GeneratedInjector;
import com.bridario.module_first.mine.vm.ScrapeCardViewModel_HiltModule;
import com.bridario.module_first.shop.FirstShopFragment_GeneratedInjector;
import com.bridario.module_first.shop.FirstShopViewModel_HiltModule;
import com.bridario.module_first.shop.child.ShopChildFragment_GeneratedInjector;
import com.bridario.module_first.shop.child.ShopChildViewModel_HiltModule;

import dagger.Binds;
import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ApplicationComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

/**
 * A collection of internal Dagger component hierarchy for {@link MyApplication}
 *
 * <p>Do not instantiate or use any of the members in this class; they are internal to the Hilt architecture.
 */
public final class MyApplication_HiltComponents {
  /**
   * The constructor is private because the class only serves as a namespace for the nested
   * component types.
   */
  private MyApplication_HiltComponents() {}

  /**
   * Registers ServiceC as a child of whichever component includes this module, so ServiceC.Builder
   * can be injected there.
   */
  @dagger.Module(
      subcomponents = com.bridario.rightscard.mian.MyApplication_HiltComponents.ServiceC.class
  )
  interface ServiceCBuilderModule {
    /**
     * Exposes the Dagger-generated builder under Hilt's generic ServiceComponentBuilder type,
     * which is what ServiceComponentManager asks for; without this binding the manager could not
     * create service components.
     */
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  @dagger.Module(
      subcomponents = com.bridario.rightscard.mian.MyApplication_HiltComponents.ActivityRetainedC.class
  )
  interface ActivityRetainedCBuilderModule {
    /**
     * Follows the same pattern for the retained-activity level, so
     * ActivityRetainedComponentBuilder resolves to this hierarchy's builder.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  @dagger.Module(
      subcomponents = com.bridario.rightscard.mian.MyApplication_HiltComponents.ActivityC.class
  )
  interface ActivityCBuilderModule {
    /**
     * Lets ActivityComponentManager build ActivityC through the entry point that ActivityRetainedC
     * implements.
     */
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  @dagger.Module(
      subcomponents = com.bridario.rightscard.mian.MyApplication_HiltComponents.FragmentC.class
  )
  interface FragmentCBuilderModule {
    /**
     * FragmentComponentManager uses this binding through the entry point that ActivityC
     * implements.
     */
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  @dagger.Module(
      subcomponents = com.bridario.rightscard.mian.MyApplication_HiltComponents.ViewC.class
  )
  interface ViewCBuilderModule {
    /**
     * ActivityC includes this module, so a view attached to an activity gets a ViewC built from
     * that activity's component.
     */
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  @dagger.Module(
      subcomponents = com.bridario.rightscard.mian.MyApplication_HiltComponents.ViewWithFragmentC.class
  )
  interface ViewWithFragmentCBuilderModule {
    /**
     * FragmentC includes this module, so a view inside a fragment gets a component that can also
     * reach the fragment's bindings.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * Service scope; it declares no injectors or modules of its own, so services resolve only
   * bindings that come from ApplicationC.
   */
  @Subcomponent
  public abstract static class ServiceC implements ServiceComponent,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  /**
   * The ViewModel Hilt modules are installed in the retained-activity component, which outlives
   * configuration changes, so every ActivityC created below it shares the ViewModel bindings they
   * contribute.
   */
  @Subcomponent(
      modules = {
          CommonSecKillViewModel_HiltModule.class,
          NewProductViewModel_HiltModule.class,
          NewSearchViewModel_HiltModule.class,
          SearchResultViewModel_HiltModule.class,
          NewOrderListViewModel_HiltModule.class,
          ShopChildViewModel_HiltModule.class,
          FirstShopViewModel_HiltModule.class,
          FreeGiftViewModel_HiltModule.class,
          ScrapeCardViewModel_HiltModule.class,
          BestBrandViewModel_HiltModule.class,
          ActivityCBuilderModule.class
      }
  )
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      GeneratedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint {
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Activity scope: the default ViewModel factory modules and entry point let activities get
   * Hilt-aware ViewModel factories, and each listed injector adds one inject method for its
   * activity type, so an activity missing from this list has no inject method in ActivityC.
   */
  @Subcomponent(
      modules = {
          HiltWrapper_ActivityModule.class,
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class,
          DefaultViewModelFactories.ActivityModule.class,
          ViewModelFactoryModules.ActivityModule.class
      }
  )
  public abstract static class ActivityC implements ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      CommonSecKillActivity_GeneratedInjector,
      BestBrandChildActivity_GeneratedInjector,
      LookPictureActivity_GeneratedInjector,
      SecKillDetailActivity_GeneratedInjector,
      BaseWebActivity_GeneratedInjector,
      SearchResultActivity_GeneratedInjector,
      NewOrderListActivity_GeneratedInjector,
      MyFreeHistoryListActivity_GeneratedInjector,
      FreeGiftRecordActivity_GeneratedInjector,
      BestBrandActivity_GeneratedInjector,
      FreeGiftActivity_GeneratedInjector,
      NewProductDetailActivity_GeneratedInjector,
      NewScrapeCardActivity_GeneratedInjector,
      MainActivity_GeneratedInjector,
      NewSearchActivity_GeneratedInjector,
      NewSecKillActionActivity_GeneratedInjector,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Fragment scope works like ActivityC: fragments get ViewModel factories through
   * FragmentEntryPoint, and only the listed fragment types have inject methods.
   */
  @Subcomponent(
      modules = {
          ViewWithFragmentCBuilderModule.class,
          DefaultViewModelFactories.FragmentModule.class,
          ViewModelFactoryModules.FragmentModule.class
      }
  )
  public abstract static class FragmentC implements FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      SearchResultJDFragment_GeneratedInjector,
      SearchResultTBFragment_GeneratedInjector,
      CommonSecKillFragment_GeneratedInjector,
      OrderListFragment_GeneratedInjector,
      SearchResultWPHFragment_GeneratedInjector,
      SearchResultPDDFragment_GeneratedInjector,
      ShopChildFragment_GeneratedInjector,
      FirstShopFragment_GeneratedInjector,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Plain view scope with no modules of its own; its views see only the bindings of ActivityC and
   * its ancestors.
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * View scope nested under a fragment; it adds nothing itself but inherits FragmentC's bindings.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  @Component(
      modules = {
          ApplicationContextModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class
      }
  )
  @Singleton
  public abstract static class ApplicationC implements MyApplication_GeneratedInjector,
      HiltWrapper_ActivityRetainedComponentManager_LifecycleComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      ApplicationComponent,
      GeneratedComponent {
  }
}
