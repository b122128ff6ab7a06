/*
 * Lets the user browse the entries of tbl_van_khan in three levels: the distinct groups, then the
 * titles in one group, then the content for one title, loaded from the app's assets into a
 * WebView. The only navigation state is which of firstList, secondList and wvContent is visible.
 * The isIn checks read that state, and both the row tap handler and back handling branch on it.
 * Each level opens a DatabaseHelper connection, copies the rows into a list, closes the connection
 * and installs a new adapter.
 */
package com.galverix.lichvannien.ui.main.activity;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galverix.lichvannien.R;
import com.galverix.lichvannien.base.SimpleActivity;
import com.galverix.lichvannien.db.DatabaseHelper;
import com.galverix.lichvannien.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class VanKhanActivity
        extends SimpleActivity
{

    /**
     * Static, so the header text survives across instances of this activity; set when a group row
     * is tapped and restored on back.
     */
    private static String firstListTitle;
    /**
     * Unlike txtTitle, these three views are looked up in initEventAndData rather than bound by
     * annotation, and the screen is meant to show one of them at a time.
     */
    RecyclerView firstList;
    RecyclerView secondList;
    WebView      wvContent;
    @BindView(R.id.tv_header_day_detail)
    TextView     txtTitle;

    @Override
    protected void initEventAndData()
    {
        firstList = findViewById(R.id.rcv_first_list);
        secondList = findViewById(R.id.rcv_second_list);
        wvContent = findViewById(R.id.wv_content);

        // Both lists use ListHolder rows, so taps from either list reach ListHolder.onClick.
        firstList.setLayoutManager(new LinearLayoutManager(this));
        secondList.setLayoutManager(new LinearLayoutManager(this));

        fetchVanKhanFirstList();
    }

    @OnClick(R.id.btn_back)
    public void onClickViews(View view)
    {
        onBackPressedSupport();
    }

    /**
     * Copies each distinct ZTITLEGROUP into memory and closes the cursor and database before the
     * adapter is built, so the adapter reads only the list. An empty table gives zero rows. Back
     * from the second list calls this again, which replaces the adapter with a fresh one.
     */
    private void fetchVanKhanFirstList()
    {
        SQLiteDatabase db = new DatabaseHelper(this).getSQLiteDatabase();
        final List<String> listTitle = new ArrayList<>();
        Cursor cursor = db.rawQuery("select distinct ZTITLEGROUP from tbl_van_khan", null);

        // moveToFirst returns false when there are no rows, so the do-while never reads from an
        // empty cursor.
        if (cursor.moveToFirst())
        {
            do
            {
                listTitle.add(cursor.getString(cursor
                        .getColumnIndexOrThrow("ZTITLEGROUP")));
            }
            while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        firstList.setAdapter(new RecyclerView.Adapter<VanKhanActivity.ListHolder>()
        {
            @Override
            public ListHolder onCreateViewHolder(ViewGroup parent, int viewType)
            {
                return new ListHolder(VanKhanActivity.this.getLayoutInflater()
                        .inflate(R.layout.item_van_khan, parent, false));
            }

            @Override
            public void onBindViewHolder(ListHolder holder, int position)
            {
                if (listTitle.size() > 0)
                {
                    holder.tvTitle.setText(listTitle.get(position));
                }
            }

            @Override
            public int getItemCount()
            {
                return listTitle.size();
            }
        });
    }

    /**
     * Steps back one level, chosen by visibility. In the web view state both lists are GONE, so
     * only the last branch can match. Back from the web view reshows the existing second-list
     * adapter, because fetchVanKhanDetail never replaces it.
     */
    @Override
    public void onBackPressedSupport()
    {
        if (isInFirstList())
        {
            finish();
        }
        else if (isInSecondList())
        {
            fetchVanKhanFirstList();
            secondList.setVisibility(View.GONE);
            firstList.setVisibility(View.VISIBLE);
            wvContent.setVisibility(View.GONE);
            firstList.startAnimation(AnimationUtils.loadAnimation(this, R.anim.slide_in_from_left));
            txtTitle.setText(firstListTitle);
        }
        else if (isInWebView())
        {
            secondList.setVisibility(View.VISIBLE);
            firstList.setVisibility(View.GONE);
            wvContent.setVisibility(View.GONE);
            secondList.startAnimation(AnimationUtils.loadAnimation(this, R.anim.slide_in_from_left));
            txtTitle.setText(firstListTitle);
        }
    }

    /**
     * Binds the tapped group as a query argument, lists its ZTITLE rows, and then swaps the first
     * list for the second with a slide from the right. The web view is left alone because this is
     * reached only from the first-list state.
     */
    private void fetchVanKhanSecondList(String title)
    {
        SQLiteDatabase db = new DatabaseHelper(this).getSQLiteDatabase();
        final List<String> listTitle = new ArrayList<>();
        Cursor cursor = db
                .rawQuery("select ZTITLE from tbl_van_khan where tbl_van_khan.ZTITLEGROUP = ?", new String[]{title});

        if (cursor.moveToFirst())
        {
            do
            {
                listTitle.add(cursor.getString(cursor
                        .getColumnIndexOrThrow("ZTITLE")));
            }
            while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        secondList.setAdapter(new RecyclerView.Adapter<VanKhanActivity.ListHolder>()
        {
            @Override
            public ListHolder onCreateViewHolder(ViewGroup parent, int viewType)
            {
                return new ListHolder(VanKhanActivity.this.getLayoutInflater()
                        .inflate(R.layout.item_van_khan, parent, false));
            }

            @Override
            public void onBindViewHolder(ListHolder holder, int position)
            {
                if (listTitle.size() > 0)
                {
                    holder.tvTitle.setText(listTitle.get(position));
                }
            }

            @Override
            public int getItemCount()
            {
                return listTitle.size();
            }
        });
        firstList.setVisibility(View.GONE);
        secondList.setVisibility(View.VISIBLE);
        secondList.startAnimation(AnimationUtils.loadAnimation(this, R.anim.slide_in_from_right));
    }

    public boolean isInFirstList()
    {
        return firstList.getVisibility() == View.VISIBLE;
    }

    public boolean isInSecondList()
    {
        return secondList.getVisibility() == View.VISIBLE;
    }

    public boolean isInWebView()
    {
        return wvContent.getVisibility() == View.VISIBLE;
    }

    /**
     * Uses only the first ZCONTENT row for the title and treats it as a file name under the
     * vankhan asset folder. When no row matches, no visibility changes, so the screen stays on the
     * second list.
     */
    private void fetchVanKhanDetail(String title)
    {
        SQLiteDatabase db = new DatabaseHelper(this).getSQLiteDatabase();
        final List<String> listContent = new ArrayList<>();
        Cursor cursor = db.rawQuery("select ZCONTENT from tbl_van_khan where tbl_van_khan.ZTITLE = ?", new String[]{title});

        if (cursor.moveToFirst())
        {
            do
            {
                listContent.add(cursor.getString(cursor.getColumnIndexOrThrow("ZCONTENT")));
            }
            while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        if (Utils.isListNotEmpty(listContent))
        {
            wvContent.startAnimation(AnimationUtils.loadAnimation(this, R.anim.slide_in_from_right));
            wvContent.setVisibility(View.VISIBLE);
            secondList.setVisibility(View.GONE);
            wvContent.loadUrl(String.format("file:///android_asset/vankhan/%s", listContent.get(0)));
        }
    }

    @Override
    protected int getLayout()
    {
        return R.layout.activity_van_khan;
    }

    /**
     * Row holder shared by both lists. The click listener sits on the title TextView, not on the
     * whole item view.
     */
    class ListHolder
            extends RecyclerView.ViewHolder implements View.OnClickListener
    {
        TextView tvTitle;

        public ListHolder(View itemView)
        {
            super(itemView);

            tvTitle = itemView.findViewById(R.id.tv_van_khan_title);
            tvTitle.setOnClickListener(this);
        }

        /**
         * A tap in the first list opens that group and keeps its name in firstListTitle for the
         * back path. A tap in the second list opens the content. fetchVanKhanSecondList flips
         * visibility first, and the else-if stops that same tap from also opening content. In both
         * cases the header then shows the tapped text.
         */
        @Override
        public void onClick(View v)
        {
            switch (v.getId())
            {
                case R.id.tv_van_khan_title:
                    if (isInFirstList())
                    {
                        fetchVanKhanSecondList(tvTitle.getText().toString());
                        firstListTitle = tvTitle.getText().toString();
                    }
                    else if (isInSecondList())
                    {
                        fetchVanKhanDetail(tvTitle.getText().toString());
                    }
                    txtTitle.setText(tvTitle.getText().toString());

                    break;
                default:
                    break;
            }
        }
    }
}
