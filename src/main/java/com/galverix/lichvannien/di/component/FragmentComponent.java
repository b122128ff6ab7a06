/*
 * Declares the fragment-scoped graph, which depends on AppComponent and has one inject overload
 * for each of the five fragment types.
 */
package com.galverix.lichvannien.di.component;

import com.galverix.lichvannien.di.scope.FragmentScope;
import com.galverix.lichvannien.ui.main.fragment.CalendarConvertFragment;
import com.galverix.lichvannien.ui.main.fragment.CalendarDayDetailFragment;
import com.galverix.lichvannien.ui.main.fragment.CalendarDayFragment;
import com.galverix.lichvannien.ui.main.fragment.CalendarMonthFragment;
import com.galverix.lichvannien.ui.main.fragment.OtherFragment;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class)
public interface FragmentComponent {

    /**
     * Java picks the overload from the argument's static type, so a fragment passes itself as its
     * own class, not as BaseFragment.
     */
    void inject(CalendarDayFragment calendarDayFragment);

    void inject(CalendarDayDetailFragment calendarDayDetailFragment);

    void inject(CalendarMonthFragment calendarMonthFragment);

    void inject(CalendarConvertFragment calendarConvertFragment);

    void inject(OtherFragment otherFragment);
}
