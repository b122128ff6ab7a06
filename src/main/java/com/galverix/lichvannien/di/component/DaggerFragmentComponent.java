/*
 * Builds the presenter injection for the five fragment types on top of an AppComponent. The
 * constructor creates one shared DataManager provider, and a presenter factory and
 * members-injector for each fragment type on top of it. Each inject overload then only delegates
 * to the injector for its type. BaseFragment.getFragmentComponent builds a new instance of this
 * class on each call, so all five injectors are created every time even though one is used.
 */
package com.galverix.lichvannien.di.component;

import com.galverix.lichvannien.model.DataManager;
import com.galverix.lichvannien.presenter.main.CalendarConvertPresenter_Factory;
import com.galverix.lichvannien.presenter.main.CalendarDayDetailPresenter_Factory;
import com.galverix.lichvannien.presenter.main.CalendarDayPresenter_Factory;
import com.galverix.lichvannien.presenter.main.CalendarMonthPresenter_Factory;
import com.galverix.lichvannien.presenter.main.OtherPresenter_Factory;
import com.galverix.lichvannien.ui.main.fragment.CalendarConvertFragment;
import com.galverix.lichvannien.ui.main.fragment.CalendarConvertFragment_MembersInjector;
import com.galverix.lichvannien.ui.main.fragment.CalendarDayDetailFragment;
import com.galverix.lichvannien.ui.main.fragment.CalendarDayDetailFragment_MembersInjector;
import com.galverix.lichvannien.ui.main.fragment.CalendarDayFragment;
import com.galverix.lichvannien.ui.main.fragment.CalendarDayFragment_MembersInjector;
import com.galverix.lichvannien.ui.main.fragment.CalendarMonthFragment;
import com.galverix.lichvannien.ui.main.fragment.CalendarMonthFragment_MembersInjector;
import com.galverix.lichvannien.ui.main.fragment.OtherFragment;
import com.galverix.lichvannien.ui.main.fragment.OtherFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Written by hand in the shape Dagger generates; each fragment gets a new presenter built on the
 * AppComponent's DataManager.
 */
public final class DaggerFragmentComponent implements FragmentComponent {
  /**
   * Each field is set once in the constructor and never reassigned.
   */
  private MembersInjector<CalendarDayFragment> calendarDayFragmentMembersInjector;

  private MembersInjector<CalendarDayDetailFragment> calendarDayDetailFragmentMembersInjector;

  private MembersInjector<CalendarMonthFragment> calendarMonthFragmentMembersInjector;

  private MembersInjector<CalendarConvertFragment> calendarConvertFragmentMembersInjector;

  private MembersInjector<OtherFragment> otherFragmentMembersInjector;

  private DaggerFragmentComponent(Builder builder) {
    final AppComponent appComponent = builder.appComponent;
    // One lambda serves all five factories; with DaggerAppComponent it always returns the same
    // cached DataManager. A null result throws a NullPointerException with this message.
    Provider<DataManager> getDataManagerProvider = () -> Preconditions.checkNotNull(
        appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method");
    // Each injector wraps the presenter factory for its own fragment type.
    this.calendarDayFragmentMembersInjector = CalendarDayFragment_MembersInjector.create(
        CalendarDayPresenter_Factory.create(getDataManagerProvider));
    this.calendarDayDetailFragmentMembersInjector = CalendarDayDetailFragment_MembersInjector.create(
        CalendarDayDetailPresenter_Factory.create(getDataManagerProvider));
    this.calendarMonthFragmentMembersInjector = CalendarMonthFragment_MembersInjector.create(
        CalendarMonthPresenter_Factory.create(getDataManagerProvider));
    this.calendarConvertFragmentMembersInjector = CalendarConvertFragment_MembersInjector.create(
        CalendarConvertPresenter_Factory.create(getDataManagerProvider));
    this.otherFragmentMembersInjector = OtherFragment_MembersInjector.create(
        OtherPresenter_Factory.create(getDataManagerProvider));
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(CalendarDayFragment calendarDayFragment) {
    // The overload is chosen by the argument's static type at compile time, so each fragment
    // reaches its own injector.
    calendarDayFragmentMembersInjector.injectMembers(calendarDayFragment);
  }

  @Override
  public void inject(CalendarDayDetailFragment calendarDayDetailFragment) {
    // Delegates to the injector built for CalendarDayDetailFragment in the constructor.
    calendarDayDetailFragmentMembersInjector.injectMembers(calendarDayDetailFragment);
  }

  @Override
  public void inject(CalendarMonthFragment calendarMonthFragment) {
    // Delegates to the injector built for CalendarMonthFragment in the constructor.
    calendarMonthFragmentMembersInjector.injectMembers(calendarMonthFragment);
  }

  @Override
  public void inject(CalendarConvertFragment calendarConvertFragment) {
    // Delegates to the injector built for CalendarConvertFragment in the constructor.
    calendarConvertFragmentMembersInjector.injectMembers(calendarConvertFragment);
  }

  @Override
  public void inject(OtherFragment otherFragment) {
    // Delegates to the injector built for OtherFragment in the constructor.
    otherFragmentMembersInjector.injectMembers(otherFragment);
  }

  public static final class Builder {
    private AppComponent appComponent;

    private Builder() {
    }

    public FragmentComponent build() {
      // Building without appComponent fails here; passing null to appComponent fails earlier in
      // checkNotNull.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerFragmentComponent(this);
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
