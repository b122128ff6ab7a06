/*
 * Unit tests of VietnameseCalendar against fixed dates. Each test builds a calendar from a solar
 * date and hour and compares the lunar date, the can chi names of day, month and year, holidays,
 * propitious hours, the hour's branch and the solar term with literal strings. The last test
 * checks that every day of a leap month carries "(nhuận)" in its month name and gets none of the
 * holidays of the ordinary month with the same number.
 */
package com.galverix.lichvannien.Calendar;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import org.junit.Test;

public class VietnameseCalendarTest {

    private static VietnameseCalendar at(int date, int month, int year, int hour) {
        // The three trailing zeros stay fixed; the tests vary only date, month, year and hour.
        return new VietnameseCalendar(date, month, year, hour, 0, 0, 0);
    }

    private static String lunar(VietnameseCalendar calendar) {
        // Puts lunar day/month/year and the day, month and year names in one string, so one
        // assertion checks six values.
        return calendar.getDate() + "/" + calendar.getMonth() + "/" + calendar.getYear() + " "
                + calendar.getDayName() + ", " + calendar.getMonthName() + ", " + calendar.getYearName();
    }

    @Test
    public void lunarDateAndCanChiNamesOfKnownDates() {
        // 1 January 2000 is lunar 25/11 of 1999, so getYear gives the lunar year, not the solar
        // one.
        assertEquals("25/11/1999 Mậu Ngọ, Bính Tý, Kỷ Mão", lunar(at(1, 1, 2000, 12)));
        // 29 January 2025 is lunar 1/1 of Ất Tỵ, the date whose Tết holiday is checked two lines
        // below.
        assertEquals("1/1/2025 Mậu Tuất, Mậu Dần, Ất Tỵ", lunar(at(29, 1, 2025, 9)));
        assertEquals("Thứ Tư", at(29, 1, 2025, 9).getDayOfWeek());
        // Holiday strings end in a trailing space.
        assertEquals("Tết Nguyên Đán ", at(29, 1, 2025, 9).getHolidays());
        assertEquals("Tết Dương Lịch ", at(1, 1, 2000, 12).getHolidays());
    }

    @Test
    public void propitiousHoursFollowTheDayBranch() {
        VietnameseCalendar ngoDay = at(1, 1, 2000, 12);
        // getPropitiousHour adds each hour's span after its name; the Nothour form keeps only the
        // names.
        assertEquals("Tý (23-1), Sửu (1-3), Mão (5-7), Ngọ (11-13), Thân (15-17), Dậu (17-19)", ngoDay.getPropitiousHour());
        assertEquals("Tý, Sửu, Mão, Ngọ, Thân, Dậu", ngoDay.getPropitiousHourNothour());
        assertEquals(Arrays.asList("Tý", "Sửu", "Mão", "Ngọ", "Thân", "Dậu"), ngoDay.getListGioHoangDao1());
        // The list form pads spans to two digits, adds an h and starts each with a space.
        assertEquals(Arrays.asList(" (23-01h)", " (01-03h)", " (05-07h)", " (11-13h)", " (15-17h)", " (17-19h)"),
                ngoDay.getListGioHoangDao2());
        // A Tuất day gives a different set of six branches than the Ngọ day above.
        assertEquals("Dần, Thìn, Tỵ, Thân, Dậu, Hợi", at(29, 1, 2025, 9).getPropitiousHourNothour());
    }

    @Test
    public void hourBranchAndSolarTerm() {
        // Tí runs from 23:00 through 00:59, so hours 23 and 0 both map to it; each later branch
        // covers two hours.
        assertEquals("Giờ Tí", at(1, 1, 2000, 23).getGioAm());
        assertEquals("Giờ Tí", at(1, 1, 2000, 0).getGioAm());
        assertEquals("Giờ Sửu", at(1, 1, 2000, 1).getGioAm());
        assertEquals("Giờ Ngọ", at(1, 1, 2000, 12).getGioAm());
        assertEquals("Giờ Hợi", at(1, 1, 2000, 21).getGioAm());
        // 22 still lies in Hợi, the span from 21 to 23.
        assertEquals("Giờ Hợi", at(1, 1, 2000, 22).getGioAm());
        // The term is named as the gap between two terms: 21 June 2025 falls after Hạ chí and
        // before Tiểu thử.
        assertEquals("Giữa Hạ chí - Tiểu thử", at(21, 6, 2025, 12).getTietKhi());
        assertEquals("Giữa Đông chí - Tiểu hàn", at(1, 1, 2000, 12).getTietKhi());
    }

    @Test
    public void leapMonthMarksOnlyItsOwnDaysAndSkipsTheirHolidays() {
        assertEquals("Vu Lan ", at(6, 9, 2025, 10).getHolidays());
        assertEquals("Tết Đoan Ngọ ", at(25, 6, 2020, 10).getHolidays());
        assertEquals("Lễ phật đản ", at(7, 5, 2020, 10).getHolidays());
        // Month name of the ordinary lunar month 4 of 2020, for comparison with its leap copy
        // below.
        assertEquals("Tân Tỵ", at(7, 5, 2020, 10).getMonthName());
        // 21 March 2023 still lies in the ordinary month 2, named Ất Mão like the leap month that
        // begins the next day.
        assertEquals("Ất Mão", at(21, 3, 2023, 10).getMonthName());

        // Lunar 15/4 like Phật đản on 7 May, but in the leap month, so the name gets "(nhuận)" and
        // the next line expects no holiday.
        assertEquals("15/4/2020 Canh Thìn, Tân Tỵ (nhuận), Canh Tý", lunar(at(6, 6, 2020, 10)));
        assertEquals("", at(6, 6, 2020, 10).getHolidays());
        assertEquals("1/2/2023 Kỷ Mão, Ất Mão (nhuận), Quý Mão", lunar(at(22, 3, 2023, 10)));
        // 29/2 is the leap month's last day and still carries the mark, so it covers the whole
        // month, not just its first day.
        assertEquals("29/2/2023 Đinh Mùi, Ất Mão (nhuận), Quý Mão", lunar(at(19, 4, 2023, 10)));
    }
}
