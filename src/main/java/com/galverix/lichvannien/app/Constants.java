/*
 * Holds two parallel tables for the twelve trực. A title and its advice share the same index.
 */
package com.galverix.lichvannien.app;

/**
 * The twelve "trực" of a day, indexed as VietnameseCalendar.getTrucForDate counts them: Kiến at 0
 * through Bế at 11.
 */
public class Constants {

    /**
     * Has 12 entries, one for each trực; index 8 is "Trực Thành".
     */
    public static final String[] BINHTRUC_TITLE = {
            "Trực Kiến", "Trực Trừ", "Trực Mãn", "Trực Bình", "Trực Định", "Trực Chấp",
            "Trực Phá", "Trực Nguy", "Trực Thành", "Trực Thu", "Trực Khai", "Trực Bế"
    };

    /**
     * Has 12 entries aligned with BINHTRUC_TITLE; index 8 gives the advice shown for "Trực Thành".
     */
    public static final String[] BINHTHUC_CONTENT = {
            "Tốt cho xuất hành, giá thú, khai trương; kỵ động thổ.",
            "Tốt cho trừ bỏ điều xấu, chữa bệnh; kỵ giá thú.",
            "Tốt cho cầu tài, cúng tế; kỵ kiện tụng, nhậm chức.",
            "Tốt cho mọi việc thường ngày, sửa đường, tu bổ nhà cửa.",
            "Tốt cho giao dịch, nhập học, làm chuồng trại; kỵ kiện tụng.",
            "Tốt cho xây dựng, trồng cây; kỵ xuất vốn, dời nhà.",
            "Tốt cho phá dỡ nhà cũ; kỵ mọi việc lớn.",
            "Mọi việc nên cẩn trọng; kỵ đi thuyền, leo cao.",
            "Tốt cho khai trương, giá thú, nhập học, xây dựng.",
            "Tốt cho thu hoạch, cầu tài, nhập kho; kỵ an táng.",
            "Tốt cho khai trương, động thổ, xuất hành, cưới hỏi.",
            "Tốt cho đắp đê, lấp hố, an táng; kỵ khai trương, xuất hành."
    };
}
