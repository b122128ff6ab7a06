/*
 * Shows the detailed Vietnamese-calendar reading for a single date. initEventAndData binds every
 * view, reads the Calendar passed in the intent extra "cal" and converts it into a
 * VietnameseCalendar. It then fills the header, six pairs of hour texts, TaiThan and HyThan,
 * TietKhi, tinhTuoiXungKhac and the getTrucForDate texts, and loads a bundled HTML page named by
 * getNhiThapBatTu. All values are computed once while the screen is built, and the back button
 * only finishes the activity.
 */
package com.galverix.lichvannien.ui.main.activity;

import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import com.galverix.lichvannien.Calendar.VietnameseCalendar;
import com.galverix.lichvannien.R;
import com.galverix.lichvannien.app.Constants;
import com.galverix.lichvannien.base.SimpleActivity;

import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class DayCalDetailActivity extends SimpleActivity{
    private TextView tvHeader,tvHoangDao11,tvHoangDao12,tvHoangDao21,tvHoangDao22,tvHoangDao31,tvHoangDao32,tvHoangDao41,tvHoangDao42,
        tvHoangDao51,tvHoangDao52,tvHoangDao61,tvHoangDao62, tvTietKhi, tvTuoiXung, tvXuatHanh1, tvXuatHanh2, tvSaoTot, tvSaoXau;
    private WebView webview;
    private Button btnBack;
    private Calendar mCalendar;
    private VietnameseCalendar mVietnameseCalendar;
    /**
     * Parallel lists read index by index: entry i of each fills the i-th pair of hour TextViews,
     * so both need at least six entries or get throws IndexOutOfBoundsException.
     */
    private List<String> mHoangDao1,mHoangDao2;

    @Override
    protected int getLayout() {
        return R.layout.activity_daycaldetail;
    }

    @Override
    protected void initEventAndData() {
        btnBack = findViewById(R.id.btn_back);
        tvHeader = findViewById(R.id.tv_header_day_detail);
        tvHoangDao11 = findViewById(R.id.tv_hoangdao1_1);
        tvHoangDao12 = findViewById(R.id.tv_hoangdao1_2);
        tvHoangDao21 = findViewById(R.id.tv_hoangdao2_1);
        tvHoangDao22 = findViewById(R.id.tv_hoangdao2_2);
        tvHoangDao31 = findViewById(R.id.tv_hoangdao3_1);
        tvHoangDao32 = findViewById(R.id.tv_hoangdao3_2);
        tvHoangDao41 = findViewById(R.id.tv_hoangdao4_1);
        tvHoangDao42 = findViewById(R.id.tv_hoangdao4_2);
        tvHoangDao51 = findViewById(R.id.tv_hoangdao5_1);
        tvHoangDao52 = findViewById(R.id.tv_hoangdao5_2);
        tvHoangDao61 = findViewById(R.id.tv_hoangdao6_1);
        tvHoangDao62 = findViewById(R.id.tv_hoangdao6_2);
        tvTietKhi = findViewById(R.id.tv_tietkhi);
        tvTuoiXung = findViewById(R.id.tv_tuoixung);
        tvXuatHanh1 = findViewById(R.id.tv_xuathanh1);
        tvXuatHanh2 = findViewById(R.id.tv_xuathanh2);
        tvSaoTot= findViewById(R.id.tv_saotot1);
        tvSaoXau = findViewById(R.id.tv_saoxau2);
        webview = findViewById(R.id.web);

        // The caller must put a serialized Calendar under the key "cal"; without it
        // getSerializableExtra returns null and the next line throws a NullPointerException.
        mCalendar = (Calendar) getIntent().getSerializableExtra("cal");
        // Calendar.MONTH is zero-based, hence the +1; for example DAY_OF_MONTH 5 with MONTH 2 is
        // passed on as day 5, month 3, followed by year, hour, minute, second and a final 0.
        mVietnameseCalendar = new VietnameseCalendar(mCalendar.get(Calendar.DAY_OF_MONTH),mCalendar.get(Calendar.MONTH)+1,mCalendar.get(Calendar.YEAR),mCalendar.get(Calendar.HOUR_OF_DAY),mCalendar.get(Calendar.MINUTE),mCalendar.get(Calendar.SECOND),0);


        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Parts are joined without zero padding, so DAY_OF_MONTH 5 and MONTH 2 produce "Ngày 5-3-"
        // followed by the year.
        tvHeader.setText("Ngày "+mCalendar.get(Calendar.DAY_OF_MONTH)+"-"+(mCalendar.get(Calendar.MONTH)+1)+"-"+mCalendar.get(Calendar.YEAR));
        mHoangDao1 = mVietnameseCalendar.getListGioHoangDao1();
        mHoangDao2 = mVietnameseCalendar.getListGioHoangDao2();
        // In each pair the left view takes getListGioHoangDao1 and the right view takes
        // getListGioHoangDao2 at the same index.
        tvHoangDao11.setText(mHoangDao1.get(0));
        tvHoangDao12.setText(mHoangDao2.get(0));
        tvHoangDao21.setText(mHoangDao1.get(1));
        tvHoangDao22.setText(mHoangDao2.get(1));
        tvHoangDao31.setText(mHoangDao1.get(2));
        tvHoangDao32.setText(mHoangDao2.get(2));
        tvHoangDao41.setText(mHoangDao1.get(3));
        tvHoangDao42.setText(mHoangDao2.get(3));
        tvHoangDao51.setText(mHoangDao1.get(4));
        tvHoangDao52.setText(mHoangDao2.get(4));
        tvHoangDao61.setText(mHoangDao1.get(5));
        tvHoangDao62.setText(mHoangDao2.get(5));
        tvXuatHanh1.setText(mVietnameseCalendar.getTaiThan());
        tvXuatHanh2.setText(mVietnameseCalendar.getHyThan());
        tvTietKhi.setText(mVietnameseCalendar.getTietKhi());
        tvTuoiXung.setText(mVietnameseCalendar.tinhTuoiXungKhac());
        WebSettings webSettings =webview.getSettings();
        webSettings.setDefaultTextEncodingName("utf-8");
        // getDimension returns pixels as a float; the cast truncates it before it becomes the
        // WebView's default font size.
        webSettings.setDefaultFontSize((int) getResources().getDimension(R.dimen.web_tnbt));

        // The page name is exactly what getNhiThapBatTu returns, so a matching .html file must
        // exist under the assets folder 28sao.
        webview.loadUrl("file:///android_asset/28sao/" + mVietnameseCalendar.getNhiThapBatTu() + ".html");
        // getTrucForDate indexes both arrays, so it must be a valid index into BINHTRUC_TITLE and
        // BINHTHUC_CONTENT. tvSaoTot gets the title, upper-cased with the device locale, and
        // tvSaoXau gets the content text.
        tvSaoTot.setText(Constants.BINHTRUC_TITLE[mVietnameseCalendar.getTrucForDate()].toUpperCase(Locale.getDefault()));
        tvSaoXau.setText(Constants.BINHTHUC_CONTENT[mVietnameseCalendar.getTrucForDate()]);

    }

}
