/*
 * Converts a stored Gregorian date and local time into Vietnamese lunar-calendar information: the
 * lunar day, month, year and leap flag, stem-branch names, propitious hours, solar terms, holidays
 * and several almanac lookups. Most public queries first reduce the stored fields to a day number
 * through JulianDayNumber, jdFromDate, UniversalToJD or jdAtVST. They then either index the fixed
 * name tables by that number modulo 10 or 12, or call convertSolar2Lunar. That conversion chains
 * jdFromDate, the new-moon and solar-longitude approximations, and getLunarMonth11 and
 * getLeapMonthOffset to count lunar months from month 11, the month holding the winter solstice,
 * always at UTC+7. The setters change the fields and nothing is cached, so every getter recomputes
 * from the current fields.
 */
package com.galverix.lichvannien.Calendar;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

public class VietnameseCalendar {
	// Per-year lunar data starting at 1800; the low 4 bits hold the leap month
	private int yearsCode[] = { 3193507, 5679952, 4336544, 2927457, 5415792,
			3953128, 6345056, 4908208, 3631398, 5823136, 4479824, 3217106,
			5647072, 4104928, 2679506, 5163344, 3724630, 6075680, 4634256,
			3300772, 5789136, 4335056, 2926003, 5415600, 4040887, 6334800,
			4895904, 3519141, 5942608, 4478384, 3156852, 5645680, 4215545,
			6574768, 5138768, 3698006, 6183584, 4631376, 3299028, 5786336,
			4367728, 2966867, 5296800, 3926183, 6346064, 4872864, 3452325,
			5936592, 4606688, 3058356, 5547216, 4117176, 6599312, 5027152,
			3692375, 6172064, 4756944, 3296629, 5786032, 4367536, 2991283,
			5270160, 3845528, 6318928, 4991840, 3511141, 5935984, 4606320,
			3172708, 5432480, 3992170, 6478480, 5135056, 3746518, 6171360,
			4756192, 3328725, 5687632, 4248736, 2872483, 5289616, 3823527,
			6313392, 4990416, 3577269, 5935792, 4499792, 3070292, 5551264,
			3978576, 2648914, 5133744, 3811190, 6169968, 4739760, 3320485,
			5695824, 4221600, 2800291, 5286736, 3951576, 6441696, 5023088,
			3691733, 6083168, 4512080, 3233108, 5658272, 4233936, 2774482,
			5262048, 3843510, 6333648, 4772432, 3396181, 5813568, 4380320,
			2928034, 5412272, 4147575, 6572400, 5022896, 3585205, 6056528,
			4615504, 3222356, 5647200, 4232560, 2904818, 5261680, 3827046,
			6214816, 4778576, 3369621, 5790416, 4467552, 3114723, 5411552,
			4049111, 6474064, 5035168, 3528870, 5944656, 4609696, 3253684,
			5645776, 4231888, 2806450, 5286224, 3716439, 6188192, 4765008,
			3494741, 5787040, 4367792, 3097971, 5526192, 3975592, 6351184,
			5008032, 3583654, 5942096, 4606816, 3189476, 5678448, 4215392,
			2683491, 5167424, 3726151, 6084256, 4757200, 3427797, 5917392,
			4367568, 2938036, 5419600, 3986776, 6337856, 4896160, 3626406,
			6067632, 4606384, 3189108, 5678256, 4237904, 2730578, 5139744,
			3779911, 6204256, 4756336, 3427061, 5917040, 4482224, 2913443,
			5302864, 4024920, 6444704, 4893392, 3577557, 6066912, 4639072,
			3070292, 5559456, 4119120, 2782546, 5133984, 3712935, 6202832,
			4887216, 3320501, 5810512, 4371616, 2931364, 5287248, 3954137,
			6441888, 5023152, 3625334, 6050416, 4614448, 3176756, 5532320,
			4107600, 2775890, 5262176, 3712742, 6202592, 4772448, 3336805,
			5690656, 4250272, 2971299, 5396176, 3951355, 6441424, 5022928,
			3657910, 5943888, 4502816, 3071269, 5551520, 4085200, 2774450,
			5261744, 3843447, 6202544, 4762192, 3387989, 5795104, 4238688,
			2968419, 5395312, 4082152, 6343024, 5002416, 3631270, 5954128,
			4479648, 3122852, 5548752, 4215520, 2675427, 5163344, 3724631,
			6214816, 4643152, 3300693, 5789344, 4368080, 2905556, 5395120,
			3975608, 6465840, 4895888, 3454630, 5942608, 4609440, 3058532,
			5547376, 4215472, 2797939, 5138736, 3697463, 6187680, 4762960,
			3353301, 5778272, 4367728, 3035876, 5296480, 3860824, 6346016,
			4905616, 3496614, 5920464, 4598496, 3189204, 5546704, 4116816,
			2681170, 5158176, 3725095, 6204832, 4871600, 3550645, 5916080,
			4498096, 3060404, 5548368, 3978585, 6449952, 5025104, 3692390,
			6050672, 4736368, 3302772, 5788336, 4221264, 2783571, 5266080,
			3910311, 6203088, 4868832, 3515109, 5940560, 4379296, 3007140,
			5428560, 4086459, 6444704, 5019344, 3754422, 6179504, 4630736,
			3200181, 5681808, 4240720, 2780498, 5262752, 3904871, 6329712,
			4868528, 3451253, 5924016, 4483728, 2931348, 5401424, 4074336,
			2665313, 5018992, 3689190, 6082912, 4646048, 3075365, 5560976,
			4217680, 2897619, 5253856, 3838935, 6329040, 4901200, 3331414,
			5813408, 4372112, 3038612, 5395888, 4072954, 6563248, 5149360,
			3582646, 6056272, 4617376, 3256997, 5549392, 4216224, 2796403,
			5383536, 3822455, 6312624, 4876624, 3435862, 5790368, 4369232,
			3036884, 5524192, 3974512, 2647250, 5034592, 3599014, 5952848,
			4610720, 3190181, 5674448, 4213456, 2795955, 5285072, 3855031,
			6206032, 4764992, 3396950 };

	/**
	 * Ten stems; day and hour stems index it with values reduced mod 10.
	 */
	private String celestialStems[] = new String[] { "Giáp", "Ất", "Bính",
			"Đinh", "Mậu", "Kỷ", "Canh", "Tân", "Nhâm", "Quý" };
	/**
	 * Twelve branches; index 0 (Tý) is also the first two-hour period of the day, which the
	 * propitious-hour methods rely on when they turn a pattern position into clock hours.
	 */
	private String terrestrialBranches[] = new String[] { "Tý", "Sửu", "Dần",
			"Mão", "Thìn", "Tỵ", "Ngọ", "Mùi", "Thân", "Dậu", "Tuất", "Hợi" };
	/**
	 * Starts at Sunday because getDayOfWeek indexes it with Calendar.DAY_OF_WEEK - 1, and that
	 * field runs from 1 for Sunday to 7 for Saturday.
	 */
	private String nameOfDay[] = new String[] { "Chủ Nhật", "Thứ Hai",
			"Thứ Ba", "Thứ Tư", "Thứ Năm", "Thứ Sáu", "Thứ Bảy" };

	/**
	 * Hours east of UTC, passed to every convertSolar2Lunar call; SunLongitude() and jdAtVST write
	 * the same 7 hours into their formulas instead of reading this field.
	 */
	private final double TIME_ZONE = 7;

	// One pattern per day branch pair; '1' marks a propitious two-hour period
	private String propitiousHour[] = new String[] { "110100101100",
			"001101001011", "110011010010", "101100110100", "001011001101",
			"010010110011", };

	/**
	 * Twenty-four names in 15-degree steps starting at longitude 0, so getMinorSolarTerms can
	 * index it with longitude / PI * 12.
	 */
	private String minorSolarTerms[] = new String[] { "Xuân phân",
			"Thanh minh",
			"Cốc vũ",
			"Lập hạ", "Tiểu mãn",
			"Mang chủng", "Hạ chí",
			"Tiểu thử", "Đại thử", "Lập thu",
			"Xử thử", "Bạch lộ", "Thu phân",
			"Hàn lộ", "Sương giáng", "Lập đông",
			"Tiểu tuyết", "Đại tuyết", "Đông chí",
			"Tiểu hàn", "Đại hàn", "Lập xuân",
			"Vũ Thủy", "Kinh trập"
	};

	private final double PI = Math.PI;

	/**
	 * Gregorian date and local (UTC+7) time; the lunar getters derive their values from these
	 * fields on each call.
	 */
	private int _year;
	private int _month;
	private int _date;
	private int _hour;
	private int _minute;
	private int _second;
	private int _milliSecond;

	/**
	 * Arguments come day first, then month (1-12) and year, then the time fields; nothing is
	 * validated here.
	 */
	public VietnameseCalendar(int date, int month, int year, int hour,
			int minute, int second, int milliSecond) {
		super();
		this._year = year;
		this._month = month;
		this._date = date;
		this._hour = hour;
		this._minute = minute;
		this._second = second;
		this._milliSecond = milliSecond;
	}

	/**
	 * Solar holidays test the stored date, while lunar ones test the converted date. Lunar
	 * holidays are skipped on the days of a leap month.
	 * Several names can be joined; lunar 15/1, for example, adds three.
	 */
	public String getHolidays() {
		String holiday = "";
		// Element 3 of the conversion is the leap flag, computed once here and reused by the lunar
		// checks below.
		boolean isLeapMonth = convertSolar2Lunar(this._date, this._month, this._year, TIME_ZONE)[3] == 1;
		// Names are appended in source order, so when several checks match, the order of these
		// blocks is the order of the names in the returned string.
		if ((this._month == 1) && (this._date == 1)) {
			holiday = holiday + "Tết Dương Lịch ";
		}
		// getMonth() and getDate() return the lunar month and day and rerun the full conversion on
		// every call; this check and the 10/3 one below do not consult isLeapMonth.
		if (this.getMonth() == 1 && this.getDate() == 1) {
			holiday += "Tết Nguyên Đán ";
		}

		if (this.getMonth() == 3 && this.getDate() == 10) {
			holiday += "Giỗ Tổ Hùng Vương ";
		}

		if (this._date == 30 & _month == 4) {
			holiday += "Giải phóng miền Nam ";
		}

		if ((this._date == 1) && (this._month == 5)) {
			holiday += "Quốc tế Lao động ";
		}

		if ((this._date == 2) && (this._month == 9)) {
			holiday += "Quốc khánh ";
		}

		if ((this._date == 3) && (this._month == 2)) {
			holiday += "Thành lập Đảng Cộng sản Việt Nam ";
		}

		if ((this._date == 27) && (this._month == 2)) {
			holiday += "Ngày Thầy thuốc Việt Nam ";
		}

		if ((this._date == 8) && (this._month == 3)) {
			holiday += "Quốc tế Phụ nữ ";
		}

		if ((this._date == 1) && (this._month == 6)) {
			holiday += "Quốc tế Thiếu nhi ";
		}

		if ((this._date == 27) && (this._month == 7)) {
			holiday += "Ngày Thương binh Liệt sĩ ";
		}

		if ((this._date == 10) && (this._month == 10)) {
			holiday += "Ngày Giải phóng Thủ đô ";
		}

		if ((this._date == 20) && (this._month == 10)) {
			holiday += "Ngày Phụ nữ Việt Nam ";
		}

		if ((this._date == 20) && (this._month == 11)) {
			holiday += "Ngày Nhà giáo Việt Nam ";
		}

		if ((this._date == 22) && (this._month == 12)) {
			holiday += "Ngày thành lập Quân đội Nhân dân Việt Nam ";
		}

		if ((this._date == 24) && (this._month == 12)) {
			holiday += "Lễ Giáng Sinh ";
		}

		if (this.getDate() == 15 && this.getMonth() == 1 && !isLeapMonth) {
			holiday += "Rằm Tháng Giêng ";
		}

		if (this.getDate() == 14 && this.getMonth() == 4 && !isLeapMonth) {
			holiday += "Tết Dân tộc Khmer Nam Bộ ";
		}
		if (this.getDate() == 15 && this.getMonth() == 4 && !isLeapMonth) {
			holiday += "Lễ phật đản ";
		}
		if (this.getDate() == 5 && this.getMonth() == 5 && !isLeapMonth) {
			holiday += "Tết Đoan Ngọ ";
		}
		if (this.getDate() == 15 && this.getMonth() == 7 && !isLeapMonth) {
			holiday += "Vu Lan ";
		}
		if (this.getDate() == 1 && this.getMonth() == 8 && !isLeapMonth) {
			holiday += "Tết Katê - Dân tộc Chăm ";
		}
		if (this.getDate() == 15 && this.getMonth() == 8 && !isLeapMonth) {
			holiday += "Tết Trung Thu ";
		}
		if (this.getDate() == 23 && this.getMonth() == 12 && !isLeapMonth) {
			holiday += "Ông Táo chầu trời ";
		}

		if (this.getDate() == 4 && this.getMonth() == 1 && !isLeapMonth) {
			holiday += "Hội đền Hai Bà Trưng-Hội liễu đôi ";
		}
		if (this.getDate() == 8 && this.getMonth() == 1 && !isLeapMonth) {
			holiday += "Hội Chùa Đậu ";
		}
		if (this.getDate() == 5 && this.getMonth() == 1 && !isLeapMonth) {
			holiday += "Hội đống đa ";
		}
		if (this.getDate() == 6 && this.getMonth() == 1 && !isLeapMonth) {
			holiday += "Hội Chùa Hương ";
		}
		if (this.getDate() == 10 && this.getMonth() == 1 && !isLeapMonth) {
			holiday += "Hội đua Voi ";
		}
		if (this.getMonth() == 1 && this.getDate() == 13 && !isLeapMonth) {
			holiday += "Hội Lim ";
		}
		if (this.getMonth() == 1 && this.getDate() == 15 && !isLeapMonth) {
			holiday += "Hội Côn Sơn ";
		}
		if (this.getMonth() == 1 && this.getDate() == 15 && !isLeapMonth) {
			holiday += "Hội Xuân Núi Bà";
		}

		if (this.getMonth() == 3 && this.getDate() == 6 && !isLeapMonth) {
			holiday += "Hội Chùa Tây Phương";
		}
		if (this.getMonth() == 3 && this.getDate() == 7 && !isLeapMonth) {
			holiday += "Hội Chùa Thầy";
		}
		if (this.getMonth() == 3 && this.getDate() == 1 && !isLeapMonth) {
			holiday += "Hội Đâm Trâu";
		}
		if (this.getMonth() == 4 && this.getDate() == 9 && !isLeapMonth) {
			holiday += "Hội Thánh Gióng";
		}
		if (this.getMonth() == 4 && this.getDate() == 26 && !isLeapMonth) {
			holiday += "Hội Bà Chúa Xứ";
		}
		if (this.getMonth() == 8 && this.getDate() == 2 && !isLeapMonth) {
			holiday += "Hội Lăng Lê Văn Duyệt";
		}
		if (this.getMonth() == 8 && this.getDate() == 9 && !isLeapMonth) {
			holiday += "Hội Chọi Trâu Đồ Sơn";
		}
		if (this.getMonth() == 8 && this.getDate() == 16 && !isLeapMonth) {
			holiday += "Hội Nghinh Ông";
		}
		if (this.getMonth() == 8 && this.getDate() == 20 && !isLeapMonth) {
			holiday += "Hội đền Kiếp Bạc";
		}
		// Returns "" when no check matches; the result is never null.
		return holiday;
	}

	public String getMinorSolarTerms() {
		double longitude = SunLongitude();
		// Longitude is in [0, 2*PI) radians, so longitude / PI * 12 lies in [0, 24) and each index
		// covers 15 degrees: PI/2 (90 degrees) gives 6, "Hạ chí".
		int termIndex = (int) Math.floor(longitude / PI * 12);
		return minorSolarTerms[termIndex];
	}

	public String getPropitiousHour() {
		// JulianDayNumber() here equals the date's day number, and (JDN + 1) % 12 is the day's
		// branch: 1 Jan 2000, JDN 2451545, gives 6 (Ngọ), so row 6 % 6 = 0 is used.
		int dayNumber = (int) Math.floor(JulianDayNumber());
		int chiOfDay = (dayNumber + 1) % 12;
		String arr = propitiousHour[chiOfDay % 6];
		StringBuilder builder = new StringBuilder(24);
		for (int i = 0, k = 0; i < 12; ++i) {
			if (arr.charAt(i) == '0') {
				continue;
			}
			builder.append(terrestrialBranches[i]);
			builder.append(" (");
			// Position i maps to the two hours starting at (2i + 23) % 24: i = 0 gives 23 to 1,
			// and i = 6 (Ngọ) gives 11 to 13.
			int startHour = ((i << 1) + 23) % 24;
			builder.append(startHour);
			builder.append('-');
			builder.append((startHour + 2) % 24);
			builder.append(')');
			// Every row holds six '1' entries, so k < 5 puts a separator after the first five
			// names and none after the last.
			if (k++ < 5) {
				builder.append(", ");
			}
		}
		return builder.toString();
	}

	/**
	 * Uses the same row selection as getPropitiousHour but returns only the branch names, comma
	 * separated.
	 */
	public String getPropitiousHourNothour() {
		int dayNumber = (int) Math.floor(JulianDayNumber());
		int chiOfDay = (dayNumber + 1) % 12;
		String arr = propitiousHour[chiOfDay % 6];
		StringBuilder builder = new StringBuilder(24);
		for (int i = 0, k = 0; i < 12; ++i) {
			if (arr.charAt(i) == '0') {
				continue;
			}
			builder.append(terrestrialBranches[i]);
			if (k++ < 5) {
				builder.append(", ");
			}
		}
		return builder.toString();
	}

	/**
	 * Returns the day's propitious branch names in pattern order; entry n matches entry n of
	 * getListGioHoangDao2 because both walk the same row with the same filter.
	 */
	public List<String> getListGioHoangDao1() {

		List<String> list = new ArrayList<String>();
		int dayNumber = (int) Math.floor(JulianDayNumber());
		int chiOfDay = (dayNumber + 1) % 12;
		String arr = propitiousHour[chiOfDay % 6];
		for (int i = 0; i < 12; ++i) {
			if (arr.charAt(i) == '0') {
				continue;
			}
			list.add(terrestrialBranches[i]);
		}
		return list;
	}

	/**
	 * Returns the zero-padded hour ranges for the same positions as getListGioHoangDao1, for
	 * example " (23-01h)" for Tý and " (11-13h)" for Ngọ.
	 */
	public List<String> getListGioHoangDao2() {
		List<String> list = new ArrayList<String>();
		int dayNumber = (int) Math.floor(JulianDayNumber());
		int chiOfDay = (dayNumber + 1) % 12;
		String arr = propitiousHour[chiOfDay % 6];
		for (int i = 0; i < 12; ++i) {
			if (arr.charAt(i) == '0') {
				continue;
			}
			int startHour = ((i << 1) + 23) % 24;
			list.add(" (" + convertH(startHour) + "-" + convertH((startHour + 2) % 24) + "h)");
		}
		return list;
	}

	/**
	 * Pads 0-9 to two digits; the callers pass only odd hours from 1 to 23.
	 */
	private String convertH(int startHour) {
		if (startHour < 10) {
			return "0" + startHour;
		} else {
			return "" + startHour;
		}
	}

	/**
	 * Always names the Tý hour, the first of the day, whatever _hour holds; ((JDN - 1) * 2) % 10
	 * for JDN 2451545 is 8, Nhâm, the stem of the Tý hour on a Mậu day.
	 */
	public String getHourName() {
		final int JDN = (int) Math.floor(JulianDayNumber());
		return celestialStems[((JDN - 1) << 1) % 10] + " "
				+ terrestrialBranches[0];
	}

	/**
	 * Stem (JDN + 9) % 10 and branch (JDN + 1) % 12 of the day; JDN 2451545 (1 Jan 2000) gives 4
	 * and 6, Mậu Ngọ.
	 */
	public String getDayName() {
		final int JDN = (int) Math.floor(JulianDayNumber());
		return celestialStems[(JDN + 9) % 10] + " "
				+ terrestrialBranches[(JDN + 1) % 12];
	}

	/**
	 * Uses the lunar year from getYear(), so dates before the lunar new year get the previous
	 * year's name; lunar year 2000 gives stem 2006 % 10 = 6 (Canh) and branch 2008 % 12 = 4
	 * (Thìn).
	 */
	public String getYearName() {
		return celestialStems[(getYear() + 6) % 10] + " "
				+ terrestrialBranches[(getYear() + 8) % 12];
	}

	/**
	 * Month 1 always takes branch Dần (index 2), and the stem cycles with year*12 + month. The
	 * leap suffix is added on the days of the leap month.
	 */
	public String getMonthName() {
		boolean isLeapMonth = convertSolar2Lunar(this._date, this._month, this._year, TIME_ZONE)[3] == 1;
		// Lunar month 1 of year 2000 gives stem (24000 + 1 + 3) % 10 = 4, Mậu, and branch (1 + 1)
		// % 12 = 2, Dần; month 11 wraps to branch 0, Tý.
		return celestialStems[(getYear() * 12 + getMonth() + 3) % 10] + " "
				+ terrestrialBranches[(getMonth() + 1) % 12]
				+ (isLeapMonth ? " (nhuận)" : "");
	}

	public String getDayOfWeek() {
		// The calendar starts at the current instant; set(year, month, day) replaces only the date
		// fields, with the month shifted to Calendar's 0-based count.
		Calendar calendar = Calendar.getInstance(TimeZone
				.getTimeZone("Asia/Ho_Chi_Minh"));
		calendar.set(this._year, this._month - 1, this._date);
		int day = calendar.get(Calendar.DAY_OF_WEEK);
		return nameOfDay[day - 1];
	}

	/**
	 * getYear, getMonth and getDate return elements 2, 1 and 0 of convertSolar2Lunar, the lunar
	 * values, while the setters below write Gregorian fields, so setDate(5) followed by getDate()
	 * yields the lunar day of the new date, not 5.
	 */
	public int getYear() {
		return convertSolar2Lunar(this._date, this._month, this._year, TIME_ZONE)[2];
	}

	public int getMonth() {
		return convertSolar2Lunar(this._date, this._month, this._year, TIME_ZONE)[1];
	}

	public int getDate() {
		return convertSolar2Lunar(this._date, this._month, this._year, TIME_ZONE)[0];
	}

	/**
	 * Each setter changes only the named Gregorian field; the time fields keep their values, and
	 * no derived result needs resetting because none is stored.
	 */
	public void setDate(int _date) {
		this._date = _date;
	}

	public void setMonth(int _month) {
		this._month = _month;
	}

	public void setYear(int _year) {
		this._year = _year;
	}

	// Apparent solar longitude in radians, normalised to [0, 2*PI)
	private double SunLongitude() {
		// JulianDayNumber() + 0.5 is 0h UT after the day's noon; subtracting 7/24 moves that to
		// the local (UTC+7) midnight ending the stored day, and the rest counts Julian centuries
		// from J2000.0 (JD 2451545).
		double julianCenturies = (JulianDayNumber() + 0.5 - (7.0 / 24)
				- 2451545) / 36525;
		double tMul2 = julianCenturies * julianCenturies;
		// Mean anomaly and equation of centre in degrees, the same terms as SunLongitudeAA98 but
		// timed from the stored fields.
		double geomMeanAnamoly = 357.5291 + 35999.0503 * julianCenturies
				- 0.0001559 * tMul2 - 0.00000048 * (julianCenturies * tMul2);

		double tempLongitude = 280.46645 + 36000.76983 * julianCenturies
				+ 0.0003032 * tMul2
				+ (1.9146 - 0.004817 * julianCenturies - 0.000014 * tMul2)
				* Math.sin(geomMeanAnamoly * PI / 180)
				+ (0.019993 - 0.000101 * julianCenturies)
				* Math.sin(2 * geomMeanAnamoly * PI / 180)
				+ 0.00029 * Math.sin(3 * geomMeanAnamoly * PI / 180);

		// The longitude of the Moon's ascending node feeds the nutation and aberration terms
		// (0.00569 and 0.00478 degrees) that turn true longitude into apparent longitude;
		// SunLongitudeAA98 has no such step.
		double ascendingNode = 125.04 - julianCenturies * 1934.136;
		double lamdaSunApparenet = tempLongitude - 0.00569 - 0.00478
				* Math.sin(ascendingNode * PI / 180);
		lamdaSunApparenet = lamdaSunApparenet * PI / 180;
		// Subtracting floor(x / 2PI) * 2PI folds negative and oversized angles into [0, 2PI); -0.1
		// becomes 2PI - 0.1.
		lamdaSunApparenet = lamdaSunApparenet
				- Math.floor(lamdaSunApparenet / (2 * PI)) * (2 * PI);
		return lamdaSunApparenet;
	}

	/**
	 * Gregorian day number of the stored date, with no Julian-calendar branch as in jdFromDate,
	 * plus time-of-day terms.
	 */
	private double JulianDayNumber() {
		int julianDay1, julianDay2;
		double julianDay3;
		double julianDayTimeFraction;
		int julianHour;
		double julianHourTimeFraction;
		int julianMinute;
		double julianMinuteTimeFraction;

		int julianSecond;
		double julianSecoundTimeFraction;

		int julianMilliSecond;
		double julianMilliSecoundTimeFraction;

		// The value is 1 for January and February and 0 otherwise, so the year counts from March
		// and the leap day falls at its end; for 1 Jan 2000 the steps give 1, 6799 and 2451545.
		julianDay1 = (int) (Math
				.floor((14 - this._month) / 12.0));
		julianDay2 = (this._year + 4800 - julianDay1);
		julianDay3 = (this._date + Math
				.floor((153 * (this._month + 12 * julianDay1 - 3) + 2)
						/ 5.0)
				+ 365 * julianDay2 + Math.floor(julianDay2 / 4.0)
				- Math.floor(julianDay2 / 100.0) + Math
					.floor(julianDay2 / 400.0) - 32045);

		// Each fraction divides an int by an int, so Java truncates toward zero: with hour 0-23
		// and the other fields in their usual ranges every fraction is 0, and the result is the
		// whole day number.
		julianHour = (this._hour - 12);
		julianHourTimeFraction = julianHour / 24;
		julianMinute = this._minute;
		julianMinuteTimeFraction = julianMinute / 1440;
		julianSecond = this._second;
		julianSecoundTimeFraction = julianSecond / 86400;
		julianMilliSecond = this._milliSecond;
		julianMilliSecoundTimeFraction = julianMilliSecond / 86400000;
		julianDayTimeFraction = julianDay3 + julianHourTimeFraction
				+ julianMinuteTimeFraction + julianSecoundTimeFraction
				+ julianMilliSecoundTimeFraction;

		return julianDayTimeFraction;
	}

	/**
	 * Returns the low 4 bits of the year code, the year's leap month, or 0 when it has none.
	 */
	private int getLeapMonth(int _year) {
		int yearCode = getYearCode(_year);
		return yearCode & 0xf;
	}

	private int getYearCode(int _year) {

		// Years before 1800 give a negative index and throw ArrayIndexOutOfBoundsException, as
		// does any year past the table's end.
		return this.yearsCode[_year - 1800];
	}

	// Julian day number; dates before the Gregorian switch use the Julian calendar
	private int jdFromDate(int dd, int mm, int yy) {
		int a, y, m, jd;
		// Integer division truncates, so a is 1 for January and February and 0 for March to
		// December.
		a = (14 - mm) / 12;
		y = yy + 4800 - a;
		m = mm + 12 * a - 3;
		// Gregorian formula first; 1 Jan 2000 gives 2451545.
		jd = dd + (153 * m + 2) / 5 + 365 * y + y / 4 - y / 100 + y / 400
				- 32045;
		// 2299161 is 15 Oct 1582, the first Gregorian day; earlier dates are recomputed by the
		// Julian calendar rule, which has no century terms and uses constant 32083.
		if (jd < 2299161) {
			jd = dd + (153 * m + 2) / 5 + 365 * y + y / 4 - 32083;
		}

		return jd;
	}

	/**
	 * Inverse of jdFromDate, returning {day, month, year}; tracing 2451545 gives c 36465, d 99, e
	 * 306 and m 10, so day 1, month 1, year 2000.
	 */
	private int[] jdToDate(int jd) {
		int a, b, c, d, e, m, day, month, year;
		if (jd > 2299160) {
			a = jd + 32044;
			b = (4 * a + 3) / 146097;
			c = a - (b * 146097) / 4;
		} else {
			b = 0;
			c = jd + 32082;
		}
		d = (4 * c + 3) / 1461;
		e = c - (1461 * d) / 4;
		m = (5 * e + 2) / 153;
		day = e - (153 * m + 2) / 5 + 1;
		// m counts months from March, so m = 10 and 11 wrap to January and February and also add m
		// / 10 = 1 to the year.
		month = m + 3 - 12 * (m / 10);
		year = b * 100 + d - 4800 + m / 10;
		return new int[] { day, month, year };
	}

	/**
	 * The solar-term lookup and the lunar conversion both reach the AA98 formula through this
	 * overload, which takes a Julian day rather than the stored fields and returns degrees.
	 */
	private double SunLongitude(double jdn) {
		return SunLongitudeAA98(jdn);
	}

	// Solar longitude in degrees, normalised to [0, 360)
	private double SunLongitudeAA98(double jdn) {
		// Julian centuries from J2000.0; unlike SunLongitude() there is no nutation term, and the
		// result stays in degrees.
		double T = (jdn - 2451545.0) / 36525;
		double T2 = T * T;
		double dr = PI / 180;
		double M = 357.52910 + 35999.05030 * T - 0.0001559 * T2 - 0.00000048
				* T * T2;
		double L0 = 280.46645 + 36000.76983 * T + 0.0003032 * T2;
		double DL = (1.914600 - 0.004817 * T - 0.000014 * T2) * Math.sin(dr * M);
		DL = DL + (0.019993 - 0.000101 * T) * Math.sin(dr * 2 * M)
				+ 0.000290 * Math.sin(dr * 3 * M);
		double L = L0 + DL;
		// INT floors, so a negative L such as -10 becomes 350 rather than staying negative.
		L = L - 360 * (INT(L / 360));
		return L;
	}

	private double NewMoon(int k) {
		return NewMoonAA98(k);
	}

	// Julian day of the k-th new moon after 1900-01-01
	private double NewMoonAA98(int k) {
		// T is k expressed in Julian centuries (1236.85 mean lunations per century), used only by
		// the slow secular terms.
		double T = k / 1236.85;
		double T2 = T * T;
		double T3 = T2 * T;
		double dr = PI / 180;
		// Mean new moon: 29.53058868 days per lunation from epoch JD 2415020.75933, plus a small
		// periodic term.
		double Jd1 = 2415020.75933 + 29.53058868 * k + 0.0001178 * T2
				- 0.000000155 * T3;
		Jd1 = Jd1 + 0.00033
				* Math.sin((166.56 + 132.87 * T - 0.009173 * T2) * dr);

		// M, Mpr and F are the Sun's mean anomaly, the Moon's mean anomaly and the Moon's argument
		// of latitude, in degrees; C1 sums the periodic corrections in days.
		double M = 359.2242 + 29.10535608 * k - 0.0000333 * T2 - 0.00000347
				* T3;
		double Mpr = 306.0253 + 385.81691806 * k + 0.0107306 * T2
				+ 0.00001236 * T3;
		double F = 21.2964 + 390.67050646 * k - 0.0016528 * T2 - 0.00000239
				* T3;
		double C1 = (0.1734 - 0.000393 * T) * Math.sin(M * dr) + 0.0021
				* Math.sin(2 * dr * M);
		C1 = C1 - 0.4068 * Math.sin(Mpr * dr) + 0.0161 * Math.sin(dr * 2 * Mpr);
		C1 = C1 - 0.0004 * Math.sin(dr * 3 * Mpr);
		C1 = C1 + 0.0104 * Math.sin(dr * 2 * F) - 0.0051 * Math.sin(dr * (M + Mpr));
		C1 = C1 - 0.0074 * Math.sin(dr * (M - Mpr)) + 0.0004
				* Math.sin(dr * (2 * F + M));
		C1 = C1 - 0.0004 * Math.sin(dr * (2 * F - M)) - 0.0006
				* Math.sin(dr * (2 * F + Mpr));
		C1 = C1 + 0.0010 * Math.sin(dr * (2 * F - Mpr)) + 0.0005
				* Math.sin(dr * (2 * Mpr + M));
		double deltaT;
		// Delta T, in days, is subtracted to give the result on a UT scale; T < -11, more than
		// 1100 years before 1900, selects the polynomial for early dates.
		if (T < -11) {
			deltaT = 0.001 + 0.000839 * T + 0.0002261 * T2 - 0.00000845 * T3 - 0.000000081
					* T * T3;
		} else {
			deltaT = -0.000278 + 0.000265 * T + 0.000262 * T2;
		}
		return Jd1 + C1 - deltaT;
	}

	/**
	 * Floor, not truncation: INT(-0.5) is -1 where a cast gives 0, which SunLongitudeAA98 relies
	 * on to fold negative angles upward.
	 */
	private int INT(double x) {
		return (int) Math.floor(x);
	}

	private double getSunLongitude(int dayNumber, double timeZone) {
		// dayNumber - 0.5 is 0h UT of that day number; subtracting timeZone / 24 gives the local
		// midnight that starts the day, so with 7 it samples 17h UT of the previous date.
		return SunLongitude(dayNumber - 0.5 - timeZone / 24);
	}

	private int getNewMoonDay(int k, double timeZone) {
		// Adding 0.5 puts a JD on the day-number scale and timeZone / 24 shifts it to local time,
		// so the floor is the local date of the new moon: JD 2451550.26 with 7 gives 2451551.05,
		// day 2451551 (7 Jan 2000).
		return INT(NewMoon(k) + 0.5 + timeZone / 24);
	}

	// Day number of the start of lunar month 11 (the month containing the winter solstice)
	private int getLunarMonth11(int _year, double timeZone) {
		int k, jd, nm, sunLong;
		// k estimates the lunation starting on or before 31 Dec, from a mean epoch near 1900-01-01
		// and a mean month of 29.530588853 days.
		jd = jdFromDate(31, 12, _year);
		k = INT((jd - 2415021.076998695) / 29.530588853);
		nm = getNewMoonDay(k, timeZone);
		sunLong = INT(getSunLongitude(nm, timeZone) / 30);
		// Sector 9 begins at 270 degrees, the winter solstice; if the sun has already passed it
		// when this month starts, the solstice fell in the previous month, so step back one
		// lunation. A longitude of 274 gives INT(274 / 30) = 9.
		if (sunLong >= 9) {
			nm = getNewMoonDay(k - 1, timeZone);
		}
		return nm;
	}

	private int getLeapMonthOffset(int a11, double timeZone) {
		int k, last, arc, i;
		// Rounding to the nearest k finds the lunation that begins at a11 even when the true new
		// moon drifts from the mean one.
		k = INT((a11 - 2415021.076998695) / 29.530588853 + 0.5);
		last = 0;
		i = 1;
		arc = INT(getSunLongitude(getNewMoonDay(k + i, timeZone), timeZone) / 30);
		// Steps month by month after a11, comparing the 30-degree sector at each month start; when
		// two consecutive starts share a sector, month i - 1 saw no sector change and is the leap
		// month. Sectors 9, 10, 11, 11 for i = 1 to 4 stop at i = 4 and return 3; the i < 14 bound
		// ends the walk after 13 months.
		do {
			last = arc;
			i++;
			arc = INT(getSunLongitude(getNewMoonDay(k + i, timeZone), timeZone) / 30);
		} while (arc != last && i < 14);
		return i - 1;
	}

	private int[] convertSolar2Lunar(int dd, int mm, int yy, double timeZone) {
		int k, dayNumber, monthStart, a11, b11, lunarDay, lunarMonth, lunarYear, diff;
		boolean leap;
		dayNumber = jdFromDate(dd, mm, yy);
		k = INT((dayNumber - 2415021.076998695) / 29.530588853);
		// New moon k + 1 is tried first; if it falls after the date, new moon k starts the month,
		// so monthStart never exceeds dayNumber.
		monthStart = getNewMoonDay(k + 1, timeZone);
		if (monthStart > dayNumber) {
			monthStart = getNewMoonDay(k, timeZone);
		}
		a11 = getLunarMonth11(yy, timeZone);
		b11 = a11;
		// If this year's month 11 starts on or after monthStart, the date lies between last year's
		// month 11 and this one and lunarYear is yy; otherwise the window runs from this year's
		// month 11 to next year's.
		if (a11 >= monthStart) {
			lunarYear = yy;
			a11 = getLunarMonth11(yy - 1, timeZone);
		} else {
			lunarYear = yy + 1;
			b11 = getLunarMonth11(yy + 1, timeZone);
		}
		lunarDay = dayNumber - monthStart + 1;
		// Lunar months last 29 or 30 days, so n months span 29n to 30n days and dividing by 29
		// yields exactly n for any n up to 13; a gap of 59 days gives diff 2, month 13, wrapped to
		// 1 below.
		diff = INT((monthStart - a11) / 29);
		leap = false;
		lunarMonth = diff + 11;
		// A window longer than 365 days holds 13 months: from the leap offset on, months are
		// numbered one lower, so with offset 3, diff 2 and diff 3 both give month 1 and the second
		// is flagged leap.
		if (b11 - a11 > 365) {
			int leapMonthDiff = getLeapMonthOffset(a11, timeZone);
			if (diff >= leapMonthDiff) {
				lunarMonth = diff + 10;
				if (diff == leapMonthDiff) {
					leap = true;
				}
			}
		}
		if (lunarMonth > 12) {
			lunarMonth = lunarMonth - 12;
		}
		// Months 11 and 12 near the window start (diff below 4) belong to the lunar year before
		// lunarYear; diff 0 in a window with lunarYear 2000 reports month 11 of 1999.
		if (lunarMonth >= 11 && diff < 4) {
			lunarYear -= 1;
		}
		// Layout {day, month, year, leap}; each public lunar getter reads one element from a fresh
		// call.
		return new int[] { lunarDay, lunarMonth, lunarYear, leap ? 1 : 0 };
	}

	private int[] convertLunar2Solar(int lunarDay, int lunarMonth,
			int lunarYear, int lunarLeap, double timeZone) {
		int k, a11, b11, off, leapOff, leapMonth, monthStart;
		// Months 11 and 12 start after month 11 of lunarYear; months 1 to 10 lie in the window
		// opened by month 11 of lunarYear - 1.
		if (lunarMonth < 11) {
			a11 = getLunarMonth11(lunarYear - 1, timeZone);
			b11 = getLunarMonth11(lunarYear, timeZone);
		} else {
			a11 = getLunarMonth11(lunarYear, timeZone);
			b11 = getLunarMonth11(lunarYear + 1, timeZone);
		}
		k = INT((a11 - 2415021.076998695) / 29.530588853 + 0.5);
		// off counts months after month 11: 11 gives 0, 12 gives 1, 1 gives 2, and 10 gives 11.
		off = lunarMonth - 11;
		if (off < 0) {
			off += 12;
		}
		if (b11 - a11 > 365) {
			leapOff = getLeapMonthOffset(a11, timeZone);
			// Converts the leap offset to a month number: offset 3 gives month 1, and offset 1
			// gives 12 + (1 - 2) = 11.
			leapMonth = leapOff - 2;
			if (leapMonth < 0) {
				leapMonth += 12;
			}
			// A leap request for a month other than the leap month prints a message and returns
			// {0, 0, 0}; in a year without a leap month lunarLeap is not consulted at all.
			if (lunarLeap != 0 && lunarMonth != leapMonth) {
				System.out.println("Invalid input!");
				return new int[] { 0, 0, 0 };
			} else if (lunarLeap != 0 || off >= leapOff) {
				off += 1;
			}
		}
		monthStart = getNewMoonDay(k + off, timeZone);
		// The month's start day plus lunarDay - 1 is turned back into {day, month, year}; lunarDay
		// is not checked against the month's length.
		return jdToDate(monthStart + lunarDay - 1);
	}

	/**
	 * Hours 23 and 0 give Tí, and each later branch takes the next two hours: 1-2 is Sửu, 11-12
	 * is Ngọ, and 21-22 fall through to Hợi.
	 */
	public String getGioAm() {
		// Reads only _hour, so the date and minutes have no effect on the result.
		int hour = this._hour;
		if (hour >= 23 || hour < 1) {
			return "Giờ " + "Tí";
		} else if (hour < 3) {
			return "Giờ " + "Sửu";
		} else if (hour < 5) {
			return "Giờ " + "Dần";
		} else if (hour < 7) {
			return "Giờ " + "Mão";
		} else if (hour < 9) {
			return "Giờ " + "Thìn";
		} else if (hour < 11) {
			return "Giờ " + "Tỵ";
		} else if (hour < 13) {
			return "Giờ " + "Ngọ";
		} else if (hour < 15) {
			return "Giờ " + "Mùi";
		} else if (hour < 17) {
			return "Giờ " + "Thân";
		} else if (hour < 19) {
			return "Giờ " + "Dậu";
		} else if (hour < 21) {
			return "Giờ " + "Tuất";
		} else
			return "Giờ " + "Hợi";
	}

	public String getHyThan() {

		// (jd + 9) % 10 is the day's stem index, the value getDayName uses, and stems five apart
		// share a direction; the final null is reachable only when jd + 9 is negative.
		switch ((jdFromDate(this._date, this._month, this._year) + 9) % 10) {
		case 0:
		case 5:
			return "Hỷ Thần: Đông Bắc";
		case 1:
		case 6:
			return "Hỷ Thần: Tây Bắc";
		case 2:
		case 7:
			return "Hỷ Thần: Tây Nam";
		case 3:
		case 8:
			return "Hỷ Thần: Chính Nam";
		case 4:
		case 9:
			return "Hỷ Thần: Đông Nam";
		}
		return null;
	}

	public String getTaiThan() {

		// Same stem index as getHyThan; stems 4, 5, 8 and 9 each have their own direction while
		// the others come in pairs.
		switch ((jdFromDate(this._date, this._month, this._year) + 9) % 10) {
		case 0:
		case 1:
			return "Tài Thần: Đông Nam";
		case 2:
		case 3:
			return "Tài Thần: Đông";
		case 4:
			return "Tài Thần: Bắc";
		case 5:
			return "Tài Thần: Nam";
		case 6:
		case 7:
			return "Tài Thần: Tây Nam";
		case 8:
			return "Tài Thần: Tây";
		case 9:
			return "Tài Thần: Tây Bắc";
		}
		return null;
	}

	public String getTietKhi() {
		// SunLongitude(double) returns degrees, unlike the radians of SunLongitude(); jdAtVST
		// supplies the stored local time converted to UT.
		double sunLondgitude = SunLongitude(jdAtVST());
		// A term name comes only from exact equality with a multiple of 15; any other value in [0,
		// 360) falls in one of the ranges below, for example 100 gives "Giữa Hạ chí - Tiểu thử".
		if (sunLondgitude == 0) {
			return "Xuân phân";
		} else if (sunLondgitude == 15) {
			return "Thanh minh";
		} else if (sunLondgitude == 30) {
			return "Cốc Vũ";
		} else if (sunLondgitude == 45) {
			return "Lập Hạ";
		} else if (sunLondgitude == 60) {
			return "Tiểu mãn";
		} else if (sunLondgitude == 75) {
			return "Mang chủng";
		} else if (sunLondgitude == 90) {
			return "Hạ Chí";
		} else if (sunLondgitude == 105) {
			return "Tiểu Thử";
		} else if (sunLondgitude == 120) {
			return "Đại Thử";
		} else if (sunLondgitude == 135) {
			return "Lập Thu";
		} else if (sunLondgitude == 150) {
			return "Xử Thử";
		} else if (sunLondgitude == 165) {
			return "Bạch Lộ";
		} else if (sunLondgitude == 180) {
			return "Thu phân";
		} else if (sunLondgitude == 195) {
			return "Hàn Lộ";
		} else if (sunLondgitude == 210) {
			return "Sương Giáng";
		} else if (sunLondgitude == 225) {
			return "Lập Đông";
		} else if (sunLondgitude == 240) {
			return "Tiểu Tuyết";
		} else if (sunLondgitude == 255) {
			return "Đại Tuyết";
		} else if (sunLondgitude == 270) {
			return "Đông Chí";
		} else if (sunLondgitude == 285) {
			return "Tiểu Hàn";
		} else if (sunLondgitude == 300) {
			return "Đại Hàn";
		} else if (sunLondgitude == 315) {
			return "Lập Xuân";
		} else if (sunLondgitude == 330) {
			return "Vũ Thủy";
		} else if (sunLondgitude == 345) {
			return "Kinh Trập";
		} else if (sunLondgitude > 0 && sunLondgitude < 15) {
			return "Giữa Xuân phân - Thanh minh";
		} else if (sunLondgitude > 15 && sunLondgitude < 30) {
			return "Giữa Thanh minh - Cốc vũ";
		} else if (sunLondgitude > 30 && sunLondgitude < 45) {
			return "Giữa Cốc vũ - Lập hạ";
		} else if (sunLondgitude > 45 && sunLondgitude < 60) {
			return "Giữa Lập hạ - Tiểu mãn";
		} else if (sunLondgitude > 60 && sunLondgitude < 75) {
			return "Giữa Tiểu mãn - Mang chủng";
		} else if (sunLondgitude > 75 && sunLondgitude < 90) {
			return "Giữa Mang chủng - Hạ chí";
		} else if (sunLondgitude > 90 && sunLondgitude < 105) {
			return "Giữa Hạ chí - Tiểu thử";
		} else if (sunLondgitude > 105 && sunLondgitude < 120) {
			return "Giữa Tiểu thử - Đại thử";
		} else if (sunLondgitude > 120 && sunLondgitude < 135) {
			return "Giữa Đại thử - Lập thu";
		} else if (sunLondgitude > 135 && sunLondgitude < 150) {
			return "Giữa Lập thu- Xử thử";
		} else if (sunLondgitude > 150 && sunLondgitude < 165) {
			return "Giữa Xử thử - Bạch Lộ";
		} else if (sunLondgitude > 165 && sunLondgitude < 180) {
			return "Giữa Bạch lộ - Thu phân";
		} else if (sunLondgitude > 180 && sunLondgitude < 195) {
			return "Giữa Thu phân - Hàn lộ";
		} else if (sunLondgitude > 195 && sunLondgitude < 210) {
			return "Giữa Hàn lộ - Sương giáng";
		} else if (sunLondgitude > 210 && sunLondgitude < 225) {
			return "Giữa Sương giáng - Lập đông";
		} else if (sunLondgitude > 225 && sunLondgitude < 240) {
			return "Giữa Lập đông - Tiểu tuyết";
		} else if (sunLondgitude > 240 && sunLondgitude < 255) {
			return "Giữa Tiểu tuyết - Đại tuyết";
		} else if (sunLondgitude > 255 && sunLondgitude < 270) {
			return "Giữa Đại tuyết - Đông chí";
		} else if (sunLondgitude > 270 && sunLondgitude < 285) {
			return "Giữa Đông chí - Tiểu hàn";
		} else if (sunLondgitude > 285 && sunLondgitude < 300) {
			return "Giữa Tiểu hàn - Đại hàn";
		} else if (sunLondgitude > 300 && sunLondgitude < 315) {
			return "Giữa Đại hàn - Lập xuân";
		} else if (sunLondgitude > 315 && sunLondgitude < 330) {
			return "Giữa Lập xuân - Vũ thủy";
		} else if (sunLondgitude > 330 && sunLondgitude < 345) {
			return "Giữa Vũ thủy - Kinh trập";
		} else if (sunLondgitude > 345 && sunLondgitude < 360) {
			return "Giữa Kinh trập - Xuân Phân";
		}

		// Reached only for a value outside [0, 360) or NaN.
		return null;
	}

	// Julian date of the current time given in Vietnam Standard Time (UTC+7)
	public double jdAtVST() {
		// jdFromDate - 0.5 is 0h UT on the date, and (hour - 7) / 24 converts the local hour to
		// UT: 1 Jan 2000 at 07:00 gives 2451544.5. Seconds and milliseconds are left out.
		return (jdFromDate(this._date, this._month, this._year) - 0.5 + (this._hour - 7) / 24.0 + this._minute / 1440.0);
	}

	/**
	 * Julian date at 0h of the stored date: dates after 14 Oct 1582 take a Gregorian formula,
	 * earlier ones a Julian one. Inner divisions truncate toward zero; for 1 Jan 2000 the terms
	 * are 734000, 3500, 15, 30 and 1, giving 2451544 and then 2451544.5.
	 */
	public double UniversalToJD() {
		int date = this._date, month = this._month, year = this._year;
		double JD;
		if (year > 1582 || (year == 1582 && month > 10)
				|| (year == 1582 && month == 10 && date > 14)) {
			JD = 367 * year
					- ((7 * (year + INT((month + 9) / 12))) / 4)
					- ((3 * (INT((year + (month - 9) / 7) / 100) + 1)) / 4)
					+ INT((275 * month) / 9)
					+ date + 1721028;
		} else {
			JD = 367 * year
					- ((7 * (year + 5001 + INT((month - 9) / 7))) / 4)
					+ INT((275 * month) / 9)
					+ date + 1729776;
		}

		return JD + 0.5;
	}

	public String tinhTuoiXungKhac() {
		String ketQua = "";
		// Because UniversalToJD ends in .5, chiNgay and canNgay always have the same parity, so only
		// the listed branch cases occur under each stem. Any other pair leaves "".
		int chiNgay = INT(UniversalToJD() + 1.5) % 12;
		int canNgay = (INT(UniversalToJD() + 0.5) + 9) % 10;
		// Both indices reduce to those of getDayName: for 1 Jan 2000, 2451544.5 gives chiNgay 6
		// and canNgay 4, selecting "Bính Tý, Giáp Tý".
		switch (canNgay) {

		case 0:
			switch (chiNgay) {
			case 0:

				ketQua = "Mậu Ngọ, Nhâm Ngọ, Canh Dần, Canh Thân";
				break;
			case 2:

				ketQua = "Mậu Thân, Bính Thân, Canh Ngọ, Canh Tý";
				break;
			case 4:

				ketQua = "Nhâm Tuất, Canh Tuất, Canh Thìn";
				break;
			case 6:

				ketQua = "Mậu Tý, Nhâm Tý, Canh Dần, Nhâm Dần";
				break;
			case 8:

				ketQua = "Mậu Dần, Bính Dần, Canh Ngọ, Canh Tý";
				break;
			case 10:

				ketQua = "Nhâm Thìn, Canh Thìn, Canh Tuất";
				break;
			default:
				break;
			}
			break;
		case 1:
			switch (chiNgay) {
			case 1:

				ketQua = "Kỷ Mùi, Quí Mùi, Tân Mão, Tân Dậu";
				break;
			case 3:

				ketQua = "Kỷ Qậu, Đinh Dậu, Tân Mùi, Tân Sửu";
				break;
			case 5:

				ketQua = "Quí Hợi, Tân Hợi, Tân Tị";
				break;
			case 7:

				ketQua = "Kỷ Sửu, Quí Sửu, Tân Mão, Tân Dậu";
				break;
			case 9:

				ketQua = "Kỷ Mão, Đinh Mão, Tân Mùi, Tân Sửu";
				break;
			case 11:

				ketQua = "Quí Tị, Tân Tị, Tân Hợi";
				break;
			default:
				break;
			}
			break;
		case 2:
			switch (chiNgay) {
			case 0:

				ketQua = "Canh Ngo, Mậu Ngọ";
				break;
			case 2:

				ketQua = "Giáp Thân, Nhâm Thân, Nhâm Tuất, Nhâm Thìn";
				break;
			case 4:

				ketQua = "Mậu Tuất, Nhâm Tuất, Nhâm Ngọ, Nhâm Tý";
				break;
			case 6:

				ketQua = "Mậu Tý, Canh Tý";
				break;
			case 8:

				ketQua = "Giáp Dần, Nhâm Thân, Nhâm Tuất, Nhâm Thìn";
				break;
			case 10:

				ketQua = "Mậu Thìn, Nhâm Thìn, Nhâm Ngọ, Nhâm Tý";
				break;
			default:
				break;
			}
			break;
		case 3:
			switch (chiNgay) {
			case 1:

				ketQua = "Tân Mùi, Kỷ Mùi";
				break;
			case 3:

				ketQua = "Ất Dậu, Quí Dậu, Quí Tị, Quí Hợi";
				break;
			case 5:

				ketQua = "Kỷ Hợi, Quí Hợi, Quí Sửu, Quí Mùi";
				break;
			case 7:

				ketQua = "Kỷ Sửu, Tân Sửu";
				break;
			case 9:

				ketQua = "Ất Mão, Quí Mão, Quí Tị, Quí Hợi";
				break;
			case 11:

				ketQua = "Kỷ Tị, Quí Tị, Quí Mùi, Quí Sửu";
				break;
			default:
				break;
			}
			break;
		case 4:
			switch (chiNgay) {
			case 0:

				ketQua = "Bính Ngọ, Giáp Ngọ";
				break;
			case 2:

				ketQua = "Canh Thân, Giáp Thân";
				break;
			case 4:

				ketQua = "Canh Tuất, Bính Tuất";
				break;
			case 6:

				ketQua = "Bính Tý, Giáp Tý";
				break;
			case 8:

				ketQua = "Canh Dần, Giáp Dần";
				break;
			case 10:

				ketQua = "Canh Thìn, Bính Thìn";
				break;
			default:
				break;
			}
			break;
		case 5:
			switch (chiNgay) {
			case 1:

				ketQua = "Đinh Mùi, Ất Mùi";
				break;
			case 3:

				ketQua = "Tân Dậu, Ất Dậu";
				break;
			case 5:

				ketQua = "Tân Hợi, Đinh Hợi";
				break;
			case 7:

				ketQua = "Đinh Sửu, Ất Sửu";
				break;
			case 9:

				ketQua = "Tân Mão, Ất Mão";
				break;
			case 11:

				ketQua = "Tân Tị, Đinh Tị";
				break;
			default:
				break;
			}
			break;
		case 6:
			switch (chiNgay) {
			case 0:

				ketQua = "Nhâm Ngọ, Bính Ngọ, Giáp Thân, Giáp Dần";
				break;
			case 2:

				ketQua = "Nhâm Thân, Mậu Thân, Giáp Tý, Giáp Ngọ";
				break;
			case 4:

				ketQua = "Giáp Tuất, Mậu Tuất, Giáp Thìn";
				break;
			case 6:

				ketQua = "Nhâm Tý, Bính Tý, Giáp Thân, Giáp Dần";
				break;
			case 8:

				ketQua = "Nhâm Dần, Mậu Dần, Giáp Tý, Giáp Ngọ";
				break;
			case 10:

				ketQua = "Giáp Thìn, Mậu Thìn, Giáp Tuất";
				break;
			default:
				break;
			}
			break;
		case 7:
			switch (chiNgay) {
			case 1:

				ketQua = "Quí Mùi, Đinh Mùi, Ất Dậu, Ất Mão";
				break;
			case 3:

				ketQua = "Quí Dậu, Kỷ Dậu, Ất Sửu, Ất Mùi";
				break;
			case 5:

				ketQua = "Ất Hợi, Kỷ Hợi, Ất Tị";
				break;
			case 7:

				ketQua = "Quí Sửu, Đinh Sửu, Ất Dậu, Ất Mão";
				break;
			case 9:

				ketQua = "Quí Mão, Kỷ Mão, Ất Sửu, Ất Mùi";
				break;
			case 11:

				ketQua = "Ất Tị, Kỷ Tị, Ất Hợi";
				break;
			default:
				break;
			}
			break;
		case 8:
			switch (chiNgay) {
			case 0:

				ketQua = "Giáp Ngọ, Canh Ngọ, Bính Tuất, Bính Thìn";
				break;
			case 2:

				ketQua = "Canh Thân, Bính Thân, Bính Dần";
				break;
			case 4:

				ketQua = "Bính Tuất, Giáp Tuât, Bính Dần";
				break;
			case 6:

				ketQua = "Giáp Tý, Canh Tý, Bính Tuất, Bính Thìn";
				break;
			case 8:

				ketQua = "Bính Dần, Canh Dần, Bính Thân";
				break;
			case 10:

				ketQua = "Bính Thìn, Giáp Thìn, Bính Thân, Bính Dần";
				break;
			default:
				break;
			}
			break;
		case 9:
			switch (chiNgay) {
			case 1:

				ketQua = "Ất Mùi, Tân Mùi, Đinh Hợi, Đinh Tỵ";
				break;
			case 3:

				ketQua = "Tân Dậu, Đinh Dậu, Đinh Mão";
				break;
			case 5:

				ketQua = "Đinh Hợi, Ất Hợi, Đinh Mão";
				break;
			case 7:

				ketQua = "Ất Sửu, Tân Sửu, Đinh Hợi, Đinh Tị";
				break;
			case 9:

				ketQua = "Đinh Mão, Tân Mão, Đinh Dậu";
				break;
			case 11:

				ketQua = "Đinh Tị, Ất Tị, Đinh Mão, Đinh Dậu";
				break;
			default:
				break;
			}
			break;
		}
		// Returns "" rather than null when no case applies.
		return ketQua;
	}

	/**
	 * Counts days since 1900-01-01 in UTC, reduces them mod 28 and shifts by 5,
	 * giving 0 to 27. A parse failure prints the trace and returns 0.
	 */
	public int getNhiThapBatTu() {
		int starIndex = 0;
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
		sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
		try {
			// Parsing accepts one-digit month and day fields under the yyyy-MM-dd pattern, so
			// neither string needs padding.
			Date startDate = sdf.parse("1900-1-1");
			Date endDate = sdf.parse(this._year + "-" + this._month + "-"
					+ this._date);
			long lDiff = endDate.getTime() - startDate.getTime();
			// Both dates are UTC midnights, so the difference is a whole number of 86,400,000 ms
			// days: 1900-01-01 gives diff 0 and index 5, and 1900-01-29 gives diff 28 and index 5
			// again.
			int diff = (int) Math.abs(lDiff / (1000 * 60 * 60 * 24));
			starIndex = (5 + (diff % 28)) % 28;
		} catch (ParseException e1) {
			e1.printStackTrace();
		}
		return starIndex;
	}

	/**
	 * Returns 0-11: the day number plus an offset that drops by one at each fixed Gregorian
	 * boundary of the stored year (5 Jan, 4 Feb, 5 Mar, 4 Apr, 5 May, 5 Jun, 7 Jul, 7 Aug, 7 Sep,
	 * 8 Oct, 7 Nov, 7 Dec).
	 */
	public int getTrucForDate() {
		int jd = jdFromDate(this._date, this._month, this._year);
		int truc = 0;
		// Each test covers [start, next start) because isBefore is strict, so a boundary date
		// belongs to the later period.
		if (!isBefore(5, 1, _year) && isBefore(4, 2, _year)) {
			truc = (jd + 0) % 12;
		} else if (!isBefore(4, 2, _year) && isBefore(5, 3, _year)) {
			truc = (jd + 11) % 12;
		} else if (!isBefore(5, 3, _year) && isBefore(4, 4, _year)) {
			truc = (jd + 10) % 12;
		} else if (!isBefore(4, 4, _year) && isBefore(5, 5, _year)) {
			truc = (jd + 9) % 12;
		} else if (!isBefore(5, 5, _year) && isBefore(5, 6, _year)) {
			truc = (jd + 8) % 12;
		} else if (!isBefore(5, 6, _year) && isBefore(7, 7, _year)) {
			truc = (jd + 7) % 12;
		} else if (!isBefore(7, 7, _year) && isBefore(7, 8, _year)) {
			truc = (jd + 6) % 12;
		} else if (!isBefore(7, 8, _year) && isBefore(7, 9, _year)) {
			truc = (jd + 5) % 12;
		} else if (!isBefore(7, 9, _year) && isBefore(8, 10, _year)) {
			truc = (jd + 4) % 12;
		} else if (!isBefore(8, 10, _year) && isBefore(7, 11, _year)) {
			truc = (jd + 3) % 12;
		} else if (!isBefore(7, 11, _year) && isBefore(7, 12, _year)) {
			truc = (jd + 2) % 12;
		} else {
			truc = (jd + 1) % 12;
		}
		return truc;
	}

	/**
	 * Compares whole day numbers from jdFromDate, so the time fields are ignored and an equal date
	 * returns false.
	 */
	private boolean isBefore(int date, int month, int year) {

		if (jdFromDate(this._date, this._month, this._year) < jdFromDate(date, month, year)) {
			return true;
		}
		return false;
	}

}
